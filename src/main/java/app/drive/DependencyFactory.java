/*
 * Resolves one dependency from the Koin root scope each time it is invoked, picking the type by
 * index. Index 0 gives NoteStorage, 1 and 2 give PreferenceStore, 3 gives DriveSyncManager, and 4
 * or any other index gives NoteViewModel. The KoinComponent passed to the constructor is not kept.
 */
package app.drive;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import app.coroutines2.PreferenceStore;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import app.notes.ops.NoteViewModel;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class DependencyFactory extends Lambda<Object> implements Function0<Object> {
    public final int index;

    public DependencyFactory(KoinComponent valueSource, int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A null qualifier and null parameters resolve the unqualified definition for the
                // type; a type with none registered makes Koin throw.
                return rootScope().get(Reflection.getOrCreateKotlinClass(NoteStorage.class), null, null);
            case 1:
                return rootScope().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
            case 2:
                return rootScope().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
            case 3:
                return rootScope().get(Reflection.getOrCreateKotlinClass(DriveSyncManager.class), null, null);
            case 4:
                return rootScope().get(Reflection.getOrCreateKotlinClass(NoteViewModel.class), null, null);
            case 5:
                return rootScope().get(Reflection.getOrCreateKotlinClass(NoteViewModel.class), null, null);
            default:
                return rootScope().get(Reflection.getOrCreateKotlinClass(NoteViewModel.class), null, null);
        }
    }

    /** The root scope of the running Koin container, where the app's singles live. */
    private static Scope rootScope() {
        // GlobalContext.get() throws IllegalStateException when no Koin application has been
        // started.
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
