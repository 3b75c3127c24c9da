// Stand-in for io.github.osipxd:security-crypto-datastore's EncryptedFile.file (see
// EncryptedDataStoreFactory.kt): androidx's EncryptedFile keeps its file without a getter.
package io.github.osipxd.security.crypto

import androidx.security.crypto.EncryptedFile
import java.io.File

val EncryptedFile.file: File
    get() = EncryptedFile::class.java.getDeclaredField("mFile").apply { isAccessible = true }.get(this) as File
