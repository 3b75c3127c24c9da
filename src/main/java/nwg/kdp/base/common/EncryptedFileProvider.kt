/*
 * Builds a new encrypted-file wrapper on each call around the DataStore file
 * filename.preferences_pb, using a master key that MasterKeys gets or creates with the AES256-GCM
 * spec.
 */
package nwg.kdp.base.common

import androidx.datastore.dataStoreFile
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import nwg.kdp.base.utils.koinGetApplication

object EncryptedFileProvider : () -> EncryptedFile {
    override fun invoke(): EncryptedFile =
        EncryptedFile.Builder(
            koinGetApplication().dataStoreFile("filename.preferences_pb"),
            koinGetApplication(),
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
}
