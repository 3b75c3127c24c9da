/*
 * Stores each mortgage application's data as encrypted files in app storage, one folder per serial
 * number. Form fields live in a single content.json per serial. Every setter loads it through
 * getCacheContent, changes one field with copy, and writes it back through saveCacheContent. A
 * save first writes plaintext JSON to the cache pictures directory. saveLocalFile then copies it
 * to the application path, and encryptFile replaces that copy with an AES-256-GCM encrypted
 * version. Reading runs the other way: getLocalFile decrypts into a cache copy or a Bitmap, and
 * getCacheContent parses that copy and then deletes it.
 */
package com.valmera.projectsea.buyer.al.localdata.helper

import android.content.Context
import android.graphics.BitmapFactory
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.utils.getCachePicsDir
import com.valmera.projectsea.buyer.al.localdata.model.LocalStorageFile
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationContent
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationDocument
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationMortgage
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import timber.log.Timber

/**
 * Holds no fields: all state is on disk. Every method reaches storage through
 * GlobalConstants.applicationContext, so that context has to be set before any call.
 */
object MortgageLocalStorageHelper {
    /**
     * Builds the spec on every call but always under MasterKey.DEFAULT_MASTER_KEY_ALIAS, so
     * encryptFile and decryptFile reach the same Keystore key. Changing the alias or parameters
     * would leave files written earlier undecryptable.
     */
    private fun createMasterKey(context: Context): MasterKey =
        MasterKey
            .Builder(context)
            .setKeyGenParameterSpec(
                KeyGenParameterSpec
                    .Builder(
                        MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT,
                    ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build(),
            ).build()

    private fun isFileImage(file: File): Boolean = isImageFile(file.name)

    /**
     * The fixed name content.json means each save overwrites the previous plaintext in the cache
     * directory. Passing true asks encryptFile to remove that plaintext once it is encrypted.
     * Failures are only logged, so callers cannot tell whether the save took effect.
     */
    private fun saveCacheContent(
        serialNo: Int,
        content: MortgageApplicationContent,
    ) {
        try {
            val pathDir = getCachePicsDir(GlobalConstants.applicationContext)
            val file = File(pathDir, "content.json")
            val writer = BufferedWriter(FileWriter(file))

            writer.write(Gson().toJson(content))
            // Closing flushes the buffered JSON to disk before saveLocalFile copies and reads the
            // file; without it the stored copy could be truncated.
            writer.close()

            saveLocalFile(serialNo, file, true)
        } catch (e: Exception) {
            Timber.d("[DEBUG]: $e")
        }
    }

    /**
     * Decrypts a file written by encryptFile. An image name yields a Bitmap held in memory. Any
     * other name yields a plaintext copy in the cache directory that the caller must delete. Any
     * failure, such as a wrong key or a corrupt file, is logged and gives null.
     */
    fun decryptFile(file: File): LocalStorageFile? {
        try {
            val encryptFile =
                EncryptedFile
                    .Builder(
                        GlobalConstants.applicationContext,
                        file,
                        createMasterKey(GlobalConstants.applicationContext),
                        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
                    ).build()

            val pathDir = getCachePicsDir(GlobalConstants.applicationContext)
            // The plaintext copy keeps the encrypted file's name, so decrypting two files with the
            // same name from different serials writes to the same cache path.
            val cachedFile = File(pathDir, file.name)
            val inputStream = encryptFile.openFileInput()
            val byteArrayOutputStream = ByteArrayOutputStream()

            val result =
                if (isFileImage(file)) {
                    LocalStorageFile.ImageDecrypt(
                        BitmapFactory.decodeStream(inputStream),
                        file.name,
                    )
                } else {
                    // Copies one byte at a time until read returns -1, the end of the stream.
                    var nextByte: Int = inputStream.read()
                    while (nextByte != -1) {
                        byteArrayOutputStream.write(nextByte)
                        nextByte = inputStream.read()
                    }

                    val fileContent: ByteArray = byteArrayOutputStream.toByteArray()
                    cachedFile.writeBytes(fileContent)

                    LocalStorageFile.FileDecrypt(cachedFile)
                }

            byteArrayOutputStream.close()
            inputStream.close()

            return result
        } catch (e: Exception) {
            Timber.d("[DEBUG]: $e")
        }

        return null
    }

    /**
     * Replaces whatever is at destinationPath with the encrypted bytes of file. Errors are logged
     * and swallowed.
     */
    fun encryptFile(
        file: File,
        destinationPath: String,
        needDelOriFile: Boolean,
    ) {
        try {
            val sourcePath = file.absolutePath
            val encryptedFile =
                EncryptedFile
                    .Builder(
                        GlobalConstants.applicationContext,
                        File(destinationPath),
                        createMasterKey(GlobalConstants.applicationContext),
                        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
                    ).build()

            // The plaintext is read before the destination is deleted, so the data survives even
            // when file and destinationPath are the same path.
            val originalBytes = file.readBytes()
            // Delete any existing destination before writing the encrypted file
            FileHelper.deleteFile(destinationPath)
            // The EncryptedFile output refuses to open over an existing file, which is why the
            // deletion above must run first.
            val outputStream = encryptedFile.openFileOutput()
            outputStream.write(originalBytes)
            outputStream.flush()
            outputStream.close()

            // When source and destination are the same path, deleting the source would remove the
            // encrypted file just written, so deletion happens only when they differ.
            if (needDelOriFile && (sourcePath != destinationPath)) {
                FileHelper.deleteFile(sourcePath)
            }
        } catch (e: Exception) {
            Timber.d("[DEBUG]: $e")
        }
    }

    /**
     * Only serialNo is set; every other field keeps the model's constructor default.
     */
    fun initContentJson(serialNo: Int): MortgageApplicationContent = MortgageApplicationContent(serialNo = serialNo)

    /**
     * Checks the suffix only, ignoring case: "ID.PNG" and "scan.jpeg" give true, while "form.pdf"
     * gives false.
     */
    fun isImageFile(fileName: String): Boolean {
        val imageExtensions =
            listOf(
                "jpg",
                "png",
                "gif",
                "jpeg",
            )

        imageExtensions.forEach {
            if (fileName.endsWith(it, true)) {
                return true
            }
        }

        return false
    }

    // Copies the file into the application's storage, then encrypts it in place
    fun saveLocalFile(
        serialNo: Int,
        file: File,
        needDelOriFile: Boolean,
    ) {
        // The destination is built from the serial number and the source file's own name, so files
        // are stored under their original names.
        val pathALMortgageApplication =
            AssetHelper.getPathALMortgageApplication(
                GlobalConstants.applicationContext,
                serialNo.toString(),
                file.name,
            )
        try {
            // When the copy fails, nothing is encrypted and only a log line records it.
            if (FileHelper.copyFile(
                    GlobalConstants.applicationContext,
                    file,
                    pathALMortgageApplication,
                ).not()
            ) {
                Timber.d("[DEBUG]: fail to copy")
            } else {
                // Overwrites the fresh copy at the destination with ciphertext made from the
                // original file's bytes.
                encryptFile(
                    file = file,
                    destinationPath = pathALMortgageApplication,
                    needDelOriFile = needDelOriFile,
                )
            }
        } catch (e: Exception) {
            Timber.d("[DEBUG]: $e")
        }
    }

    /**
     * Matches oldApplicant by equals and removes only the first match. When there is no match, the
     * stored content is left as it is and nothing is saved.
     */
    fun deleteMortgageApplicationApplicant(
        serialNo: Int,
        oldApplicant: MortgageApplicationApplicant?,
    ) {
        var cacheContent = getCacheContent(serialNo)
        val mortgageApplicants: MutableList<MortgageApplicationApplicant> = cacheContent.applicants?.toMutableList() ?: mutableListOf()
        val index = mortgageApplicants.indexOf(oldApplicant)
        if (index != -1) {
            mortgageApplicants.removeAt(index)
            cacheContent = cacheContent.copy(applicants = mortgageApplicants)
            saveCacheContent(serialNo, cacheContent)
        }
    }

    fun deleteLocalFileByAll() {
        val pathALMortgageApplicationDir =
            AssetHelper.getPathALMortgageApplication(
                GlobalConstants.applicationContext,
            )
        // Deletes the path built from the context alone, with no serial number or file name.
        FileHelper.deleteFile(pathALMortgageApplicationDir)
    }

    fun deleteLocalFileBySerialNumber(serialNo: Int) {
        val pathALMortgageApplication =
            AssetHelper.getPathALMortgageApplication(
                GlobalConstants.applicationContext,
                serialNo.toString(),
            )
        FileHelper.deleteFile(pathALMortgageApplication)
    }

    fun deleteLocalFile(
        serialNo: Int,
        fileName: String,
    ) {
        val pathALMortgageApplication =
            AssetHelper.getPathALMortgageApplication(
                GlobalConstants.applicationContext,
                serialNo.toString(),
                fileName,
            )
        FileHelper.deleteFile(pathALMortgageApplication)
    }

    /**
     * Returns null either when the file is missing or when decryption fails, and the caller cannot
     * tell which. Image names come back as ImageDecrypt and other names as FileDecrypt.
     */
    fun getLocalFile(
        serialNo: Int,
        fileName: String,
    ): LocalStorageFile? {
        var result: LocalStorageFile? = null
        try {
            val pathALMortgageApplication =
                AssetHelper.getPathALMortgageApplication(
                    GlobalConstants.applicationContext,
                    serialNo.toString(),
                    fileName,
                )
            val file = File(pathALMortgageApplication)

            if (file.exists()) {
                result = decryptFile(file)
            } else {
                Timber.d("[DEBUG]: File not exist")
            }
        } catch (e: Exception) {
            Timber.d("[DEBUG]: $e")
        }
        return result
    }

    /**
     * Always returns content. When none can be read, it creates and saves a fresh one; parse
     * failures throw MortgageLocalStorageException.
     */
    fun getCacheContent(serialNo: Int): MortgageApplicationContent {
        try {
            // "content.json" has no image suffix, so a successful decryption yields FileDecrypt
            // and the cast succeeds. A null result lands in the else branch.
            val jsonFile =
                getLocalFile(
                    serialNo,
                    fileName = "content.json",
                ) as? LocalStorageFile.FileDecrypt
            val file = jsonFile?.file

            return if (file != null && file.exists()) {
                try {
                    JsonReader(FileReader(file)).use { reader ->
                        Gson().fromJson<MortgageApplicationContent>(reader, MortgageApplicationContent::class.java)
                    }
                } catch (e: Exception) {
                    // The message carries the file name and the parser error.
                    throw MortgageLocalStorageException("getCacheContent Fail: ${file.name} $e")
                } finally {
                    // The decrypted copy is read; no plaintext is left in the cache.
                    file.delete()
                }
            } else {
                // This branch is reached whenever getLocalFile returned null, including when
                // decryption failed, so a fresh content then overwrites the stored one.
                val initContent = initContentJson(serialNo)
                saveCacheContent(serialNo, initContent)
                return initContent
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * This setter and those below follow one pattern. Each decrypts the whole content, changes a
     * single field through copy, and re-encrypts it, so fields set by earlier calls are kept.
     */
    fun setIsContainedDocument(
        serialNo: Int,
        isContained: Boolean,
    ) {
        val cacheContent = getCacheContent(serialNo)
        val newContent = cacheContent.copy(isConfirmedDocumentInfo = isContained)
        saveCacheContent(serialNo, newContent)
    }

    fun setMortgageApplicationMortgage(
        serialNo: Int,
        data: MortgageApplicationMortgage,
    ) {
        val cacheContent = getCacheContent(serialNo)
        val newContent = cacheContent.copy(mortgage = data)
        saveCacheContent(serialNo, newContent)
    }

    fun setMortgageApplicationDocument(
        serialNo: Int,
        data: MortgageApplicationDocument,
    ) {
        val cacheContent = getCacheContent(serialNo)
        val newContent = cacheContent.copy(document = data)
        saveCacheContent(serialNo, newContent)
    }

    /**
     * Updates the entry equal to oldApplicant, or appends newApplicant when no entry matches. For
     * example, with a null oldApplicant and a non-null newApplicant, the list grows by one. With a
     * matched oldApplicant and a null newApplicant, the list is unchanged but is still saved.
     */
    fun setMortgageApplicationApplicant(
        serialNo: Int,
        oldApplicant: MortgageApplicationApplicant?,
        newApplicant: MortgageApplicationApplicant?,
    ) {
        var cacheContent = getCacheContent(serialNo)

        val mortgageApplicants: MutableList<MortgageApplicationApplicant> = cacheContent.applicants?.toMutableList() ?: mutableListOf()
        val index = mortgageApplicants.indexOf(oldApplicant)
        if (index == -1) {
            newApplicant?.let {
                mortgageApplicants.add(it)
            }
        } else {
            newApplicant?.let {
                mortgageApplicants[index] = it
            }
        }

        cacheContent = cacheContent.copy(applicants = mortgageApplicants)
        saveCacheContent(serialNo, cacheContent)
    }

    fun setMortgageSelectedIds(
        serialNo: Int,
        data: List<String>?,
    ) {
        val cacheContent = getCacheContent(serialNo)
        // An empty list is stored as null, so readers see null for both "no selection" and
        // "cleared selection".
        val newContent = cacheContent.copy(mortgageSelectedId = if (data.isNullOrEmpty()) null else data)
        saveCacheContent(serialNo, newContent)
    }

    fun setIsConfirmedPropertyInfo(
        serialNo: Int,
        isConfirm: Boolean,
    ) {
        val cacheContent = getCacheContent(serialNo)
        val newContent = cacheContent.copy(isConfirmedPropertyInfo = isConfirm)
        saveCacheContent(serialNo, newContent)
    }

    fun setIsConfirmedMortgageInfo(
        serialNo: Int,
        isConfirm: Boolean,
    ) {
        val cacheContent = getCacheContent(serialNo)
        val newContent = cacheContent.copy(isConfirmedMortgageInfo = isConfirm)
        saveCacheContent(serialNo, newContent)
    }

    fun setIsConfirmedApplicantInfo(
        serialNo: Int,
        isConfirm: Boolean,
    ) {
        val cacheContent = getCacheContent(serialNo)
        val newContent = cacheContent.copy(isConfirmedApplicantInfo = isConfirm)
        saveCacheContent(serialNo, newContent)
    }

    fun setIsAgreedTnc(
        serialNo: Int,
        isAgree: Boolean,
    ) {
        val cacheContent = getCacheContent(serialNo)
        val newContent = cacheContent.copy(isAgreedTnc = isAgree)
        saveCacheContent(serialNo, newContent)
    }
}
