// Left out of the build: Koin-inlined lazies (koin-android `inject<PreferenceStore>()` and `viewModel<SelectThemeViewModel>()` bodies) for SelectThemeActivity; a stale duplicate of providers.LazyProvider with no callers. Not compiled.
package app.notepad.coroutines;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.rendatra.notepad.ui.activity.SelectThemeActivity;
import com.google.android.gms.internal.play_billing.F_2;

import app.coroutines2.PreferenceStore;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.notes.ops.SelectThemeViewModel;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.runtime.DriveChecks;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Lazy producer for the theme screen; id 0 resolves a PreferenceStore from the activity's
 * dependency scope, any other id builds SelectThemeViewModel.
 */
public final class SelectThemeViewModelLazy extends Lambda implements Function0 {
    public final int actionId;
    public final SelectThemeActivity activity;

    public SelectThemeViewModelLazy(SelectThemeActivity activity2, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = activity2;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0, negative ones included, yields the view model.
        switch (this.actionId) {
            case 0:
                // Id 0 asks the activity's scope for PreferenceStore. Nothing is cached here, so
                // each call repeats the lookup.
                return F_2.g(this.activity).resolve(null, null, Reflection.getOrCreateKotlinClass(PreferenceStore.class));
            default:
                // The view model is created against the activity's own store and default extras,
                // so it survives configuration changes like other activity-scoped view models.
                ComponentActivity componentActivity = this.activity;
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                // Both null checks run before the view model is requested, so a null store or null
                // extras fails here with the expression named.
                DriveChecks.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                // The activity's scope is passed along, so the view model's dependencies resolve
                // from the same container.
                Scope scope = F_2.g(componentActivity);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(SelectThemeViewModel.class);
                DriveChecks.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return com.bumptech.glide.c_2.k(viewModelClass, viewModelStore, defaultViewModelCreationExtras, scope);
        }
    }
}
