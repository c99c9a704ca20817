package app.notepad.coroutines;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.rendatra.notepad.ui.activity.SelectThemeActivity;
import com.google.android.gms.internal.play_billing.F_2;

import app.coroutines2.PreferenceStore;
import app.functions.Producer;
import app.lifecycle.ViewModelExtras;
import app.notes.ops.SelectThemeViewModel;
import app.runtime.ClassRef;
import app.runtime.ClassRefs;
import app.runtime.DriveChecks;
import app.runtime.LambdaBase;
import app.scope.DependencyScope;

/**
 * Lazy producer for the theme screen; id 0 resolves a PreferenceStore from the activity's
 * dependency scope, any other id builds SelectThemeViewModel.
 */
public final class SelectThemeViewModelLazy extends LambdaBase implements Producer {
    public final int actionId;
    public final SelectThemeActivity activity;

    public SelectThemeViewModelLazy(SelectThemeActivity activity2, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = activity2;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return F_2.g(this.activity).resolve(null, null, ClassRefs.of(PreferenceStore.class));
            default:
                // The view model is created against the activity's own store and default extras,
                // so it survives configuration changes like other activity-scoped view models.
                ComponentActivity componentActivity = this.activity;
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                ViewModelExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                DriveChecks.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                DependencyScope scope = F_2.g(componentActivity);
                ClassRef viewModelClass = ClassRefs.of(SelectThemeViewModel.class);
                DriveChecks.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return com.bumptech.glide.c_2.k(viewModelClass, viewModelStore, defaultViewModelCreationExtras, scope);
        }
    }
}
