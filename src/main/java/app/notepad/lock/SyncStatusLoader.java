package app.notepad.lock;

import android.text.format.DateUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.rendatra.notepad.R;

import app.ui.binding.SettingsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body (run on Main) that shows the signed-in state on the Sync tab: the rows that need
 * an account come back (SignInResultListener hides them on sign-out), the account's e-mail is
 * shown, and when the tab is being set up the time of the last sync ("sync time") is shown too.
 */
public final class SyncStatusLoader extends SuspendLambda implements Function1<Object, Object> {
    public final PremiumFragment fragment;
    public final boolean showLastSync;

    public SyncStatusLoader(PremiumFragment fragment, boolean showLastSync, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
        this.showLastSync = showLastSync;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SyncStatusLoader(this.fragment, this.showLastSync, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a fresh copy bound to the given continuation, so one instance can be
        // started more than once.
        return ((SyncStatusLoader) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in as the resume value; the body has no suspension point, so
        // it runs from start to end in one call.
        ResultKt.throwOnFailure(result);
        SettingsBinding binding = (SettingsBinding) this.fragment.binding;
        // With no binding there are no views to update, so nothing is shown.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        binding.rowFourth.setVisibility(View.VISIBLE);
        binding.rowSecond.setVisibility(View.VISIBLE);
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.fragment.requireContext());
        // With no signed-in account, or one without an e-mail, the label keeps its previous text.
        if (account != null && account.getEmail() != null) {
            binding.labelThree.setText(account.getEmail());
        }
        long syncTime = this.fragment.getPreferences().sharedPreferences.getLong("sync time", 0L);
        // A stored 0, the default, means no sync has been recorded, so the label is left
        // unchanged.
        if (this.showLastSync && syncTime > 0L) {
            String when = DateUtils.formatDateTime(this.fragment.requireContext(), syncTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
            binding.labelOne.setText(this.fragment.getString(R.string.sync_last_time, when));
        }
        return Unit.INSTANCE;
    }
}
