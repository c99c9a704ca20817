// Not compiled. The lazy initializer classes the Kotlin compiler generated for CreateNotepadActivity's
// Koin delegates (`by inject()` for kinds 0 and 1, `by viewModel()` for NoteViewModel), with Koin's
// internals (get(), resolveViewModel) inlined under minified names. The delegates' Kotlin source is
// in CreateNotepadActivity.kt and compiles them anew; nothing constructs this class. Kept verbatim.
package app.notepad.coroutines;

import app.drive.LockManager;
import app.coroutines2.PreferenceStore;
import app.notes.ops.NoteViewModel;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

/**
 * Lazy provider for the editor screen. The kind chosen at construction decides what b() returns.
 */
public final class EditorViewModelLazy extends X5.j_2 implements W5.a_2 {
    public final int kind;
    public final CreateNotepadActivity activity;
    /**
     * The activity given here is the one every later call of b() resolves against.
     */
    public EditorViewModelLazy(CreateNotepadActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    // kinds 0 and 1 resolve injected objects, any other kind the activity's view model
    @Override
    public final java.lang.Object b() {
        // Kinds 0 and 1 read from the same activity scope and differ only in the class requested.
        // Any other kind never throws here.
        switch (kind) {
            case (0):
                return com.google.android.gms.internal.play_billing.F_2.g(this.activity).a(null, null, X5.o_2.a(LockManager.class));
            case (1):
                return com.google.android.gms.internal.play_billing.F_2.g(this.activity).a(null, null, X5.o_2.a(PreferenceStore.class));
        }
        // The view model is resolved from this activity's own ViewModelStore and default creation
        // extras. Its scope is therefore the activity, not the injection container.
        androidx.activity.m_2 owner = this.activity;
        androidx.lifecycle.e0_2 viewModelStore = owner.getViewModelStore();
        i0.b_2 extras = owner.getDefaultViewModelCreationExtras();
        // The activity's injection scope is passed along, so the view model's dependencies come
        // from the same container.
        J6.c_2 scope = com.google.android.gms.internal.play_billing.F_2.g(owner);
        X5.d_2 viewModelClass = X5.o_2.a(NoteViewModel.class);
        return com.bumptech.glide.c_2.k(viewModelClass, viewModelStore, extras, scope);
    }
}
