package app.di;

import W5.p_2;

import kotlin.jvm.internal.Intrinsics;
import X5.o_2;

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

/**
 * Builds the objects the modules declare. obj is the resolving scope and obj2 the parameters, and
 * both are checked non-null before use.
 */
public final class DefinitionFactory implements p_2 {
    public final int type;

    public DefinitionFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case numbers are referenced from NoteSaveCallback, so renumbering one means changing the
        // matching registration.
        switch (this.type) {
            case 0:
                J6.c_2 viewModel = (J6.c_2) obj;
                G6.a_2 it = (G6.a_2) obj2;
                i_2.e(viewModel, "$this$single");
                i_2.e(it, "it");
                Context context = k1.a_2.d(viewModel);
                return new ThemeCatalog(context);
            case 1:
                J6.c_2 viewModel2 = (J6.c_2) obj;
                G6.a_2 it2 = (G6.a_2) obj2;
                i_2.e(viewModel2, "$this$single");
                i_2.e(it2, "it");
                Context context2 = k1.a_2.d(viewModel2);
                return new BackgroundCatalog(context2);
            case 2:
                J6.c_2 viewModel3 = (J6.c_2) obj;
                G6.a_2 it3 = (G6.a_2) obj2;
                i_2.e(viewModel3, "$this$single");
                i_2.e(it3, "it");
                Context context3 = k1.a_2.d(viewModel3);
                // NoteStorage keeps one static instance. The context from the first resolution is
                // the one it keeps, and later contexts are ignored.
                if (NoteStorage.instance == null) {
                    NoteStorage.instance = new NoteStorage(context3);
                }
                NoteStorage storage = NoteStorage.instance;
                // Throws if the static field is still null at this point.
                i_2.b(storage);
                return storage;
            case 3:
                J6.c_2 viewModel4 = (J6.c_2) obj;
                G6.a_2 it4 = (G6.a_2) obj2;
                i_2.e(viewModel4, "$this$single");
                i_2.e(it4, "it");
                Context context4 = k1.a_2.d(viewModel4);
                return new BackgroundCatalog(context4);
            case 4:
                J6.c_2 viewModel5 = (J6.c_2) obj;
                G6.a_2 it5 = (G6.a_2) obj2;
                i_2.e(viewModel5, "$this$single");
                i_2.e(it5, "it");
                Context context5 = k1.a_2.d(viewModel5);
                return new NetworkMonitor(context5);
            case 5:
                J6.c_2 viewModel6 = (J6.c_2) obj;
                G6.a_2 it6 = (G6.a_2) obj2;
                i_2.e(viewModel6, "$this$single");
                i_2.e(it6, "it");
                Application application = k1.a_2.c(viewModel6);
                // DriveSyncManager is built from the Application rather than a plain Context, and
                // is reused through its static field.
                if (DriveSyncManager.instance == null) {
                    DriveSyncManager.instance = new DriveSyncManager(application);
                }
                return DriveSyncManager.instance;
            case 6:
                J6.c_2 viewModel7 = (J6.c_2) obj;
                G6.a_2 it7 = (G6.a_2) obj2;
                i_2.e(viewModel7, "$this$single");
                i_2.e(it7, "it");
                Context context6 = k1.a_2.d(viewModel7);
                if (LockManager.instance == null) {
                    LockManager.instance = new LockManager(context6);
                }
                return LockManager.instance;
            case 7:
                J6.c_2 viewModel8 = (J6.c_2) obj;
                G6.a_2 it8 = (G6.a_2) obj2;
                i_2.e(viewModel8, "$this$factory");
                i_2.e(it8, "it");
                Context context7 = k1.a_2.d(viewModel8);
                // Although registered as kind 2, this returns the shared static instance, so
                // callers never get a fresh PreferenceStore.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(context7);
                }
                return PreferenceStore.instance;
            case 8:
                J6.c_2 factory = (J6.c_2) obj;
                G6.a_2 it9 = (G6.a_2) obj2;
                i_2.e(factory, "$this$factory");
                i_2.e(it9, "it");
                Context context8 = k1.a_2.d(factory);
                // Each resolution asks DBDatabase.lock for the database and returns its DAO.
                return DBDatabase.lock.getInstance(context8).getDao();
            case 9:
                J6.c_2 factory2 = (J6.c_2) obj;
                G6.a_2 it10 = (G6.a_2) obj2;
                i_2.e(factory2, "$this$factory");
                i_2.e(it10, "it");
                // Resolves NoteDataDao from the same scope, so definition 8 must be registered or
                // this lookup fails.
                return new app.notes.dao2.NoteDao((NoteDataDao) factory2.a(null, null, o_2.a(NoteDataDao.class)));
            case 10:
                J6.c_2 viewModel9 = (J6.c_2) obj;
                G6.a_2 it11 = (G6.a_2) obj2;
                i_2.e(viewModel9, "$this$single");
                i_2.e(it11, "it");
                Context context9 = k1.a_2.d(viewModel9);
                // The store is resolved on every call but only passed to SettingsHolder on the
                // first one. Later calls return the existing holder.
                PreferenceStore store = (PreferenceStore) viewModel9.a(null, null, o_2.a(PreferenceStore.class));
                if (SettingsHolder.instance == null) {
                    SettingsHolder.instance = new SettingsHolder(context9, store);
                }
                return SettingsHolder.instance;
            case 11:
                J6.c_2 viewModel10 = (J6.c_2) obj;
                G6.a_2 it12 = (G6.a_2) obj2;
                i_2.e(viewModel10, "$this$viewModel");
                i_2.e(it12, "it");
                // Eight dependencies are resolved from the scope. The constructor takes them in a
                // different order than they are resolved, so match by type when editing.
                NoteStorage noteStorage = (NoteStorage) viewModel10.a(null, null, o_2.a(NoteStorage.class));
                NoteDao noteDao = (NoteDao) viewModel10.a(null, null, o_2.a(NoteDao.class));
                Application viewModelApplication = k1.a_2.c(viewModel10);
                DriveSyncManager driveSyncManager = (DriveSyncManager) viewModel10.a(null, null, o_2.a(DriveSyncManager.class));
                PreferenceStore preferenceStore = (PreferenceStore) viewModel10.a(null, null, o_2.a(PreferenceStore.class));
                SettingsHolder settingsHolder = (SettingsHolder) viewModel10.a(null, null, o_2.a(SettingsHolder.class));
                NetworkMonitor networkMonitor = (NetworkMonitor) viewModel10.a(null, null, o_2.a(NetworkMonitor.class));
                LockManager lockManager = (LockManager) viewModel10.a(null, null, o_2.a(LockManager.class));
                return new NoteViewModel(viewModelApplication, noteDao, noteStorage, driveSyncManager, settingsHolder, preferenceStore, networkMonitor, lockManager);
            case 12:
                J6.c_2 viewModel11 = (J6.c_2) obj;
                G6.a_2 it13 = (G6.a_2) obj2;
                i_2.e(viewModel11, "$this$viewModel");
                i_2.e(it13, "it");
                return new NoteListViewModel((NoteDao) viewModel11.a(null, null, o_2.a(NoteDao.class)));
            case 13:
                J6.c_2 viewModel12 = (J6.c_2) obj;
                G6.a_2 it14 = (G6.a_2) obj2;
                i_2.e(viewModel12, "$this$viewModel");
                i_2.e(it14, "it");
                return new BackgroundViewModel((BackgroundCatalog) viewModel12.a(null, null, o_2.a(BackgroundCatalog.class)));
            default:
                J6.c_2 viewModel13 = (J6.c_2) obj;
                G6.a_2 it15 = (G6.a_2) obj2;
                i_2.e(viewModel13, "$this$viewModel");
                i_2.e(it15, "it");
                // The default branch serves type 14 and any other number above 13.
                return new NotesRepository((ThemeCatalog) viewModel13.a(null, null, o_2.a(ThemeCatalog.class)), (PreferenceStore) viewModel13.a(null, null, o_2.a(PreferenceStore.class)));
        }
    }
}
