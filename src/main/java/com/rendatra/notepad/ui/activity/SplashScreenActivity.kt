/*
 * Runs the app's launch screen. It starts a billing connection, shows the current theme's
 * background and reads launch flags from preferences. Once consent allows ad requests, it starts
 * ads and navigates after a delay; otherwise it navigates at once. The atomic navigationStarted
 * flag is shared by the consent callback and the immediate consent check, so only the first of
 * them to reach it leads on to navigation. The stored flags then pick the next screen.
 */
package com.rendatra.notepad.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper

import base.ThemedActivity
import app.state.MultiDispatcher
import client.AdEvent
import com.android.billingclient.api.BillingClient
import app.ads.ConsentManager
import app.ads.PermissionRequest
import databinding.ActivityLoadingFlBinding
import listener.AdListener
import app.coroutines2.PreferenceStore

import com.bumptech.glide.Glide
import com.rendatra.notepad.ads.MyApplication
import com.google.android.gms.internal.ads.Rc

import org.koin.android.ext.android.inject

import java.util.concurrent.atomic.AtomicBoolean

class SplashScreenActivity : ThemedActivity(), AdListener {

    private lateinit var googleMobileAdsConsentManager: ConsentManager

    private var isEditThemeComplete = false
    private var isPro: Boolean = false
    var haveNotes = false
    /**
     * Atomic because both the consent callback and the check at the end of initialize use it, so a
     * second attempt is dropped.
     */
    private val navigationStarted = AtomicBoolean(false)

    // Inject PreferenceStore
    private val preferences: PreferenceStore by inject()

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    private var isFirstOpenApp = true
    private var numberOpenApp: Int = 1

    override fun inflateBinding(): ActivityLoadingFlBinding = ActivityLoadingFlBinding.inflate(layoutInflater)

    override fun initialize() {
        val rc = Rc(this, this, this)
        val callback = MultiDispatcher(rc, 5)
        (rc.v as BillingClient).startConnection(callback)
        // The background is loaded only when currentTheme is non-null; otherwise the layout's own
        // image stays.
        currentTheme?.let { theme ->
            Glide.with(this)
                .load(theme.getBackgroundResourceIdByName(this))
                .into((binding as ActivityLoadingFlBinding).image)
        }
        // Missing keys act as a fresh install: first open is true, theme not edited, no notes, and
        // a count of 1.
        isFirstOpenApp = preferences.sharedPreferences.getBoolean("is first open app", true)
        isEditThemeComplete = preferences.sharedPreferences.getBoolean("is edit theme complete", false)
        haveNotes =  preferences.sharedPreferences.getBoolean("have notes", false)
        numberOpenApp = preferences.sharedPreferences.getInt("number open app", 1)
        // The counter grows only while notes exist. A stored 3 with notes becomes 4, and without
        // notes it resets to 1. The numberOpenApp field keeps the value read before this write.
        preferences.saveInt(if (haveNotes) numberOpenApp.plus(1) else 1, "number open app")
        isPro = preferences.isPro()
        googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)

        // The callback starts ads only if they may be requested; otherwise it navigates directly.
        googleMobileAdsConsentManager.requestConsentInfo(this) {
            if (googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
                startAdThenNavigate()
            } else if (!navigationStarted.getAndSet(true)) {
                navigateNext()
            }
        }
        // This handles consent that already allows ads before the callback runs. If both paths
        // fire, the flag makes the later call return early.
        if (googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
            startAdThenNavigate()
        }
    }

    private fun startAdThenNavigate() {
        if (navigationStarted.getAndSet(true)) return
        try {
            (application as MyApplication).initAds()
            val permissionRequest = PermissionRequest()
            permissionRequest.start(this)

            // The main looper makes navigateNext run on the UI thread.
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable {
                navigateNext()
            }
            // Navigation waits a fixed 4000 ms after ad setup begins. If an exception is thrown
            // before this line, navigation happens at once from the catch block.
            handler.postDelayed(runnable, 4000)
        } catch (throwable: Throwable) {
            // Failures while starting ads fall through to navigation
            navigateNext()
        }
    }

    fun navigateNext() {
        // For example, a theme not yet edited on first open leads to language selection. An
        // unedited theme on a later open leads to theme selection, and a completed theme goes
        // straight to MainActivity.
        if (!isEditThemeComplete) {
            if (isFirstOpenApp) {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, SelectThemeActivity::class.java)
                startActivity(intent)
            }
        } else {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        // The splash screen is left for good: back from the next screen leaves the app.
        finish()
    }
    /**
     * These listener callbacks are empty, so ad events never change when or where navigation
     * happens.
     */
    override fun onAdReady() {}

    override fun onAdLoadFailed() {}

    override fun onAdShown(event: AdEvent) {}

    override fun onAdDismissed(event: AdEvent) {}

    override fun onAdClicked() {}
}
