/*
 * Lets a buyer fragment attach an image or PDF, after first securing camera permission.
 * checkCameraPermission either proceeds, asks through requestPermissionLauncher, or hands off to
 * the subclass's showCameraPermissionDialog. onPermissionGranted creates a temp file and opens one
 * chooser offering gallery pick, camera capture and document picking. onActivityResult then passes
 * the chosen URI to handleFileResult. imageUri and tempFile carry the camera target from launch
 * until the result arrives.
 */
package com.valmera.projectsea.buyer.al.common.base

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getUriForFile
import java.io.File
import java.io.IOException
import timber.log.Timber

abstract class BaseBuyerFileUploadableFragment<T : ViewDataBinding> : BaseFragment<T>() {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the chooser's result.
         */
        const val REQUEST_FILE = 878
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts; a grant goes on
     * to the chooser and a denial goes to the subclass dialog.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Timber.d("[DEBUG] Permission is granted.")
                onPermissionGranted()
            } else {
                Timber.e("[DEBUG] Permission is denied")
                showCameraPermissionDialog()
            }
        }

    /**
     * Camera output target, used in onActivityResult when the result intent carries no data URI.
     */
    var imageUri: Uri? = null
    var tempFile: File? = null

    open fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionGranted()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            // Without a rationale the permission is either never asked or permanently denied; the
            // stored flag lets only the first attempt prompt, and later attempts show the subclass
            // dialog.
            if (MySharedPreferences.isFirstAskForCameraPermission) {
                MySharedPreferences.isFirstAskForCameraPermission = false
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                showCameraPermissionDialog()
            }
        }
    }

    open fun onPermissionGranted() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            // On IOException photoFile stays null and no chooser is opened at all.
            photoFile = createImageFile(false)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Assigned even when null, replacing any file from an earlier attempt.
        tempFile = photoFile
        if (photoFile != null) {
            // The !! throws if no URI can be built for the file.
            val fileProvider: Uri = requireContext().getUriForFile(photoFile)!!
            imageUri = fileProvider
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.type = "image/*"
            // The list is shared: the pick intent receives a copy of the three image types before
            // PDF is added for the get-content intent.
            val mimeTypes: MutableList<String> = arrayListOf("image/png", "image/jpg", "image/jpeg")
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
            getContentIntent.type = "image/*|application/pdf"
            mimeTypes.add("application/pdf")
            getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            val intentArray: Array<Intent> = arrayOf(
                cameraIntent, getContentIntent
            )
            // The pick intent is the chooser's main target; camera and get-content are shown as
            // extra initial options.
            val intentChooser = Intent.createChooser(pickIntent, "")
            intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            try {
                startActivityForResult(intentChooser, REQUEST_FILE)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    abstract fun showCameraPermissionDialog()

    abstract fun handleFileResult(uri: Uri)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            Timber.d("[DEBUG] onActivityResult $data")
            // A gallery or document pick returns a data URI; a camera capture with EXTRA_OUTPUT
            // often returns none, so the saved imageUri is used.
            val fileUri = data?.data ?: imageUri
            fileUri?.let { handleFileResult(it) }
        }
    }
}
