/*
 * Routes each settings-screen click to one action, selected by the integer given at construction
 * and matched in a switch over 0 to 12, with every other value falling to the trash screen. Screen
 * actions build an Intent against the fragment's context and either start it directly or launch it
 * through one of the fragment's ActivityResultLaunchers, so the fragment receives a result. Drive
 * actions fetch the DriveSyncManager from the fragment, read its "is sign in" preference where the
 * action depends on it, and launch a coroutine object on the manager's scope.
 */
package app.notepad.lock;

import app.drive.DriveInitCoroutine;
import app.drive.DriveSyncManager;
import app.drive.DriveSyncStarter;
import app.drive.NotifyListenerCoroutine;
import app.drive.RefreshNotesCoroutine;
import app.coroutines2.PreferenceStore;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.rendatra.notepad.R;
import com.rendatra.notepad.ui.activity.ArchiveNotesActivity;
import com.rendatra.notepad.ui.activity.BillingActivity;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;
import com.rendatra.notepad.ui.activity.FavouriteNotesActivity;
import com.rendatra.notepad.ui.activity.FeedbackActivity;
import com.rendatra.notepad.ui.activity.GuideCreateWidgetActivity;
import com.rendatra.notepad.ui.activity.TrashNotesActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. SettingsSetupCoroutine pairs each value with one view, and its value 13
     * reaches the default branch.
     */
    public final int action;
    public final PremiumFragment fragment;

    public SettingsClickListener(PremiumFragment premiumFragment, int i) {
        this.action = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PremiumFragment fragment = this.fragment;
                Context requireContext = fragment.requireContext();
                Intent intent = new Intent(requireContext, FavouriteNotesActivity.class);
                // Favourites, archive (case 1) and trash (default) all go through backupLauncher,
                // so the single callback registered with that launcher handles results from all
                // three screens.
                ActivityResultLauncher activityResultLauncher = fragment.backupLauncher;
                activityResultLauncher.launch(intent);
                return;
            case 1:
                PremiumFragment fragment2 = this.fragment;
                Context requireContext2 = fragment2.requireContext();
                Intent intent2 = new Intent(requireContext2, ArchiveNotesActivity.class);
                ActivityResultLauncher activityResultLauncher2 = fragment2.backupLauncher;
                activityResultLauncher2.launch(intent2);
                return;
            case 2:
                Fragment fragment3 = this.fragment;
                Context requireContext3 = fragment3.requireContext();
                // No result is collected here, so the activity is started directly.
                fragment3.startActivity(new Intent(requireContext3, FeedbackActivity.class));
                return;
            case 3:
                PremiumFragment fragment4 = this.fragment;
                // The logging is wrapped so that any Throwable from analytics becomes a discarded
                // Result failure and the guide still opens. While analytics is null, because setup
                // has not assigned it yet, nothing is logged.
                try {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = fragment4.analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("Note_Open_Guide_Widget_From_Setting", bundle);
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                Context requireContext4 = fragment4.requireContext();
                fragment4.startActivity(new Intent(requireContext4, GuideCreateWidgetActivity.class));
                return;
            case 4:
                PremiumFragment fragment5 = this.fragment;
                Context requireContext5 = fragment5.requireContext();
                Intent intent3 = new Intent(requireContext5, DetailSettingActivity.class);
                // The detail settings screen reports back through importLauncher rather than
                // backupLauncher.
                ActivityResultLauncher activityResultLauncher3 = fragment5.importLauncher;
                activityResultLauncher3.launch(intent3);
                return;
            case 5:
                Fragment fragment6 = this.fragment;
                Bundle bundle2 = new Bundle();
                // This case gets its own FirebaseAnalytics instance rather than using the
                // fragment's analytics field, so the event is logged even before setup assigns
                // that field.
                FirebaseAnalytics.getInstance(fragment6.requireContext()).logEvent("Note_Click_Unlock_Premium", bundle2);
                final Context requireContext6 = fragment6.requireContext();
                fragment6.startActivity(new Intent(requireContext6, BillingActivity.class));
                return;
            case 6:
                PremiumFragment fragment7 = this.fragment;
                try {
                    // The subscription-management URI has this app's package name appended as its
                    // final query value. If no app can handle the VIEW intent, a short toast
                    // (length 0) shows subscription_not_found and the stack trace is printed.
                    Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions?sku=pro_sub&package=".concat(fragment7.requireContext().getPackageName()));

                    final Intent intent4 = new Intent("android.intent.action.VIEW", parse);
                    fragment7.signInLauncher.launch(intent4);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment7.requireContext(), fragment7.getString(R.string.subscription_not_found), 0).show();
                    e.printStackTrace();
                }
                return;
            case 7:
                PremiumFragment premiumFragment4 = this.fragment;
                DriveSyncManager driveSyncManager = premiumFragment4.getConfig();
                // A missing "is sign in" key reads as false, so that case counts as signed out.
                // NotifyListenerCoroutine then runs with restoreLauncher, while a signed-in click
                // on this row does nothing.
                if (!((PreferenceStore) ((Lazy) driveSyncManager.preferencesLazy).getValue()).preferences.getBoolean("is sign in", false)) {
                    ActivityResultLauncher activityResultLauncher4 = premiumFragment4.restoreLauncher;
                    NotifyListenerCoroutine notifyListenerCoroutine4 = new NotifyListenerCoroutine(driveSyncManager, activityResultLauncher4, null);
                    BuildersKt.launch(driveSyncManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> notifyListenerCoroutine4.invoke(c));
                    return;
                }
                return;
            case 8:
                DriveSyncManager driveSyncManager2 = this.fragment.getConfig();
                // This is the opposite check: RefreshNotesCoroutine runs only for a signed-in
                // user, and a signed-out click is ignored.
                if (((PreferenceStore) ((Lazy) driveSyncManager2.preferencesLazy).getValue()).preferences.getBoolean("is sign in", false)) {
                    RefreshNotesCoroutine refreshNotesCoroutine2 = new RefreshNotesCoroutine(driveSyncManager2, null);
                    BuildersKt.launch(driveSyncManager2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> refreshNotesCoroutine2.invoke(c));
                    return;
                }
                return;
            case 9:
                PremiumFragment premiumFragment2 = this.fragment;
                DriveSyncManager driveSyncManager3 = premiumFragment2.getConfig();
                // The signed-out path is the same as in case 7. When the user is signed in, it
                // calls startLoading on the fragment instead, which is the same call
                // SettingsRefreshCoroutine makes.
                if (!((PreferenceStore) ((Lazy) driveSyncManager3.preferencesLazy).getValue()).preferences.getBoolean("is sign in", false)) {
                    ActivityResultLauncher activityResultLauncher5 = premiumFragment2.restoreLauncher;
                    NotifyListenerCoroutine notifyListenerCoroutine2 = new NotifyListenerCoroutine(driveSyncManager3, activityResultLauncher5, null);
                    BuildersKt.launch(driveSyncManager3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> notifyListenerCoroutine2.invoke(c));
                    return;
                }
                premiumFragment2.startLoading();
                return;
            case 10:
                DriveSyncManager driveSyncManager4 = this.fragment.getConfig();
                // Cases 10 and 11 are identical: both launch a new DriveSyncStarter on the manager
                // scope without checking sign-in state.
                DriveSyncStarter driveSyncStarter = new DriveSyncStarter(driveSyncManager4, null);
                BuildersKt.launch(driveSyncManager4.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> driveSyncStarter.invoke(c));
                return;
            case 11:
                DriveSyncManager driveSyncManager5 = this.fragment.getConfig();
                DriveSyncStarter driveSyncStarter2 = new DriveSyncStarter(driveSyncManager5, null);
                BuildersKt.launch(driveSyncManager5.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> driveSyncStarter2.invoke(c));
                return;
            case 12:
                DriveSyncManager driveSyncManager6 = this.fragment.getConfig();
                // The DriveInitCoroutine is built inside the launched block, so its instance is
                // created when the coroutine body starts rather than at click time.
                BuildersKt.launch(driveSyncManager6.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new DriveInitCoroutine(driveSyncManager6, null).invoke(c));
                return;
            default:
                // Reached by 13, which rowSixth uses, and by any other value not listed above.
                PremiumFragment fragment8 = this.fragment;
                Context requireContext8 = fragment8.requireContext();
                Intent intent5 = new Intent(requireContext8, TrashNotesActivity.class);
                ActivityResultLauncher activityResultLauncher7 = fragment8.backupLauncher;
                activityResultLauncher7.launch(intent5);
                return;
        }
    }
}
