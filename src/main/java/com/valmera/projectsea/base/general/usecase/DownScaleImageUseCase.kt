package com.valmera.projectsea.base.general.usecase

import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import java.io.File

/**
 * Use case for simple bitmap handling:
 * * it loads bitmap from given [path] or [uri]; wrong path is valid "fail" case (needs a callback),
 * * then (if it exists and is not corrupted) it rotates and down scales the bitmap,
 * * saves image to given destination file
 */
interface DownScaleImageUseCase {

    /**
     * @param path if contains wrong/corrupted path, Exception will return (useful as a "fail" response)
     * @param uri wrong/corrupted uri, Exception will return
     * @param destFile image will be written to given path
     * @param width to down scale
     * @param compressQuality used by JPEG compressor, 0 is worst quality (smallest size), 100 is best quality (biggest size)
     *
     * @return file of saved image; Exception if anything fails
     */
    fun execute(path: String?, uri: Uri?, destFile: File, width: Int = 1024, compressQuality: Int = 90): Observable<File>
}
