/*
 * Builds one component from the lookup container, chosen by the kind and executor key fixed at
 * construction. For kind 0 it pulls the context, the app instance's persistence key, every
 * registered NativeAdLoader, a UserAgentInfo provider and the qualified executor into a
 * HeartbeatController.
 */
package app.nativead;

import components.InstanceFactory;
import components.QualifiedKey;

import android.content.Context;

import lookup.ComponentLookup;

import core.AppInstance;

import useragent.UserAgentInfo;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

// Kind 0 creates the heartbeat controller; any other kind delegates to the remote config registrar.
public final class ComponentFactory implements InstanceFactory {
    public final int kind;
    public final QualifiedKey executor;

    public ComponentFactory(QualifiedKey executorKey, int i) {
        this.kind = i;
        this.executor = executorKey;
    }

    @Override
    public final Object create(ComponentLookup container) {
        switch (kind) {
            case 0:
                // The executor key given at construction must resolve to an Executor here, or the
                // cast fails.
                return new HeartbeatController((Context) container.get(Context.class), ((AppInstance) container.get(AppInstance.class)).getPersistenceKey(), container.setOf(NativeAdLoader.class), container.getProvider(UserAgentInfo.class), (Executor) container.getQualified(executor));
            default:
                return RemoteConfigRegistrar.a(executor, container);
        }
    }
}
