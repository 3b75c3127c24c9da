/*
 * Lets a fragment register an image picker once, open it later and receive the chosen Uri.
 */
package nwg.kdp.base.ui.delegate

import android.net.Uri
import androidx.fragment.app.Fragment

interface OpenPhotoAlbumDelegate {
    fun attachPhotoAlbumDelegate(fragment: Fragment, onPhotoPicked: (Uri?) -> Unit)
    fun openPhotoAlbum()
}
