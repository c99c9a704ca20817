package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    /** The main-thread dispatcher, or null where it can't be created (no main looper). */
    @JvmField
    val main: HandlerContext?

    init {
        // Builds the main-thread dispatcher and keeps it; a failure while creating it leaves null
        main = runCatching { HandlerContext(createHandler(Looper.getMainLooper()), false) }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // From API 28 the platform exposes a static factory for an asynchronous Handler,
                // reached here by reflection and invoked with a null receiver.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            else -> try {
                // Below API 28 the three-argument constructor is looked up by reflection; if it is
                // absent, a plain synchronous Handler is returned instead.
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                ctor.newInstance(
                    looper,
                    null,
                    true
                )
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }


    @Volatile
    private var choreographer: Choreographer? = null
}
