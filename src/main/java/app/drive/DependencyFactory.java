package app.drive;

import app.checks.ClassRefs;
import app.checks.FunctionBase;
import app.coroutines2.PreferenceStore;
import app.functions.Callback;
import app.inject.Injector;
import app.notes.ops.NoteViewModel;
import app.registry.ScopeRegistry;
import app.source.ValueSource;

/**
 * Lazy lookup that resolves one dependency from the root scope, chosen by index.
 */
public final class DependencyFactory extends FunctionBase implements Callback {
    public final int index;

    public DependencyFactory(ValueSource valueSource, int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indexes 1 and 2 both give PreferenceStore, and 4, 5 and any other value give
        // NoteViewModel.
        switch (this.index) {
            case 0:
                return ((Injector) ScopeRegistry.current().container).rootScope.get(null, null, ClassRefs.of(NoteStorage.class));
            case 1:
                return ((Injector) ScopeRegistry.current().container).rootScope.get(null, null, ClassRefs.of(PreferenceStore.class));
            case 2:
                return ((Injector) ScopeRegistry.current().container).rootScope.get(null, null, ClassRefs.of(PreferenceStore.class));
            case 3:
                return ((Injector) ScopeRegistry.current().container).rootScope.get(null, null, ClassRefs.of(DriveSyncManager.class));
            case 4:
                return ((Injector) ScopeRegistry.current().container).rootScope.get(null, null, ClassRefs.of(NoteViewModel.class));
            case 5:
                return ((Injector) ScopeRegistry.current().container).rootScope.get(null, null, ClassRefs.of(NoteViewModel.class));
            default:
                return ((Injector) ScopeRegistry.current().container).rootScope.get(null, null, ClassRefs.of(NoteViewModel.class));
        }
    }
}
