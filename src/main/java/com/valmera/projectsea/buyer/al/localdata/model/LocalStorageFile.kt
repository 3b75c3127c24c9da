/*
 * Represents a stored item either as a bitmap with a target file name or as a file that already
 * exists.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import android.content.Context
import android.graphics.Bitmap

import com.valmera.projectsea.base.utils.saveBitmapToFile

import java.io.File

sealed class LocalStorageFile {

    class ImageDecrypt(val image: Bitmap, val imageFileName: String): LocalStorageFile() {

        /**
         * Writes the bitmap into the app cache directory under imageFileName and returns whatever
         * saveBitmapToFile returns.
         */
        fun getFile(context: Context): File? {
            return saveBitmapToFile(image, File(context.cacheDir, imageFileName), 100)
        }

    }

    class FileDecrypt(val file: File): LocalStorageFile()
}
