/*
 * Saves the current time as the last sync time, shows it in the settings label and shows a toast:
 * success after a requested sync, otherwise the automatic-sync message.
 */
package app.notepad.lock

import androidx.core.content.edit
import app.coroutines2.AppUtils
import app.ui.binding.SettingsBinding

suspend fun PremiumFragment.syncTimeCoroutine(isSyncRequest: Boolean) {
    val now = System.currentTimeMillis()
    // The same timestamp is both stored and formatted, so the label matches the saved value.
    preferences.sharedPreferences.edit {
        putLong("sync time", now)
    }

    with(binding as SettingsBinding) {
        labelOne.text = getString(
            com.rendatra.notepad.R.string.sync_last_time,
            AppUtils.readStringInBackground(requireContext(), now)
        )
    }

    val toastText = getString(
        if (isSyncRequest) com.rendatra.notepad.R.string.sync_success
        else com.rendatra.notepad.R.string.sync_automatic
    )
    showToast(toastText)
}
