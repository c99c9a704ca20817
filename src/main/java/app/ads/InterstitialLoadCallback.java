/*
 * Stores the outcome of an interstitial load in MyApplication.interstitialAd: null on failure, and
 * the loaded ad on success. On success it attaches a FullScreenCallback, which clears the field
 * again after the ad is shown.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

import com.rendatra.notepad.ads.MyApplication;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MyApplication app;

    public InterstitialLoadCallback(MyApplication app) {
        this.app = app;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.app.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd ad = (InterstitialAd)loadedAd;
        // Throws if the SDK hands over a null ad, before the field is overwritten.
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        MyApplication app = this.app;
        app.interstitialAd = (InterstitialAd)ad;
        app.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(app));
    }
}
