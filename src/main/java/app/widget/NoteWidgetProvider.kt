package app.widget

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The home-screen note widget. Every broadcast (update, delete) is handled by WidgetUpdateTask,
 * which reads the stored widget rows and redraws them; the broadcast is kept alive until it ends.
 */
class NoteWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast alive after onReceive returns. finish() runs in finally, so
        // the broadcast ends on success and on failure alike.
        val pending = goAsync()
        scope.launch {
            try {
                WidgetUpdateTask(intent, context, this@NoteWidgetProvider).run()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                pending?.finish()
            }
        }
    }

    private companion object {
        /**
         * One scope is shared by every provider object, since the system may create a new one per
         * broadcast. SupervisorJob keeps one failed update from cancelling the others. Work starts
         * on the main thread.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
