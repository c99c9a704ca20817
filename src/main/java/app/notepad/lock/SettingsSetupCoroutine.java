/*
 * Runs the one-time setup of the settings screen for PremiumFragment. It stores a
 * FirebaseAnalytics instance and a new Rc on the fragment, which SettingsClickListener case 3 and
 * ActivityResultListener kind 0 later read. It also loads a native ad into adContainer and
 * registers the fragment on DriveSyncManager. Preferences then decide what is shown: the sign-in
 * flag starts SyncStatusLoader, "auto sync mode" sets the toggle, and the premium flag with
 * offerPeriod picks the subscription labels. Finally each row and button gets a
 * SettingsClickListener whose number selects its behaviour.
 */
package app.notepad.lock;

import app.coroutines2.MainDispatcherLogger;
import app.drive.DriveSyncManager;
import app.nativead.NativeAdLoader;

import app.ui.binding.SettingsBinding;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.rendatra.notepad.R;
import com.google.android.gms.internal.ads.Rc;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import adevents.NativeAdCallback;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import androidx.viewbinding.ViewBinding;

import app.listeners.SwitchCheckListener;

public final class SettingsSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumFragment fragment;

    public SettingsSetupCoroutine(PremiumFragment premiumFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final PremiumFragment fragment = this.fragment;
        fragment.analytics = FirebaseAnalytics.getInstance(fragment.requireContext());
        final NativeAdLoader nativeAdLoader = new NativeAdLoader(15);
        final FragmentActivity requireActivity = fragment.requireActivity();
        final ViewBinding rootProvider = fragment.binding;
        // fragment.binding is cast to SettingsBinding throughout, so this must run after the view
        // binding exists. A null binding throws at this first use.
        nativeAdLoader.loadNativeAd(requireActivity, ((SettingsBinding) rootProvider).adContainer, R.layout.item_custom_native_ad_mini, new NativeAdCallback(1));
        final DriveSyncManager driveSyncManager = fragment.getConfig();
        driveSyncManager.fragment = fragment;
        if (fragment.getPreferences().preferences.getBoolean("is sign in", false)) {
            final SyncStatusLoader syncStatusLoader = new SyncStatusLoader(fragment, true, null);
            // SyncStatusLoader, created with true, runs through MainDispatcherLogger.log on a new
            // Main-dispatcher scope rather than the manager's scope, and only for a signed-in
            // user.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MainDispatcherLogger.INSTANCE.log(syncStatusLoader, c));
        }
        final ViewBinding rootProvider2 = fragment.binding;
        final SettingsBinding settingsBinding = (SettingsBinding) rootProvider2;
        // The saved state is applied before the change listener is attached further down, so
        // restoring it does not trigger SwitchCheckListener.
        settingsBinding.toggle.setChecked(fragment.getPreferences().preferences.getBoolean("auto sync mode", false));
        final Context requireContext = fragment.requireContext();
        final FragmentActivity requireActivity2 = fragment.requireActivity();
        // ActivityResultListener kind 0 acts only once this field is set.
        fragment.adLoader = new Rc(requireContext, requireActivity2, fragment);
        final ViewBinding rootProvider3 = fragment.binding;
        final SettingsBinding settingsBinding2 = (SettingsBinding) rootProvider3;
        if (fragment.getPreferences().isPremium()) {
            final SharedPreferences sharedPreferences = fragment.getPreferences().preferences;
            String s = "";
            // A missing key yields "", and a null value is also mapped to "", so s is never null
            // at the switch.
            final String string = sharedPreferences.getString("offerPeriod", "");
            if (string != null) {
                s = string;
            }
            // The case constants are the hashCodes of the compared strings, and each branch
            // rechecks with equals. For example, "P1Y" sets labelTwo to sub_annual and shows
            // groupTwo, while "LIFETIME" sets sub_lifetime and hides groupTwo. An empty or unknown
            // period matches nothing, leaving labelTwo's text and groupTwo's visibility unchanged.
            switch (s.hashCode()) {
                case 78476:
                    if (s.equals("P1M")) {
                        final SettingsBinding settingsBinding3 = (SettingsBinding) fragment.binding;
                        settingsBinding3.labelTwo.setText(R.string.sub_monthly);
                        final SettingsBinding settingsBinding4 = (SettingsBinding) fragment.binding;
                        settingsBinding4.groupTwo.setVisibility(0);
                    }
                    break;
                case 78488:
                    if (s.equals("P1Y")) {
                        final SettingsBinding settingsBinding5 = (SettingsBinding) fragment.binding;
                        settingsBinding5.labelTwo.setText(R.string.sub_annual);
                        final SettingsBinding settingsBinding6 = (SettingsBinding) fragment.binding;
                        settingsBinding6.groupTwo.setVisibility(0);
                    }
                    break;
                case 1743197129:
                    if (s.equals("LIFETIME")) {
                        final SettingsBinding settingsBinding7 = (SettingsBinding) fragment.binding;
                        settingsBinding7.labelTwo.setText(R.string.sub_lifetime);
                        final SettingsBinding settingsBinding8 = (SettingsBinding) fragment.binding;
                        settingsBinding8.groupTwo.setVisibility(8);
                    }
                    break;
            }
            final ViewBinding rootProvider16 = fragment.binding;
            ((SettingsBinding) rootProvider16).labelFour.setVisibility(8);
            final ViewBinding rootProvider17 = fragment.binding;
            final SettingsBinding settingsBinding15 = (SettingsBinding) rootProvider17;
            settingsBinding15.labelTwo.setVisibility(0);
        }
        else {
            // Non-premium users see labelFour, which opens BillingActivity through action 5, while
            // labelTwo and groupTwo are hidden.
            final ViewBinding rootProvider18 = fragment.binding;
            final SettingsBinding settingsBinding16 = (SettingsBinding) rootProvider18;
            settingsBinding16.labelFour.setVisibility(0);
            final ViewBinding rootProvider19 = fragment.binding;
            final SettingsBinding settingsBinding17 = (SettingsBinding) rootProvider19;
            settingsBinding17.labelTwo.setVisibility(8);
            final ViewBinding rootProvider20 = fragment.binding;
            final SettingsBinding settingsBinding18 = (SettingsBinding) rootProvider20;
            settingsBinding18.groupTwo.setVisibility(8);
        }
        final ViewBinding rootProvider21 = fragment.binding;
        final SettingsBinding settingsBinding19 = (SettingsBinding) rootProvider21;
        // The action numbers map to SettingsClickListener cases. rowFifth, rowFourth and iconRight
        // handle the sign-in-dependent drive actions 7, 8 and 9, and the three buttons run 10 to
        // 12. rowSixth's 13 reaches the trash default, and rowThird and rowFirst open favourites
        // and archive.
        settingsBinding19.toggle.setOnCheckedChangeListener(new SwitchCheckListener(fragment, 2));
        settingsBinding19.rowFifth.setOnClickListener(new SettingsClickListener(fragment, 7));
        settingsBinding19.rowFourth.setOnClickListener(new SettingsClickListener(fragment, 8));
        settingsBinding19.iconRight.setOnClickListener(new SettingsClickListener(fragment, 9));
        settingsBinding19.cancelButton.setOnClickListener(new SettingsClickListener(fragment, 10));
        settingsBinding19.resetButton.setOnClickListener(new SettingsClickListener(fragment, 11));
        settingsBinding19.saveButton.setOnClickListener(new SettingsClickListener(fragment, 12));
        settingsBinding19.rowSixth.setOnClickListener(new SettingsClickListener(fragment, 13));
        settingsBinding19.rowThird.setOnClickListener(new SettingsClickListener(fragment, 0));
        settingsBinding19.rowFirst.setOnClickListener(new SettingsClickListener(fragment, 1));
        settingsBinding19.labelFour.setOnClickListener(new SettingsClickListener(fragment, 5));
        // groupTwo opens subscription management through case 6. It is made visible only in the
        // monthly and annual branches above.
        settingsBinding19.groupTwo.setOnClickListener(new SettingsClickListener(fragment, 6));
        final ViewBinding rootProvider22 = fragment.binding;
        final SettingsBinding settingsBinding20 = (SettingsBinding) rootProvider22;
        // groupOne, groupFour and groupThree open feedback, the widget guide and detail settings.
        settingsBinding20.groupOne.setOnClickListener(new SettingsClickListener(fragment, 2));
        settingsBinding20.groupFour.setOnClickListener(new SettingsClickListener(fragment, 3));
        settingsBinding20.groupThree.setOnClickListener(new SettingsClickListener(fragment, 4));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance bound to the continuation and runs its body immediately with
        // Unit. The scope argument is cast but not kept.
        SettingsSetupCoroutine coroutine = (SettingsSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
