/*
 * One class plays many unrelated roles, chosen by the int type each constructor sets, and keeps
 * each role's objects in the general fields payload, context and helper, which every method casts
 * to the types its role expects. The roles include a sign-in store holding a cached account and
 * options, a lifecycle event dispatcher posting to a Handler, a ByteBuffer image source tried
 * against a list of header parsers, and a holder of three paging load states. Others are a Play
 * Billing logger that wraps messages with an optional header and hands them to a sender, a front
 * for an object pool, a builder for a backend context, and an event sender that schedules records
 * on a transport scheduler. A method only makes sense on an instance built by the constructor for
 * its role; on another role its casts meet objects of the wrong type.
 */
package app.service;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y_2;

import app.nativead.NativeAdLoader;
import authcall.AuthResults;
import authcall.RemoteAuthCall;
import billinginit.BillingLogFlags;
import billinglog.BillingLogSender;
import billingutil.BillingCallback;
import billingutil.BillingLogConfig;
import bitmapcache.BitmapCache;
import bufferutil.BufferInputStream;
import bufferutil.BufferUtils;
import checks.DriveChecks;
import com.bumptech.glide.load.ImageHeaderParser;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.ads.Cm;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.xD;
import com.google.android.gms.internal.auth.F_2;
import com.google.android.gms.internal.auth.O_2;
import com.google.android.gms.internal.auth.r_2;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.H_2;
import com.google.android.gms.internal.play_billing.I0_2;
import com.google.android.gms.internal.play_billing.N0_2;
import com.google.android.gms.internal.play_billing.P0_2;
import com.google.android.gms.internal.play_billing.R0_2;
import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.t_2;
import coroutines.AppScope;
import decode.DecodeOptions;
import decode.HeaderParser;
import destinations.Destinations;
import dispatch.DispatchTask;
import errors.UnhandledCaseException;
import eventbuild.CallbackWrapper;
import events.EventPriority;
import events.LogEvent;
import events.PayloadEncoding;
import feedback.Api33Feedback;
import feedback.Api34Feedback;
import feedback.FeedbackSource;
import functions.ResultCallback;
import gif.AnimatedDrawable;
import helpers.ScopeHelper;
import http.HttpCall;
import http.HttpResult;
import imagedecode.BitmapResource;
import imagedecode.ImageSource;
import imageheaders.HeaderParsers;
import inject.DependencyModule;
import inject.InstanceFactory;
import inject.ItemCallback;
import inject.LoaderModule;
import lockui.LockCallback;
import logging.AppLogger;
import notes.NoteSaveCallback;
import app.notes.ops.NoteViewModel;
import paging.IdleLoadStatus;
import paging.LoadStateSet;
import paging.LoadStatus;
import paging.ThemeViewHolder;
import pool.ObjectPool;
import pooling.ObjectFactory;
import pooling.Poolable;
import providers.ProviderCallback;
import resource.ProgressListener;
import scheduling.EventScheduler;
import app.ui.StateHolder;
import tasks.ScheduleTask;
import transcode.AnimatedTranscoder;
import transcode.BitmapTranscoder;
import transcode.Transcoder;
import transport.BackendContext;
import transport.EncodedData;
import transport.EventRecord;
import transport.TransportHub;
import viewbinding.RootProvider;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Left out of the build (outside the source roots; see README "Left out"): the cases of the merged
 * class app.service.ServiceHub (src/main/java/app/service/ServiceHub.java) that R8
 * folded in from libraries (Glide decoding and pools, Play Billing logging, datatransport, paging
 * load states, lifecycle dispatch, the Google Sign-In account store and auth service call). They
 * cannot compile without those libraries' internals and no job of the app reaches them; the app's
 * own cases stay in ServiceHub.
 */
public final class ServiceHub implements Transcoder, RootProvider, RemoteAuthCall, BillingCallback, LockCallback, InstanceFactory, ImageSource {
    /**
     * Process-wide instance of the sign-in role, created once by getOrCreateInstance and reused
     * afterwards; null until the first call.
     */
    public static ServiceHub instance;

    /**
     * Lifecycle dispatch role (type 13): payload wraps the owner and context is a Handler bound to
     * the calling thread's Looper, so this must run on a thread that has one; helper stays null
     * until scheduleAtFront stores the first pending task.
     */
    public ServiceHub(androidx.lifecycle.z_2 owner) {
        this.type = 13;
        this.payload = new y_2(owner);
        this.context = new Handler();
    }

    /**
     * Sets only the role code and leaves payload, context and helper at their defaults.
     */
    public ServiceHub(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Clears the persisted sign-in data under the store's own lock so a concurrent store write
     * can't interleave, then drops the cached account and options. The method is synchronized on
     * this instance, the same monitor getSignedInAccount uses, so a reader sees either the old
     * account or null.
     */
    public synchronized void clearSignIn() {
        SignInStore store = (SignInStore) payload;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
        context = null;
        helper = null;
    }

    @Override
    public ServiceHub createCopy() {
        LoaderModule loader = (LoaderModule) (((ItemCallback) payload).get());
        StateHolder holder = ((xD) context).a_4();
        DependencyModule other = (DependencyModule) (((ItemCallback) helper).get());
        return new ServiceHub(loader, holder, other, 27);
    }

    @Override
    public int getImageOrientation() throws IOException {
        ByteBuffer byteBuffer = BufferUtils.rewind((ByteBuffer) payload);
        Cm parser = (Cm) helper;
        int orientation = -1;
        if (byteBuffer != null) {
            ArrayList parsers = (ArrayList) context;
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                HeaderParser headerParser = (HeaderParser) parsers.get(i);
                int result;
                try {
                    result = headerParser.getOrientation(byteBuffer, parser);
                } finally {
                    // Rewinding in finally runs after every attempt, even one that throws, so the
                    // next parser reads from offset 0 rather than where the previous one stopped.
                    ByteBuffer buffer = (ByteBuffer) ((Buffer) byteBuffer).position(0);
                }
                if (result != -1) {
                    return result;
                }
            }
        }
        return orientation;
    }


    /**
     * Hands the application context to the shared factory so the cached singleton never keeps a
     * shorter-lived Activity context alive; synchronized on the class like getOrCreateInstance.
     */
    public static synchronized ServiceHub getInstance(Context context) {
        ServiceHub serviceHub = getOrCreateInstance(context.getApplicationContext());
        return serviceHub;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        ByteBuffer byteBuffer = BufferUtils.rewind((ByteBuffer) payload);
        return HeaderParsers.getType((ArrayList) context, byteBuffer);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        ByteBuffer byteBuffer = BufferUtils.rewind((ByteBuffer) payload);
        BufferInputStream stream = new BufferInputStream(byteBuffer);
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * Maps the load type's ordinal to a field: 0 reads payload, 1 reads context, 2 reads helper,
     * and any other ordinal throws UnhandledCaseException. setState writes with the same mapping.
     * A null type fails the check before ordinal is read.
     */
    public LoadStatus getLoadState(ThemeViewHolder loadType) {
        DriveChecks.checkNotNull(loadType, "loadType");
        int ordinal = loadType.ordinal();
        LoadStatus state;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnhandledCaseException();
                }
                state = (LoadStatus) helper;
            } else {
                state = (LoadStatus) context;
            }
        } else {
            state = (LoadStatus) payload;
        }
        return state;
    }

    /**
     * Billing logger role (type 18): payload holds the optional log header, context the Android
     * context later used for the device id, and helper the sender. Transport setup runs inside a
     * try block, and any failure only marks the sender disabled, so construction does not fail on
     * transport problems.
     */
    public ServiceHub(Context context, P0_2 payload) {
        this.type = 18;
        BillingLogSender result = new BillingLogSender();
        try {
            TransportHub.initialize(context);
            StateHolder holder = TransportHub.getInstance().newFactory(Destinations.PRIMARY);
            String str = "proto";
            PayloadEncoding encoding = new PayloadEncoding(str);
            // The factory's first element is its set of supported encodings; asking for proto when
            // it is absent raises IllegalArgumentException, which the catch below turns into a
            // disabled sender.
            Set set = (Set) holder.first;
            if (!set.contains(encoding)) {
                Object[] objArr = new Object[]{encoding, set};
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", objArr));
            }
            // The transport wrapper is role 24, with backend context, encoding and hub in payload,
            // context and helper, the layout sendEvent reads.
            ServiceHub wrapper = new ServiceHub((BackendContext) holder.second, encoding, (TransportHub) holder.third, 24);
            result.transport = wrapper;
        } catch (Throwable th) {
            result.disabled = true;
        }
        this.helper = result;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Snapshots the current three states in the field order payload, context, helper; a later
     * setState replaces a field and leaves an earlier snapshot's references as they were.
     */
    public LoadStateSet toState() {
        LoadStateSet state = new LoadStateSet((LoadStatus) payload, (LoadStatus) context, (LoadStatus) helper);
        return state;
    }


    /**
     * Stores a state under the same ordinal mapping getLoadState reads; an unknown ordinal throws
     * before any field changes.
     */
    public void setState(ThemeViewHolder type, LoadStatus state) {
        DriveChecks.checkNotNull(type, "type");
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnhandledCaseException();
                }
                helper = state;
            } else {
                context = state;
            }
        } else {
            payload = state;
        }
    }

    @Override
    public ProgressListener transformDrawable(ProgressListener resource, DecodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        ProgressListener result = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapResource converter = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapCache) payload);
            result = ((BitmapTranscoder) context).transformDrawable(converter, options);
        } else if (drawable instanceof AnimatedDrawable) {
            result = ((AnimatedTranscoder) helper).transformDrawable(resource, options);
        }
        return result;
    }

    /**
     * Runs the previously stored task at once, if there is one, before replacing it, so the
     * earlier event is not left waiting behind the new one. The new task is posted ahead of
     * messages already queued and kept in helper for the next call.
     */
    public void scheduleAtFront(androidx.lifecycle.n_2 event) {
        DispatchTask previous = (DispatchTask) helper;
        if (previous != null) {
            previous.run();
        }
        DispatchTask runnable = new DispatchTask((y_2) payload, event);
        helper = runnable;
        ((Handler) context).postAtFrontOfQueue(runnable);
    }

    /**
     * Rejects null so that build can rely on a non-null name whenever payload is set.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.payload = backendName;
    }

    /**
     * Wraps one billing result in a log message, adding the header from payload only when it
     * exists, and hands it to the sender. A null result is ignored; any failure while building or
     * sending is logged under BillingLogger and swallowed, so the caller never sees an exception.
     */
    public void logBillingResult(F0_2 result) {
        if (result == null) {
            return;
        }
        try {
            H_2 termsOfServiceDetails = V0_2.t();
            P0_2 logHeader = (P0_2) payload;
            if (logHeader != null) {
                // c() runs on the builder before each setter that writes into its message p; every
                // builder sequence in this class keeps that order.
                termsOfServiceDetails.c();
                V0_2.q((V0_2) termsOfServiceDetails.p, logHeader);
            }
            termsOfServiceDetails.c();
            V0_2.r((V0_2) termsOfServiceDetails.p, result);
            ((BillingLogSender) helper).log((V0_2) termsOfServiceDetails.a());
        } catch (Throwable th) {
            p_2.f("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Prefers a pooled object and only asks the factory in payload when the pool in helper returns
     * null; a new creation is logged when the FactoryPools tag allows verbose level 2. A
     * Poolable's tracker is marked in use before returning, the counterpart of releaseObject.
     */
    public Object acquire() {
        Object object = ((ObjectPool) helper).acquire();
        if (object == null) {
            object = ((ObjectFactory) payload).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(object.getClass()));
            }
        }
        if (object instanceof Poolable) {
            ((Poolable) object).getTracker().released = false;
        }
        return object;
    }

    /**
     * Marks a Poolable released, then, unless the native ad loader in context has layoutMode 9,
     * treats the object as a List and clears it before returning it to the pool; in that case a
     * non-List object throws ClassCastException. The result is the pool's own answer on whether it
     * took the object.
     */
    public boolean releaseObject(Object object) {
        if (object instanceof Poolable) {
            ((Poolable) object).getTracker().released = true;
        }
        switch (((NativeAdLoader) context).layoutMode) {
            case 9:
                break;
            default:
                ((List) object).clear();
                break;
        }
        return ((ObjectPool) helper).release(object);
    }


    @Override
    public Object queryAuthService(IBinder binder) throws RemoteException, IOException {
        int unused = F_2.p;
        O_2 authService;
        if (binder == null) {
            authService = null;
        } else {
            String str = "com.google.android.auth.IAuthManagerService";
            IInterface queryLocalInterface = binder.queryLocalInterface(str);
            if (queryLocalInterface instanceof O_2) {
                authService = (O_2) queryLocalInterface;
            } else {
                authService = new r_2(binder, str, 1);
            }
        }
        q5_2 service = (r_2) authService;
        service.getClass();
        Parcel parcel = Parcel.obtain();
        // Binder requires the interface token first so the receiving side can match the parcel to
        // this descriptor.
        parcel.writeInterfaceToken(service.q);
        com.google.android.gms.internal.auth.e_2.b(parcel, (Account) payload);
        parcel.writeString((String) context);
        Bundle bundle2 = (Bundle) helper;
        com.google.android.gms.internal.auth.e_2.b(parcel, bundle2);
        Parcel reply = service.n3(parcel, 5);
        Bundle bundle4 = (Bundle) com.google.android.gms.internal.auth.e_2.a(reply, Bundle.CREATOR);
        // The reply parcel goes back to the pool only after the bundle has been read out of it.
        reply.recycle();
        if (bundle4 != null) {
            return AuthResults.parse(bundle4);
        }
        throw new IOException("Service call returned null");
    }

    /**
     * Collects the names of missing required fields, backendName in payload and priority in
     * helper, into one message, while extras in context may stay null. With both missing the
     * message reads "Missing required properties: backendName priority".
     */
    public BackendContext build() {
        String str;
        if (payload == null) {
            str = " backendName";
        } else {
            str = "";
        }
        if (helper == null) {
            String cc = " priority";
            str = str.concat(cc);
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        BackendContext wrapper = new BackendContext((String) payload, (byte[]) context, (EventPriority) helper);
        return wrapper;
    }

    /**
     * Role 2: logger and scope must be non-null, while helper is stored without a check and may be
     * null.
     */
    public ServiceHub(AppLogger logger, AppScope scope, ScopeHelper helper) {
        this.type = 2;
        DriveChecks.checkNotNull(logger, "logger");
        DriveChecks.checkNotNull(scope, "scope");
        this.payload = logger;
        this.context = scope;
        this.helper = helper;
    }

    @Override
    public void release() {
    }

    /**
     * Restores from a set: refresh goes to payload, prepend to context and append to helper, the
     * three slots getLoadState and toState read.
     */
    public void restoreState(LoadStateSet states) {
        DriveChecks.checkNotNull(states, "states");
        this.payload = states.refresh;
        this.helper = states.append;
        this.context = states.prepend;
    }

    /**
     * Builds a billing payload from the event code, the data list and the flag, then passes it to
     * sendLog. If building throws, the payload stays null and sendLog drops it; a failure after
     * that is logged under BillingLogger and not rethrown.
     */
    public void logMessage(final int event, final List data, final boolean isAut) {
        try {
            int notificationId = BillingLogConfig.flags;
            N0_2 logPayload = null;
            try {
                H_2 plainDate = N0_2.u();
                plainDate.c();
                N0_2.t((N0_2) plainDate.p, event);
                plainDate.c();
                N0_2.r((N0_2) plainDate.p);
                plainDate.c();
                N0_2.q((N0_2) plainDate.p, isAut);
                plainDate.c();
                N0_2.s((N0_2) plainDate.p, data);
                logPayload = (N0_2) plainDate.a();
            } catch (Exception e2) {
                p_2.f("BillingLogger", "Unable to create logging payload", e2);
            }
            sendLog(logPayload);
        } catch (Throwable th) {
            p_2.f("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Sign-in role (type 0): takes the account and options from the shared store once, at
     * construction; getSignedInAccount returns this cached copy, and clearSignIn resets it.
     */
    public ServiceHub(Context context) {
        this.type = 0;
        SignInStore billingPreferences = SignInStore.getInstance(context);
        this.payload = billingPreferences;
        this.context = billingPreferences.getAccount();
        this.helper = billingPreferences.getOptions();
    }

    /**
     * Runs the nested checker in payload first, if any. Then, when the status-code test on the
     * response fails and the call in context has failOnError set, throws the exception built by
     * the object in helper. A failing status with failOnError false passes without error.
     */
    public void checkResponse(HttpResult response) throws IOException {
        ServiceHub serviceHub = (ServiceHub) payload;
        if (serviceHub != null) {
            serviceHub.checkResponse(response);
        }
        if (!com.bumptech.glide.d_2.w(response.statusCode) && ((HttpCall) context).failOnError) {
            throw ((com.google.api.client.googleapis.services.d_2) helper).newExceptionOnError(response);
        }
    }

    /**
     * Sends only when both the log and the header in payload are present. The device's android_id
     * is hashed into a bucket; if reading or hashing the id throws, the method returns without
     * logging, and a missing id gives hash 0 and bucket 0.
     */
    public void sendLog(N0_2 log) {
        if (log != null) {
            P0_2 logHeader = (P0_2) payload;
            if (logHeader != null) {
                Context context = (Context) this.context;
                try {
                    int i;
                    try {
                        ContentResolver contentResolver = context == null ? null : context.getContentResolver();
                        String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
                        int hash;
                        if (androidId == null) {
                            hash = 0;
                        } else {
                            int unused = t_2.a;
                            hash = s_2.a.a(androidId).a();
                        }
                        // bucket 0..99 taken from the device id; only buckets below 0 are sent
                        long hashValue = hash % 100 % 100L;
                        // Java's % keeps the sign of a negative hash, so a negative remainder is
                        // shifted up by 100: a hash of -7 gives -7 and becomes 93, while 207 gives
                        // 7.
                        i = hashValue < 0L ? (int) (hashValue + 100L) : (int) hashValue;
                    } catch (Exception e) {
                        return;
                    }
                    if (i < 0) {
                        // The message carries the header, the log and a request part; the one-time
                        // flag is set inside the class lock so that concurrent senders set it only
                        // once.
                        H_2 notesDataList = V0_2.t();
                        notesDataList.c();
                        V0_2.q((V0_2) notesDataList.p, logHeader);
                        notesDataList.c();
                        V0_2.o((V0_2) notesDataList.p, log);
                        H_2 request = R0_2.o();
                        synchronized (BillingLogFlags.class) {
                            if (!BillingLogFlags.initialized) {
                                BillingLogFlags.initialized = true;
                            }
                        }
                        request.c();
                        R0_2.n((R0_2) request.p);
                        notesDataList.c();
                        V0_2.p((V0_2) notesDataList.p, (R0_2) request.a());
                        ((BillingLogSender) helper).log((V0_2) notesDataList.a());
                    }
                } catch (Throwable th) {
                    p_2.f("BillingLogger", "Unable to log.", th);
                }
            }
        }
    }

    /**
     * Same shape as logBillingResult but for an event: optional header, then the event, then the
     * sender. Null is ignored and failures are logged, not thrown.
     */
    public void logEvent(I0_2 event) {
        if (event == null) {
            return;
        }
        try {
            H_2 notesDataList = V0_2.t();
            P0_2 logHeader = (P0_2) payload;
            if (logHeader != null) {
                notesDataList.c();
                V0_2.q((V0_2) notesDataList.p, logHeader);
            }
            notesDataList.c();
            V0_2.s((V0_2) notesDataList.p, event);
            ((BillingLogSender) helper).log((V0_2) notesDataList.a());
        } catch (Throwable th) {
            p_2.f("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Copies the backend context with DEFAULT priority, keeping its name and extras. It builds a
     * record stamped with the hub's event and uptime clocks, the transport name, an empty metadata
     * map and the payload paired with the stored encoding, then runs the scheduling task on the
     * scheduler's executor.
     */
    public void sendEvent(LogEvent event) {
        ProviderCallback providerCallback = new ProviderCallback(17);
        BackendContext backendContext = (BackendContext) payload;
        PayloadEncoding transformer = (PayloadEncoding) context;
        TransportHub transportHub = (TransportHub) helper;
        EventPriority priority = EventPriority.DEFAULT;
        ServiceHub builder = BackendContext.builder();
        String backendName = backendContext.backendName;
        builder.setBackendName(backendName);
        builder.helper = priority;
        builder.context = backendContext.extras;
        BackendContext prioritized = builder.build();
        CallbackWrapper wrapper = new CallbackWrapper(5);
        wrapper.metadata = new HashMap<>();

        wrapper.eventMillis = transportHub.eventClock.getTime();

        wrapper.uptimeMillis = transportHub.uptimeClock.getTime();

        wrapper.transportName = "PLAY_BILLING_LIBRARY";

        EncodedData encodedData = new EncodedData(transformer, event.payload.b());
        wrapper.payload = encodedData;
        wrapper.code = null;

        EventRecord record = wrapper.build();

        EventScheduler scheduler = (EventScheduler) transportHub.scheduler;
        scheduler.getClass();
        ScheduleTask task = new ScheduleTask(scheduler, prioritized, providerCallback, record);
        scheduler.executor.execute(task);
    }

    /**
     * Creates the single instance on the first call and returns the cached one afterwards; the
     * class lock keeps two threads from building two instances. Only the first caller's context is
     * used.
     */
    public static synchronized ServiceHub getOrCreateInstance(Context context) {
        ServiceHub instance = ServiceHub.instance;
        if (instance != null) {
            return instance;
        }
        ServiceHub serviceHub = new ServiceHub(context);
        instance = serviceHub;
        ServiceHub.instance = instance;
        instance = ServiceHub.instance;
        return instance;
    }

    /**
     * Returns the account cached at construction, or null once clearSignIn has run.
     */
    public synchronized GoogleSignInAccount getSignedInAccount() {
        return (GoogleSignInAccount) context;
    }



    /**
     * Feedback role (type 6): payload gets the Api34 helper on SDK 34 and up, the Api33 helper on
     * 33, and null below 33, so code reading it must handle null on older devices.
     */
    public ServiceHub(FeedbackSource context, View root) {
        this.type = 6;
        int sdk = Build.VERSION.SDK_INT;
        this.payload = sdk >= 34 ? new Api34Feedback() : sdk >= 33 ? new Api33Feedback() : null;
        this.context = context;
        this.helper = root;
    }

    /**
     * The argument doubles as the role code. Role 20 starts all three load states at INITIAL;
     * every other code sets payload and context to empty immutable lists and leaves helper unset.
     */
    public ServiceHub(int arraySize) {
        this.type = arraySize;
        switch (arraySize) {
            case 20:
                IdleLoadStatus items0 = IdleLoadStatus.INITIAL;
                this.payload = items0;
                this.context = items0;
                this.helper = items0;
                break;
            default:
                List items = Collections.emptyList();
                this.payload = items;

                List scopes = Collections.emptyList();
                this.context = scopes;
                break;

        }
    }
}
