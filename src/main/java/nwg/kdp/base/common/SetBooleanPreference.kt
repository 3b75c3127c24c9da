package nwg.kdp.base.common

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// A null value removes the key instead of storing it
suspend fun setBooleanPreference(
    prefs: MutablePreferences,
    value: Boolean?,
    key: Preferences.Key<Boolean>,
) {
    // Removing instead of storing means a cleared value reads back as null, the same as never-set.
    if (value == null) {
        prefs.remove(key)
    } else {
        prefs[key] = value
    }
}
