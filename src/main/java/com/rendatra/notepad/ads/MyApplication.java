/*
 * In onCreate, the application registers scopes and starts Koin, subscribes itself to activity and
 * process lifecycle events, and configures then fetches Firebase Remote Config. Ad setup runs
 * separately: initAds calls MobileAds.initialize and then starts an interstitial load whose
 * callback is given this application.
 */
package com.rendatra.notepad.ads;

import app.ads.ConfigBuilder;
import app.ads.InterstitialLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import common.DispatchLambda;

import registry.ScopeRegistry;

import org.koin.core.context.DefaultContextExtKt;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
   public static final int DEFAULT_INDEX = 0;
   // Read by common.DispatchLambda (a constant R8 left in its merged cases).
   public static final int stable = 0;
   /**
    * Not assigned anywhere in this class, so it stays null until code outside it sets it.
    */
   public InterstitialAd interstitialAd;

   public final void initializeAds() {
      // Passed as the second argument of MobileAds.initialize, the listener told when SDK
      // initialization completes.
      ConfigBuilder builder = new ConfigBuilder();
      // (The decompiled body was MobileAds.initialize inlined: the SDK's own thread choice and
      // pending-listener bookkeeping.)
      MobileAds.initialize(this, builder);

      // The interstitial load starts as soon as initialize returns, not from that listener.
      this.initializeConsent();
   }

   public final void initializeConsent() {
      AdRequest consent = new AdRequest.Builder().build();
      InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
      InterstitialAd.load(this, "", consent, callback);
   }

   public final void initializeKoin() {
      try {
         // The order is scope registration, then the superclass onCreate, then Koin; onCreate
         // relies on this method for its super call.
         ScopeRegistry.register(this);
         super.onCreate();
         DispatchLambda modules = new DispatchLambda(this, 0);
         DefaultContextExtKt.startKoin(modules);
      } catch (Throwable thrown) {
         // sneakyThrow never returns; this throw exists only so the compiler sees the block end.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onCreate() {
      this.initializeKoin();
      this.registerActivityLifecycleCallbacks(this);
      FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
      Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
      // (The decompiled body was setConfigSettingsAsync, setDefaultsAsync(xml) and fetchAndActivate
      // inlined from Firebase Remote Config.)
      remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(172800L).build());
      // Defaults come from an XML resource, and like the settings call this is asynchronous.
      remoteConfig.setDefaultsAsync(2132148227);
      // With the 172800-second (48-hour) minimum interval set above, a fetch within two days of
      // the last successful one is served from cache.
      remoteConfig.fetchAndActivate();
      // DefaultLifecycleObserver's methods are not overridden here, so process-level events fall
      // to its empty defaults.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(bundle, "bundle");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable, checked or not, propagates
      // unchanged.
      throw (T) thrown;
   }

   // initializeAds under the name the splash screen calls it by.
   public final void initAds() {
      initializeAds();
   }
}
