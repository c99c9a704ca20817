/*
 * Handles activity results for PremiumFragment, with the kind chosen at construction picking one
 * of four reactions. Kind 0 starts a BillingClient connection through the fragment's adLoader,
 * kind 1 hands the returned intent to IntentDispatcherKt.dispatchIntent on the DriveSyncManager
 * scope, kind 2 sets selectedNotes on the NoteViewModel, and any other kind recreates the host
 * activity.
 */
package app.notepad.lock;

import app.drive.DriveSyncManager;
import app.drive.IntentDispatcherKt;
import app.notes.ops.NoteViewModel;
import app.state.MultiDispatcher;

import android.content.Intent;

import com.google.android.gms.internal.ads.Rc;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.BuildersKt;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;

public final class ActivityResultListener implements ActivityResultCallback {
    public final int kind;
    public final PremiumFragment fragment;

    public ActivityResultListener(PremiumFragment premiumFragment, int i) {
        this.kind = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = kind;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                // adLoader stays null until SettingsSetupCoroutine assigns it, so a result
                // arriving before setup skips the connection instead of failing.
                Rc rc = fragment.adLoader;
                if (rc != null) {
                    MultiDispatcher dispatcher = new MultiDispatcher(rc, 5);
                    ((BillingClient) rc.v).startConnection(dispatcher);
                }
                return;
            case 1:
                DriveSyncManager manager = fragment.getConfig();
                // This case ignores the result code. The data intent, which may be null, is
                // captured here and dispatched later inside the coroutine launched on the
                // manager's scope.
                final Intent intent = activityResult.getData();
                BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> IntentDispatcherKt.dispatchIntent(manager, intent, c));
                return;
            case 2:
                // -1 is Activity.RESULT_OK, so a cancelled result leaves the selection untouched.
                if (activityResult.getResultCode() == -1) {
                    final NoteViewModel viewModel = (NoteViewModel) fragment.viewModel.getValue();
                    final Unit unit = Unit.INSTANCE;
                    viewModel.selectedNotes.setValue(unit);
                    return;
                }
                return;
            default:
                if (activityResult.getResultCode() == -1) {
                    // Recreating rebuilds the activity together with its fragments, but only after
                    // a successful result.
                    fragment.requireActivity().recreate();
                    return;
                }
                return;
        }
    }

}
