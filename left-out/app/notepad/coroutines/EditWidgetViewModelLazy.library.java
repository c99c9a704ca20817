// Left out of the build: the widget editor's two Koin `by viewModel()` lazies (WidgetViewModel, kind 0;
// NoteViewModel, other kinds) as R8 compiled them, the body being Koin's inlined resolveViewModel.
// Nothing constructs it: EditWidgetNoteActivity takes both view models through providers.LazyProvider
// (modes 20 and 21), on Koin's public API. Not compiled.
package app.notepad.coroutines;

import app.notes.ops.NoteViewModel;
import app.notes.ops.WidgetViewModel;

import com.rendatra.notepad.ui.activity.EditWidgetNoteActivity;

/**
 * Lazy provider for the widget editor. Kind 0 gives WidgetViewModel and any other kind gives
 * NoteViewModel.
 */
public final class EditWidgetViewModelLazy extends X5.j_2 implements W5.a_2 {
    public final int kind;
    public final EditWidgetNoteActivity activity;
    public EditWidgetViewModelLazy(EditWidgetNoteActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final java.lang.Object b() {
        // Any kind other than 0, negative values included, goes to the default branch and yields
        // NoteViewModel.
        switch (kind) {
            case (0): {
                // Both branches resolve from this activity's ViewModelStore and creation extras.
                // They differ only in the requested class.
                androidx.activity.m_2 owner = this.activity;
                androidx.lifecycle.e0_2 viewModelStore = owner.getViewModelStore();
                i0.b_2 extras = owner.getDefaultViewModelCreationExtras();
                // The activity's injection scope is handed over too, so the view model's own
                // dependencies resolve from it.
                J6.c_2 scope = com.google.android.gms.internal.play_billing.F_2.g(owner);
                X5.d_2 viewModelClass = X5.o_2.a(WidgetViewModel.class);
                // b() keeps no cache of its own, and each call repeats the lookup against the
                // store.
                return com.bumptech.glide.c_2.k(viewModelClass, viewModelStore, extras, scope);
            }
            default: {
                androidx.activity.m_2 owner = this.activity;
                androidx.lifecycle.e0_2 viewModelStore = owner.getViewModelStore();
                i0.b_2 extras = owner.getDefaultViewModelCreationExtras();
                J6.c_2 scope = com.google.android.gms.internal.play_billing.F_2.g(owner);
                X5.d_2 viewModelClass = X5.o_2.a(NoteViewModel.class);
                return com.bumptech.glide.c_2.k(viewModelClass, viewModelStore, extras, scope);
            }
        }
    }
}
