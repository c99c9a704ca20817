package providers;

import androidx.activity.ComponentActivity;

import app.coroutines2.PreferenceStore;
import app.drive.LockManager;
import app.notes.ops.NoteViewModel;
import app.notes.ops.NotesRepository;
import app.notes.ops.NoteListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * The producer behind the activities' Koin lazies ({@code by viewModel()} / {@code by inject()}),
 * which R8 merged under several names (LazyProvider, ViewModelInit, LazyInitializer,
 * ViewModelInitializer, AppearanceInitializer, and the detail-settings and widget-editor ones):
 * modes 4, 6, 9, 11, 14, 17 and 21 resolve the NoteViewModel bound to the activity, mode 1 the
 * theme/appearance view model (NotesRepository), mode 20 the widget editor's view model (NoteListViewModel), mode
 * 15 the injected LockManager, and the injected ones (0, 7, 8, 10, 13, 16) the PreferenceStore.
 */
public final class LazyProvider implements Function0<Object> {
    public final ComponentActivity activity;
    public final int mode;

    public LazyProvider(ComponentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // The activity's Koin scope serves both the view models and the injected objects.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.activity);
        switch (this.mode) {
            case 1:
                // View models are kept in the activity's ViewModelStore. Later calls for the same
                // class return the kept instance until the store is cleared.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotesRepository.class), this.activity.getViewModelStore(), null, this.activity.getDefaultViewModelCreationExtras(), null, scope, null);
            case 4:
            case 6:
            case 9:
            case 11:
            case 14:
            case 17:
            case 21:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NoteViewModel.class), this.activity.getViewModelStore(), null, this.activity.getDefaultViewModelCreationExtras(), null, scope, null);
            case 20:
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NoteListViewModel.class), this.activity.getViewModelStore(), null, this.activity.getDefaultViewModelCreationExtras(), null, scope, null);
            case 15:
                // LockManager comes straight from the scope, like the store, and not from a
                // ViewModelStore.
                return scope.get(Reflection.getOrCreateKotlinClass(LockManager.class), null, null);
            // Every mode not listed above, including an unknown one, yields the PreferenceStore
            // instead of failing here.
            default:
                return scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        }
    }
}
