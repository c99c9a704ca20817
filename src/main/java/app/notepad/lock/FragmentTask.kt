package app.notepad.lock

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A task of the fragments here that Java callers build with `new X(..., null)` and launch: it is both a
 * `suspend () -> Unit` block (for the dispatcher loggers) and a `launch` block.
 */
abstract class FragmentTask : (Continuation<Unit>) -> Any?, (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    /**
     * Returns COROUTINE_SUSPENDED if run suspends, otherwise its result.
     */
    override fun invoke(completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    /**
     * The scope is not used; both entry points run the same body.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = invoke(completion)
}
