/*
 * Serves as a Function1 whose type code selects the job: codes 0 and 1 fill a Koin Module with
 * bean definitions, the rest act as small callbacks. Each definition pairs a class with a
 * DefinitionFactory code, the root scope qualifier, no extra bound types, and a kind whose wrapper
 * must match, SingleInstanceFactory for Singleton and FactoryInstanceFactory for Factory. Code 1's
 * view models and repository resolve types declared by code 0, so both modules must be loaded
 * before any of them is resolved. Codes 2 and 4 to 10 return Unit, while 3 and the default return
 * a checklist's content.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;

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

public final class NoteSaveCallback implements Function1 {
    /**
     * Fixed at construction; MainNavItem passes 0 and NoteNavItem passes 1.
     */
    public final int type;

    public NoteSaveCallback(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every definition below is keyed under this root scope qualifier.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The DefinitionFactory code given to each BeanDefinition must build the class
                // named beside it, or get would hand back an object of another type and the cast
                // at the call site would fail; code 2 builds NoteStorage.
                DefinitionFactory definition = new DefinitionFactory(2);
                // The trailing empty list means no secondary types, so each object is found only
                // under its own class.
                BeanDefinition instance = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NoteStorage.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instance));
                DefinitionFactory definition2 = new DefinitionFactory(4);
                BeanDefinition instance2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, definition2, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instance2));
                DefinitionFactory definition3 = new DefinitionFactory(5);
                BeanDefinition instance3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DriveSyncManager.class), null, definition3, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instance3));
                DefinitionFactory definition4 = new DefinitionFactory(6);
                BeanDefinition instance4 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LockManager.class), null, definition4, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instance4));
                DefinitionFactory definition5 = new DefinitionFactory(7);
                // PreferenceStore, NoteDataDao and NoteDao use Kind.Factory, so their code runs on
                // each request; for PreferenceStore that code returns its static instance anyway.
                BeanDefinition instance5 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(app.coroutines2.PreferenceStore.class), null, definition5, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(instance5));
                DefinitionFactory definition6 = new DefinitionFactory(8);
                BeanDefinition instance6 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NoteDataDao.class), null, definition6, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(instance6));
                DefinitionFactory definition7 = new DefinitionFactory(9);
                BeanDefinition instance7 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(app.notes.dao2.NoteDao.class), null, definition7, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(instance7));
                // SettingsHolder resolves PreferenceStore when built, and that type is declared in
                // this same module.
                DefinitionFactory definition8 = new DefinitionFactory(10);
                BeanDefinition instance8 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, definition8, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instance8));
                DefinitionFactory definition9 = new DefinitionFactory(0);
                BeanDefinition instance9 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ThemeCatalog.class), null, definition9, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instance9));
                DefinitionFactory definition10 = new DefinitionFactory(1);
                BeanDefinition instance10 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BackgroundCatalog.class), null, definition10, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instance10));
                // BackgroundCatalog gets a second Singleton definition here, with code 3, under
                // the same class and qualifier as the one above with code 1.
                DefinitionFactory definition11 = new DefinitionFactory(3);
                BeanDefinition instance11 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BackgroundCatalog.class), null, definition11, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instance11));
                return unit;
            case 1:
                Module module2 = (Module) obj;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                // All four are Factory definitions, so each request builds a new object from the
                // definitions of code 0.
                DefinitionFactory definition12 = new DefinitionFactory(11);
                BeanDefinition instance12 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NoteViewModel.class), null, definition12, Kind.Factory, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(instance12));
                DefinitionFactory definition13 = new DefinitionFactory(12);
                BeanDefinition instance13 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NoteListViewModel.class), null, definition13, Kind.Factory, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(instance13));
                DefinitionFactory definition14 = new DefinitionFactory(13);
                BeanDefinition instance14 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BackgroundViewModel.class), null, definition14, Kind.Factory, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(instance14));
                DefinitionFactory definition15 = new DefinitionFactory(14);
                BeanDefinition instance15 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NotesRepository.class), null, definition15, Kind.Factory, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(instance15));
                return unit;
            case 2:
                File file = (File) obj;
                return unit;
            case 3:
                // Returns the text held by the checklist's content object; a null item or null
                // content throws NullPointerException.
                CheckList item = (CheckList) obj;
                return item.getContentCheckList().getContent();
            // Cases 4 to 10 cast the argument and return Unit; calling getClass makes a null
            // argument throw, except in case 7, which only casts.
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
            // Case 10 expects an Integer rather than a Boolean; any other type fails the cast with
            // ClassCastException.
            case 10:
                ((Integer) obj).getClass();
                int unused4 = FeedbackActivity.DEFAULT_VALUE;
                return unit;
            // Behaves like case 3, so code 11 and any other unlisted code return checklist
            // content.
            default:
                CheckList item2 = (CheckList) obj;
                return item2.getContentCheckList().getContent();
        }
    }
}
