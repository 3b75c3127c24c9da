/*
 * Keeps a PickVisualMedia launcher that an attach call registers on a fragment or an activity.
 * openPhotoAlbum launches it for images only. A picked Uri reaches the callback, and a cancelled
 * pick (null) is dropped.
 */
package com.valmera.projectsea.base.ui.delegate

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class OpenPhotoAlbumDelegateImpl : OpenPhotoAlbumDelegate {
    /**
     * Null until an attach call runs, and while null openPhotoAlbum does nothing; each attach
     * replaces it, so only the latest callback receives results.
     */
    private var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun attachPhotoAlbumDelegate(fragment: Fragment, onPhotoPicked: (Uri) -> Unit) {
        // The Activity Result API requires registration before the host reaches STARTED, so attach
        // while the host is being created.
        pickMediaLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) {
            it?.let(onPhotoPicked)
        }
    }

    override fun attachPhotoAlbumDelegate(activity: Activity, onPhotoPicked: (Uri) -> Unit) {
        // The activity must be a ComponentActivity, or this cast throws.
        pickMediaLauncher = (activity as ComponentActivity).registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) {
            it?.let(onPhotoPicked)
        }
    }

    override fun openPhotoAlbum() {
        pickMediaLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
