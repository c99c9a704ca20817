package app.drive;

import android.content.Context;

import com.rendatra.notepad.model.Lock;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines2.PreferenceStore;

/**
 * Reads and writes the lock settings as JSON in the preference store.
 */
public final class LockManager implements z6.a_2 {
    public static LockManager instance;
    /**
     * The store is created lazily under a lock, so the first concurrent callers share one
     * instance.
     */
    public final Object storeLazy = com.bumptech.glide.c_2.i(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyFactory(this, 2));

    public LockManager(Context context) {
    }

    @Override
    public final x1.w_2 a() {
        return n3.e_2.g();
    }

    public final Lock getLock() {
        String json = ((PreferenceStore) ((Lazy) this.storeLazy).getValue()).getString("lock model");
        Lock lock = (Lock) new f5.d_2().b(Lock.class, json);
        // If nothing is stored, or the JSON parses to null, a default Lock is returned instead of
        // null.
        return lock == null ? new Lock(0, null, 0, null, 15, null) : lock;
    }

    public final void saveLock(boolean lockMode, Lock lock) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        ((PreferenceStore) ((Lazy) this.storeLazy).getValue()).putBoolean("is lock mode", lockMode);
        String json = new f5.d_2().f(lock);
        ((PreferenceStore) ((Lazy) this.storeLazy).getValue()).putString("lock model", json);
    }
}
