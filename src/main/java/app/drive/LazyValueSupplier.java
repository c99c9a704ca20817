package app.drive;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.ViewModelResolver;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.google.android.gms.internal.play_billing.ScopeLookup;
import com.lannetix.are.RichEditText;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import checks.KClassRef;
import checks.ReflectionSupport;
import injection.InjectionScope;
import app.notepad.lock.NoteCalendarFragment;
import app.notepad.lock.NotesFragment;
import app.notepad.lock.PremiumFragment;
import app.notepad.lock.SettingsFragment;
import measure.SizeCalculator;
import app.notes.ops.NoteViewModel;
import viewmodel.CreationExtras;

// Lazy initializer: kind selects which value is built from the captured source.
public final class LazyValueSupplier implements Function0<Object> {
    public final int kind;
    public final Object source;

    /**
     * source must be the type that kind casts it to, or invoke throws ClassCastException.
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
                    // The directory is created on first use; mkdirs does nothing if it already
                    // exists.
                    File file = new File(((NoteStorage) source).appContext.getFilesDir(), "myNote");
                    file.mkdirs();
                    return file;
                }
            case 1:
                ((ComponentActivity) source).reportFullyDrawn();
                return null;
            case 2:
                return RichEditText.lazyInit((RichEditText) source);
            case 3:
                {
                    // Cases 3 to 6 differ only in the fragment type; each resolves the
                    // NoteViewModel scoped to the host activity, so fragments in the same activity
                    // share one instance.
                    ComponentActivity activity = ((NoteCalendarFragment) source).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    InjectionScope scope = ScopeLookup.getScope(activity);
                    KClassRef kClass = ReflectionSupport.getKClass(NoteViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return (NoteViewModel) ViewModelResolver.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 4:
                {
                    ComponentActivity activity = ((NotesFragment) source).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    InjectionScope scope = ScopeLookup.getScope(activity);
                    KClassRef kClass = ReflectionSupport.getKClass(NoteViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return (NoteViewModel) ViewModelResolver.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 5:
                {
                    ComponentActivity activity = ((PremiumFragment) source).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    InjectionScope scope = ScopeLookup.getScope(activity);
                    KClassRef kClass = ReflectionSupport.getKClass(NoteViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return (NoteViewModel) ViewModelResolver.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 6:
                {
                    ComponentActivity activity = ((SettingsFragment) source).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    InjectionScope scope = ScopeLookup.getScope(activity);
                    KClassRef kClass = ReflectionSupport.getKClass(NoteViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return (NoteViewModel) ViewModelResolver.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, scope);
                }
            // Every kind outside 0 to 6 falls here and expects a PatternIndicatorView.
            default:
                {
                    int defaultSize = PatternIndicatorView.defaultSize;
                    View view = (PatternIndicatorView) source;
                    // Size is taken from the content area inside the padding; a 100x80 view with
                    // 10 px padding on every side gives 80 by 60.
                    return SizeCalculator.compute(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                            view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
                }
        }
    }
}
