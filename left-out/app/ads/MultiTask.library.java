// Left out of the build: the library cases R8 merged into app.ads.MultiTask (play-billing purchase
// queries, datatransport event store and uploader, firebase-components runtime, Firebase Remote Config
// fetch and realtime client). No job of the app runs them; the app case (kind 0, consent success)
// is in src/main/java/app/ads/MultiTask.java.
package app.ads;

import app.file.WriteNoteFileTask;
import app.billing.BillingResult;
import app.billing.PurchasesListener;
import app.billing.Purchase;
import app.billing.ResultDispatcher;
import app.guard.PurchasesResultListener;
import app.compute.ValueComputation;
import app.compute.TraceableComputation;
import app.file.Retryable;
import app.file.Continuation;
import app.db.SqlFunction;
import app.db.EventStore;
import app.db.EventRecord;
import app.db.MetadataEntry;
import app.db.EventLimits;
import app.writer.EventWriter;
import app.event.EventBuilder;
import app.builder.EventRequest;
import app.builder.EncodedPayload;
import app.request.RequestBuilder;
import app.priority.Priority;
import app.transport.DropReason;
import app.record.PurchaseRecorder;
import app.record.RecordCallback;
import app.result.ClientInfo;
import app.result.ResultHolder;
import app.drive.DriveChecks;
import app.experiment.ExperimentPayload;
import app.experiment.ExperimentStore;
import app.experiment.ConfigFetcher;
import app.experiment.ConfigStorage;
import app.experiment.ConfigRequest;
import app.fetch.FetchException;
import app.fetch.FetchFailure;
import app.intent.IntentExtras;
import app.intent.ProviderCallback;
import app.state.StateRegistry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import com.google.android.gms.internal.ads.Rc;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// kind selects which of the implemented callbacks this instance serves
public final class MultiTask implements PurchasesListener, ValueComputation, Retryable, Continuation, PurchasesResultListener, SqlFunction {

    /**
     * kind picks the branch inside the switching callbacks: runTask splits on 9 versus anything
     * else, computeValue on 2 versus anything else, and retryConnection on 4, 5 or anything else.
     * apply, onPurchasesResult and continueWithTask ignore it.
     */
    public final int kind;
    /**
     * target and payload are untyped, and each branch casts them to the types it needs, so a
     * MultiTask built with a pair that does not match its kind fails with ClassCastException only
     * when the callback runs.
     */
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here; a null target or payload surfaces at the first cast-and-use inside
     * a callback.
     */
    public MultiTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Reached only from retryConnection with kind 5; target is the ConfigFetcher and payload is
     * the Date to record as the fetch time.
     */
    private final Object onConfigFetched(WriteNoteFileTask task) {
        ConfigFetcher fetcher = (ConfigFetcher) this.target;
        Date fetchTime = (Date) this.payload;

        fetcher.getClass();
        // On success, status -1 and the fetch time are written under the storage lock; the
        // editor's apply() persists them asynchronously.
        if (task.isSuccessful()) {
            ConfigStorage storage = fetcher.storage;
            synchronized (storage.lock) {
                storage.preferences.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                        .apply();
            }
        } else {
            // On failure, a FetchException records a throttle and any other exception records a
            // failure; a failed task with a null exception records nothing.
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FetchException) {
                    fetcher.storage.recordThrottle();
                } else {
                    fetcher.storage.recordFailure();
                }
            }
        }
        // The task is returned as is, so whatever is chained after this sees the original result
        // or error.
        return task;
    }

    @Override
    public Object runTask() {
        switch (this.kind) {
            case 9:
                EventStore mDBHelperUnlock = (EventStore) ((EventWriter) this.target).store;
                mDBHelperUnlock.getClass();
                Iterable<Long> eventUniqueIds = (Iterable) this.payload;
                // An empty id collection skips the delete entirely; the check takes a fresh
                // iterator, so payload must be an Iterable that can be walked again by joinIds.
                if (eventUniqueIds.iterator().hasNext()) {
                    String formatedIds = EventStore.joinIds(eventUniqueIds);
                    String deleteQuery = "DELETE FROM events WHERE _id in " + formatedIds;
                    mDBHelperUnlock.getWritableDatabase().compileStatement(deleteQuery).execute();
                }
                return null;
            // Every kind other than 9 lands here: payload maps an event name to its dropped count
            // and each pair is recorded with reason INVALID_PAYLOD, e.g. {"x"=3} records one drop
            // of 3 for "x".
            default:
                EventWriter eventsWriterUnlock = (EventWriter) this.target;
                eventsWriterUnlock.getClass();
                for (Map.Entry<String, Integer> nameToEventCount : ((HashMap<String, Integer>) this.payload).entrySet()) {
                    // The count is unboxed, so a null value in the map throws NullPointerException
                    // partway through the loop, leaving earlier entries recorded.
                    int droppedEventsCount = nameToEventCount.getValue();
                    ((EventStore) eventsWriterUnlock.metricsStore).recordDrop(
                            (long) droppedEventsCount,
                            DropReason.INVALID_PAYLOD,
                            nameToEventCount.getKey()
                    );
                }
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Events of the request's own priority are loaded first, up to limits.maxBatch, then the
        // remaining room is filled from the other priorities in Priority.values() order.
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.target;
        EventLimits limits = eventStore.limits;
        int maxBatch = limits.maxBatch;
        EventRequest request = (EventRequest) this.payload;
        ArrayList<EventRecord> retEvents = eventStore.queryEvents(db, request, maxBatch);
        // Example: with maxBatch 100 and 60 events of the requested priority, the first other
        // priority may add up to 40; once the list holds 100, maxEvents is 0 and the loop stops.
        for (Priority currPriority : Priority.values()) {
            if (currPriority != request.priority) {
                int size = retEvents.size();
                int maxEvents = limits.maxBatch - size;
                if (maxEvents <= 0) break;
                // Each follow-up request copies the backend name and payload of the original and
                // changes only the priority.
                RequestBuilder requestBuilder = EventRequest.builder();
                requestBuilder.setBackendName(request.backendName);
                if (currPriority == null) {
                    throw new NullPointerException("Null priority");
                }
                requestBuilder.priority = currPriority;
                requestBuilder.payload = request.payload;
                retEvents.addAll(
                        eventStore.queryEvents(
                                db,
                                requestBuilder.build(),
                                maxEvents
                        )
                );
            }
        }

        HashMap<Long, Set<MetadataEntry>> _eventToMetadata = new HashMap<>();
        // For events with ids 4, 7 and 9 the selection reads "event_id IN (4,7,9)"; commas go
        // between ids only, never after the last.
        StringBuilder selectionArgs = new StringBuilder();
        selectionArgs.append("event_id").append(" IN (");
        for (int i = 0; i < retEvents.size(); i++) {
            selectionArgs.append(retEvents.get(i).id);
            if (i < retEvents.size() - 1) selectionArgs.append(',');
        }
        selectionArgs.append(')');
        Cursor metaCursor = db.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                selectionArgs.toString(),
                null,
                null,
                null,
                null
        );

        // Rows are grouped per event id into a set created on first sight; the finally block
        // closes the cursor even if reading a row throws.
        try {
            while (metaCursor.moveToNext()) {
                long eventId = metaCursor.getLong(0);
                Set<MetadataEntry> eventMetaset = _eventToMetadata.get(eventId);
                if (eventMetaset == null) {
                    eventMetaset = new HashSet<>();
                    _eventToMetadata.put(eventId, eventMetaset);
                }
                eventMetaset.add(new MetadataEntry(metaCursor.getString(1), metaCursor.getString(2)));
            }
        } finally {
            metaCursor.close();
        }

        // Only events that have metadata are rebuilt; set() swaps the record in place, so list
        // order and each id and info stay the same.
        ListIterator<EventRecord> eventIt = retEvents.listIterator();
        while (eventIt.hasNext()) {
            EventRecord event = eventIt.next();
            if (!_eventToMetadata.containsKey(event.id)) continue;
            EventBuilder eventBuilder = event.event.toBuilder();
            long eventId = event.id;
            for (MetadataEntry _entry : _eventToMetadata.get(eventId)) {
                eventBuilder.addMetadata(_entry.name, _entry.value);
            }
            EncodedPayload orig = eventBuilder.build();
            eventIt.set(new EventRecord(eventId, event.info, orig));
        }
        // The list keeps query order: requested priority first, then the other priorities in enum
        // order.
        return retEvents;
    }

    @Override
    public void onPurchasesResult(BillingResult billingResult, ArrayList purchases) {
        // Only billingResult is checked; a null purchases list throws at isEmpty before anything
        // is recorded or dispatched.
        DriveChecks.checkNotNullParameter(billingResult, "billingResult");
        // Each purchase is handed to the recorder in list order; whether the list is empty or not,
        // the payload is then dispatched with a RecordCallback of kind 2.
        if (!purchases.isEmpty()) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                String.valueOf(purchase);
                ((PurchaseRecorder) ((Rc) this.target).u).record(purchase);
            }
        } else {
            ((PurchaseRecorder) ((Rc) this.target).u).getClass();
        }
        ((ResultDispatcher) ((Rc) this.target).v).dispatch(
                (ResultHolder) this.payload,
                new RecordCallback((Rc) this.target, 2)
        );
    }

    @Override
    public WriteNoteFileTask continueWithTask(Object obj) {
        // obj is unused; a completed task carrying the payload is stored as lastResult under the
        // store's monitor, and a second completed task with the same payload is returned.
        ExperimentStore experimentStore = (ExperimentStore) this.target;
        ExperimentPayload payload = (ExperimentPayload) this.payload;
        Void ignored = (Void) obj;
        synchronized (experimentStore) {
            experimentStore.lastResult = IntentExtras.completedTask(payload);
        }
        return IntentExtras.completedTask(payload);
    }

    @Override
    public Object computeValue(StateRegistry stateRegistry) {
        // Kind 2 returns a ClientInfo whose key is target and whose value depends on the
        // ProviderCallback's kind: 0 target SDK, 1 min SDK, 2 device type, anything else the
        // installer.
        switch (this.kind) {
            case 2:
                String locale;
                Context context = (Context) stateRegistry.get(Context.class);
                int i = ((ProviderCallback) this.payload).kind;
                if (i == 0) {
                    ApplicationInfo info = context.getApplicationInfo();
                    // A null ApplicationInfo yields an empty string rather than failing.
                    locale = info != null ? String.valueOf(info.targetSdkVersion) : "";
                } else if (i == 1) {
                    ApplicationInfo info2 = context.getApplicationInfo();
                    // minSdkVersion is read only on API 24 and above; older devices get an empty
                    // string.
                    locale = info2 != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(info2.minSdkVersion) : "";
                } else if (i == 2) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Features are checked in order tv, watch, auto (API 23+), embedded (API 26+),
                    // and the first match wins; a device matching none gives an empty string.
                    locale = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" :
                            context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" :
                                    (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? "auto" :
                                            (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
                } else {
                    String name = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    // A null installer name, as for side-loaded installs, gives an empty string
                    // instead of calling FirebaseCommonRegistrar.a.
                    locale = name != null ? FirebaseCommonRegistrar.a(name) : "";
                }
                return new ClientInfo((String) this.target, locale);
            // Any other kind runs the wrapped factory inside a trace section named by target; the
            // finally block ends the section even when the factory throws.
            default:
                String str = (String) this.target;
                TraceableComputation traceableComputation = (TraceableComputation) this.payload;
                try {
                    Trace.beginSection(str);
                    return traceableComputation.factory.computeValue(stateRegistry);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public Object retryConnection(WriteNoteFileTask task) {
        switch (this.kind) {
            case 4:
                HashMap<String, String> customHeaders = (HashMap<String, String>) this.payload;
                // Kind 4 runs the fetch again for the same task with 0 as the second argument and
                // the payload's custom headers.
                return ((ConfigFetcher) this.target).fetch(task, 0L, customHeaders);
            case 5:
                return onConfigFetched(task);
            default:
                // Default kind: payload is the task that opened the connection, and its result is
                // read as an HttpURLConnection.
                ConfigRequest thiz = (ConfigRequest) this.target;
                WriteNoteFileTask response = (WriteNoteFileTask) this.payload;
                thiz.getClass();
                HttpURLConnection httpURLConnection = null;
                Integer num = null;
                try {
                    // A failed connection task becomes an IOException, which is caught below, so
                    // cleanup then runs with num still null.
                    if (!response.isSuccessful()) {
                        Exception protoEx = response.getException();
                        throw new IOException(protoEx);
                    }
                    thiz.setFetching(true);
                    httpURLConnection = (HttpURLConnection) response.getResult();
                    num = Integer.valueOf(httpURLConnection.getResponseCode());
                    // Only a 200 sets status 8, schedules on the executor with RETRY_BACKOFF and
                    // starts the handler on the open connection; any other code goes straight to
                    // cleanup.
                    if (num.intValue() == 200) {
                        synchronized (thiz) {
                            thiz.status = 8;
                        }
                        thiz.executor.schedule(0, ConfigStorage.RETRY_BACKOFF);
                        thiz.createHandler(httpURLConnection).execute();
                    }
                } catch (IOException e) {
                    // An IOException is only logged; control falls through to the cleanup after
                    // the try.
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                } catch (Throwable th) {
                    ConfigRequest.closeConnection(httpURLConnection);
                    thiz.setFetching(false);
                    // A missing code counts as retryable, and so does any code isRetryableCode
                    // accepts; in either case the current time is saved as the fetch time.
                    boolean objectOrPropertyIsRetryable = num == null || ConfigRequest.isRetryableCode(num.intValue());
                    if (objectOrPropertyIsRetryable) {
                        thiz.clock.getClass();
                        thiz.saveFetchTime(new Date(System.currentTimeMillis()));
                    }
                    // A code that is neither retryable nor 200 reports failure: e.g. 500, if not
                    // retryable, gives "HTTP status code: 500", while 403 uses the error stream
                    // text instead.
                    if (!objectOrPropertyIsRetryable && num.intValue() != 200) {
                        String error = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                        if (num.intValue() == 403) {
                            error = ConfigRequest.readErrorStream(httpURLConnection.getErrorStream());
                        }
                        new FetchFailure(error, num.intValue(), 0);
                        thiz.notifyFailure();
                        throw th;
                    }
                    // Retryable codes, a missing code and 200 all end in notifySuccess.
                    thiz.notifySuccess();
                    throw th;
                }
                // Cleanup for the normal path and for a caught IOException: close the connection
                // and clear the fetching flag before deciding the outcome.
                ConfigRequest.closeConnection(httpURLConnection);
                thiz.setFetching(false);
                boolean readbleMemberIsRetryable = num == null || ConfigRequest.isRetryableCode(num.intValue());
                if (readbleMemberIsRetryable) {
                    thiz.clock.getClass();
                    thiz.saveFetchTime(new Date(System.currentTimeMillis()));
                }
                if (!readbleMemberIsRetryable && num.intValue() != 200) {
                    String error = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                    if (num.intValue() == 403) {
                        error = ConfigRequest.readErrorStream(httpURLConnection.getErrorStream());
                    }
                    new FetchFailure(error, num.intValue(), 0);
                    thiz.notifyFailure();
                    // Both outcomes return a completed task with a null result, so a chain waiting
                    // on this continues whether the connection worked or not.
                    return IntentExtras.completedTask(null);
                }
                thiz.notifySuccess();
                return IntentExtras.completedTask(null);
        }
    }
}
