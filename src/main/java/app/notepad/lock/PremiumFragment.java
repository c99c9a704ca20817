/*
 * Lazily builds its dependencies and registers four activity-result launchers in the constructor,
 * then runs a backup sync and shows the billing offer state in the bound settings views. The
 * launchers are registered during construction because AndroidX only accepts
 * registerForActivityResult before the fragment is created. startLoading checks the network
 * monitor, starts the sync icon spinning, sets the status text, then enqueues a backup through
 * NoteViewModel with a completion callback. showLoading and updateOfferPeriod switch the same
 * three views in opposite directions. onResume notifies a MainActivity host before the superclass
 * resumes.
 */
package app.notepad.lock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import base.BindingFragment;
import billing.BillingListener;
import androidx.viewbinding.ViewBinding;
import common.DispatchLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.ui.binding.SettingsBinding;
import kotlinx.coroutines.CoroutineStart;
import app.drive.DriveSyncManager;
import app.drive.LazyValueSupplier;
import app.drive.NetworkMonitor;
import purchase.PurchaseResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.coroutines2.PreferenceStore;
import app.notes.ops.NoteViewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.rendatra.notepad.ui.activity.MainActivity;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Of the BillingListener callbacks, only showLoading and updateOfferPeriod change the screen;
 * onBillingReady, onPurchaseUpdated and onPurchaseRestored have empty bodies.
 */
public final class PremiumFragment extends BindingFragment<SettingsBinding> implements BillingListener {
    public FirebaseAnalytics analytics;
    public Rc adLoader;
    /**
     * Built with Kotlin's default lazy, which is synchronized, so the supplier runs once on first
     * getValue.
     */
    public final Lazy viewModel;
    /**
     * The next three are typed as Object and cast back to Lazy in their getters; the casts there
     * show which type each one yields.
     */
    public final Object preferencesLazy;
    public final Object driveSyncLazy;
    public final Object networkLazy;
    public final ActivityResultLauncher signInLauncher;
    public final ActivityResultLauncher restoreLauncher;
    public final ActivityResultLauncher backupLauncher;
    public final ActivityResultLauncher importLauncher;

    public PremiumFragment() {
        LazyValueSupplier supplier = new LazyValueSupplier(this, 5);
        this.viewModel = LazyKt.lazy(supplier);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED runs each DependencyProvider at most once, even if two threads read the
        // value at the same time. Index 0 yields the PreferenceStore, 1 the DriveSyncManager and 2
        // the NetworkMonitor, matching the casts below.
        this.preferencesLazy = LazyKt.lazy(lazyThreadSafetyMode, new DependencyProvider(this, 0));
        this.driveSyncLazy = LazyKt.lazy(lazyThreadSafetyMode, new DependencyProvider(this, 1));
        this.networkLazy = LazyKt.lazy(lazyThreadSafetyMode, new DependencyProvider(this, 2));
        // Each launcher gets its own ActivityResultListener, told apart by the index 0 to 3, so
        // every launcher must keep its index.
        ActivityResultLauncher signIn = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 0));
        this.signInLauncher = signIn;
        ActivityResultLauncher restore = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 1));
        this.restoreLauncher = restore;
        ActivityResultLauncher backup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 2));
        this.backupLauncher = backup;
        ActivityResultLauncher importResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 3));
        this.importLauncher = importResult;
    }

    public final PreferenceStore getPreferences() {
        return (PreferenceStore) ((Lazy) this.preferencesLazy).getValue();
    }

    public final DriveSyncManager getConfig() {
        return (DriveSyncManager) ((Lazy) this.driveSyncLazy).getValue();
    }

    public final void onError(String error) {
    }

    public final void startLoading() {
        // When offline, only a message is shown: the icon does not spin and no backup is queued.
        if (((NetworkMonitor) ((Lazy) this.networkLazy).getValue()).isOnline()) {
            View viewSync = ((SettingsBinding) this.binding).syncIcon;
            // Pivot type 1 is RELATIVE_TO_SELF, so the icon turns a full 360 degrees about its own
            // centre.
            Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                    1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(1000);
            // -1 is Animation.INFINITE, and with the linear interpolator the icon turns once per
            // second at an even speed. Nothing in this method stops it.
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            viewSync.startAnimation(rotateAnimation);
            SettingsBinding settingsBinding = (SettingsBinding) this.binding;
            String string = getString(2131952077);
            settingsBinding.syncStatusText.setText(string);
            // Creates the view model before the backup is started.
            this.viewModel.getValue();
            Context context = requireContext();
            // Passed to enqueueBackup as the callback for when the backup finishes.
            DispatchLambda onFinished = new DispatchLambda(this, 18);
            NoteViewModel.enqueueBackup(context, onFinished);
        } else {
            showMessage(getString(2131952004));
        }
    }

    @Override
    public final void showLoading() {
        ((SettingsBinding) this.binding).loadingView.setVisibility(0);
        ((SettingsBinding) this.binding).offerPeriodText.setVisibility(4);
        ((SettingsBinding) this.binding).offerDetailsView.setVisibility(8);
    }

    @Override
    public final void onBillingReady() {
    }

    @Override
    public final void onPurchaseUpdated(PurchaseResult purchase) {
    }

    @Override
    public final void onPurchaseRestored(PurchaseResult purchase) {
    }

    @Override
    public final void updateOfferPeriod() {
        // Defaults to an empty string, and the null check covers a null return, so the switch
        // below never gets null.
        String offerPeriod = getPreferences().prefs.getString("offerPeriod", "");
        if (offerPeriod == null) {
            offerPeriod = "";
        }
        // An empty or unknown code matches no case and leaves the previous text in place, but the
        // views below are still revealed.
        switch (offerPeriod) {
            case "P1M":
                ((SettingsBinding) this.binding).offerPeriodText.setText(2131951765);
                break;
            case "P1Y":
                ((SettingsBinding) this.binding).offerPeriodText.setText(2131952126);
                break;
            case "LIFETIME":
                ((SettingsBinding) this.binding).offerPeriodText.setText(2131951724);
                break;
        }
        ((SettingsBinding) this.binding).loadingView.setVisibility(4);
        ((SettingsBinding) this.binding).offerPeriodText.setVisibility(0);
        ((SettingsBinding) this.binding).offerDetailsView.setVisibility(0);
    }

    @Override
    public final void initMain() {
        // lifecycleScope cancels the setup coroutine when the fragment's lifecycle is destroyed.
        // The coroutine is started on the main dispatcher because it touches views.
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> new SettingsSetupCoroutine(this, null).invoke(s, c));
    }

    @Override
    public final void onResume() {
        FragmentActivity fragmentActivity = requireActivity();
        MainActivity activity;
        // A host that is not a MainActivity gets no notification; the superclass is still resumed.
        if (fragmentActivity instanceof MainActivity) {
            activity = (MainActivity) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onFragmentResumed();
        }
        super.onResume();
    }

    @Override
    public final SettingsBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so group only supplies layout parameters and the fragment
        // machinery attaches the view.
        return SettingsBinding.bind(inflater.inflate(2131558502, group, false));
    }
}
