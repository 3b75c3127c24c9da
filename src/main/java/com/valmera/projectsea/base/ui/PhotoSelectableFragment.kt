/*
 * Takes one photo request from the permission check through the chooser to the result.
 * checkCameraPermission either opens the chooser or goes through requestPermissionLauncher, whose
 * answer opens the chooser or shows the subclass's dialog. openPhotoChooser makes an empty file,
 * keeps its uri in cameraImageUri, and offers the gallery and the camera together.
 * onActivityResult reads that uri back when the result carries no data, so the uri is saved to and
 * restored from the instance state to outlive a recreated fragment.
 */
package com.valmera.projectsea.base.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.utils.getUriForFile
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * A screen that lets the user add a photo: from the camera (after the camera permission) or from
 * the gallery, in one chooser. A picked or taken image reaches onImageReceive; a picked file that
 * is not an image reaches handleInvalidFileFormatError.
 */
abstract class PhotoSelectableFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * Marks the chooser's result, and onActivityResult ignores every other request code.
     */
    companion object {
        const val REQUEST_PHOTO = 879
        /**
         * Sent as EXTRA_MIME_TYPES only to narrow the gallery pick; the result check itself
         * accepts any "image/" type.
         */
        private val IMAGE_MIME_TYPES = arrayOf("image/png", "image/jpg", "image/jpeg")
        private const val KEY_CAMERA_IMAGE_URI = "camera_image_uri"
    }

    /**
     * Registered in a field initializer, so registration happens when the fragment is constructed,
     * before it is created.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                openPhotoChooser()
            } else {
                showCameraPermissionDialog()
            }
        }

    /**
     * Set before the chooser launches, so it names the camera's output file even if the user then
     * picks from the gallery; it is null until the first launch.
     */
    private var cameraImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            @Suppress("DEPRECATION")
            cameraImageUri = savedInstanceState.getParcelable(KEY_CAMERA_IMAGE_URI)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a camera result delivered after the fragment is recreated still finds its
        // file.
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, cameraImageUri)
    }

    /** Opens the chooser when the camera may be used; otherwise asks once, then shows the permission dialog. */
    open fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            openPhotoChooser()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            // The user has refused before without blocking further requests, so the system prompt
            // is shown again.
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else if (MySharedPreferences.isFirstAskForCameraPermission) {
            // The flag is cleared before the first request; later, a permission that is neither
            // granted nor due a rationale is treated as refused for good, and the dialog shows
            // instead.
            MySharedPreferences.isFirstAskForCameraPermission = false
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            showCameraPermissionDialog()
        }
    }

    private fun openPhotoChooser() {
        val photoFile: File? = try {
            // An IOException means no file, and the chooser does not open.
            createImageFile(false)
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
        photoFile ?: return
        // A null uri also stops here, before cameraImageUri changes.
        val outputUri = getUriForFile(requireContext(), photoFile) ?: return
        cameraImageUri = outputUri
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .setType("image/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_MIME_TYPES)
        // The gallery pick is the chooser's main intent and the camera is added as an extra
        // choice, so both appear in one list.
        val chooser = Intent.createChooser(pickIntent, "")
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        try {
            // A missing handler is only logged, and cameraImageUri stays set.
            startActivityForResult(chooser, REQUEST_PHOTO)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK) return
        val picked = data?.data
        // A result with no data uri is treated as a camera shot, and the image is read from
        // cameraImageUri; if that is null, nothing is delivered.
        if (picked == null) {
            cameraImageUri?.let { onImageReceive(it) }
            return
        }
        val mimeType = requireContext().contentResolver.getType(picked)
        // A null MIME type passes as an image, and only a known non-image type is refused:
        // application/pdf goes to handleInvalidFileFormatError, while image/heic goes to
        // onImageReceive.
        if (mimeType != null && !mimeType.startsWith("image/")) {
            handleInvalidFileFormatError()
        } else {
            onImageReceive(picked)
        }
    }

    /** The camera may not be used: explain and offer the settings page. */
    abstract fun showCameraPermissionDialog()

    /** A photo was taken or an image picked. */
    abstract fun onImageReceive(uri: Uri)

    /** The picked file is not an image. */
    abstract fun handleInvalidFileFormatError()
}
