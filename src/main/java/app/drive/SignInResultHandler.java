/*
 * Handles the result of a Google Sign-In activity for DriveSyncManager. It reads the account from
 * the returned intent and checks that the Drive app-data scope was granted. If the scope was
 * granted and a PremiumFragment is attached to the manager, it starts a sync-status load and a
 * settings refresh on the main dispatcher and records the sign-in in the fragment's preferences.
 * Otherwise it launches LoadNotesCoroutine in the manager's scope. Failures after the task is
 * obtained are caught and printed.
 */
package app.drive;

import android.content.Intent;

import kotlin.ResultKt;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashSet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.notepad.lock.PremiumFragment;
import app.notepad.lock.SettingsRefreshCoroutine;
import app.notepad.lock.SyncStatusLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.coroutines2.MainDispatcherLogger;

public final class SignInResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent signInIntent;
    public final DriveSyncManager repository;

    public SignInResultHandler(Intent intent, DriveSyncManager driveSyncManager, Continuation continuation) {
        super(2, continuation);
        this.signInIntent = intent;
        this.repository = driveSyncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignInResultHandler(this.signInIntent, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke ignores what invokeSuspend returns and always returns Unit itself.
        SignInResultHandler handler = (SignInResultHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DriveSyncManager repository = this.repository;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Obtaining the task sits outside the try, so only exceptions from reading its result
        // onward are caught.
        Task success = GoogleSignIn.getSignedInAccountFromIntent(this.signInIntent);
        try {
            // getResult throws when the sign-in task did not succeed, which lands in the catch
            // below with nothing launched.
            GoogleSignInAccount account = (GoogleSignInAccount) success.getResult();
            Scope[] scopes = {new Scope("https://www.googleapis.com/auth/drive.appdata")};
            boolean hasScopes;
            // A null account counts as lacking the scope and takes the LoadNotesCoroutine branch.
            if (account == null) {
                hasScopes = false;
            } else {
                HashSet requestedScopes = new HashSet<>();
                Collections.addAll(requestedScopes, scopes);
                // Extra granted scopes are accepted; the check fails only when drive.appdata is
                // missing from the granted set.
                hasScopes = new HashSet<>(account.getGrantedScopes()).containsAll(requestedScopes);
            }
            if (hasScopes) {
                PremiumFragment premiumFragment = repository.fragment;
                // With no fragment attached, a granted sign-in launches nothing and the preference
                // stays unset.
                if (premiumFragment != null) {
                    SyncStatusLoader syncStatusLoader = new SyncStatusLoader(premiumFragment, false, null);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    // launch does not wait for SyncStatusLoader, so the preference write and the
                    // second launch go ahead without its result.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> MainDispatcherLogger.INSTANCE.log(syncStatusLoader, c));
                    premiumFragment.getPreferences().putBoolean("is sign in", true);
                    SettingsRefreshCoroutine settingsRefresh = new SettingsRefreshCoroutine(premiumFragment, null);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> MainDispatcherLogger.INSTANCE.log(settingsRefresh, c));
                }
            } else {
                // Runs in the manager's own scope, unlike the two launches above, each of which
                // gets a new main-dispatcher scope.
                BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new LoadNotesCoroutine(repository).invoke(c));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (repository.fragment != null) {
                Intrinsics.checkNotNullParameter(e.toString(), "error");
            }
        }
        return Unit.INSTANCE;
    }
}
