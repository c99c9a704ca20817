/*
 * Records heartbeats and hands out the batched payload, doing both through HeartbeatPayloadTask on
 * the injected executor. Both calls return early when ThemeUtils.isAvailable reports false for the
 * context, and recording also skips when the agent set is empty. Stored entries live in a
 * StorageProvider built from the context and the persistence string passed in.
 */
package app.nativead;

import config.ConfigClient;

import support.ThemeUtils;

import provider.ValueHolder;

import android.content.Context;

import core.StorageProvider;
import core.TaskHelpers;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatRecorder, HeartbeatPayloadSource {
    public final Set agents;
    public final StorageProvider store;
    /**
     * Supplies the UserAgentInfo that HeartbeatPayloadTask reads when it stores a heartbeat.
     */
    public final ValueHolder timeSource;
    public final Context context;
    public final Executor executor;

    public HeartbeatController(Context context, String str, Set set, ValueHolder valueHolder, Executor executor) {
        this.store = new StorageProvider(context, str);
        this.agents = set;
        this.executor = executor;
        this.timeSource = valueHolder;
        this.context = context;
    }

    @Override
    public final ConfigClient getHeartbeatsPayload() {
        if (!ThemeUtils.isAvailable(this.context)) {
            // The caller gets an already finished task, and no payload is built.
            return TaskHelpers.forResult("");
        }
        return TaskHelpers.call(this.executor, new HeartbeatPayloadTask(this, 0));
    }

    @Override
    public final void recordHeartbeat() {
        if (this.agents.size() <= 0) {
            TaskHelpers.forResult(null);
        } else if (!ThemeUtils.isAvailable(this.context)) {
            TaskHelpers.forResult(null);
        } else {
            TaskHelpers.call(this.executor, new HeartbeatPayloadTask(this, 1));
        }
    }
}
