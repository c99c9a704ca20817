package app.ads;

import app.adbase.AdClosedCallback;

/**
 * Ignores the close event.
 */
public final class NoOpFullScreenCallback extends AdClosedCallback {
    @Override
    public final void onAdClosed() {
    }
}
