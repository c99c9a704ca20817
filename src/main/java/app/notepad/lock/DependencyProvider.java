/*
 * Supplies one dependency per call for PremiumFragment, with the type chosen by the kind given at
 * construction: 0 yields PreferenceStore, 1 yields DriveSyncManager and any other value yields
 * NetworkMonitor. Each invoke repeats the lookup in the fragment's Koin scope with a null
 * qualifier and null parameters.
 */
package app.notepad.lock;

import app.coroutines2.PreferenceStore;
import app.drive.DriveSyncManager;
import app.drive.NetworkMonitor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the fragment's injected dependencies from the fragment's scope.
public final class DependencyProvider extends Lambda implements Function0 {
    /**
     * Set once in the constructor. Every value other than 0 and 1 falls to the NetworkMonitor
     * lookup.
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
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(DriveSyncManager.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null);
        }
    }
}
