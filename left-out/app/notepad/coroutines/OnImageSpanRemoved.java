// Not compiled. The class the Kotlin compiler generated (a SuspendLambda) for the second
// `withContext(Dispatchers.Main) { ... }` block in ImageSpanSyncer.sync();
// the decompiled Kotlin called it by this class name. The block's Kotlin source is back at that
// call site, so the build compiles it anew. Kept verbatim for reference.
package app.notepad.coroutines;

import kotlin.ResultKt;
import app.ui.binding.CreateNotepadBinding;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

/**
 * Coroutine body that makes the editor refresh its image span count after a removal. It mirrors
 * OnImageSpanAdded exactly.
 */
public final class OnImageSpanRemoved extends P5.j_2 implements W5.p_2 {
    public final CreateNotepadActivity activity;
    public OnImageSpanRemoved(CreateNotepadActivity activity, N5.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final N5.d_2 create(Object obj, N5.d_2 continuation) {
        // Only the activity is carried over to the new instance; obj is ignored.
        return new OnImageSpanRemoved(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((OnImageSpanRemoved)create((f6.u_2)value, (N5.d_2)continuation)).invokeSuspend(K5.k_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2 suspended = O5.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        int flag = CreateNotepadActivity.defaultFlag;
        ((CreateNotepadBinding) this.activity.getBinding()).editText.setNumberOfImageSpan2();
        return K5.k_2.a;
    }


}
