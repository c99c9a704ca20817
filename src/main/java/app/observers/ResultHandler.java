package app.observers;

import androidx.work.WorkInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer step of the trash screen's delete work (ActionClickListener kind 10, kind 19 here):
 * each WorkInfo update is ignored until the work has finished, then the target is told whether it
 * succeeded.
 */
public final class ResultHandler implements Function1 {
    public final Function1 target;
    public final int kind;

    public ResultHandler(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        WorkInfo workInfo = (WorkInfo) obj;
        // Enqueued, blocked and running updates are skipped. A finished work reports true only for
        // SUCCEEDED and false for FAILED or CANCELLED.
        if (workInfo != null && workInfo.getState().isFinished()) {
            this.target.invoke(Boolean.valueOf(workInfo.getState() == WorkInfo.State.SUCCEEDED));
        }
        return Unit.INSTANCE;
    }
}
