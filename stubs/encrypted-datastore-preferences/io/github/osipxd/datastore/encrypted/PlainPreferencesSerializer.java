// Part of the stand-in for io.github.osipxd:encrypted-datastore-preferences (see
// EncryptedPreferenceDataStore.kt): androidx's own Preferences serializer, which is public to Java but
// internal to Kotlin code outside datastore-preferences.
package io.github.osipxd.datastore.encrypted;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

final class PlainPreferencesSerializer {
    private PlainPreferencesSerializer() {
    }

    static Serializer<Preferences> get() {
        return PreferencesSerializer.INSTANCE;
    }

    static String fileExtension() {
        return PreferencesSerializer.INSTANCE.getFileExtension();
    }
}
