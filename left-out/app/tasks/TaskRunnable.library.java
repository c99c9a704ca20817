/*
 * Packages many small jobs as one Runnable: run() switches on the kind fixed at construction and
 * calls the matching private method, which casts the three untyped slots to the types that job
 * expects. The jobs cover ad loading, toggling the androidx work constraint proxy receivers,
 * consent form and action handling, and analytics work such as storing default event parameters,
 * running per-app event rules, setting user properties, fetching an app instance id, and an HTTP
 * fetch whose result is posted back through a scheduler. The only state is kind and the three
 * slots, and the creator must fill the slots with the right types before the runnable runs, or a
 * cast fails with ClassCastException. Any Throwable a job throws, checked ones included, leaves
 * run() unchanged through rethrowUnchecked.
 */
package app.tasks;

import adrequest.AdRequestHolder;

import worklog.WorkLogger;

import workprocessor.ListenerRegistry;
import workprocessor.SessionToken;

import adruntime.AdRuntime;
import adruntime.ComponentProvider;

import adclient.RequestParcel;

import adloader.TemplateListenerHolder;

import webcookies.CookieManagers;

import concurrent.BackgroundCall;
import concurrent.ResultConsumer;

import listeners.AppOpenLoadListener;
import listeners.ConsentUpdateListener;

import viewcompat.ViewHelper;
import viewcompat.ViewState;

import workutils.ComponentToggler;

import adsignals.ActionTask;
import adsignals.SignalCallback;
import adsignals.SignalRequest;

import adsignalutil.SignalGenerator;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.l_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import builders.DelegatingProvider;
import builders.ExtrasBuilder;

import callbacks.ListenerTask;

import checks.Checks;

import collections.ArrayMapCompat;

import com.rendatra.notepad.ui.activity.SplashScreenActivity;
import com.google.android.gms.internal.ads.CF;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Da;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.Ge;
import com.google.android.gms.internal.ads.L9;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.xD;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.play_billing.F_2;

import consent.ActionHandler;
import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentForm;
import consent.FormComponent;
import consent.FormLoader;
import consent.FormResources;
import consent.JobServiceHolder;
import consent.LinkedProvider;
import consent.MainThread;

import consentinfo.ConsentRequestParams;

import dispatch.DeliverTask;

import httpclient.RequestListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppIdToken;
import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConfigStore;
import measurement.ConsentType;
import measurement.DataProcessor;
import measurement.Event;
import measurement.EventDatabase;
import measurement.EventNames;
import measurement.EventParams;
import measurement.EventUtils;
import measurement.JobFinishedListener;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementServiceApi;
import measurement.NetworkClient;
import measurement.ParamUtils;
import measurement.ResultTask;
import measurement.ServiceClient;
import measurement.UserProperty;
import measurement.WorkerScheduler;

import nullchecks.NullChecks;

import org.json.JSONException;
import org.json.JSONObject;

import providers.InstanceProvider;

import strings.Strings;

import viewdecor.ViewDecoration;

import workstore.WorkExtras;

/**
 * Runnable whose work is chosen by {@link #kind}; the three slots hold the values that work needs.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the job in run(): 0 through 18 each pick a named method, and every other value,
     * negatives included, falls to finishJob. It is final, so a given runnable always does the
     * same job.
     */
    public final int kind;

    // Values captured for the selected kind of work.
    public Object firstArg;
    /**
     * The slots are public and mutable, so a runnable built with the kind-only constructor gets
     * them assigned directly. What each slot holds depends on kind; for kind 15, for example, the
     * third slot holds the NetworkClient that both uploadPendingEvent and deliverResult read.
     */
    public Object secondArg;
    public Object thirdArg;

    // Slots are filled in afterwards by the caller.
    public TaskRunnable(final int kind) {
        // Leaves all three slots null, so the caller must assign firstArg, secondArg and thirdArg
        // before the runnable is run.
        this.kind = kind;
    }

    // Stores the values in slot order.
    public TaskRunnable(final Object a, final Object b, final Object c, final int kind) {
        // Slot order matches parameter order, so new TaskRunnable(url, listener, client, 15) fills
        // the same slots as the kind 15 constructor, just without its app id check.
        this.kind = kind;
        this.firstArg = a;
        this.secondArg = b;
        this.thirdArg = c;
    }

    // Same as above, but the first value goes into the third slot.
    public TaskRunnable(final Object secondaryArg, final Object primaryArg, final Object tertiaryArg, final int kind, final boolean ignoredSwap) {
        // The boolean is never read; it only selects this overload. For arguments (a, b, c) the
        // slots become firstArg = b, secondArg = c, thirdArg = a.
        this.kind = kind;
        this.firstArg = primaryArg;
        this.secondArg = tertiaryArg;
        this.thirdArg = secondaryArg;
    }

    // Network request for the given URL (kind 15).
    public TaskRunnable(final NetworkClient client, final String appId, final URL url, final RequestListener listener) {
        this.kind = 15;
        // The client goes in the third slot because uploadPendingEvent and deliverResult both read
        // it from there.
        this.thirdArg = client;
        // The app id is validated and then dropped; it never reaches a slot. The check runs after
        // the client is stored but before url and listener are.
        Checks.checkNotEmpty(appId);
        this.firstArg = url;
        this.secondArg = listener;
    }

    // Starts work on the registry (kind 5).
    public TaskRunnable(final ListenerRegistry registry, final SessionToken token, final WorkExtras extras) {
        this.kind = 5;
        // Only the registry is checked, under the name "processor"; the token and extras are
        // stored without a check.
        NullChecks.checkParameter(registry, "processor");
        this.firstArg = registry;
        this.secondArg = token;
        this.thirdArg = extras;
    }

    // Applies the decoration to the view and starts the animator (kind 4); the view state is not kept.
    public TaskRunnable(final View view, final ViewState state, final ViewDecoration decoration, final ValueAnimator animator) {
        // The decoration goes in the second slot, which setBackgroundColorAndStart casts to
        // ViewDecoration, and the animator goes in the third.
        this.kind = 4;
        this.firstArg = view;
        this.secondArg = decoration;
        this.thirdArg = animator;
    }

    // case 10
    private void pushDefaultEventParametersAndSetBundle() {
        // The database is reached through the service's processor, and the checks here run before
        // any SQLite access: the database is set up and the call is on the worker thread.
        final EventDatabase database = ((MeasurementService)firstArg).processor.database;
        DataProcessor.checkInitialized(database);
        database.ensureOnWorkerThread();
        database.ensureInitialized();
        // The app id from the second slot becomes the row key in default_event_params.
        final String appId = (String)secondArg;
        Checks.checkNotEmpty(appId);
        Checks.checkNotEmpty("dep");
        TextUtils.isEmpty("");
        final Bundle parameters = (Bundle)thirdArg;
        final MeasurementHost host = (MeasurementHost)database.host;
        EventParams eventParams;
        // A null or empty bundle skips the cleaning and stores an empty parameter list, so a row
        // for the app is still written.
        if (parameters != null && !parameters.isEmpty()) {
            // Works on a copy, so removing bad entries through the iterator leaves the caller's
            // bundle untouched.
            final Bundle bundle = new Bundle(parameters);
            final Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                final String name = iterator.next();
                // A null key is logged and dropped instead of failing the whole save.
                if (name == null) {
                    final MeasurementLogger logger = host.logger;
                    MeasurementHost.checkStarted(logger);
                    logger.error.g("Param name can't be null");
                    iterator.remove();
                    continue;
                }
                final ParamUtils paramUtils = host.paramUtils;
                MeasurementHost.checkInitialized(paramUtils);
                // When normalizeValue returns null, the param is dropped with a warning naming the
                // formatted param. Otherwise putValue writes the normalized value back under the
                // same key.
                final Object value = paramUtils.normalizeValue(bundle.get(name), name);
                if (value == null) {
                    final MeasurementLogger logger = host.logger;
                    MeasurementHost.checkStarted(logger);
                    final String formattedName = host.nameFormatter.formatParamName(name);
                    logger.warning.f(formattedName, "Param value can't be null");
                    iterator.remove();
                    continue;
                }
                final ParamUtils putUtils = host.paramUtils;
                MeasurementHost.checkInitialized(putUtils);
                putUtils.putValue(bundle, name, value);
            }
            // After the loop, every remaining key is non-null and maps to a non-null normalized
            // value.
            eventParams = new EventParams(bundle);
        }
        else {
            final Bundle bundle = new Bundle();
            eventParams = new EventParams(bundle);
        }
        final EventUtils eventUtils = database.eventUtils();
        final a1_2 builder = b1_2.B();
        builder.c();
        b1_2.y(0L, (b1_2)builder.p);
        final BaseBundle paramsBundle = eventParams.bundle;
        // Every remaining key is copied with its value through setParamValue. The non-null check
        // holds because the cleaning loop kept only non-null values, and an empty bundle adds
        // nothing.
        for (final String key : paramsBundle.keySet()) {
            final d1_2 param = e1_2.C();
            param.f(key);
            final Object value = paramsBundle.get(key);
            Checks.checkNotNull(value);
            eventUtils.setParamValue(param, value);
            builder.e(param);
        }
        final byte[] bytes = ((b1_2)builder.a()).c();
        final MeasurementLogger logger = database.logger();
        final String formattedAppId = host.nameFormatter.formatAppId(appId);
        // The logged size is the byte length of the serialized parameters that are written below.
        final Integer size = bytes.length;
        logger.verbose.e(formattedAppId, size, "Saving default event parameters, appId, data size");
        final ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", appId);
        contentValues.put("parameters", bytes);
        try {
            // 5 replaces an existing row for the same app
            if (database.writableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                // A -1 return means SQLite did not insert the row. This is only logged, so the
                // caller gets no signal that the save failed.
                database.logger().error.f(MeasurementLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
            }
        }
        catch (SQLiteException ex) {
            // An SQLiteException is logged with the wrapped app id and swallowed, just like the -1
            // case.
            final MeasurementLogger errorLogger = database.logger();
            final AppIdToken token = MeasurementLogger.wrapAppId(appId);
            errorLogger.error.e(token, ex, "Error storing default event parameters. appId");
        }
    }

    // case 15
    private void uploadPendingEvent() throws Throwable {
        // Fails fast unless the call is on the scheduler's network thread, which is where the
        // blocking connection below is made.
        final WorkerScheduler scheduler = ((MeasurementHost)((NetworkClient)thirdArg).host).scheduler;
        MeasurementHost.checkStarted(scheduler);
        scheduler.checkOnNetworkThread();
        // The response code and headers start as 0 and null, so a failure before any response
        // still reports them. A connect timeout, for example, delivers code 0 with the
        // IOException.
        int responseCode = 0;
        Map<String, List<String>> headerFields = null;
        HttpURLConnection httpURLConnection = null;
        byte[] body;
        try {
            final URL url = (URL)firstArg;
            synchronized (com.google.android.gms.internal.measurement.Q_2.class) {}
            final URLConnection connection = url.openConnection();
            // Only HTTP and HTTPS URLs yield an HttpURLConnection. Any other scheme becomes an
            // IOException and is reported like a network error.
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection)connection;
            httpURLConnection.setDefaultUseCaches(false);
            // Connecting times out after 60000 ms and each read after 61000 ms. Redirects are not
            // followed, so a 3xx code is delivered as is.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            // Reading the body is the last step in the try, so a failure while reading it delivers
            // the code and headers already read but no body.
            body = NetworkClient.readBody(httpURLConnection);
        }
        catch (IOException ex) {
            // The connection is closed on every path: in each catch before delivering, and after a
            // successful read below.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            this.deliverResult(responseCode, ex, null, headerFields);
            return;
        }
        catch (Throwable ex) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // A failure that is not an IOException still delivers a result with no error and no
            // body, then is rethrown; run() passes it on unchecked.
            this.deliverResult(responseCode, null, null, headerFields);
            throw ex;
        }
        httpURLConnection.disconnect();
        // On success, deliverResult gets the body and no error.
        this.deliverResult(responseCode, null, body, headerFields);
    }

    // case 14
    private void sendEventToServiceByStorageConsent() {
        // checkOnWorker asserts the thread before any user property is changed.
        final MeasurementService service = (MeasurementService)thirdArg;
        service.processor.checkOnWorker();
        final UserProperty property = (UserProperty)firstArg;
        final Object value = property.value();
        final AppMetadata metadata = (AppMetadata)secondArg;
        // A null property value removes the property by name for the app in the metadata; any
        // other value sets it.
        if (value == null) {
            service.processor.removeUserProperty(property.name, metadata);
        }
        else {
            service.processor.setUserProperty(property, metadata);
        }
    }

    // case 13
    private void filterCmpxParametersAndScheduleEvent() {
        // Runs any per-app rule set on the event before the service handles it. The result may be
        // the original event, an edited event, and possibly extra created events.
        final MeasurementService service = (MeasurementService)thirdArg;
        Event event = (Event)firstArg;
        // Only events named _cmp are considered for renaming.
        final boolean isCampaign = "_cmp".equals(event.name);
        final DataProcessor processor = service.processor;
        if (isCampaign) {
            final EventParams params = event.params;
            if (params != null) {
                final BaseBundle bundle = params.bundle;
                // An empty param bundle skips the source check, so the event keeps its _cmp name.
                if (bundle.size() != 0) {
                    final String source = bundle.getString("_cis");
                    // campaign events coming from the install referrer are renamed
                    if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                        final MeasurementLogger logger = processor.logger();
                        final String description = event.toString();
                        logger.debug.f(description, "Event has been filtered ");
                        final String origin = event.origin;
                        final long timestamp = event.timestamp;
                        final EventParams original = event.params;
                        // The renamed event keeps the original params, origin and timestamp; only
                        // the name changes. For example, _cmp with _cis set to referrer API
                        // becomes _cmpx.
                        event = new Event("_cmpx", original, origin, timestamp);
                    }
                }
            }
        }
        final String eventName = event.name;
        final ConfigStore configStore = processor.configStore;
        final EventUtils eventUtils = processor.eventUtils;
        DataProcessor.checkInitialized(configStore);
        final AppMetadata metadata = (AppMetadata)secondArg;
        final String packageName = metadata.packageName;
        // An app with an empty package name never looks up a config and goes straight to the
        // handleEvent call at the end.
        if (!TextUtils.isEmpty(packageName)) {
            final ArrayMapCompat configs = configStore.configs;
            com.google.android.gms.internal.measurement.w_2 evaluator = null;
            final com.google.android.gms.internal.measurement.N0_2 config = (com.google.android.gms.internal.measurement.N0_2)configs.getOrDefault(packageName, null);
            // Only a config found for the package that also passes this check leads to rule
            // evaluation. Otherwise the event is handled unchanged at the end.
            if (config != null && config.o() != 0) {
                final Da verbose = processor.logger().verbose;
                final String configKey = metadata.packageName;
                verbose.f(configKey, "EES config found for");
                final ConfigStore store = processor.configStore;
                DataProcessor.checkInitialized(store);
                if (!TextUtils.isEmpty(configKey)) {
                    evaluator = (com.google.android.gms.internal.measurement.w_2)store.evaluators.lookup(configKey);
                }
                // A config without a loaded evaluator has the event handled as is.
                if (evaluator == null) {
                    processor.logger().verbose.f(configKey, "EES not loaded for");
                    service.handleEvent(event, metadata);
                    return;
                }
                boolean applied;
                try {
                    DataProcessor.checkInitialized(eventUtils);
                    final HashMap map = EventUtils.bundleToMap(event.params.copyBundle(), true);
                    // The event name is translated through the EventNames table, falling back to
                    // the raw name when there is no entry. The params copy becomes a map for
                    // evaluation.
                    final String mappedName = EventNames.map(eventName, EventNames.keys, EventNames.values);
                    final String evaluatedName = mappedName == null ? eventName : mappedName;
                    applied = evaluator.b(new com.google.android.gms.internal.measurement.d_2(evaluatedName, event.timestamp, map));
                }
                catch (J_2 ex) {
                    final MeasurementLogger logger = processor.logger();
                    final String appId = metadata.appId;
                    logger.error.e(appId, eventName, "EES error. appId, eventName");
                    applied = false;
                }
                if (!applied) {
                    processor.logger().verbose.f(eventName, "EES was not applied to event");
                    service.handleEvent(event, metadata);
                    return;
                }
                final com.google.android.gms.internal.measurement.c_2 result = evaluator.c;
                // If the two values compared here differ, the event rebuilt by EventUtils.toEvent
                // from the evaluator's result is handled in place of the original. Otherwise the
                // original event object is passed on.
                final boolean unchanged = result.b.equals(result.a);
                final com.google.android.gms.internal.measurement.c_2 current = evaluator.c;
                if (!unchanged) {
                    processor.logger().verbose.f(eventName, "EES edited event");
                    DataProcessor.checkInitialized(eventUtils);
                    service.handleEvent(EventUtils.toEvent(current.b), metadata);
                }
                else {
                    service.handleEvent(event, metadata);
                }
                // Events created during evaluation are handled after the main event, each on its
                // own, with the same metadata.
                if (!evaluator.c.c.isEmpty()) {
                    for (final com.google.android.gms.internal.measurement.d_2 created : (ArrayList<com.google.android.gms.internal.measurement.d_2>)current.c) {
                        final MeasurementLogger logger = processor.logger();
                        final String createdName = created.a;
                        logger.verbose.f(createdName, "EES logging created event");
                        DataProcessor.checkInitialized(eventUtils);
                        service.handleEvent(EventUtils.toEvent(created), metadata);
                    }
                }
                // Returning here keeps the final handleEvent from handling the event a second
                // time.
                return;
            }
        }
        // Reached when there is no package name or no usable config for it.
        service.handleEvent(event, metadata);
    }

    // case 12
    private void scheduleEventFromUpload() {
        ((MeasurementService)thirdArg).processor.checkOnWorker();
        ((MeasurementService)thirdArg).processor.processEvent((Event)firstArg, (String)secondArg);
    }

    // case 16
    private void getAppInstanceIdAndUpload() {
        // Asks the measurement service for the app instance id only while analytics storage
        // consent is granted.
        final AppMetadata metadata = (AppMetadata)firstArg;
        final W_2 receiver = (W_2)secondArg;
        final ServiceClient client = (ServiceClient)thirdArg;
        String appInstanceId = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // With consent, the fetched id is stored in app state and settings when it is
            // non-null, and the client is refreshed. Without consent, both stores are cleared to
            // null.
            if (client.settings().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                final MeasurementServiceApi service = client.service;
                // A missing service returns early, but the finally block below still answers the
                // receiver.
                if (service == null) {
                    client.logger().error.g("Failed to get app instance id");
                    return;
                }
                appInstanceId = service.getAppInstanceId(metadata);
                if (appInstanceId != null) {
                    client.appState().setAppInstanceId(appInstanceId);
                    client.settings().instanceId.set(appInstanceId);
                }
                client.refresh();
                return;
            }
            client.logger().info.g("Analytics storage consent denied; will not get app instance id");
            client.appState().setAppInstanceId(null);
            client.settings().instanceId.set(null);
        }
        catch (RemoteException ex) {
            // A RemoteException is logged; if the service call itself failed, appInstanceId stays
            // null.
            client.logger().error.f(ex, "Failed to get app instance id");
        }
        finally {
            // the receiver always gets an answer, null when no id was fetched
            client.utils().sendString(appInstanceId, receiver);
        }
    }

    // case 8
    private void dispatchAction() {
        // Parses the action name and its JSON args, then offers them to the handlers one at a
        // time, each on its own executor.
        final String action = (String)firstArg;
        if (TextUtils.isEmpty(action)) {
            Log.d("UserMessagingPlatform", "Error on action: empty action name");
            return;
        }
        // Lower-casing uses the default locale, and the lower-cased name is what every log line
        // and handler sees.
        final String lowerCase = action.toLowerCase();
        final String args = (String)secondArg;
        JSONObject json;
        // Empty args become an empty JSON object. Args that fail to parse stop the action before
        // any handler runs.
        if (TextUtils.isEmpty(args)) {
            json = new JSONObject();
        }
        else {
            try {
                json = new JSONObject(args);
            }
            catch (JSONException ex) {
                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + args);
                return;
            }
        }
        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + json.toString());
        // handlers are tried in order until one reports it handled the action
        for (int length = ((ActionHandler[])thirdArg).length, i = 0; i < length; ++i) {
            final ActionHandler handler = ((ActionHandler[])thirdArg)[i];
            // ActionTask is built with code 5 and run as a FutureTask on the handler's own
            // executor; get() blocks this thread until it finishes.
            final FutureTask futureTask = new FutureTask<>(new ActionTask(handler, lowerCase, json, 5));
            handler.executor().execute(futureTask);
            try {
                // A true result stops the loop. False, an ExecutionException or an interrupt moves
                // on to the next handler.
                if ((Boolean)futureTask.get()) {
                    break;
                }
            }
            catch (ExecutionException ex2) {
                Log.d("UserMessagingPlatform", Strings.concat("Failed to run Action[", lowerCase, "]: "), ex2.getCause());
            }
            catch (InterruptedException ex3) {
                Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", ex3);
            }
        }
    }

    // case 9
    private void onConsentFormLoadRequested() {
        // The listener notification is queued on the component's handler first; the form loading
        // below runs whether or not it has been delivered.
        final ConsentComponent component = (ConsentComponent)firstArg;
        final ConsentUpdateListener listener = (ConsentUpdateListener)secondArg;
        final ListenerTask listenerTask = new ListenerTask(listener, 3);
        ((Handler)component.primary).post(listenerTask);
        // Mode 2 skips form preloading. Any other mode builds a form, marks it ready and posts it,
        // together with the loader, to MainThread.handler.
        if (((ConsentRequestParams)thirdArg).mode != 2) {
            final FormLoader loader = (FormLoader)component.quaternary;
            final FormResources resources = (FormResources)loader.resources.get();
            // Missing resources only log an error; the listener notification already queued still
            // goes out.
            if (resources == null) {
                Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
            }
            else {
                final FormComponent formComponent = (FormComponent)loader.componentSource.get();
                final ConsentComponent parent = formComponent.component;
                final InstanceProvider source = (InstanceProvider)parent.primary;
                final CachedProvider linked = CachedProvider.of(new LinkedProvider(source, 1));
                final InstanceProvider resourcesProvider = new InstanceProvider(resources);
                // The delegating provider starts empty so it can be passed into the form provider
                // before the cached provider it forwards to exists. It is filled in just below,
                // which closes the cycle.
                final DelegatingProvider delegating = new DelegatingProvider(29, false);
                final InstanceProvider primary = (InstanceProvider)parent.primary;
                final CachedProvider quinary = (CachedProvider)parent.quinary;
                final xD senary = (xD)parent.senary;
                final CachedProvider secondary = (CachedProvider)parent.secondary;
                final ComponentProvider formProvider = new ComponentProvider(primary, linked, quinary, senary, delegating, secondary, 7);
                final CF combined = new CF(14, linked, formProvider);
                final CachedProvider tertiary = (CachedProvider)parent.tertiary;
                final CachedProvider cached = CachedProvider.of(new ComponentProvider(primary, tertiary, linked, secondary, resourcesProvider, combined, 6));
                // the delegate may only be set once
                if ((CachedProvider)delegating.delegate != null) {
                    throw new IllegalStateException();
                }
                delegating.delegate = cached;
                // get() goes through the delegate that was just set, and the form is marked ready
                // before it is posted to the main thread.
                final ConsentForm form = (ConsentForm)delegating.get();
                form.ready = true;
                MainThread.handler.post(new ag(25, loader, form));
            }
        }
    }

    // case 1
    private void updateProxies() {
        // Reads four proxy flags from the intent, each false when absent, and enables or disables
        // the matching constraint proxy receiver.
        final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)thirdArg;
        final Context context = (Context)secondArg;
        final Intent intent = (Intent)firstArg;
        try {
            final boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            final boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            final boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            final boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            final WorkLogger logger = WorkLogger.get();
            final String tag = ConstraintProxyUpdateReceiver.a;
            // The log line lists every flag, for example "Updating proxies: (BatteryNotLowProxy
            // (true), BatteryChargingProxy (false), ...".
            final StringBuilder sb = new StringBuilder("Updating proxies: (BatteryNotLowProxy (");
            sb.append(booleanExtra);
            sb.append("), BatteryChargingProxy (");
            sb.append(booleanExtra2);
            sb.append("), StorageNotLowProxy (");
            sb.append(booleanExtra3);
            sb.append("), NetworkStateProxy (");
            sb.append(booleanExtra4);
            sb.append("), ");
            logger.debug(tag, sb.toString());
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
            ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
            ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
        }
        finally {
            // finish() runs even if toggling a component throws, so the receiver's pending
            // broadcast result is always completed.
            pendingResult.finish();
        }
    }

    // case 7
    private void loadAppOpenAd() {
        // The context from the first slot and the parcel held by the second slot's request feed
        // the load, and the third slot is handed straight through.
        final AdRequestHolder request = (AdRequestHolder)secondArg;
        new Cb(0, (Context)firstArg, request.parcel).v((F_2)thirdArg);
    }

    // case 6
    private void acceptThirdPartyCookiesAndConsent() {
        // Records in the extras whether the request's WebView accepts third-party cookies, then
        // generates signals from a request built on those extras.
        final SignalRequest request = (SignalRequest)firstArg;
        AdRuntime.instance.cookieHelper.getClass();
        final CookieManager manager = CookieManagers.get();
        // When no CookieManager is available, the flag is stored as false instead of failing.
        final boolean accept = manager != null ? manager.acceptThirdPartyCookies(request.webView) : false;
        final Bundle extras = (Bundle)secondArg;
        // The caller's bundle is changed in place before it is wrapped in the new request.
        extras.putBoolean("accept_3p_cookie", accept);
        final ExtrasBuilder builder = new ExtrasBuilder(2);
        builder.setExtras(extras);
        final AdRequestHolder adRequest = new AdRequestHolder(builder);
        final SignalCallback callback = (SignalCallback)thirdArg;
        SignalGenerator.generate(request.context, adRequest, callback);
    }

    // case 5
    private void startProcessing() {
        ((ListenerRegistry)firstArg).startWork((SessionToken)secondArg, (WorkExtras)thirdArg);
    }

    // case 4
    private void setBackgroundColorAndStart() {
        // The decoration is applied before the animator starts, so the animation begins from the
        // decorated view.
        ViewHelper.apply((View)firstArg, (ViewDecoration)secondArg);
        ((ValueAnimator)thirdArg).start();
    }

    // case 3
    private void submitOnMainThread() {
        // The call runs on the current thread. Its result is posted to the handler in the third
        // slot, so the consumer is invoked on that handler's thread.
        Object call = null;
        try {
            call = ((BackgroundCall)firstArg).call();
        }
        catch (Exception ex) {}
        // a failed call delivers null
        final ResultConsumer consumer = (ResultConsumer)secondArg;
        ((Handler)thirdArg).post(new DeliverTask(14, consumer, call));
    }

    // case 2
    private void notifyCustomTemplateAdLoaded() {
        // If the holder has no listener the call is dropped; otherwise the name and the map from
        // the other slots are passed on.
        final L9 listener = (Ge)((TemplateListenerHolder)firstArg).listener;
        if (listener != null) {
            listener.a((String)secondArg, (HashMap)thirdArg);
        }
    }

    // case 0
    private void createAppOpenAd() {
        // The parcel from the second slot's request and the listener from the third slot go into
        // the load, together with the constant id string.
        final SplashScreenActivity splashScreenActivity = (SplashScreenActivity)firstArg;
        final AdRequestHolder request = (AdRequestHolder)secondArg;
        final AppOpenLoadListener listener = (AppOpenLoadListener)thirdArg;
        try {
            final RequestParcel parcel = request.parcel;
            new l_2((Context)splashScreenActivity, "ca-app-pub-0000000000000000/0000000000", parcel, 3, listener).e();
        }
        catch (IllegalStateException ex) {
            // An IllegalStateException from the load is caught and handed on with the label
            // AppOpenAd.load, so it does not escape run().
            Fb.e((Context)splashScreenActivity).b("AppOpenAd.load", ex);
        }
    }

    // case 17
    private void fetchAppInstanceId() {
        // Holds the reference's monitor for the whole fetch, which makes notify() in finally
        // legal. A thread waiting on that object wakes only after the reference holds the id,
        // holds null, or is left unchanged because the service is missing or the call failed.
        synchronized ((AtomicReference)firstArg) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Consent decides the path just as in getAppInstanceIdAndUpload, but the result
                // goes into the shared reference instead of to a receiver.
                if (((ServiceClient)thirdArg).settings().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    final ServiceClient client = (ServiceClient)thirdArg;
                    final MeasurementServiceApi service = client.service;
                    if (service == null) {
                        client.logger().error.g("Failed to get app instance id");
                        return;
                    }
                    final AppMetadata metadata = (AppMetadata)secondArg;
                    ((AtomicReference)firstArg).set(service.getAppInstanceId(metadata));
                    // The id is read back from the reference, so the cached value and the stored
                    // copies match.
                    final String appId = (String)((AtomicReference)firstArg).get();
                    if (appId != null) {
                        ((ServiceClient)thirdArg).appState().setAppInstanceId(appId);
                        ((ServiceClient)thirdArg).settings().instanceId.set(appId);
                    }
                    ((ServiceClient)thirdArg).refresh();
                    return;
                }
                ((ServiceClient)thirdArg).logger().info.g("Analytics storage consent denied; will not get app instance id");
                ((ServiceClient)thirdArg).appState().setAppInstanceId(null);
                ((ServiceClient)thirdArg).settings().instanceId.set(null);
                ((AtomicReference)firstArg).set(null);
            }
            catch (RemoteException ex) {
                ((ServiceClient)thirdArg).logger().error.f(ex, "Failed to get app instance id");
            }
            finally {
                // wakes the thread waiting for the id
                ((AtomicReference)firstArg).notify();
            }
        }
    }

    // case 18
    private void sendDefaultEventParameters() {
        // Forwards the bundle in the second slot to the service as default event parameters. A
        // missing service or a RemoteException is only logged.
        final AppMetadata metadata = (AppMetadata)firstArg;
        final ServiceClient client = (ServiceClient)thirdArg;
        final MeasurementServiceApi service = client.service;
        if (service == null) {
            client.logger().error.g("Failed to send default event parameters to service");
        }
        else {
            try {
                service.setDefaultEventParameters((Bundle)secondArg, metadata);
            }
            catch (RemoteException ex) {
                client.logger().error.f(ex, "Failed to send default event parameters to service");
            }
        }
    }

    // case 11
    private void applyConditionalProperty() {
        // Follows the same pattern as the user property job: after the worker thread check, a null
        // value inside the conditional property removes it and any other value sets it.
        final MeasurementService service = (MeasurementService)thirdArg;
        service.processor.checkOnWorker();
        final ConditionalProperty property = (ConditionalProperty)firstArg;
        final Object value = property.property.value();
        final AppMetadata metadata = (AppMetadata)secondArg;
        if (value == null) {
            service.processor.removeConditionalProperty(property, metadata);
        }
        else {
            service.processor.setConditionalProperty(property, metadata);
        }
    }

    // any other kind
    private void finishJob() {
        // Logs that the last upload request was processed, then reports the job with these
        // parameters as finished to the service the holder wraps.
        final JobServiceHolder holder = (JobServiceHolder)firstArg;
        ((MeasurementLogger)secondArg).verbose.g("AppMeasurementJobService processed last upload request.");
        ((JobFinishedListener)(Service)holder.service).jobFinished((JobParameters)thirdArg);
    }

    // Hands the outcome of the request in case 15 to the worker thread.
    public void deliverResult(final int responseCode, final IOException error, final byte[] body, final Map headers) {
        // Called from every exit of uploadPendingEvent. The result is posted to the client's
        // scheduler with this runnable as callback, not handled here. The headers argument is not
        // put into the task.
        final WorkerScheduler scheduler = ((NetworkClient)thirdArg).scheduler();
        final ResultTask runnable = new ResultTask(0);
        runnable.callback = this;
        runnable.responseCode = responseCode;
        runnable.error = error;
        runnable.body = body;
        scheduler.post(runnable);
    }

    @Override
    public final void run() {
        try {
            // Any Throwable from a job, checked ones such as the one rethrown in case 15 included,
            // leaves through rethrowUnchecked without being wrapped.
            switch (kind) {
                case 0:  createAppOpenAd();                    break;
                case 1:  updateProxies();                      break;
                case 2:  notifyCustomTemplateAdLoaded();       break;
                case 3:  submitOnMainThread();                 break;
                case 4:  setBackgroundColorAndStart();         break;
                case 5:  startProcessing();                    break;
                case 6:  acceptThirdPartyCookiesAndConsent();  break;
                case 7:  loadAppOpenAd();                      break;
                case 8:  dispatchAction();                     break;
                case 9:  onConsentFormLoadRequested();         break;
                case 10: pushDefaultEventParametersAndSetBundle(); break;
                case 11: applyConditionalProperty();           break;
                case 12: scheduleEventFromUpload();            break;
                case 13: filterCmpxParametersAndScheduleEvent(); break;
                case 14: sendEventToServiceByStorageConsent(); break;
                case 15: uploadPendingEvent();                 break;
                case 16: getAppInstanceIdAndUpload();          break;
                case 17: fetchAppInstanceId();                 break;
                case 18: sendDefaultEventParameters();         break;
                // Every kind outside 0 to 18 lands here and is treated as a job-finished notice.
                default: finishJob();                          break;
            }
        } catch (Throwable var2) {
            throw rethrowUnchecked(var2);
        }
    }

    /**
     * Generic erasure makes the cast to T do nothing at run time, so the original Throwable,
     * checked or not, is thrown as is. The RuntimeException return type only lets run() write
     * throw before the call; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable var0) throws T {
        throw (T)var0;
    }
}
