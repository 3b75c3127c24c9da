/*
 * Holds one image to be uploaded as a Parcelable record: its uri, ImageType, a downscale flag and
 * an optional upload id. The companion creates instances and offers copy-based update extensions,
 * which are usable only where the companion is in scope.
 */
package nwg.kdp.base.model

import android.net.Uri
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class UploadSpendingImage(
    val imageUri: Uri,
    val type: ImageType,
    val isImageDownscaled: Boolean = false,
    val uploadId: Long? = null,
) : Parcelable {
    companion object {
        fun create(imageUri: Uri, type: ImageType): UploadSpendingImage {
            return UploadSpendingImage(imageUri, type)
        }

        /**
         * Starts with Uri.EMPTY, not downscaled and with no uploadId.
         */
        fun octopus(): UploadSpendingImage {
            return UploadSpendingImage(Uri.EMPTY, ImageType.Octopus)
        }

        /**
         * copy returns a new instance that keeps every other field; the receiver is not changed.
         */
        fun UploadSpendingImage.updateImageUri(uri: Uri): UploadSpendingImage {
            return this.copy(imageUri = uri)
        }


        fun UploadSpendingImage.updateUploadId(id: Long): UploadSpendingImage {
            return this.copy(uploadId = id)
        }
    }
}
