/*
 * Clears MyApplication's cached interstitial once it is dismissed or fails to show, so the spent
 * ad is not kept for another show. The kind field selects the behaviour, but the only constructor
 * fixes it at 0, so every other branch does nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.rendatra.notepad.ads.MyApplication;


public final class FullScreenCallback extends FullScreenContentCallback {

    public final int kind;
    public final Object owner;

    public FullScreenCallback(MyApplication owner) {
        super();
        this.kind = 0;
        this.owner = owner;
    }

    private final void clearState() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(this.kind) {
            case 0:
                ((MyApplication)this.owner).interstitialAd = null;
                return;
            default:
         }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch(this.kind) {
            case 0:
                ((MyApplication)this.owner).interstitialAd = null;
                return;
            default:
                return;
        }
    }

    /**
     * Showing the ad leaves the cached reference in place; it is cleared only on dismissal or on a
     * failure to show.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch(this.kind) {
            case 0:
                return;
            default:
        }
    }

}
