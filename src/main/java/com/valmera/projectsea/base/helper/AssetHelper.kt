/*
 * Builds the paths the app uses for its files and opens bundled asset streams. Bundled files live
 * under oneapp/ in the APK assets, and the same oneapp/ layout is mirrored under context.filesDir.
 * Mortgage and rebate files go under context.cacheDir instead. The getPathStorage and getPathAL
 * methods call createDirectory before returning, so the folder exists when the path comes back.
 * The asset readers return null or an empty list instead of throwing.
 */
package com.valmera.projectsea.base.helper

import android.content.Context
import com.valmera.projectsea.base.utils.koinGetApplication
import java.io.File
import java.io.InputStream
import java.util.Date

/**
 * AssetHelper
 * Helper for asset file operation
 * */
object AssetHelper {
    // region asset path
    private const val PATH_ONEAPP_ROOT = "oneapp"
    private const val PATH_DRAWABLES = "drawables" // clear only
    private const val FILE_LOCAL_STRINGS = "LocalizableStrings.json"
    private const val FILE_MAINTENANCE_NAME = "maintenance.json"
    private const val FILE_SSO_SETTINGS = "sso_settings.json"
    private const val FILE_AL_APP_DATA_NAME = "al_appdata.json"
    private const val PATH_WEBPAGE = "webpage"
    private const val PATH_ASSET_DIR = "$PATH_ONEAPP_ROOT/asset"
    private const val PATH_ASSET_PREFIX = "$PATH_ASSET_DIR/"
    private const val PATH_ONEAPP_PREFIX = "$PATH_ONEAPP_ROOT/"

    private const val PATH_ASSET_TEMP_DIR = "$PATH_ONEAPP_ROOT/asset_temp/"
    private const val PATH_ASSET_STORAGE = "$PATH_ONEAPP_ROOT/asset/"
    private const val PATH_STRING_DIR = "$PATH_ONEAPP_ROOT/string/"
    private const val PATH_CONFIG_DIR = "$PATH_ONEAPP_ROOT/config/"
    private const val PATH_DATA_DIR = "$PATH_ONEAPP_ROOT/data/"
    private const val PATH_MORTGAGE_APPLICATION_DIR = "$PATH_ONEAPP_ROOT/MortgageApplication/"
    private const val PATH_PDF_DIR = "pdf/"
    const val PATH_MORTGAGE_FILE = "mortgage/"
    const val PATH_REBATE_FILE = "rebate/"

    /**
     * These expose the private constants to other classes; PATH_ASSET equals the bundled prefix
     * oneapp/asset/, so a file keeps one relative path in the APK and under filesDir.
     */
    val FILE_SSO: String = FILE_SSO_SETTINGS
    val FILE_AL_APP_DATA: String = FILE_AL_APP_DATA_NAME
    val FILE_LOCAL_STRING: String = FILE_LOCAL_STRINGS
    val FILE_MAINTENANCE: String = FILE_MAINTENANCE_NAME

    val PATH_PDF: String = PATH_PDF_DIR
    val PATH_ASSET: String = PATH_ASSET_STORAGE
    val PATH_STRING: String = PATH_STRING_DIR
    val PATH_CONFIG: String = PATH_CONFIG_DIR
    val PATH_DATA: String = PATH_DATA_DIR

    val PATH_ASSET_TEMP: String = PATH_ASSET_TEMP_DIR
    val PATH_MORTGAGE_APPLICATION: String = PATH_MORTGAGE_APPLICATION_DIR

    /**
     * Creates the per-mall config folder but returns only a fragment relative to the config
     * folder, e.g. mall abc gives /abc/abc-locations.json; the two methods below work the same
     * way.
     */
    fun PATH_LOCATIONS(context: Context, mall: String): String {
        createDirectory(context, "$PATH_CONFIG_DIR/$mall/")
        return "/$mall/$mall-locations.json"
    }

    fun PATH_HOME_ICONS(context: Context, mall: String): String {
        createDirectory(context, "$PATH_CONFIG_DIR/$mall/")
        return "/$mall/$mall-home-icons.json"
    }

    fun PATH_SYS_VAR(context: Context, mall: String): String {
        createDirectory(context, "$PATH_CONFIG_DIR/$mall/")
        return "/$mall/$mall-system-variables.json"
    }

    /**
     * Returns an AssetManager path, not a File path; e.g. icon.png becomes oneapp/asset/icon.png.
     */
    infix fun getPathBaseAsset(assetPath: String) = "$PATH_ASSET_PREFIX$assetPath"
    fun getPathBaseAssetString() = "$PATH_ONEAPP_PREFIX$FILE_LOCAL_STRINGS"

    fun getFullPathBaseAsset(assetPath: String): String {
        val filePrefix = "file:///android_asset/"
        return filePrefix + getPathBaseAsset(assetPath)
    }
//endregion

//region target device path
    fun getPathClearTemp(context: Context) = getInternalFilesPrefix(context) + PATH_ASSET_TEMP_DIR
    /**
     * These clear targets create no folders; the temp and PDF paths end with a separator, while
     * the oneapp root path does not.
     */
    fun getPathClearPDF(context: Context) = getInternalFilesPrefix(context) + PATH_PDF_DIR
    fun getPathClearTarget(context: Context) =
        getInternalFilesPrefix(context) + PATH_ONEAPP_ROOT

    /**
     * Both paths sit directly under filesDir, outside the oneapp root, so clearing that root does
     * not reach them.
     */
    fun getPathOldK11ClearTarget(context: Context): List<String> {
        return listOf(
            getInternalFilesPrefix(context) + PATH_DRAWABLES,
            getInternalFilesPrefix(context) + FILE_LOCAL_STRINGS,
        )
    }

// endregion target device path
//region contact point method

    fun getPathStorageAsset(context: Context, fileName: String): String {
        createDirectory(context, PATH_ASSET_STORAGE)
        return getInternalFilesPrefix(context) + PATH_ASSET_STORAGE + fileName
    }

    fun getPathStorageAssetTemp(context: Context, fileName: String): String {
        createDirectory(context, PATH_ASSET_TEMP_DIR)
        return getInternalFilesPrefix(context) + PATH_ASSET_TEMP_DIR + fileName
    }

    fun getPathStorageConfig(context: Context, fileName: String): String {
        createDirectory(context, PATH_CONFIG_DIR)
        return getInternalFilesPrefix(context) + PATH_CONFIG_DIR + fileName
    }

    fun getPathStoragePDF(context: Context, fileName: String): String {
        createDirectory(context, PATH_PDF_DIR)
        return getInternalFilesPrefix(context) + PATH_PDF_DIR + fileName
    }

    fun getPathStorageString(context: Context): String {
        createDirectory(context, PATH_STRING_DIR)
        return getInternalFilesPrefix(context) + PATH_STRING_DIR + FILE_LOCAL_STRINGS
    }

    fun getPathALAppData(context: Context): String {
        createDirectory(context, PATH_DATA_DIR)
        return getInternalFilesPrefix(context) + PATH_DATA_DIR + FILE_AL_APP_DATA
    }

    /**
     * The three overloads return the mortgage application folder, a subfolder of it, or a file in
     * that subfolder; each creates only the folder level, never the file.
     */
    fun getPathALMortgageApplication(context: Context): String {
        createDirectory(context, PATH_MORTGAGE_APPLICATION_DIR + "/")
        return getInternalFilesPrefix(context) + PATH_MORTGAGE_APPLICATION_DIR + "/"
    }

    fun getPathALMortgageApplication(context: Context, folderPath: String): String {
        createDirectory(context, PATH_MORTGAGE_APPLICATION_DIR + "/" + folderPath)
        return getInternalFilesPrefix(context) + PATH_MORTGAGE_APPLICATION_DIR + "/" + folderPath + "/"
    }

    fun getPathALMortgageApplication(context: Context, folderPath: String, fileName: String): String {
        createDirectory(context, PATH_MORTGAGE_APPLICATION_DIR + "/" + folderPath)
        return getInternalFilesPrefix(context) + PATH_MORTGAGE_APPLICATION_DIR + "/" + folderPath + "/" + fileName
    }

    /**
     * Returns cacheDir/mortgage/<serialNo>/<name>_<millis>.<ext> after creating the folder, e.g.
     * report.pdf becomes report_<millis>.pdf.
     */
    fun getMortgageFilePath(context: Context, serialNo: String, fileName: String): String {
        val path = "$PATH_MORTGAGE_FILE$serialNo"
        // Only the last dot splits the name, e.g. a.b.pdf gives a.b_<millis>.pdf; with no dot both
        // calls return the whole name, so scan becomes scan_<millis>.scan.
        val beforeDot = fileName.substringBeforeLast(".")
        val afterLastDot = fileName.substringAfterLast(".")
        val newName = "${beforeDot}_${Date().time}.$afterLastDot"
        val separator = File.separator
        val file = File(context.cacheDir.path + separator + path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return context.cacheDir.path + separator + path + "/" + newName
    }

    /**
     * Same folder and naming rules as getMortgageFilePath, under cacheDir/rebate/<serialNo>/.
     */
    fun getRebateFilePath(context: Context, serialNo: String, fileName: String): String {
        val path = "$PATH_REBATE_FILE$serialNo"
        val beforeDot = fileName.substringBeforeLast(".")
        val afterLastDot = fileName.substringAfterLast(".")
        val newName = "${beforeDot}_${Date().time}.$afterLastDot"
        val separator = File.separator
        val file = File(context.cacheDir.path + separator + path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return context.cacheDir.path + separator + path + "/" + newName
    }

// endregion contact point method

    fun getInternalFilesPrefix(context: Context) = context.filesDir.path + File.separator

    /**
     * Any failure, such as a missing file, yields null; a returned stream is open and the caller
     * must close it.
     */
    fun openAssetStream(context: Context, filePath: String): InputStream? = try {
        context.assets.open(filePath)
    } catch (e: Exception) {
        null
    }

    /**
     * Takes the application Context from Koin instead of a parameter; the stream is opened only to
     * test presence and closed at once, and any exception counts as absent.
     */
    @Suppress("ReturnCount", "TooGenericExceptionCaught")
    fun checkAssetImageIsPresent(assetPath: String): Boolean {
        koinGetApplication().let {
            try {
                it.assets.open(PATH_ASSET_PREFIX + assetPath).close()
                return true
            } catch (e: Exception) {
                return false
            }
        }
    }

    /**
     * The path is relative to filesDir; mkdirs also creates missing parent folders.
     */
    fun createDirectory(context: Context, storePath: String): Unit =
        File(getInternalFilesPrefix(context) + storePath).let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }

    fun getFileBaseAsset(context: Context, assetName: String) =
        openAssetStream(context, getPathBaseAsset(assetName))

    fun getFileBaseLocalizableStrings(context: Context) =
        openAssetStream(context, getPathBaseAssetString())

    fun getBaseWebPagePath(path: String): String {
        return "file:///android_asset/$PATH_WEBPAGE/$path"
    }

    /**
     * Returns entry names directly under oneapp/asset, not full paths; a null listing or any
     * exception gives an empty list.
     */
    fun getListBaseAsset(context: Context): List<String> = try {
        context.assets.list(PATH_ASSET_DIR)?.toList() ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
