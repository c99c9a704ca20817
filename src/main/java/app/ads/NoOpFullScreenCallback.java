/*
 * AdListener whose ad-closed event does nothing; other events keep the base class behaviour.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class NoOpFullScreenCallback extends AdListener {
    @Override
    public final void onAdClosed() {
    }
}
