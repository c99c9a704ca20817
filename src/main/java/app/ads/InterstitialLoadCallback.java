package app.ads;

import app.adbase.LoadAdError;
import app.interstitial.InterstitialAd;
import app.tasks.AdLoadCallback;
import app.drive.DriveChecks;

import com.rendatra.notepad.ads.MyApplication;

/**
 * Caches the loaded interstitial on the application, or clears it on failure.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {

    public final MyApplication app;

    public InterstitialLoadCallback(MyApplication app) {
        this.app = app;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.app.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd)loadedAd;
        DriveChecks.checkNotNullParameter(ad, "interstitialAd");
        MyApplication app = this.app;
        app.interstitialAd = (InterstitialAd)ad;
        // The callback is attached at load so that dismissal or show failure clears the cached ad.
        app.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(app));
    }
}
