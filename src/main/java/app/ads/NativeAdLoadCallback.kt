/*
 * Handles a loaded native ad. If the shared loader reports no load in progress, the ad view is
 * inflated from layoutRes, filled by the given loader and made the container's only child.
 */
package app.ads

import android.os.RemoteException
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import android.util.Log
import app.nativead.NativeAdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdLoadCallback(
    val activity: FragmentActivity,
    val layoutRes: Int,
    val adLoader: NativeAdLoader,
    val container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // If the loading check itself throws, the method returns and the ad is neither shown nor
        // destroyed.
        val loading = try {
            NativeAdLoader.adLoader.isLoading()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            if (!loading) {
                val adView = activity.layoutInflater
                    .inflate(layoutRes, null) as NativeAdView
                adLoader.populateNativeAdView(ad, adView)
                container.removeAllViews()
                container.addView(adView)
            }
            // This check runs whether or not the ad was shown, and a RemoteException from destroy
            // is only logged.
            if (activity.isDestroyed) {
                try {
                    ad.destroy()
                } catch (e: RemoteException) {
                    Log.w("", e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
