package app.coroutines

import app.coroutines.core.Resumable
import app.coroutines.frames.RestrictedFrame

class StartableCoroutine(
    completion: Resumable,
    val receiver: Resumable,
    val block: (Any?, Any?) -> Any?
) : RestrictedFrame(completion) {
    var label = 0

    // First resume runs the block with this frame as its continuation, the second passes its result through.
    override fun invokeSuspend(result: Any?): Any? {
        // Label advances before work runs, so a third resume throws instead of rerunning the
        // block.
        return when (label) {
            0 -> {
                label = 1
                com.bumptech.glide.d_2.M(result)
                // The block's return value goes back to the caller as this step's result.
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
