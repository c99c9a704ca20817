/*
 * Starts a silent sign-in for the owner's SignInClient and attaches a ProgressListener to the
 * client's pending task. The pending result comes from one of three places: a saved result from
 * SignInStorage when its options match the requested ones, an immediate failure when the client's
 * mode is 3, or a SilentSignInCall enqueued on the API client's handler. Whichever is picked is
 * bridged into a new TaskSource through TaskBridge. The body never suspends and always returns
 * Unit.
 */
package app.drive;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.HashSet;

import app.api.ApiClient;
import app.api.PendingResultWrapper;
import app.auth.SignInLog;
import app.auth.SignInStorage;
import app.auth.SilentSignInCall;
import app.common.ArgChecks;
import app.common.TaskBridge;
import app.continuation.Continuation;
import app.coroutines.CoroutineSingletons;
import app.functions.SuspendFunction2;
import app.lang.Unit;
import app.log.Logger;
import app.results.StatusPendingResult;
import app.scope.CoroutineScope;
import app.signin.ResultConverter;
import app.signin.SignInClient;
import app.signin.SignInResult;
import app.suspension.SuspendLambda;
import app.tasks.PendingTask;
import app.tasks.TaskSource;

public final class TrySilentSignIn extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back.
     */
    public Object scope;
    public final DriveSyncManager owner;

    public TrySilentSignIn(DriveSyncManager driveSyncManager, Continuation continuation) {
        super(2, continuation);
        this.owner = driveSyncManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TrySilentSignIn trySilentSignIn = new TrySilentSignIn(this.owner, continuation);
        trySilentSignIn.scope = value;
        return trySilentSignIn;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrySilentSignIn) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SignInClient signInClient = this.owner.signInClient;
        if (signInClient != null) {
            ApiClient apiClient = signInClient.apiClient;
            Context context = signInClient.context;
            GoogleSignInOptions options = (GoogleSignInOptions) signInClient.options;
            // Mode 3 gives 1, which below turns a missing saved result into an immediate failed
            // result instead of an enqueued SilentSignInCall.
            int failWithoutSaved = signInClient.getSignInMode() == 3 ? 1 : 0;
            Logger logger = SignInLog.LOGGER;
            logger.debug("silentSignIn()");
            logger.debug("getEligibleSavedSignInResult()");
            ArgChecks.checkNotNull(options);
            SignInStorage storage = SignInStorage.getInstance(context);
            GoogleSignInOptions savedOptions;
            // The read holds the storage instance's lock, so it is ordered with other blocks
            // synchronized on that same instance.
            synchronized (storage) {
                savedOptions = (GoogleSignInOptions) storage.savedOptions;
            }
            // A saved result is reused only for the same account, a still valid token and all requested scopes.
            SignInResult savedResult;
            if (savedOptions != null) {
                Account savedAccount = savedOptions.q;
                Account requestedAccount = options.q;
                // Accounts match when both are null or when they are equal. options.v must be
                // false. When options.u is set, the saved options need u as well and an equal x.
                // The p lists are compared as sets, so saved [a, b, c] covers requested [b, a] but
                // not [a, d].
                if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.v && ((!options.u || savedOptions.u && ArgChecks.equal(options.x, savedOptions.x))
                        && new HashSet<>(new ArrayList(savedOptions.p)).containsAll(new HashSet<>(new ArrayList(options.p))))) {
                    GoogleSignInAccount account = SignInStorage.getInstance(context).savedAccount();
                    // Times are in seconds: with account.y at 10000, the saved account is accepted
                    // up to second 9699 and rejected from 9700 on.
                    if (account != null && System.currentTimeMillis() / 1000L < account.y + -300L) {
                        savedResult = new SignInResult(account, Status.v);
                    } else {
                        savedResult = null;
                    }
                } else {
                    savedResult = null;
                }
            } else {
                savedResult = null;
            }
            PendingResultWrapper wrapper;
            if (savedResult != null) {
                logger.debug("Eligible saved sign in result found");
                // A found or failed result is handed to a fresh StatusPendingResult through I, so
                // every branch ends with a PendingResultWrapper.
                BasePendingResult result = new StatusPendingResult(apiClient, 0);
                result.I(savedResult);
                wrapper = new PendingResultWrapper(result);
            } else if (failWithoutSaved != 0) {
                SignInResult failedResult = new SignInResult(null, new Status(4, null, null, null));
                BasePendingResult result = new StatusPendingResult(apiClient, 0);
                result.I(failedResult);
                wrapper = new PendingResultWrapper(result);
            } else {
                logger.debug("trySilentSignIn()");
                SilentSignInCall call = new SilentSignInCall(apiClient, context, options);
                // The call is passed to the handler before being wrapped, and serves as its own
                // pending result.
                apiClient.handler.enqueue(0, call);
                wrapper = new PendingResultWrapper(call);
            }
            ResultConverter converter = SignInClient.RESULT_CONVERTER;
            TaskSource taskSource = new TaskSource();
            // The bridge gets the wrapper, a new TaskSource and the shared RESULT_CONVERTER, and
            // is registered on the wrapper's result through E.
            TaskBridge bridge = new TaskBridge(wrapper, taskSource, converter);
            wrapper.result.E(bridge);
        }
        // The client is read again, and this part runs even when the block above was skipped; a
        // null client or a null pendingTask adds no listener.
        SignInClient currentClient = this.owner.signInClient;
        if (currentClient != null) {
            PendingTask task = currentClient.pendingTask();
            if (task != null) {
                DriveSyncManager driveSyncManager = this.owner;
                task.addListener(new ProgressListener(driveSyncManager));
            }
        }
        return Unit.INSTANCE;
    }
}
