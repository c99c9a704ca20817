/*
 * Bridges AdMob banner load events to a LoadResultListener: a failed load logs the error and calls
 * onFailure, and a successful load logs and calls onSuccess.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerLoadCallback extends AdListener {
    public final LoadResultListener listener;

    public BannerLoadCallback(LoadResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("mintowl", "{" + error);
        this.listener.onFailure();
    }

    @Override
    public final void onAdLoaded() {
        Log.d("mintowl", "Load thanh cong");
        this.listener.onSuccess();
    }
}
