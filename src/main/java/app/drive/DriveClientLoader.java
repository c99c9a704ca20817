/*
 * Builds the Google Drive client once and caches it on the shared DriveSyncManager, running as a
 * Kotlin suspend lambda. If the manager already holds a client, that client is returned untouched.
 * Otherwise the last Google Sign-In account supplies the account name for a credential limited to
 * the Drive app-data scope, and the built client is stored in the manager's drive field and
 * returned. With no signed-in account nothing is stored and null comes back, so a later run tries
 * again.
 */
package app.drive;

import android.accounts.Account;
import android.content.Context;

import kotlin.ResultKt;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.Drive;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.http.javanet.NetHttpTransport;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.client.util.Joiner;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.util.Preconditions;

public final class DriveClientLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveSyncManager repository;
    public final Context context;

    /**
     * Captures the manager whose drive field is read and filled, and the context used for the
     * account lookup, the credential and the application name.
     */
    public DriveClientLoader(DriveSyncManager driveSyncManager, Context context, Continuation continuation) {
        super(2, continuation);
        this.repository = driveSyncManager;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DriveClientLoader(this.repository, this.context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a fresh copy through create, then runs the body at once with Unit
        // as the resume value.
        return ((DriveClientLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure; on this single step it is Unit.
        ResultKt.throwOnFailure(obj);
        DriveSyncManager driveSyncManager = this.repository;
        if (driveSyncManager.drive == null) {
            Context context = this.context;
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
            // With no signed-in account, building is skipped, so the method returns whatever drive
            // holds, which is null here.
            if (account != null) {
                Collection collection = (Collection) Collections.singletonList("https://www.googleapis.com/auth/drive.appdata");
                Preconditions.checkArgument(collection != null && collection.iterator().hasNext());
                String scopeHeader = "oauth2: " + Joiner.on(' ').join(collection);
                GoogleAccountCredential credentialHolder = new GoogleAccountCredential(context, scopeHeader);
                String email = account.getEmail();
                Account googleAccount;
                if (email == null) {
                    googleAccount = null;
                } else {
                    googleAccount = new Account(email, "com.google");
                }
                // A null email leaves the selected account name null.
                credentialHolder.setSelectedAccountName(googleAccount != null ? googleAccount.name : null);
                driveSyncManager.drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credentialHolder).setApplicationName(context.getString(2131951646))
                        // The Drive server's address is a setting: the local stand-in server
                        // (stubs/app/drive/local) sets it; unset means Google's server.
                        .setRootUrl(System.getProperty("notepad.drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                        .build();
            }
        }
        return driveSyncManager.drive;
    }
}
