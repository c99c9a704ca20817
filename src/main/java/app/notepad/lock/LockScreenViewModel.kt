package app.notepad.lock

import androidx.lifecycle.ViewModel

/** View model of the lock sheet (Koin); the sheet keeps its state in the fragment. */
class LockScreenViewModel : ViewModel()
