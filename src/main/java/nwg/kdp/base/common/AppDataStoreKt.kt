@file:JvmName("AppDataStoreKt")

package nwg.kdp.base.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Applies the edit and returns the new preferences, or null when the edit fails.
suspend fun DataStore<Preferences>.safeEdit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences? {
    return try {
        // The transform edits a mutable copy; returning it from updateData commits the edit
        // atomically.
        updateData {
            val preferences = it.toMutablePreferences()
            transform(preferences)
            preferences
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
