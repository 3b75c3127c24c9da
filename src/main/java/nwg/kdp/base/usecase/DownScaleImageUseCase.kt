/*
 * Declares the contract for turning an image uri into a downscaled file.
 */
package nwg.kdp.base.usecase

import android.net.Uri
import java.io.File

interface DownScaleImageUseCase {
    suspend fun execute(uri: Uri, destFile: File): File?
}
