/*
 * Reads and writes the app's Lock settings as JSON in a PreferenceStore that Koin supplies lazily;
 * the store is built on first use, under synchronization, through DependencyFactory.
 */
package app.drive;

import android.content.Context;

import com.rendatra.notepad.model.Lock;

import kotlin.Lazy;
import com.google.gson.Gson;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines2.PreferenceStore;

public final class LockManager implements KoinComponent {
    public static LockManager instance;
    public final Object storeLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyFactory(this, 2));

    public LockManager(Context context) {
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final Lock getLock() {
        String json = ((PreferenceStore) ((Lazy) this.storeLazy).getValue()).getString("lock model");
        Lock lock = new Gson().fromJson(json, Lock.class);
        // A missing or empty stored string makes Gson return null, and a Lock built with its
        // default values is returned in its place.
        return lock == null ? new Lock(0, null, 0, null, 15, null) : lock;
    }

    public final void saveLock(boolean lockMode, Lock lock) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        ((PreferenceStore) ((Lazy) this.storeLazy).getValue()).putBoolean("is lock mode", lockMode);
        // The lock-mode flag has already been written when the model is serialized; both values go
        // to the same store.
        String json = new Gson().toJson(lock);
        ((PreferenceStore) ((Lazy) this.storeLazy).getValue()).putString("lock model", json);
    }
}
