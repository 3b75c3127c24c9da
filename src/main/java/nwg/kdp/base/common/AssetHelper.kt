/*
 * Builds paths for bundled assets under the kdp/asset/ prefix and for app-private storage,
 * creating the pdf/ folder before returning a file path in it. The asset check and open catch any
 * exception and return false or null instead of throwing.
 */
package nwg.kdp.base.common

import android.content.Context
import java.io.File
import java.io.InputStream
import nwg.kdp.base.utils.koinGetApplication

object AssetHelper {

    const val assetRoot = "kdp/asset/"
    private const val pdfDir = "pdf/"
    private const val kdpRoot = "kdp/"
    
    fun ensureDirectory(context: Context, subfolder: String) {
        File(getStorageRoot(context) + subfolder).apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }
    
    /**
     * The result ends with the separator so subfolders append directly: a files path of /x/files
     * gives /x/files/, and getPathStoragePDF(context, "a.pdf") gives /x/files/pdf/a.pdf.
     */
    fun getStorageRoot(context: Context): String 
        = context.filesDir.path.plus(File.separator)
    
    fun checkAssetImageIsPresent(assetPath: String): Boolean =
        try {
            // use closes the stream at once, since only whether open throws decides the result.
            koinGetApplication().assets.open(assetRoot + assetPath).use {
                true
            }
        } catch (ex: Exception) {
            false
        }
    
    fun getAssetImageFile(assetPath: String): String =
        "file:///android_asset/${assetRoot}${assetPath}"
    
    val PATH_PDF: String
        get() = pdfDir
    
    fun getPathStoragePDF(context: Context, fileName: String): String {
        ensureDirectory(context, PATH_PDF)
        return getStorageRoot(context) + PATH_PDF + fileName
    }
    
    fun openAssetImageFile(context: Context, assetPath: String): InputStream?
        = try {
            context.assets.open(assetRoot + assetPath)
        } catch (ex: Exception) {
            null
        }
    
    /**
     * This path is relative to the asset root and sits outside the kdp/asset/ prefix used above.
     */
    fun getAssetTranslationFilePath(): String = kdpRoot + "LocalizableStrings.json"
}
