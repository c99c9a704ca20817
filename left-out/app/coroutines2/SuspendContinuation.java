/*
 * Continuation frame for readStringInBackground: on resume it stores the result, sets the top bit
 * of label, and calls readStringInBackground again with null, 0 and itself.
 */
package app.coroutines2;

import P5.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final AppUtils this$0;

    public SuspendContinuation(AppUtils appUtils, c_2 continuation) {
        super(continuation);
        this.this$0 = appUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readStringInBackground(null, 0L, this);
    }
}
