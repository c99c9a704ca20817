package extras

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** Reads typed extras the same way on every Android version. */
object IntentExtras {

    /** The Parcelable extra under [key] if it is a [clazz], else null. */
    fun <T : Parcelable> getParcelableExtra(intent: Intent, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 adds this typed overload, which does the class check itself.
            intent.getParcelableExtra(key, clazz)
        } else {
            // Before API 33 the extra is read untyped and then checked. A value of another type
            // gives null instead of a ClassCastException.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
        }
}
