package nwg.kdp.base.common

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Stores the value under the key, or removes the key when the value is null.
class StringPreferenceWriter(
    private val value: String?,
   private val key: Preferences.Key<String>
): suspend (MutablePreferences) -> Unit {
    /**
     * Null removes the key instead of storing anything, so later reads see no value.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value == null) {
            preferences.remove(key)
        } else {
            preferences[key] = value
        }
    }
}
