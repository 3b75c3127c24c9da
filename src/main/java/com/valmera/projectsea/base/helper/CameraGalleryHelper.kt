/*
 * Builds the intents that let a user pick an image from the media store or take a photo, and
 * creates the cache file a camera app writes into. createImageFile makes a new .jpg under the
 * cache pictures directory. dispatchTakePictureIntent uses that file when none is given, turns it
 * into a content Uri, and adds the camera as an extra choice beside the gallery chooser. Because
 * ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT writes the photo to that Uri, the caller must keep the
 * returned Uri to find the picture. isNotValidPhoto checks an extension string.
 */
package com.valmera.projectsea.base.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getCachePicsDir
import com.valmera.projectsea.base.utils.getUriForFile
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

/**
 * The base name defaults to the current time in yyyyMMdd-HHmmss form, using the app's current
 * locale. For example, with isSaveForDownScale true and fileName "abc", the prefix becomes
 * "Photo_min_abc". createTempFile then inserts generated characters before ".jpg", so each call
 * yields a new, previously absent file. Must run while the fragment is attached, since
 * requireContext throws otherwise.
 */
@Throws(IOException::class)
fun Fragment.createImageFile(
    isSaveForDownScale: Boolean,
    fileName: String? = null
): File {
    // Create an image file name
    val realFileName =
        if (fileName.isNullOrEmpty()) SimpleDateFormat(
            "yyyyMMdd-HHmmss",
            OneAppLanguageManager.currentLocale
        ).format(
            Date()
        ) else fileName
    val namePrefix = if (isSaveForDownScale) "min_" else ""
    val storageDir: File = getCachePicsDir(requireContext())
    return File.createTempFile(
        "Photo_$namePrefix$realFileName",  /* prefix */
        ".jpg",  /* suffix */
        storageDir /* directory */
    )
}


fun Fragment.openPhotoGallery(requestCode: Int) {
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    intent.type = "image/*"
    val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    try {
        startActivityForResult(Intent.createChooser(intent, ""), requestCode)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Same chooser as the Fragment version, but the result is delivered to this activity's
 * onActivityResult.
 */
fun Activity.openPhotoGallery(requestCode: Int) {
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    intent.type = "image/*"
    val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    try {
        startActivityForResult(Intent.createChooser(intent, ""), requestCode)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Returns the Uri the camera will write to. If file creation threw IOException, it returns null
 * and the camera intent carries no EXTRA_OUTPUT.
 */
fun Fragment.dispatchTakePictureIntent(requestCode: Int, outputImageFile: File? = null): Uri? {
    var outputImageFile = outputImageFile
    var uri: Uri? = null
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    Timber.d("[DEBUG] outputImageFile $outputImageFile")
    if (outputImageFile == null) {
        try {
            outputImageFile = createImageFile(false)
        } catch (ex: IOException) {
            // Error occurred while creating the File
            ex.printStackTrace()
        }
    }
    if (outputImageFile != null) {
        uri = requireContext().getUriForFile(outputImageFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri!!)
    }
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    intent.type = "image/*"
    val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    try {
        val pickIntent = Intent.createChooser(intent, "")
        // EXTRA_INITIAL_INTENTS lists the camera intent alongside the gallery apps, so one
        // requestCode covers both a picked and a captured image.
        pickIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
        startActivityForResult(pickIntent, requestCode)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
    return uri
}

/**
 * Returns true for anything other than jpg, jpeg or png as matched by equalsIgnoreCase, so it
 * takes a bare extension, not a whole file name.
 */
fun String.isNotValidPhoto(): Boolean {
    return !(this.equalsIgnoreCase("jpg") || this.equalsIgnoreCase("jpeg") || this.equalsIgnoreCase("png"))
}
