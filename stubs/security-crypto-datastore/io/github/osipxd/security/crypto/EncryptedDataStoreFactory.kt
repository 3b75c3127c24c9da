// Stand-in for io.github.osipxd:security-crypto-datastore (the encrypted DataStore over
// androidx.security.crypto), which Maven Central does not serve; the served
// security-crypto-datastore-preferences calls it. Only what that library calls: the DataStore reads
// and writes its file through the EncryptedFile's own streaming cipher, so the file stays readable
// by EncryptedFile.openFileInput().
package io.github.osipxd.security.crypto

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.security.crypto.EncryptedFile
import com.google.crypto.tink.StreamingAead
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope

fun <T> DataStoreFactory.createEncrypted(
    serializer: Serializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    migrations: List<DataMigration<T>>,
    scope: CoroutineScope,
    encryptionOptions: EncryptedDataStoreOptions.() -> Unit,
    produceFile: () -> EncryptedFile,
): DataStore<T> {
    EncryptedDataStoreOptions().encryptionOptions()
    val encryptedFile by lazy(produceFile)
    return create(
        EncryptingSerializer(serializer) { encryptedFile },
        corruptionHandler,
        migrations,
        scope,
    ) { encryptedFile.file }
}

/** [plain]'s bytes pass through the file's streaming cipher, with the file's name as associated data. */
private class EncryptingSerializer<T>(
    private val plain: Serializer<T>,
    private val file: () -> EncryptedFile,
) : Serializer<T> {

    override val defaultValue: T get() = plain.defaultValue

    override suspend fun readFrom(input: InputStream): T =
        plain.readFrom(file().cipher.newDecryptingStream(input, file().associatedData))

    override suspend fun writeTo(t: T, output: OutputStream) {
        // Closing the cipher stream writes its last segment; DataStore's stream ignores the close.
        file().cipher.newEncryptingStream(output, file().associatedData).use { plain.writeTo(t, it) }
    }

    private val EncryptedFile.cipher: StreamingAead
        get() = EncryptedFile::class.java.getDeclaredField("mStreamingAead")
            .apply { isAccessible = true }.get(this) as StreamingAead

    private val EncryptedFile.associatedData: ByteArray
        get() = file.name.toByteArray(Charsets.UTF_8)
}
