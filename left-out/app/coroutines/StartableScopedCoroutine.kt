package app.coroutines

import app.coroutines.core.ExecutionContext
import app.coroutines.core.Resumable
import app.coroutines.frames.ContextFrame

class StartableScopedCoroutine(
    completion: Resumable,
    context: ExecutionContext,
    val block: (Any?, Any?) -> Any?,
    val receiver: Resumable
) : ContextFrame(completion, context) {
    var label = 0

    // First resume runs the block with this frame as its continuation, the second passes its result through.
    override fun invokeSuspend(result: Any?): Any? {
        // Label moves first, so each branch runs at most once; any later resume hits the
        // exception.
        return when (label) {
            0 -> {
                label = 1
                com.bumptech.glide.d_2.M(result)
                // This frame is passed as the continuation, so a suspended block resumes into
                // label 1.
                block(receiver, this)
            }
            1 -> {
                label = 2
                com.bumptech.glide.d_2.M(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
