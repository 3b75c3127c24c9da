// Stand-in for Fotoapparat's photo results (io.fotoapparat.result, not served by Maven Central). A
// result comes to its callback on the main thread; with no camera there is no photo, so it comes
// as null.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.io.File

class BitmapPhoto(@JvmField val bitmap: Bitmap, @JvmField val rotationDegrees: Int)

fun interface WhenDoneListener<T> {
    fun whenDone(it: T?)
}

class PendingResult<T> internal constructor(private val value: T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(value) }
    }

    fun whenAvailable(listener: WhenDoneListener<T>) {
        whenAvailable { value: T? -> listener.whenDone(value) }
    }
}

/** The picture a camera took, or none when no camera took it. */
class PhotoResult internal constructor(private val jpeg: ByteArray?, private val rotationDegrees: Int) {
    fun toBitmap(): PendingResult<BitmapPhoto> {
        val bitmap = jpeg?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        return PendingResult(bitmap?.let { BitmapPhoto(it, rotationDegrees) })
    }

    /** Writes the JPEG to [file]; with no picture nothing is written. */
    fun saveToFile(file: File): PendingResult<Unit> {
        if (jpeg == null) {
            return PendingResult(null)
        }
        file.writeBytes(jpeg)
        return PendingResult(Unit)
    }
}
