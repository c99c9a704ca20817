package app.di;

import K5.k_2;

import W5.l_2;

import kotlin.jvm.internal.Intrinsics;
import X5.o_2;

import app.drive.DriveSyncManager;
import app.drive.LockManager;
import app.drive.NetworkMonitor;
import app.drive.SettingsHolder;
import app.drive.NoteStorage;

import app.defaults.BackgroundCatalog;
import app.defaults.ThemeCatalog;
import app.notes.dao.NoteDataDao;
import app.notes.ops.NotesRepository;
import app.notes.ops.NoteListViewModel;
import app.notes.ops.NoteViewModel;
import app.notes.ops.BackgroundViewModel;

import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.ui.activity.CategoryActivity;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;
import com.rendatra.notepad.ui.activity.FeedbackActivity;

import java.io.File;

/**
 * One callback class serving unrelated roles picked by type: 0 and 1 fill a module, 3 and default
 * read a checklist item's content, and the rest only check their argument.
 */
public final class NoteSaveCallback implements l_2 {
    public final int type;

    /**
     * The type picks the branch in f. MainNavItem passes 0 and NoteNavItem passes 1.
     */
    public NoteSaveCallback(int i) {
        this.type = i;
    }

    @Override
    public final Object f(Object obj) {
        H6.a_2 qualifier = I6.a_2.c;
        k_2 unit = k_2.a;
        // Every branch except 3 and default returns the shared unit value k_2.a.
        switch (this.type) {
            case 0:
                F6.a_2 module = (F6.a_2) obj;
                // A null module argument fails here, before anything is registered.
                i_2.e(module, "$this$module");
                // Each DefinitionFactory number must equal the case in DefinitionFactory.invoke
                // that builds the registered class; for example, 2 builds NoteStorage. A mismatch
                // hands back an object of the wrong type.
                DefinitionFactory definition = new DefinitionFactory(2);
                // Kind 1 entries are wrapped in D6.c_2, and their definitions check the label
                // $this$single. Kind 2 entries go into D6.a_2.
                B6.b_2 instance = new B6.b_2(qualifier, o_2.a(NoteStorage.class), definition, 1);
                module.a(new D6.c_2(instance));
                DefinitionFactory definition2 = new DefinitionFactory(4);
                B6.b_2 instance2 = new B6.b_2(qualifier, o_2.a(NetworkMonitor.class), definition2, 1);
                module.a(new D6.c_2(instance2));
                DefinitionFactory definition3 = new DefinitionFactory(5);
                B6.b_2 instance3 = new B6.b_2(qualifier, o_2.a(DriveSyncManager.class), definition3, 1);
                module.a(new D6.c_2(instance3));
                DefinitionFactory definition4 = new DefinitionFactory(6);
                B6.b_2 instance4 = new B6.b_2(qualifier, o_2.a(LockManager.class), definition4, 1);
                module.a(new D6.c_2(instance4));
                DefinitionFactory definition5 = new DefinitionFactory(7);
                // PreferenceStore is registered with kind 2, yet definition 7 returns the one
                // static instance, so every lookup gets the same object.
                B6.b_2 instance5 = new B6.b_2(qualifier, o_2.a(app.coroutines2.PreferenceStore.class), definition5, 2);
                module.a(new D6.a_2(instance5));
                DefinitionFactory definition6 = new DefinitionFactory(8);
                // NoteDataDao must stay registered because definition 9 resolves it to build
                // NoteDao.
                B6.b_2 instance6 = new B6.b_2(qualifier, o_2.a(NoteDataDao.class), definition6, 2);
                module.a(new D6.a_2(instance6));
                DefinitionFactory definition7 = new DefinitionFactory(9);
                B6.b_2 instance7 = new B6.b_2(qualifier, o_2.a(app.notes.dao2.NoteDao.class), definition7, 2);
                module.a(new D6.a_2(instance7));
                DefinitionFactory definition8 = new DefinitionFactory(10);
                B6.b_2 instance8 = new B6.b_2(qualifier, o_2.a(SettingsHolder.class), definition8, 1);
                module.a(new D6.c_2(instance8));
                DefinitionFactory definition9 = new DefinitionFactory(0);
                B6.b_2 instance9 = new B6.b_2(qualifier, o_2.a(ThemeCatalog.class), definition9, 1);
                module.a(new D6.c_2(instance9));
                DefinitionFactory definition10 = new DefinitionFactory(1);
                B6.b_2 instance10 = new B6.b_2(qualifier, o_2.a(BackgroundCatalog.class), definition10, 1);
                module.a(new D6.c_2(instance10));
                DefinitionFactory definition11 = new DefinitionFactory(3);
                B6.b_2 instance11 = new B6.b_2(qualifier, o_2.a(BackgroundCatalog.class), definition11, 1);
                module.a(new D6.c_2(instance11));
                return unit;
            case 1:
                F6.a_2 module2 = (F6.a_2) obj;
                i_2.e(module2, "$this$module");
                // The view models and NotesRepository resolve classes registered in case 0, such
                // as NoteStorage, NoteDao and PreferenceStore, so both modules have to be loaded
                // together.
                DefinitionFactory definition12 = new DefinitionFactory(11);
                B6.b_2 instance12 = new B6.b_2(qualifier, o_2.a(NoteViewModel.class), definition12, 2);
                module2.a(new D6.a_2(instance12));
                DefinitionFactory definition13 = new DefinitionFactory(12);
                B6.b_2 instance13 = new B6.b_2(qualifier, o_2.a(NoteListViewModel.class), definition13, 2);
                module2.a(new D6.a_2(instance13));
                DefinitionFactory definition14 = new DefinitionFactory(13);
                B6.b_2 instance14 = new B6.b_2(qualifier, o_2.a(BackgroundViewModel.class), definition14, 2);
                module2.a(new D6.a_2(instance14));
                DefinitionFactory definition15 = new DefinitionFactory(14);
                B6.b_2 instance15 = new B6.b_2(qualifier, o_2.a(NotesRepository.class), definition15, 2);
                module2.a(new D6.a_2(instance15));
                return unit;
            case 2:
                File file = (File) obj;
                return unit;
            case 3:
                CheckList item = (CheckList) obj;
                // Any non-CheckList argument throws ClassCastException. Otherwise this returns the
                // text of the item's content entry.
                return item.getContentCheckList().getContent();
            case 4:
                ((Boolean) obj).getClass();
                return unit;
            case 5:
                ((Boolean) obj).getClass();
                int unused = CategoryActivity.defaultNoteNumber;
                return unit;
            case 6:
                ((Boolean) obj).getClass();
                int unused1 = CreateNotepadActivity.defaultFlag;
                return unit;
            case 7:
                Boolean bool = (Boolean) obj;
                int unused2 = CreateNotepadActivity.defaultFlag;
                return unit;
            case 8:
                ((Boolean) obj).getClass();
                return unit;
            case 9:
                ((Boolean) obj).getClass();
                int unused3 = DetailSettingActivity.unusedCode;
                return unit;
            case 10:
                ((Integer) obj).getClass();
                int unused4 = FeedbackActivity.DEFAULT_VALUE;
                return unit;
            default:
                // Any type above 10 lands here and behaves like case 3.
                CheckList item2 = (CheckList) obj;
                return item2.getContentCheckList().getContent();
        }
    }
}
