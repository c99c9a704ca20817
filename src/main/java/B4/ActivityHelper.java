package B4;

import android.app.Activity;

import app.ads.ResultListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.rendatra.notepad.ads.MyApplication;

/**
 * The step run before the editor closes: the interstitial the application loaded is shown if
 * there is one, and the listener is told once it is gone (at once when there is none).
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void run(Activity activity, ResultListener listener) {
        MyApplication application = (MyApplication) activity.getApplication();
        InterstitialAd interstitialAd = application.interstitialAd;
        // With no loaded ad, the listener runs at once on the calling thread.
        if (interstitialAd == null) {
            listener.onDone();
            return;
        }
        // The callback is set before show, so both dismissal and a failed show reach it. Each path
        // clears the stored ad before calling onDone.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                application.interstitialAd = null;
                listener.onDone();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                application.interstitialAd = null;
                listener.onDone();
            }
        });
        interstitialAd.show(activity);
    }
}
