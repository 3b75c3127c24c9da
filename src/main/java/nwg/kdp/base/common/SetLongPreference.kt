package nwg.kdp.base.common

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// A null value removes the key instead of storing it
suspend fun setLongPreference(
    prefs: MutablePreferences,
    value: Long?,
    key: Preferences.Key<Long>,
) {
    // A cleared value reads back as null, the same as a key never written.
    if (value == null) {
        prefs.remove(key)
    } else {
        prefs[key] = value
    }
}
