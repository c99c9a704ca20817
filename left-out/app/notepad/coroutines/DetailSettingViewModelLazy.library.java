// Left out of the build: Koin's inlined by-viewModel / inject() lazies (koin-android getKoinScope,
// KClass lookup, resolveViewModel under minified names), a stale duplicate of providers.LazyProvider
// that nothing in the app constructs. Library internals, kept verbatim; not compiled.
package app.notepad.coroutines;

import app.drive.LockManager;
import app.coroutines2.PreferenceStore;
import app.notes.ops.NoteViewModel;

import com.rendatra.notepad.ui.activity.DetailSettingActivity;

/**
 * Lazy provider for the settings screen. It follows the same kind rules as EditorViewModelLazy.
 */
public final class DetailSettingViewModelLazy extends X5.j_2 implements W5.a_2 {
    public final int kind;
    public final DetailSettingActivity activity;
    public DetailSettingViewModelLazy(DetailSettingActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    // kinds 0 and 1 resolve injected objects, any other kind the activity's view model
    @Override
    public final java.lang.Object b() {
        // A kind outside 0 and 1 does not throw. It falls through to the view model.
        switch (kind) {
            case (0):
                // Nothing is cached here, and each call of b() repeats the lookup.
                return com.google.android.gms.internal.play_billing.F_2.g(this.activity).a(null, null, X5.o_2.a(LockManager.class));
            case (1):
                return com.google.android.gms.internal.play_billing.F_2.g(this.activity).a(null, null, X5.o_2.a(PreferenceStore.class));
        }
        // The view model is resolved from this activity's own ViewModelStore and creation extras.
        // Its scope is therefore the activity, not the injection container.
        androidx.activity.m_2 owner = this.activity;
        androidx.lifecycle.e0_2 viewModelStore = owner.getViewModelStore();
        i0.b_2 extras = owner.getDefaultViewModelCreationExtras();
        // The activity's injection scope is passed as well, so the view model's own dependencies
        // resolve from the same container as kinds 0 and 1.
        J6.c_2 scope = com.google.android.gms.internal.play_billing.F_2.g(owner);
        X5.d_2 viewModelClass = X5.o_2.a(NoteViewModel.class);
        return com.bumptech.glide.c_2.k(viewModelClass, viewModelStore, extras, scope);
    }
}
