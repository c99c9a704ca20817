package app.nativead;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ads.BannerLoadCallback;
import app.ads.LoadResultListener;
import app.ads.NativeAdLoadCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The app's native-ad roles that R8 merged into one class: layoutMode 15 loads a native ad into a
 * screen's ad container; layoutMode 29 is a load callback with nothing to do on either outcome.
 */
public final class NativeAdLoader implements LoadResultListener {

    /** The loader of the latest request; NativeAdLoadCallback shows an ad only once it is done. */
    public static AdLoader adLoader;

    /**
     * 15 or 29. It chooses which role this instance plays.
     */
    public final int layoutMode;

    public NativeAdLoader(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /**
     * Loads a native ad for the container: when it arrives, layoutRes (a NativeAdView layout) is
     * inflated, filled and put in the container; the callback hears whether an ad loaded.
     */
    public final void loadNativeAd(FragmentActivity activity, FrameLayout container, int layoutRes, LoadResultListener callback) {
        // Each call replaces the static loader, so it always refers to the latest request; the
        // previous loader is no longer reachable through it.
        adLoader = new AdLoader.Builder(activity, "")
                .forNativeAd(new NativeAdLoadCallback(activity, layoutRes, this, container))
                .withAdListener(new BannerLoadCallback(callback))
                .build();
        // The request is sent at once. The native ad and the load result arrive later through the
        // two callbacks.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Puts the ad's assets into the views the ad layout registered, then binds the ad. */
    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        setText(adView.getHeadlineView(), nativeAd.getHeadline());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        View iconView = adView.getIconView();
        // A layout with no icon view, or a non-image one, is left as it is. A missing icon hides
        // the view rather than showing an old image.
        if (iconView instanceof ImageView) {
            if (nativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            }
        }
        // Registers the ad with the view so the Mobile Ads SDK tracks clicks and impressions. It
        // comes after the assets are filled so the registered views already show them.
        adView.setNativeAd(nativeAd);
    }

    // A missing asset hides its view.
    private static void setText(View view, String text) {
        // A null view also fails this check, so layouts without a headline, body or button are
        // skipped.
        if (view instanceof TextView) {
            if (text == null) {
                view.setVisibility(View.GONE);
            } else {
                ((TextView) view).setText(text);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Role 29: a loaded ad needs no follow-up.
     */
    @Override
    public final void onSuccess() {
    }

    /**
     * A failed load is also ignored; nothing is retried.
     */
    @Override
    public final void onFailure() {
    }

    // The trash screen's name for loadNativeAd
    public final void load(FragmentActivity activity, FrameLayout container, int layoutRes, LoadResultListener callback) {
        // Same arguments, same behaviour; both names start one request.
        loadNativeAd(activity, container, layoutRes, callback);
    }
}
