/*
 * Implements the delegate with the AndroidX photo picker. attachPhotoAlbumDelegate registers a
 * result launcher on the fragment, and openPhotoAlbum launches it for images only, so attach must
 * run first.
 */
package nwg.kdp.base.ui.delegate

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class OpenPhotoAlbumDelegateImpl : OpenPhotoAlbumDelegate {
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun attachPhotoAlbumDelegate(fragment: Fragment, onPhotoPicked: (Uri?) -> Unit) {
        // Activity-result registration must happen before the fragment is started, so this call
        // belongs in early lifecycle setup.
        pickMedia = fragment.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri ->
            uri?.let {
                // A cancelled pick yields a null uri, which is dropped here. The callback
                // therefore only ever receives a non-null Uri despite its nullable type.
                onPhotoPicked(uri)
            }
        }
    }

    override fun openPhotoAlbum() {
        val photoPickerRequest = PickVisualMediaRequest(
            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
        )
        // Throws UninitializedPropertyAccessException if attachPhotoAlbumDelegate has not been
        // called.
        pickMedia.launch(photoPickerRequest)
    }
}
