// Left out of the build: the library cases R8 merged into app.runner.TaskDispatcher (0 androidx.core ResourcesCompat FontCallback; 1, 2, 5, 8, 9, 10, 15 WorkManager internals; 3, 4, 6, 7 firebase-components; 11 firebase-config personalization; 12 Room TransactionExecutor; 16 profileinstaller; default datatransport JobInfoSchedulerService), with their imports. Not compiled; the served libraries have them. The app's cases 13 and 14 stay in TaskDispatcher.java.
import actions.ContextAction;
import analytics.AnalyticsLogger;
import analytics.AnalyticsProvider;
import checks.DriveChecks;
import concurrent.ResultCallbackHandle;
import config.ExperimentPayload;
import deferred.DeferredProvider;
import deferred.DeferredQueue;
import executor.ForegroundRunner;
import executor.SerialExecutor;
import future.CancelledState;
import future.FutureBase;
import future.SettableFuture;
import inject.ProviderCallback;
import launch.TokenDispatcher;
import listener.ListenerNotifier;
import os.HandlerCompat;
import pending.WorkResult;
import personalization.PersonalizationManager;
import provider.ValueHolder;
import result.ResultFailure;
import app.state.ExperimentState;
import app.state.StateSnapshot;
import tasks.ResultHolder;
import threads.PriorityFuture;
import threads.ThreadConfig;
import tracker.ListenerOwner;
import tracking.WorkStrings;
import work.ListenerCallback;
import work.ListenerRegistry;
import work.SessionToken;
import work.TaskHolder;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.Cb;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import org.json.JSONObject;
            /**
             * Each case casts the stored target and payload to the types it expects, so a mismatch
             * throws ClassCastException. Case 0 hands the retrieved Typeface to the font callback.
             */
            case 0: {
                ((FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            }
            case 1: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) target;
                StateSnapshot snapshot = (StateSnapshot) payload;
                // Every callback runs while the registry's lock is held. A callback that blocks
                // therefore delays any other code that synchronizes on that lock. Each callback
                // receives the snapshot with false.
                synchronized (listenerRegistry.lock) {
                    for (ListenerCallback callback : (ArrayList<ListenerCallback>) listenerRegistry.listeners) {
                        callback.onExecuted(snapshot, false);
                    }
                }
                return;
            }
            case 2: {
                TaskHolder runner = (TaskHolder) target;
                FutureBase res = (SettableFuture) payload;
                // If the runner's result future was cancelled, the cancellation is passed on to
                // the payload future with interruption allowed. Otherwise nothing happens.
                if (runner.resultFuture.value instanceof CancelledState) {
                    res.cancel(true);
                }
                return;
            }
            case 3: {
                DeferredProvider deferredProvider = (DeferredProvider) target;
                ValueHolder value = (ValueHolder) payload;
                // Any delegate other than the empty placeholder means a value was already
                // provided. A second call therefore throws before any state changes.
                if (deferredProvider.delegate != DeferredProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderCallback provider;
                // The callback is read and cleared, and the delegate replaced, inside one block on
                // the provider's own lock, so these three steps happen together for code that
                // takes the same lock.
                synchronized (deferredProvider) {
                    provider = deferredProvider.callback;
                    deferredProvider.callback = null;
                    deferredProvider.delegate = value;
                }
                // getClass() throws NullPointerException when no callback had been stored.
                provider.getClass();
                return;
            }
            case 4: {
                DeferredQueue deferredQueue = (DeferredQueue) target;
                ValueHolder value2 = (ValueHolder) payload;
                synchronized (deferredQueue) {
                    // While values is null, the holder itself is queued in pendingProviders. Once
                    // values exists, get() is called at once and only its result is stored.
                    if (deferredQueue.values == null) {
                        deferredQueue.pendingProviders.add(value2);
                    } else {
                        deferredQueue.values.add(value2.get());
                    }
                }
                return;
            }
            case 5: {
                TokenDispatcher tokenDispatcher = (TokenDispatcher) target;
                // Both parameter checks throw on null before the launcher is touched.
                DriveChecks.checkNotNullParameter(tokenDispatcher, "this$0");
                SessionToken token = (SessionToken) payload;
                DriveChecks.checkNotNullParameter(token, "$token");
                ((Cb) tokenDispatcher.launcher).s(token, 3);
                return;
            }
            case 6: {
                ThreadConfig threadConfig = (ThreadConfig) target;
                // The thread priority, and the strict-mode policy when one is set, are applied to
                // the current thread before the payload runs. A null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) payload).run();
                return;
            }
            case 7: {
                Callable callable = (Callable) target;
                ResultCallbackHandle future = (PriorityFuture) ((ResultHolder) payload).future;
                // Whatever call() returns, null included, completes the future. An Exception
                // completes it exceptionally instead, while an Error is not caught and propagates
                // to the thread.
                try {
                    future.set(callable.call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
            case 8: {
                List list = (List) target;
                DriveChecks.checkNotNullParameter(list, "$listenersList");
                ListenerOwner listenerOwner = (ListenerOwner) payload;
                DriveChecks.checkNotNullParameter(listenerOwner, "this$0");
                // currentState is read on each iteration, so every listener gets the owner's state
                // as it is at that listener's turn.
                for (ListenerNotifier listenerNotifier : (List<ListenerNotifier>) list) {
                    listenerNotifier.onStateChanged(listenerOwner.currentState);
                }
                return;
            }
            case 9: {
                ForegroundRunner foregroundRunner = (ForegroundRunner) target;
                SettableFuture settableFuture = (SettableFuture) payload;
                // A cancelled runner future cancels the payload future. Otherwise the payload is
                // tied to the worker's foreground-info future and completes when that future does.
                if (!(foregroundRunner.future.value instanceof CancelledState)) {
                    settableFuture.setFuture(foregroundRunner.worker.getForegroundInfoAsync());
                } else {
                    settableFuture.cancel(true);
                }
                return;
            }
            case 10: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                WorkResult workResult = (WorkResult) payload;
                DriveChecks.checkNotNullParameter(constraintTrackingWorker, "this$0");
                synchronized (constraintTrackingWorker.w) {
                    // Under the worker's lock, the true branch completes the worker's
                    // SettableFuture with a ResultFailure. The false branch ties that future to
                    // workResult instead.
                    if (constraintTrackingWorker.x) {
                        SettableFuture settableFuture2 = constraintTrackingWorker.y;
                        DriveChecks.checkNotNullExpressionValue(settableFuture2, "future");
                        String tag = WorkStrings.TAG;
                        settableFuture2.set(new ResultFailure());
                    } else {
                        constraintTrackingWorker.y.setFuture(workResult);
                    }
                }
                return;
            }
            case 11: {
                PersonalizationManager personalizationManager = (PersonalizationManager) target;
                ExperimentPayload experimentPayload = (ExperimentPayload) payload;
                ExperimentState experimentState = personalizationManager.state;
                AnalyticsProvider analyticsProvider = (AnalyticsProvider) ((ValueHolder) experimentState.analyticsProvider).get();
                // Nothing is logged unless an analytics provider is present, both JSON objects are
                // non-empty, metadata has a note_is_ok entry, and its choiceId is non-empty. Any
                // failed test falls through to the return.
                if (analyticsProvider != null) {
                    JSONObject metadata = experimentPayload.metadata;
                    if (metadata.length() >= 1) {
                        JSONObject values = experimentPayload.values;
                        if (values.length() >= 1) {
                            JSONObject optJSONObject = metadata.optJSONObject("note_is_ok");
                            if (optJSONObject != null) {
                                String optString = optJSONObject.optString("choiceId");
                                if (!optString.isEmpty()) {
                                    Map loggedChoices = (Map) experimentState.loggedChoices;
                                    // Log each choice only once.
                                    synchronized (loggedChoices) {
                                        // The check and the put share one lock, so concurrent
                                        // calls with the same choiceId log it once. A different
                                        // choiceId replaces the stored one and is logged again.
                                        if (optString.equals(((Map) experimentState.loggedChoices).get("note_is_ok"))) {
                                            return;
                                        }
                                        ((Map) experimentState.loggedChoices).put("note_is_ok", optString);
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", "note_is_ok");
                                    bundle.putString("arm_value", values.optString("note_is_ok"));
                                    bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                                    // armIndex defaults to -1 when the note_is_ok entry has no
                                    // usable armIndex.
                                    bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                                    bundle.putString("group", optJSONObject.optString("group"));
                                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) analyticsProvider;
                                    // Two events go out in order: the assignment with its arm
                                    // details, then a second event carrying only the choiceId.
                                    analyticsLogger.logEvent(bundle, "personalization_assignment");
                                    Bundle choiceBundle = new Bundle();
                                    choiceBundle.putString("_fpid", optString);
                                    analyticsLogger.logEvent(choiceBundle, "_fpc");
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                Runnable runnable2 = (Runnable) target;
                // Null arguments throw here, before the command runs.
                DriveChecks.checkNotNullParameter(runnable2, "$command");
                SerialExecutor queue = (SerialExecutor) payload;
                DriveChecks.checkNotNullParameter(queue, "this$0");
                // The finally block makes scheduleNext run even when the command throws, and the
                // exception still propagates to the caller.
                try {
                    runnable2.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 15: {
                // This case matches case 12 with the target and payload roles swapped. Its only
                // null check is getClass() on the executor.
                Runnable runnable3 = (Runnable) payload;
                SerialExecutor executor = (SerialExecutor) target;
                executor.getClass();
                try {
                    runnable3.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 16: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                profileInstallerInitializer.getClass();
                // On API 28 and up the handler is asynchronous, so its messages are not held back
                // by synchronization barriers. Older versions use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999. Adding 5000 gives a delay
                // of 5000 to 5999 ms; for example, a draw of 250 posts the action after 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextAction(1, (Context) payload), delay + 5000);
                return;
            }
            /**
             * Every case number not matched above lands here. The payload job is reported finished
             * with needsReschedule false, so the scheduler does not reschedule it.
             */
            default: {
                int i3 = JobInfoSchedulerService.h;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                return;
            }
