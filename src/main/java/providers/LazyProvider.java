package providers;

import androidx.activity.ComponentActivity;

import app.coroutines2.PreferenceStore;
import app.notes.ops.NoteViewModel;
import app.notes.ops.NotesRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * The producer behind the activities' Koin lazies ({@code by viewModel()} / {@code by inject()}):
 * mode 10 resolves the PreferenceStore, 11 the theme/appearance view model (NotesRepository), 8 and 9
 * the NoteViewModel bound to the activity.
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
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.activity);
        if (this.mode == 10) {
            return scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        }
        if (this.mode == 11) {
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotesRepository.class), this.activity.getViewModelStore(), null, this.activity.getDefaultViewModelCreationExtras(), null, scope, null);
        }
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NoteViewModel.class), this.activity.getViewModelStore(), null, this.activity.getDefaultViewModelCreationExtras(), null, scope, null);
    }
}
