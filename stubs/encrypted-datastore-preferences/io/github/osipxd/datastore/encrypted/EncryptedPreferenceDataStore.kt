// Stand-in for io.github.osipxd:encrypted-datastore-preferences, which Maven Central does not serve;
// the served security-crypto-datastore-preferences calls it. Only what that library calls: the
// Preferences serializer, the file-extension check, and the DataStore<Preferences> wrapper that
// hands the stored value on as read-only Preferences.
package io.github.osipxd.datastore.encrypted

import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.flow.Flow

val preferencesSerializer: Serializer<Preferences> get() = PlainPreferencesSerializer.get()

fun checkPreferenceDataStoreFileExtension(file: File): File = file.also {
    check(it.extension == PlainPreferencesSerializer.fileExtension()) {
        "File extension for file: $it does not match required extension for Preferences file: " +
            PlainPreferencesSerializer.fileExtension()
    }
}

fun PreferenceDataStore(delegate: DataStore<Preferences>): DataStore<Preferences> =
    object : DataStore<Preferences> {
        override val data: Flow<Preferences> get() = delegate.data

        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            delegate.updateData { transform(it).toPreferences() }
    }
