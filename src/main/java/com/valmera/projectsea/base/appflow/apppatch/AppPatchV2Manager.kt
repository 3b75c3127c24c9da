/*
 * Keeps App Patch v2 content in an AppPatch folder inside the app's files directory: a
 * config.json, a Translations/translations.json map, and an Assets folder of images unzipped from
 * a downloaded archive. getTranslationLabel reads only the two in-memory maps, so loadContent must
 * run before lookups. Those maps come from the bundled asset strings and from the stored
 * translations file. Text and image lookups both prefer patched content over bundled content.
 * storeUpdatedTranslations, unzipAndStoreAssets and deleteAllCachedData only touch files, so the
 * in-memory maps change only on the next loadContent.
 */
package com.valmera.projectsea.base.appflow.apppatch

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.base.appflow.model.apppatchv2.OneAppAppPatchV2
import com.valmera.projectsea.base.appflow.model.apppatchv2.OneAppAppPatchV2Config
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.AppLogger
import com.valmera.projectsea.base.utils.formatNextLine
import com.valmera.projectsea.base.utils.koinGetApplication
import com.valmera.projectsea.base.utils.loadFile
import com.valmera.projectsea.base.utils.loadFileString
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Manages the App Patch v2 translations and image assets stored under the app's files directory.
 *
 * Beware of the concurrent read-write operations on the stored file.
 */

object AppPatchV2Manager {

    /**
     * The translations from the recent AppPatch response, stored in a {[Map]} class file.
     */
    @Volatile
    private var localTranslations: Map<String, OneAppAppPatchV2.OneAppAppTranslations>? = null

    /**
     * The default translations, obtained from [AssetHelper.getFileBaseLocalizableStrings] at [loadAssetTranslations].
     */
    @Volatile
    private var assetTranslations: Map<String, OneAppAppPatchV2.OneAppAppTranslations>? = null

    /**
     * @param key The translation key to look up.
     * @param langCode The [LanguageCode] to be derived for translation.
     * @return The formatted string from the local or assets translations, in order of priority.
     */
    fun getTranslationLabel(key: String, langCode: LanguageCode = OneAppLanguageManager.currentLanguage) : String? {
        // The stored patch is checked first, but a missing key or a null entry for the language
        // falls through to the bundled assets instead of returning null. For example, if the key
        // is patched but its en value is null and langCode is en, the asset's en value is used.
        localTranslations?.get(key)?.let { translations ->
            val translationString = when (langCode) {
                LanguageCode.en -> translations.en
                LanguageCode.zh_hk -> translations.zhHk
                LanguageCode.zh_cn -> translations.zhCn
            }
            translationString?.formatNextLine()?.let { return it }
        }
        // Once the bundled map holds the key, its value is returned as is, even when the value for
        // that language is null.
        assetTranslations?.get(key)?.let { translations ->
            return translations.let {
                val translationString = when (langCode) {
                    LanguageCode.en -> translations.en
                    LanguageCode.zh_hk -> translations.zhHk
                    LanguageCode.zh_cn -> translations.zhCn
                }
                translationString
            }?.formatNextLine()
        }
         // Reached only when neither map holds the key, which includes any call made before
         // loadContent has filled them.
         return null
    }

    /**
     * Appends a .webp extension when the file name has no extension.
     */
    private fun String.ensureWebpExtension(): String {
        // File.extension is the text after the last dot of the last path segment, so "banner"
        // becomes "banner.webp" while "banner.png" is kept unchanged.
        val extension = File(this).extension
        return if (extension.isEmpty()) {
            "$this.webp"
        } else {
            this
        }
    }

    /**
     * Each access builds a new File and creates the AppPatch folder if it is missing, so the path
     * getters below can assume it exists. mkdir creates only this single level under filesDir.
     */
    private val appPatchDirectory : File
        get() = File(koinGetApplication().filesDir, "AppPatch").apply {
             if (!exists()) {
                 mkdir()
             }
        }

    private val assetsDirectoryPath : String
        get() = appPatchDirectory.absolutePath + File.separator + "Assets"

    /**
     * Searches only the Assets subfolder, never the bundled assets.
     */
    fun getAssetFile(fileName: String): File? = loadFile(assetsDirectoryPath, fileName)

    /**
     * Only the files inside Assets and Translations are removed. The folders, config.json and the
     * in-memory maps are left alone, so lookups and hasAppPatchCache keep answering from the old
     * patch until loadContent runs again.
     */
    fun deleteAllCachedData() {
        try {
            // File.list returns null when a folder does not exist, and the ?. then skips that
            // folder.
            val assetDir = File(assetsDirectoryPath)
            val translationsDir = File(appPatchDirectory, "Translations")
            // Delete all files under Assets folder
            assetDir.list()?.forEach {
                File(assetDir, it).delete()
            }
            // Delete all files under Translations folder
            translationsDir.list()?.forEach {
                File(translationsDir, it).delete()
            }
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    private val configFilePath: String
        get() = appPatchDirectory.absolutePath + File.separator + "config.json"

    private val translationsFilePath: String
        get() = appPatchDirectory.absolutePath + File.separator + "Translations" + File.separator + "translations.json"

    /**
     * Both reads run in parallel on the IO dispatcher and write different fields. awaitAll returns
     * only after both finish, so each map is either set or left as before when this returns.
     */
    suspend fun loadContent() = withContext(Dispatchers.IO){
        listOf(
            async { loadAssetTranslations() },
            async { loadLocalAppPatchTranslations() }
        ).awaitAll()
    }

    private fun loadAssetTranslations() {
        // A failed or empty read keeps the previous map rather than clearing it.
        readAssetTranslations()?.let { assetTranslations = it }
    }

    /**
     * Returns the path string of the patched file, or null when it is absent or when loadFile
     * throws.
     */
    fun getAppPatchImageFileName(fileName: String) : String? = runCatching {
        getAssetFile(fileName)?.toString()
    }.onFailure {
        AppLogger.e(it)
    }.getOrNull()

    /**
     * For example, key "logo" looks up "logo.webp" in Assets and, if no patched copy exists,
     * returns the path from AssetHelper for the same name.
     */
    fun getImageSourceFile(key: String): String =
        key.ensureWebpExtension().let { fileName ->
            getAppPatchImageFileName(fileName) ?: AssetHelper.getFullPathBaseAsset(fileName)
        }

    private fun loadLocalAppPatchTranslations() {
        readLocalTranslations()?.let { localTranslations = it }
    }

    /**
     * Becomes true once a stored translations file has been parsed in this process.
     */
    fun hasAppPatchCache() = localTranslations != null

    private fun readLocalTranslations() : Map<String, OneAppAppPatchV2.OneAppAppTranslations>? {
        val filePath = translationsFilePath
        return try {
            // When loadFileString gives null, the result is null and the current localTranslations
            // stays in place. Parse errors are caught as Throwable and logged.
            loadFileString(filePath)?.let { json ->
                val type =  object : TypeToken<Map<String, OneAppAppPatchV2.OneAppAppTranslations>>() {}.type
                Gson().fromJson<Map<String, OneAppAppPatchV2.OneAppAppTranslations>>(json, type)
            }
        } catch (t: Throwable) {
            null.also {
                AppLogger.e(t)
            }
        }
    }

    /**
     * Uses the same .webp naming as getImageSourceFile but checks for existence in both places
     * rather than returning a path.
     */
    fun isImagePresent(key: String): Boolean =
        key.ensureWebpExtension().let { fileName ->
            getAppPatchImageFileName(fileName) != null || AssetHelper.checkAssetImageIsPresent(fileName)
        }

    private fun readAssetTranslations() : Map<String, OneAppAppPatchV2.OneAppAppTranslations>? = try {
            // If the bundled file yields no stream, json is null, and Gson returns null for null
            // input, so assetTranslations is left unchanged.
            val json = AssetHelper.getFileBaseLocalizableStrings(koinGetApplication())?.readBytes()?.toString(Charsets.UTF_8)
            val type = object : TypeToken<Map<String, OneAppAppPatchV2.OneAppAppTranslations>>() {}.type
            Gson().fromJson<Map<String, OneAppAppPatchV2.OneAppAppTranslations>>(json, type)
        } catch (e: Exception) {
            AppLogger.e(e)
            null
        }

    /**
     * Unlike the translations, the config is not cached, so each call reads and parses the file
     * again.
     */
    fun loadLocalAppPatchConfig() : OneAppAppPatchV2Config? {
        val filePath = configFilePath
        return try {
            loadFileString(filePath)?.let { json ->
                val type =  object : TypeToken<OneAppAppPatchV2Config>() {}.type
                Gson().fromJson<OneAppAppPatchV2Config>(json, type)
            }
        } catch (t: Throwable) {
            null.also {
                AppLogger.e(t)
            }
        }
    }

    /**
     * writeText replaces the whole file content with the serialized config.
     */
    fun storeAppPatchConfigJson(config: OneAppAppPatchV2Config) {
        try {
            val configFile = File(configFilePath)
            if (!configFile.exists()) {
                configFile.createNewFile()
            }
            val jsonFileString = Gson().toJson(config)
            configFile.writeText(jsonFileString)
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    /**
     * Merges into the stored map. Keys absent from newContent are kept, and keys present are
     * replaced as whole entries, not per language. For example, stored {a, b} plus new {b', c}
     * gives {a, b', c}.
     */
    fun storeUpdatedTranslations(newContent : Map<String, OneAppAppPatchV2.OneAppAppTranslations>) {
        try {
            var translationFolder = File(appPatchDirectory, "Translations")
            // If creating the folder throws, the method returns without writing anything.
            if (!translationFolder.isDirectory) {
                try {
                    if (!translationFolder.exists()) {
                        translationFolder.mkdir()
                    }
                } catch (e: Exception) {
                    AppLogger.e(e)
                    return
                }
            }
            val translationFile = File(translationFolder, "translations.json")
            // If not ever stored, just replace the whole file,
            // so we don't have to read null from the file.
            if (!translationFile.exists()) {
                translationFile.createNewFile()
                translationFile.writeText(
                    Gson().toJson(newContent).toString()
                )
            } else {
                // Read the content of current file
                val currentFileContent = translationFile.readBytes().toString(Charsets.UTF_8)
                val type = object : TypeToken<Map<String, OneAppAppPatchV2.OneAppAppTranslations>>() {}.type
                val currentMap = Gson().fromJson<Map<String, OneAppAppPatchV2.OneAppAppTranslations>>(
                    currentFileContent, type
                )
                // change the content from file to mutable map
                val newMap = currentMap.toMutableMap()
                // replace the content with the new content.
                for (pair in newContent) {
                    // A later value for the same key overwrites the one read from the file.
                    newMap[pair.key] = pair.value
                }
                // Store the new map into the translations.json
                translationFile.writeText(
                    Gson().toJson(newMap).toString()
                )
            }
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    /**
     * Each zip entry is written into Assets under its entry name, replacing any existing file with
     * that name. Entries are read in order from a single ZipInputStream.
     */
    fun ByteArray.unzipAndStoreAssets() {
        try {
            val bufferReaderSize = 1024 * 4
            // ZipInputStream consume the ByteArray Stream
            val zis = ZipInputStream(ByteArrayInputStream(this))
            var entry: ZipEntry? = zis.nextEntry
            while (entry != null) {
                // A null entry name ends the extraction for every remaining entry.
                val entryName = entry.name ?: return
                var assetFolder = File(appPatchDirectory, "Assets")
                if (!assetFolder.isDirectory) {
                    try {
                        if (!assetFolder.exists()) {
                            assetFolder.mkdir()
                        }
                    } catch (e: Exception) {
                        AppLogger.e(e)
                    }
                }
                // The canonical-path check compares against the folder path plus a separator. An
                // entry such as "../config.json" resolves to AppPatch/config.json, which lacks the
                // Assets prefix, so it is skipped.
                val imageFile = File(assetFolder, entryName)
                // Skip entries whose path would resolve outside the Assets folder
                if (!imageFile.canonicalPath.startsWith(assetFolder.canonicalPath + File.separator)) {
                    entry = zis.nextEntry
                    continue
                }
                if (!imageFile.exists()) {
                    imageFile.createNewFile()
                }
                val data = ByteArray(bufferReaderSize)
                // Opening with append set to false truncates an existing file, so a shorter new
                // image leaves none of the old bytes behind.
                val fos = FileOutputStream(imageFile, false)
                // use closes the buffered stream, and with it the FileOutputStream, even if a
                // write throws.
                BufferedOutputStream(fos, bufferReaderSize).use { bos ->
                    var count: Int
                    // zis.read returns -1 at the end of the current entry rather than the whole
                    // archive, so this loop copies exactly one entry in 4096-byte chunks.
                    while (zis.read(data, 0, bufferReaderSize).also { count = it } != -1) {
                        bos.write(data, 0, count)
                    }
                    bos.flush()
                }
                entry = zis.nextEntry
            }
            zis.close()
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }
}
