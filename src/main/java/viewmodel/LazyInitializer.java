/*
 * Resolves a Koin view model for a fragment each time the lazy is first read, placing it in the
 * store of whatever owner the producer returns.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.notes.ops.BackgroundViewModel;
import app.notes.ops.NotesRepository;

/**
 * Koin's viewModel() lazy for a fragment: kind 3 resolves the theme view model, kind 4 the
 * background view model, each in the ViewModelStore of the owner that ownerProducer returns.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;
    /**
     * Picks whose ViewModelStore holds the instance; fragments resolving the same class from the
     * same owner's store share one instance.
     */
    public final Function0 ownerProducer;

    public LazyInitializer(int kind, Fragment fragment, Function0 ownerProducer) {
        this.kind = kind;
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Asked on every invoke; a producer returning something that is not a ViewModelStoreOwner
        // fails this cast.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        // Any kind other than 3, not just 4, yields BackgroundViewModel.
        Class viewModelClass = this.kind == 3 ? NotesRepository.class : BackgroundViewModel.class;
        // Owners without a default factory give no extras, so the view model is created from
        // Koin's definition alone.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // The Koin scope always comes from the fragment, even when the store belongs to another
        // owner.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(viewModelClass),
                owner.getViewModelStore(), null, extras, null, AndroidKoinScopeExtKt.getKoinScope(this.fragment), null);
    }
}
