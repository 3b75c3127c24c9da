/*
 * Decodes the image at a uri, rotates it by the degree read from the same uri, and writes a
 * scaled, compressed copy to destFile.
 */
package nwg.kdp.base.usecase

import android.net.Uri
import java.io.File
import nwg.kdp.base.utils.getBitmapFromUri
import nwg.kdp.base.utils.getRotationDegree
import nwg.kdp.base.utils.rotateBitmap
import nwg.kdp.base.utils.scaleAndCompressBitmapToFile

class DownScaleImageUseCaseImpl : DownScaleImageUseCase {
    override suspend fun execute(uri: Uri, destFile: File): File? {
        return try {
            val originalBitmap = getBitmapFromUri(uri)
            // A null bitmap skips rotation and writing, so execute returns null. Any exception is
            // printed and also yields null.
            originalBitmap?.let {
                val rotatedBitmap = it.rotateBitmap(getRotationDegree(uri).toFloat())
                rotatedBitmap.scaleAndCompressBitmapToFile(destFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
