/*
 * Creates a .jpg temp file in the cache directory, prefixed by the given name or the current time.
 */
package nwg.kdp.base.utils

import android.content.Context
import java.io.File
import java.io.IOException
import java.time.LocalDateTime

@Throws(IOException::class)
fun Context.createTempImgFile(fileName: String? = null): File? {
    val name = if (fileName.isNullOrEmpty()) {
        LocalDateTime.now().toNewDateFormat("yyyyMMdd-HHmmss")
    } else {
        fileName
    }
    // createTempFile adds random characters, keeping repeated prefixes distinct.
    return File.createTempFile(name, ".jpg", cacheDir)
}
