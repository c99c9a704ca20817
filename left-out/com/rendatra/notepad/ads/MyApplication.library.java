// Not compiled: Google Mobile Ads (MobileAds.initialize), Koin (startKoin) and Firebase Remote Config (settings, XML defaults, fetch) internals R8 inlined into MyApplication; the app calls the libraries' public API instead.
package com.rendatra.notepad.ads;

import errors.KoinException;

import adsclient.SettingsCallback;
import adsclient.MobileAdsManager;
import adsclient.AdsConfig;

import requests.SettingsRequest;

import listeners.TaskListener;

import checks.DriveChecks;

import config.ConfigSettings;
import config.ExperimentPayload;
import config.FetchCallable;
import config.ConfigDefaults;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.k7;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.qv;

import client.ConfigClient;

import runnables.ActivityRunnable;

import koincontext.KoinContext;

import tasks.IntentExtras;
import tasks.ProviderCallback;

import appscope.ApplicationScope;

import remoteconfig.FetchListener;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

import koin.KoinBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// The library bodies, as R8 inlined them into the app's class:
public class MyApplication {
   /**
    * Queues an options builder with the shared MobileAdsManager and starts SDK initialization only
    * for the first caller. The state is guarded by two locks that are taken one after the other
    * and never nested.
    */
   public final void initializeAds() {
      ConfigBuilder builder = new ConfigBuilder();
      MobileAdsManager manager = MobileAdsManager.getInstance();

      initialization: {
         // Three states are told apart under manager.lock. If a run is in progress, this builder
         // is queued. If a run has finished, only processPending is called. Otherwise this is the
         // first call: it marks initializing and queues the builder before the lock is released,
         // so a concurrent caller sees initializing as true and only queues its own builder.
         synchronized(manager.lock) {
            if(manager.initializing) {
               manager.pendingBuilders.add(builder);
               break initialization;
            }

            if(manager.initialized) {
               manager.processPending();
               break initialization;
            }

            manager.initializing = true;
            manager.pendingBuilders.add(builder);
         }

         // This setup runs under settingsLock after manager.lock has been released. Callers that
         // arrive meanwhile take the initializing branch above.
         synchronized(manager.settingsLock) {
            // A RemoteException from attaching or registering is passed to Wa.t and swallowed, so
            // thread selection still runs. The two getClass calls throw NullPointerException if
            // consentSettings is null, and that exception is not caught here.
            try {
               manager.attachContext(this);
               manager.adsService.registerCallback(new SettingsCallback(manager, 0));
               manager.adsService.setConfiguration(new na());
               manager.consentSettings.getClass();
               manager.consentSettings.getClass();
            } catch (RemoteException e) {
               Wa.t("MobileAdsSettingManager initialization failed", e);
            }

            o7.a(this);

            // Pick the thread the ads SDK is initialized on.
            threadChoice: {
               // Exactly one branch starts initialization. The first uses qd.a with
               // ActivityRunnable when M7.a.s() and the AdsConfig value for o7.J9 are both true.
               // The second uses qd.b with qv when M7.b.s() and that same value are true.
               // Otherwise startInitialization runs on the calling thread. For example, with M7.a
               // false, M7.b true and the J9 value true, the second branch runs.
               if((Boolean)M7.a.s()) {
                  k7 flag = o7.J9;
                  if((Boolean)AdsConfig.instance.values.get(flag)) {
                     Wa.m("Initializing on bg thread");
                     qd.a.execute(new ActivityRunnable(10, manager, this));
                     break threadChoice;
                  }
               }

               if((Boolean)M7.b.s()) {
                  k7 flag = o7.J9;
                  if((Boolean)AdsConfig.instance.values.get(flag)) {
                     qd.b.execute(new qv(10, manager, this));
                     break threadChoice;
                  }
               }

               Wa.m("Initializing on calling thread");
               manager.startInitialization(this);
            }
         }
      }

   // ...
   }

   /**
    * Starts the single global Koin container. The existence check, the publishing into
    * KoinContext.instance, module loading and build all run under KoinContext.LOCK. A second call,
    * even from another thread, therefore ends with the KoinException instead of replacing the
    * container.
    */
   public final void initializeKoin() {
      try {
   // ...
         super.onCreate();
         DispatchLambda modules = new DispatchLambda(this, 0);
         synchronized(KoinContext.LOCK) {
            KoinBuilder koinBuilder = new KoinBuilder();
            if(KoinContext.instance != null) {
               throw new KoinException("A Koin Application has already been started");
            }

            // KoinContext.instance is already set while modules.apply and build run.
            KoinContext.instance = koinBuilder.koin;
            modules.apply(koinBuilder);
            koinBuilder.build();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onCreate() {
      ApplicationScope appScope = ApplicationScope.INSTANCE;
   // ...
      // remoteConfig: the Remote Config instance onCreate gets (FirebaseRemoteConfig.getInstance()).
      RemoteConfigSettings settingsBuilder = new RemoteConfigSettings();
      int[] defaultIds = ConfigDefaults.DEFAULTS;
      // The interval is set on a builder and then copied into a separate settings object. That
      // copy is what applySettings carries to remoteConfig.executor.
      settingsBuilder.fetchInterval = 172800L;
      RemoteConfigSettings settings = new RemoteConfigSettings();
      settings.fetchInterval = settingsBuilder.fetchInterval;
      TaskListener applySettings = new TaskListener(1, remoteConfig, settings);
      Executor executor = remoteConfig.executor;
      IntentExtras.dispatchTask(executor, applySettings);
      Context context = remoteConfig.context;
      // Collects the key/value defaults. The map stays empty if resources are null, and it keeps
      // the pairs already read if a parse error occurs.
      HashMap defaultsMap = new HashMap();

      // Read the <entry><key/><value/></entry> defaults from the XML resource.
      try {
         Resources resources = context.getResources();
         if(resources == null) {
            Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
         } else {
            XmlPullParser xml = resources.getXml(2132148227);
            int eventType = xml.getEventType();
            String tag = null;
            String key = null;
            String value = null;

            // Works as a small state machine. A start tag records its name, text under key or
            // value fills that slot, and every end tag clears the name. For
            // <entry><key>a</key><value>b</value></entry> this yields key a and value b, which are
            // stored when the entry closes. A later entry with key a overwrites that value.
            for(; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
               if(eventType == XmlPullParser.START_TAG) {
                  tag = xml.getName();
               } else if(eventType == XmlPullParser.END_TAG) {
                  if(xml.getName().equals("entry")) {
                     // An entry that lacks either part is logged and dropped. Both slots are reset
                     // in either case, so they never carry over into the next entry.
                     if(key != null && value != null) {
                        defaultsMap.put(key, value);
                     } else {
                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                     }

                     key = null;
                     value = null;
                  }

                  tag = null;
               } else if(eventType == XmlPullParser.TEXT && tag != null) {
                  switch(tag) {
                     case "key":
                        key = xml.getText();
                        break;
                     case "value":
                        value = xml.getText();
                        break;
                     default:
                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                  }
               }
            }
         }
      } catch (XmlPullParserException | IOException e) {
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
      }

      storeDefaults: {
         ExperimentPayload payload;
         try {
            // The map is wrapped in a JSONObject. If that fails, forResult(null) is called and the
            // cache write is skipped, but the fetch below still runs.
            SettingsRequest request = ExperimentPayload.newBuilder();
            request.configs = new JSONObject(defaultsMap);
            payload = request.build();
         } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            IntentExtras.forResult(null);
            break storeDefaults;
         }

         remoteConfig.defaultsCache.put(payload).addOnSuccessListener(appScope, new ProviderCallback(14));
      }

      ConfigDefaults fetchHandler = remoteConfig.configDefaults;
      ConfigSettings configSettings = fetchHandler.configSettings;
      long defaultInterval = ConfigDefaults.FETCH_INTERVAL;
      long minimumInterval = configSettings.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
      // The custom headers are copied into a new map, so adding the fetch-type header leaves
      // fetchHandler.customHeaders unchanged.
      HashMap headers = new HashMap(fetchHandler.customHeaders);
      headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
      ConfigClient client = fetchHandler.clientProvider.get();
      FetchCallable fetch = new FetchCallable(fetchHandler, minimumInterval, headers);
      // The fetch task gets two success listeners, one on appScope and one on remoteConfig's
      // executor, plus a failure listener with no executor given.
      client.submit(fetchHandler.fetchExecutor, fetch).addOnSuccessListener(appScope, new ProviderCallback(15)).addOnSuccessListener(executor, new FetchListener(remoteConfig)).addOnFailureListener(new ProviderCallback(10));
   // ...
   }
}
