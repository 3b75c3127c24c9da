/*
 * Loads images from content URIs or file paths, then Base64-encodes, rotates, scales and saves
 * them as JPEG. URI decoding goes through the application's content resolver, and the Base64 path
 * encodes that bitmap as JPEG at full quality. The Exif angle from getRotationDegree is meant to
 * be passed to rotateBitmap. scaleAndCompressBitmapToFile chains scaleBitmap into
 * saveBitmapToFile. Most failures are caught and logged: decoding and saving give null, while
 * rotating and scaling return the original bitmap.
 */
package nwg.kdp.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import androidx.annotation.IntRange
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Returns null when the URI yields no bitmap or any exception is thrown, including the
 * FileNotFoundException that getBitmapFromUri lets through; otherwise the text holds the JPEG
 * bytes on one line.
 */
fun Uri.convertImageToBase64(): String? {
    return try {
        val bitmap = getBitmapFromUri(this) ?: return null
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        Base64.encodeToString(byteArray, Base64.NO_WRAP)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns null when the file can't be decoded or decoding runs out of memory; the OutOfMemoryError
 * is logged, not rethrown.
 */
fun getBitmapFromStorage(filePath: String): Bitmap? {
    return try {
        BitmapFactory.decodeFile(filePath)
    } catch (ex: OutOfMemoryError) {
        Timber.d("Decode bitmap: Out of memory")
        null
    }
}

/**
 * Only an OutOfMemoryError is turned into null here; a FileNotFoundException from opening the
 * stream reaches the caller.
 */
@Throws(FileNotFoundException::class)
fun getBitmapFromUri(uri: Uri): Bitmap? {
    var bitmap: Bitmap?
    try {
        // use closes the input stream once decoding ends, even if it fails.
        bitmap = koinGetApplication().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
    } catch (ex: OutOfMemoryError) {
        Timber.d("Decode bitmap: Out of memory")
        bitmap = null
    }

    return bitmap
}

/**
 * Reads the Exif orientation of the image and returns the degrees it has to be rotated by
 * to be viewed the way it is supposed to be viewed, or 0 if it is unknown.
 */
fun getRotationDegree(uri: Uri): Int {
    return try {
        // The stream stays open only while ExifInterface parses it; a null stream leaves the
        // orientation null, which falls through to 0.
        val exifInterface = koinGetApplication().contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        val orientation = exifInterface?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL,
        )
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
            ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> 90
            // Both 270-degree orientations are expressed as -90 rather than 270.
            ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> -90
            else -> 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * Returns a copy of this bitmap rotated by [degrees], or this bitmap if that fails.
 */
fun Bitmap.rotateBitmap(degrees: Float): Bitmap {
    return try {
        val matrix = Matrix()
        if (degrees != 0f) {
            matrix.postRotate(degrees)
        }

        // When degrees is 0 the matrix stays identity, so the result has the source's size and
        // content.
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        this
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun Bitmap.saveBitmapToFile(
    file: File,
    @IntRange(from = 10L, to = 100L)
    compressRatio: Int,
): File? {
    return try {
        if (!file.exists()) {
            file.createNewFile()
        }

        // The whole JPEG is built in memory first, so the file is opened only after compression
        // has finished.
        val bos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, compressRatio, bos)
        val bitmapData: ByteArray = bos.toByteArray()

        // Opening with append set to false truncates existing content, so the file holds only this
        // image.
        val fos = FileOutputStream(file, false)
        fos.write(bitmapData)

        bos.close()
        fos.close()
        file
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * With the defaults the longer side becomes 2000 pixels and quality is 80; a failed scale falls
 * back to the unscaled bitmap, and a failed save returns null.
 */
fun Bitmap.scaleAndCompressBitmapToFile(
    destFile: File,
    requiredWidth: Int = 2000,
    @IntRange(from = 10L, to = 100L)
    compressRatio: Int = 80,
): File? {
    val scaledBitmap = scaleBitmap(requiredWidth)
    return scaledBitmap.saveBitmapToFile(destFile, compressRatio)
}

/**
 * Scales this bitmap so that its longer side becomes [requiredWidth]
 * and its shorter side keeps the ratio to the longer one.
 */
fun Bitmap.scaleBitmap(requiredWidth: Int): Bitmap {
    return try {
        val currentWidth = width
        val currentHeight = height

        val ratio: Float
        val finalWidth: Int
        val finalHeight: Int

        // Example: 4000x3000 with requiredWidth 2000 gives ratio 0.5 and 2000x1500, while
        // 3000x4000 takes the else branch and gives 1500x2000. Square images also take the else
        // branch. Smaller images are enlarged, e.g. 1000x500 becomes 2000x1000.
        if (currentWidth > currentHeight) {
            finalWidth = requiredWidth
            ratio = finalWidth.toFloat() / currentWidth
            finalHeight = (currentHeight * ratio).toInt()
        } else {
            finalHeight = requiredWidth
            ratio = finalHeight.toFloat() / currentHeight
            finalWidth = (currentWidth * ratio).toInt()
        }

        Bitmap.createScaledBitmap(this, finalWidth, finalHeight, false)
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
