/*
 * Supplies values on demand for several unrelated callers, each of which fixes a kind when it
 * builds the supplier. The captured source is cast to the type that its kind expects. A mismatched
 * pair therefore fails with a ClassCastException when invoke runs, not at construction.
 */
package app.drive;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.lannetix.are.RichEditText;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import app.notes.ops.NoteViewModel;

// Lazy initializer: kind selects which value is built from the captured source.
public final class LazyValueSupplier implements Function0<Object> {
    public final int kind;
    public final Object source;

    /**
     * Takes the source first and the kind second.
     */
    public LazyValueSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 expects a NoteStorage and returns the myNote directory under the
                    // app's files directory.
                    File file = new File(((NoteStorage) source).appContext.getFilesDir(), "myNote");
                    // The result of mkdirs is ignored, so the File is returned whether or not a
                    // directory was created here.
                    file.mkdirs();
                    return file;
                }
            // Kind 1 only reports the activity as fully drawn, and its value is null.
            case 1:
                ((ComponentActivity) source).reportFullyDrawn();
                return null;
            case 2:
                return RichEditText.lazyInit((RichEditText) source);
            case 3:
            case 4:
            case 5:
            case 6:
                {
                    // Cases 3 to 6 are the NoteCalendarFragment, NotesFragment, PremiumFragment and
                    // SettingsFragment view models: the NoteViewModel scoped to the host activity
                    // (Koin's activityViewModel), so fragments in the same activity share one.
                    ComponentActivity activity = ((Fragment) source).requireActivity();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NoteViewModel.class),
                            activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(), null, scope, null);
                }
            // Any kind outside 0 to 6 throws IllegalArgumentException naming the kind.
            default:
                throw new IllegalArgumentException("LazyValueSupplier kind " + this.kind);
        }
    }
}
