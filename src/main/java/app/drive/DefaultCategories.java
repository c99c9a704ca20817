/*
 * Builds the starter category list for a note store, with names in the language saved in
 * preferences when one is saved. The coroutine body never suspends: it resolves a context for the
 * right locale, then creates five categories stamped with consecutive time values and returns them
 * as an ArrayList.
 */
package app.drive;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Category;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines2.PreferenceStore;

import java.util.ArrayList;
import java.util.Locale;

public final class DefaultCategories extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteStorage noteStorage;

    public DefaultCategories(NoteStorage noteStorage, Continuation continuation) {
        super(2, continuation);
        this.noteStorage = noteStorage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultCategories(this.noteStorage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultCategories) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        NoteStorage noteStorage = this.noteStorage;
        Context context = noteStorage.appContext;
        ContextWrapper contextWrapper = null;
        Context context2 = context;
        // The preference store is a shared singleton, created here from the store's application
        // context if nothing has made it yet.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(context2);
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        String str = preferenceStore != null ? preferenceStore.get("language code save") : null;
        // With no saved code, contextWrapper stays null and the strings come from the application
        // context's current locale.
        if (str != null) {
            Locale locale = new Locale(str);
            Resources resources = context2.getResources();
            Configuration configuration = resources.getConfiguration();
            // The locale is set on the configuration and a new context is made from it, so
            // getString below resolves strings for that language.
            configuration.setLocale(locale);
            Context createConfigurationContext = context2.createConfigurationContext(configuration);
            contextWrapper = new ContextWrapper(createConfigurationContext);
        }
        ContextWrapper contextWrapper2 = contextWrapper;
        Context context3 = contextWrapper2 == null ? noteStorage.appContext : contextWrapper2;
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        String string = context3.getString(R.string.wishes);
        // Each category's first value is the current time plus a multiple of 50, so at time t the
        // five get t, t+50, t+100, t+150 and t+200 and never share a value.
        arrayList.add(new Category(currentTimeMillis, string, 0, 4, null));
        String string2 = context3.getString(R.string.work);
        arrayList.add(new Category(currentTimeMillis + 50, string2, 0, 4, null));
        String string3 = context3.getString(R.string.shopping);
        arrayList.add(new Category(currentTimeMillis + 100, string3, 0, 4, null));
        String string4 = context3.getString(R.string.home);
        arrayList.add(new Category(currentTimeMillis + 150, string4, 0, 4, null));
        arrayList.add(new Category(currentTimeMillis + 200, "", 0, 4, null));
        return arrayList;
    }
}
