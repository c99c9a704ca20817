package app.notepad.lock;

import app.coroutines2.PreferenceStore;
import app.drive.DriveSyncManager;
import app.drive.NetworkMonitor;

import functions.Callback;

import internals.Lambda;
import internals.Reflection;

// Resolves the fragment's injected dependencies from the fragment's scope.
public final class DependencyProvider extends Lambda implements Callback {
    /**
     * kind picks the type resolved: 0 the preference store, 1 the sync manager, and any other
     * value the network monitor.
     */
    public final int kind;
    public final PremiumFragment fragment;

    public DependencyProvider(PremiumFragment premiumFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each call asks the fragment's scope again, with no qualifier and no parameters.
                return com.google.android.gms.internal.play_billing.F_2.g(fragment).get(null, null, Reflection.getOrCreateKotlinClass(PreferenceStore.class));
            case 1:
                return com.google.android.gms.internal.play_billing.F_2.g(fragment).get(null, null, Reflection.getOrCreateKotlinClass(DriveSyncManager.class));
            default:
                return com.google.android.gms.internal.play_billing.F_2.g(fragment).get(null, null, Reflection.getOrCreateKotlinClass(NetworkMonitor.class));
        }
    }
}
