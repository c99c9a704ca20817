/*
 * Holds the creation code for the app's Koin definitions in one Function2 class whose type code
 * picks what invoke builds. Koin calls invoke with the resolving Scope and the ParametersHolder;
 * each case checks both for null, then either constructs an object from the Android context or
 * application, or pulls its dependencies out of the same scope with get. Codes 2, 5, 6, 7 and 10
 * keep their product in a static instance field, so the first caller's context is the one kept and
 * later calls return that object. NoteSaveCallback pairs each code with the class it is registered
 * under.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.drive.DriveSyncManager;
import app.drive.LockManager;
import app.drive.NetworkMonitor;
import app.drive.SettingsHolder;
import app.drive.NoteStorage;

import android.app.Application;
import android.content.Context;

import com.rendatra.notepad.database.DBDatabase;

import app.coroutines2.PreferenceStore;
import app.defaults.BackgroundCatalog;
import app.defaults.ThemeCatalog;
import app.notes.dao.NoteDataDao;
import app.notes.dao2.NoteDao;
import app.notes.ops.NotesRepository;
import app.notes.ops.NoteListViewModel;
import app.notes.ops.NoteViewModel;
import app.notes.ops.BackgroundViewModel;

public final class DefinitionFactory implements Function2 {
    /**
     * Picks the branch in invoke; every code outside 0 to 13 reaches the default branch.
     */
    public final int type;

    public DefinitionFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The names given to checkNotNullParameter only shape the exception message:
        // "$this$single" for codes 0 to 6 and 10, "$this$factory" for 7 to 9, "$this$viewModel"
        // for 11 and above.
        switch (this.type) {
            case 0:
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = ModuleExtKt.androidContext(viewModel);
                return new ThemeCatalog(context);
            case 1:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                Context context2 = ModuleExtKt.androidContext(viewModel2);
                return new BackgroundCatalog(context2);
            case 2:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                Context context3 = ModuleExtKt.androidContext(viewModel3);
                // Created once from the first context seen and reused afterwards, even when a
                // later scope offers a different context; checkNotNull then guards the cached
                // reference.
                if (NoteStorage.instance == null) {
                    NoteStorage.instance = new NoteStorage(context3);
                }
                NoteStorage storage = NoteStorage.instance;
                Intrinsics.checkNotNull(storage);
                return storage;
            case 3:
                Scope viewModel4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                Context context4 = ModuleExtKt.androidContext(viewModel4);
                // Builds a BackgroundCatalog exactly as code 1 does.
                return new BackgroundCatalog(context4);
            case 4:
                Scope viewModel5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                Context context5 = ModuleExtKt.androidContext(viewModel5);
                return new NetworkMonitor(context5);
            case 5:
                Scope viewModel6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Unlike its neighbours this one needs the Application rather than a plain
                // Context.
                Application application = ModuleExtKt.androidApplication(viewModel6);
                if (DriveSyncManager.instance == null) {
                    DriveSyncManager.instance = new DriveSyncManager(application);
                }
                return DriveSyncManager.instance;
            case 6:
                Scope viewModel7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                Context context6 = ModuleExtKt.androidContext(viewModel7);
                if (LockManager.instance == null) {
                    LockManager.instance = new LockManager(context6);
                }
                return LockManager.instance;
            case 7:
                Scope viewModel8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel8, "$this$factory");
                Intrinsics.checkNotNullParameter(it8, "it");
                Context context7 = ModuleExtKt.androidContext(viewModel8);
                // Registered as a factory, yet once the PreferenceStore exists every call returns
                // that same cached object, so all injections share one store.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(context7);
                }
                return PreferenceStore.instance;
            case 8:
                Scope factory = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it9, "it");
                Context context8 = ModuleExtKt.androidContext(factory);
                // Each call asks DBDatabase.lock for the database tied to this context and returns
                // its DAO, which is registered as NoteDataDao.
                return DBDatabase.lock.getInstance(context8).getDao();
            case 9:
                Scope factory2 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Wraps a freshly resolved NoteDataDao, so resolving NoteDao also runs code 8.
                return new app.notes.dao2.NoteDao((NoteDataDao) factory2.get(Reflection.getOrCreateKotlinClass(NoteDataDao.class), null, null));
            case 10:
                Scope viewModel9 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel9, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                Context context9 = ModuleExtKt.androidContext(viewModel9);
                // The PreferenceStore is resolved before the cache check, so it is looked up on
                // every call even when SettingsHolder.instance already exists; only the first
                // call's store reaches the constructor.
                PreferenceStore store = (PreferenceStore) viewModel9.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                if (SettingsHolder.instance == null) {
                    SettingsHolder.instance = new SettingsHolder(context9, store);
                }
                return SettingsHolder.instance;
            case 11:
                Scope viewModel10 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it12, "it");
                // Resolves seven collaborators from the scope, and get fails for any type with no
                // definition in a loaded module. The constructor takes them in a different order
                // than they are fetched: application, DAO, storage, sync manager, settings,
                // preferences, network monitor, lock manager.
                NoteStorage noteStorage = (NoteStorage) viewModel10.get(Reflection.getOrCreateKotlinClass(NoteStorage.class), null, null);
                NoteDao noteDao = (NoteDao) viewModel10.get(Reflection.getOrCreateKotlinClass(NoteDao.class), null, null);
                Application viewModelApplication = ModuleExtKt.androidApplication(viewModel10);
                DriveSyncManager driveSyncManager = (DriveSyncManager) viewModel10.get(Reflection.getOrCreateKotlinClass(DriveSyncManager.class), null, null);
                PreferenceStore preferenceStore = (PreferenceStore) viewModel10.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                SettingsHolder settingsHolder = (SettingsHolder) viewModel10.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null);
                NetworkMonitor networkMonitor = (NetworkMonitor) viewModel10.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null);
                LockManager lockManager = (LockManager) viewModel10.get(Reflection.getOrCreateKotlinClass(LockManager.class), null, null);
                return new NoteViewModel(viewModelApplication, noteDao, noteStorage, driveSyncManager, settingsHolder, preferenceStore, networkMonitor, lockManager);
            case 12:
                Scope viewModel11 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it13, "it");
                // Codes 12 to 14 resolve their single dependencies from the scope rather than
                // building them.
                return new NoteListViewModel((NoteDao) viewModel11.get(Reflection.getOrCreateKotlinClass(NoteDao.class), null, null));
            case 13:
                Scope viewModel12 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it14, "it");
                return new BackgroundViewModel((BackgroundCatalog) viewModel12.get(Reflection.getOrCreateKotlinClass(BackgroundCatalog.class), null, null));
            default:
                Scope viewModel13 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it15, "it");
                // Builds NotesRepository from the ThemeCatalog singleton and the shared
                // PreferenceStore; code 14 and any other unlisted code land here.
                return new NotesRepository((ThemeCatalog) viewModel13.get(Reflection.getOrCreateKotlinClass(ThemeCatalog.class), null, null), (PreferenceStore) viewModel13.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
        }
    }
}
