/*
 * Coroutine body of arity one that shows the message as a toast in the fragment's context and
 * finishes without suspending. create copies the message and fragment into a fresh instance bound
 * to the given continuation, and invoke runs that copy with Unit as the resume value.
 */
package base;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

// Coroutine body that shows a toast with the message in the fragment's context.
public final class ShowFragmentToastJob extends SuspendLambda implements Function1<Object, Object> {
    public final BindingFragment fragment;
    public final String message;

    public ShowFragmentToastJob(String message, BindingFragment bindingFragment, Continuation continuation) {
        super(1, continuation);
        this.message = message;
        this.fragment = bindingFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowFragmentToastJob(this.message, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowFragmentToastJob) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.message;
        if (str != null) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the coroutine runs; a null message shows nothing.
            Toast.makeText(this.fragment.requireContext(), str, 0).show();
        }
        return Unit.INSTANCE;
    }
}
