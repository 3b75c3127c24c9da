/*
 * Lets a screen pick one image from the photo album: attach a host with a Uri callback first, then
 * call openPhotoAlbum.
 */
package com.valmera.projectsea.base.ui.delegate

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment

interface OpenPhotoAlbumDelegate {
    fun attachPhotoAlbumDelegate(fragment: Fragment, onPhotoPicked: (Uri) -> Unit)
    fun attachPhotoAlbumDelegate(activity: Activity, onPhotoPicked: (Uri) -> Unit)
    fun openPhotoAlbum()
}
