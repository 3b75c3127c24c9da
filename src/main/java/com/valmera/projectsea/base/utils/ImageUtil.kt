/*
 * Gathers image helpers: loading asset names or URLs into ImageViews with Glide and into Compose
 * painters and plain drawables with Coil; decoding, sampling, rotating and saving bitmaps; Base64
 * conversion; and encoding and reading QR codes. The loaders share one candidate list from
 * getFallbackAssetPathList, which expands a name into webp, png and jpg variants, with patch paths
 * before asset paths. loadImageGlide walks that list by re-posting itself with the remaining
 * entries, appImagePainter moves its state to the next candidate, and loadAssetImageToDrawable
 * tries each entry through pathToDrawable until one decodes. The bitmap helpers keep no state and
 * mostly report failure by returning null, false or the input bitmap instead of throwing.
 */
package com.valmera.projectsea.base.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.WorkerThread
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.exifinterface.media.ExifInterface

import coil.Coil
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.EncodeHintType
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.WriterException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.apppatch.AppPatchHelper

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import timber.log.Timber

@SuppressLint("CheckResult")
fun ImageView.loadImageGlide(
    data: String?, transformation: MultiTransformation<Bitmap>? = null,
    @DrawableRes placeholderRes: Int? = null,
    imageRequestListener: RequestListener<Drawable>? = null,
    retryImageKey: List<String>? = null
) {
    // Returns before building any request when the context check fails, so nothing is loaded into
    // the view.
    if (!context.isValidContext()) return

    // On the first call retryImageKey is null, so the full fallback list is built; on a retry the
    // list passed in is used as is.
    val requestData = checkImageFilenameAndGetRequestData(data, retryImageKey)
    // An empty candidate list ends the loading or retry chain here.
    val thumbnailRequest = requestData.firstOrNull() ?: return

    val request = Glide.with(context.applicationContext)
        .load(thumbnailRequest)

    // The transformation goes on both the main request and a placeholder-drawable thumbnail, so
    // the thumbnail shown while loading has the same shape as the final image.
    transformation?.let {
        val thumbnailTransformation = Glide.with(context)
            .load(R.drawable.placeholder)
            .apply(RequestOptions.bitmapTransform(it))

        request.apply(RequestOptions.bitmapTransform(it))
        request.thumbnail(thumbnailTransformation)
    }

    placeholderRes?.let {
        request.placeholder(placeholderRes)
    }

    imageRequestListener?.let {
        request.addListener(it)
    }

    // Added after the caller's listener. It only handles failures and returns false on success so
    // Glide still sets the image.
    request.addListener(object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            e?.let { exception ->
                AppLogger.w(exception) {
                    tag = "LoadImage-Glide"
                }
            }
            // Retries with the list minus its first entry. Example: for [a.webp, a.png], a failure
            // reloads with [a.png]; if that also fails, the retry gets an empty list, the
            // candidate check returns nothing, and the chain stops. The retry passes no
            // placeholder or caller listener.
            if (requestData.isNotEmpty()) {
                post {
                    // retry with the next fallback path
                    this@loadImageGlide.loadImageGlide(null, transformation, retryImageKey = requestData.drop(1))
                }
            }
            // Returning true tells Glide the failure is handled, so the target's error handling is
            // skipped while the retry is pending.
            return true
        }

    }).into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadImageGlide(bitmap: Bitmap?) {
    if (!context.isValidContext()) return

    // Loads an in-memory bitmap without fallbacks, placeholder or listeners.
    Glide.with(context.applicationContext)
        .load(bitmap)
        .into(this)
}

@Composable
fun appImagePainter(
    image: AssetFile.Image? = null,
    imagePath: String? = null, builder: ImageRequest.Builder = ImageRequest.Builder(LocalContext.current)
): AsyncImagePainter {
    // An Image asset is turned into "key.extension"; otherwise the raw path is used, and an empty
    // name yields a painter with no data.
    val imageName = image?.let {
        "${it.key}.${it.extension}"
    } ?: imagePath ?: ""
    if (imageName.isEmpty()) return rememberAsyncImagePainter(null)

    val requestData = checkImageFilenameAndGetRequestData(imageName)
    val thumbnailRequest = requestData.firstOrNull() ?: return rememberAsyncImagePainter(null)
    // Holds the URL or path being loaded, keyed on the first candidate, so a new first candidate
    // resets it. Changing its value changes the request data and starts a new load.
    val requestData2 = remember(thumbnailRequest) { mutableStateOf(thumbnailRequest) }

    return rememberAsyncImagePainter(
        builder
            .data(requestData2.value)
            .listener(object : ImageRequest.Listener {
                override fun onCancel(request: ImageRequest) {}
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    AppLogger.w(result.throwable) {
                        tag = "LoadImage-Compose"
                    }
                    // On error with more than one candidate, the state moves to the second entry
                    // of the list.
                    if (requestData.size > 1) {
                        requestData2.value = requestData.drop(1).first()
                    }
                }

                override fun onStart(request: ImageRequest) {}
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
            }).build()
    )
}

/**
 * Returns the largest power of two for which both half-dimensions divided by it stay above the
 * requested size. Example: 4000x3000 with 1000x750 requested gives halves 2000x1500; the loop
 * doubles to 2, then 1500/2 = 750 is not above 750, so 2 is returned. Images that already fit
 * return 1.
 */
fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    val height: Int = options.outHeight
    val width: Int = options.outWidth
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth) {
        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2
        // Both sides must stay above the request, so the result never scales either side below the
        // requested size.
        while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

// webp -> png -> jpg
fun checkImageFilenameAndGetRequestData(data: String?, retryImageKey: List<String>? = null): List<String> {
    // A null retry list means a first attempt; an empty list means the fallbacks are used up and
    // only the data itself, if any, is left; a non-empty list is the remaining fallbacks.
    return when {
        retryImageKey == null -> {
            getFallbackAssetPathList(data)
        }

        retryImageKey.isEmpty() -> {
            if (data != null) listOf(data) else listOf()
        }

        else -> {
            retryImageKey
        }
    }
}

/**
 * colorSrc is a color resource id, resolved against the view's context before being applied as a
 * single-color tint.
 */
fun ImageView.tint(colorSrc: Int) {
    val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, colorSrc))
    ImageViewCompat.setImageTintList(this, colorStateList)
}

fun ImageView.clearTint() {
    // A null tint list removes any tint set by tint().
    ImageViewCompat.setImageTintList(this, null)
}

fun convertBase64StrToBitmap(base64Str: String?): Bitmap? {
    // Malformed Base64 throws and is caught, giving null; bytes that are not a decodable image
    // make decodeByteArray return null.
    return try {
        val decodedBytes = Base64.decode(
            base64Str,
            Base64.NO_WRAP
        )
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (ignore: Exception) {
        ignore.printStackTrace()
        null
    }
}

fun dummyImage(width: Int = 255, height: Int = 255) = "https://placeimg.com/$width/$height/any"

/**
 * Builds a square width-by-width QR bitmap with high error correction, UTF-8 text and no
 * quiet-zone margin. Set modules become black, the rest transparent.
 */
@WorkerThread
fun generateQRCodeBitmap(content: String, width: Int): Bitmap? {
    Timber.d("[DEBUG] generate by $content")
    val hintsMap = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
        EncodeHintType.CHARACTER_SET to "utf-8",
        EncodeHintType.MARGIN to 0
    )
    try {
        val bitMatrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, width, width, hintsMap
        )
        val pixels = IntArray(width * width)
        // Pixels are row-major: index y * width + x, which is the layout createBitmap expects with
        // stride equal to width.
        for (y in 0 until width) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] =
                    if (bitMatrix.get(
                            x,
                            y
                        )
                    ) Color.BLACK else Color.TRANSPARENT
            }
        }

        return Bitmap.createBitmap(
            pixels,
            width,
            width,
            Bitmap.Config.ARGB_8888
        )
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Same pixel mapping as generateQRCodeBitmap but with the writer's default hints, and it catches
 * any Exception, returning null.
 */
fun generateSimpleQRCodeBitmap(content: String, width: Int): Bitmap? {
    try {
        val bitMatrix = QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            width,
            width
        )

        val pixels = IntArray(width * width)
        for (y in 0 until width) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] =
                    if (bitMatrix.get(
                            x,
                            y
                        )
                    ) Color.BLACK else Color.TRANSPARENT
            }
        }

        return Bitmap.createBitmap(
            pixels,
            width,
            width,
            Bitmap.Config.ARGB_8888
        )
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Reads the DATA column of the first matching row; a null cursor or no rows gives null, and a
 * missing column throws from getColumnIndexOrThrow.
 */
fun getAbsolutePathFromUri(context: Context, contentUri: Uri): String? {
    var cursor: Cursor? = null
    return try {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        cursor = context.contentResolver.query(contentUri, proj, null, null, null)
        if (cursor == null || !cursor.moveToFirst()) return null
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.getString(column_index)
    } finally {
        // Runs on every exit, including the early null return, so the cursor is always closed once
        // opened.
        cursor?.close()
    }
}

/**
 * Copies the whole bitmap through the rotation matrix. On an exception or OutOfMemoryError the
 * input bitmap is returned unrotated.
 */
fun getRotatedBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    var rotatedBitmap = bitmap
    try {
        val matrix = Matrix()
        // A zero angle leaves the matrix at identity, so the copy keeps the original orientation.
        if (degrees != 0f) {
            matrix.postRotate(degrees)
        }
        rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return rotatedBitmap
}

/**
 * Scales to reqWidth and keeps the aspect ratio before rotating. Example: 4000x3000 with reqWidth
 * 1000 gives height 3000 * 1000 / 4000 = 750. A zero-width bitmap makes the division throw, which
 * is caught and returns the input.
 */
fun getRotatedBitmap(bitmap: Bitmap, reqWidth: Int, degrees: Float): Bitmap {
    var rotatedBitmap = bitmap
    try {
        // scale to the requested width, keeping the aspect ratio
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            reqWidth,
            bitmap.height * reqWidth / bitmap.width,
            false
        )
        val matrix = Matrix()
        if (degrees != 0f) {
            matrix.postRotate(degrees)
        }
        rotatedBitmap = Bitmap.createBitmap(
            scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, false
        )
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return rotatedBitmap
}

/**
 * Maps the EXIF orientation of the stream to degrees for postRotate: 180 for rotate-180 and
 * vertical flip, 90 for rotate-90 and transpose, -90 for rotate-270 and transverse, and 0
 * otherwise. The mirroring of the flip cases is not applied. Unreadable streams give 0.
 */
fun getRotationDegree(context: Context, uri: Uri): Int {
    var degree = 0
    try {
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            degree = when (ExifInterface(inputStream).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> 90
                // -90 in postRotate is the same turn as 270 clockwise.
                ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> -90
                else -> 0
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return degree
}

/**
 * Same orientation mapping read from a file path. A null path or any read failure gives 0.
 */
fun getRotationDegree(imagePath: String?): Int {
    var degree = 0
    if (imagePath != null) {
        try {
            degree = when (ExifInterface(imagePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> -90
                else -> 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return degree
}

/**
 * Decodes in two passes: the first only reads the bounds to compute the sample size, and the
 * second decodes the pixels at that size.
 */
fun getBitmapFromStorage(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap? {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(filePath, options)
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false

    var rotatedBitmap: Bitmap? = null
    try {
        // An OutOfMemoryError while decoding leaves the result null instead of propagating.
        rotatedBitmap = BitmapFactory.decodeFile(filePath, options)
    } catch (ignored: OutOfMemoryError) {
    }

    return rotatedBitmap
}

/**
 * The bitmap takes the view's current width and height, so a view that has not been laid out has a
 * zero size and createBitmap throws.
 */
fun View.getBmpFromView(): Bitmap? {
    // Define a bitmap with the same size as the view
    val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Bind a canvas to it
    val canvas = Canvas(returnedBitmap)
    draw(canvas)
    // return the bitmap
    return returnedBitmap
}

fun getFallbackAssetPathList(data: String?): List<String> {
    VALIDITY@if (data == null) return arrayListOf()

    // Network URLs are returned as the only candidate, with no extension variants or patch lookup.
    val isUrl = URLUtil.isNetworkUrl(data)
    if (isUrl) {
        return mutableListOf(data)
    }

    // GIF names stay alone. A png or jpg name tries webp first and then itself. A webp name tries
    // itself, then png, then jpg. A name with no known extension tries webp, png, jpg and then the
    // bare name, e.g. "icon" gives icon.webp, icon.png, icon.jpg, icon.
    val result = when {
        data.contains("(\\.gif)$".toRegex()) -> mutableListOf(data)
        data.contains("(\\.png|\\.jpg)$".toRegex()) ->
            mutableListOf(data.replace("(\\.png|\\.jpg)$".toRegex(), ".webp"), data)
        data.contains("(\\.webp)$".toRegex()) ->
            mutableListOf(
                data,
                data.replace("(\\.webp)$".toRegex(), ".png"),
                data.replace("(\\.webp)$".toRegex(), ".jpg")
            )
        else -> mutableListOf("$data.webp", "$data.png", "$data.jpg", data)
    }

    // Patch lookups that return null are dropped, so this list may be shorter than the candidates
    // or empty.
    val patchPathList = arrayListOf<String>().apply {
        result.forEach data2@{ dataStr ->
            val path = when {
                dataStr.startsWith("http://") || dataStr.startsWith("https://") -> {
                    dataStr
                }
                else -> {
                    AppPatchHelper.getAppPatchImagePath(dataStr)
                }
            }

            path?.let { data1 ->
                add(data1)
            }
        }
    }

    // Every candidate keeps an asset path, so asset paths follow every patch path in the same
    // extension order.
    val originPathList = result.map { dataStr ->
        when {
            dataStr.startsWith("http://") || dataStr.startsWith("https://")  -> {
                dataStr
            }
            else -> {
                AppPatchHelper.getAssetImagePath(dataStr)
            }
        }
    }
    return buildList {
        addAll(patchPathList)
        addAll(originPathList)
    }
}

/**
 * Blocks the calling thread until Coil finishes the request. A non-null sizeInDp takes precedence
 * over width and height, which apply only when both are given.
 */
fun String.pathToDrawable(
    sizeInDp: Int? = null,
    width: Int? = null,
    height: Int? = null,
    isHardwareAllowed: Boolean? = null
): BitmapDrawable? = runBlocking {
    val loader = Coil.imageLoader(koinGetApplication())
    val request = ImageRequest.Builder(koinGetApplication())
        .dispatcher(Dispatchers.Main.immediate)
        .apply {
            if (sizeInDp != null) {
                // custom size in DP
                size(
                    sizeInDp.toFloat().dpToPx(
                        koinGetApplication()
                    )
                )
            } else if (width != null && height != null) {
                size(width, height)
            }
            if (isHardwareAllowed == true) {
                allowHardware(false)
            }
            data(this@pathToDrawable)
        }.build()
    val result = loader.execute(request)
    (result.drawable as? BitmapDrawable)
}

/**
 * Converts the bitmap's pixels to luminance, binarizes them and decodes a QR code. Any failure,
 * including no code found, is logged and gives null.
 */
fun readBarCodeImageFromGallery(
    bMap: Bitmap,
    formats: List<BarcodeFormat> = listOf(
        BarcodeFormat.QR_CODE
    )
): String? {
    var contents: String? = null
    val reader = QRCodeReader()
    try {
        Timber.d("bMap:" + bMap.width + " , bmap:" + bMap.height)
        val intArray = IntArray(bMap.width * bMap.height)
        //copy pixel data from the Bitmap into the 'intArray' array
        bMap.getPixels(
            intArray, 0, bMap.width, 0, 0, bMap.width,
            bMap.height
        )
        val source = RGBLuminanceSource(bMap.width, bMap.height, intArray)
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val result = reader.decode(bitmap)
        contents = result.text
    } catch (e: NotFoundException) {
        Timber.e(e)
    } catch (e: ChecksumException) {
        Timber.e(e)
    } catch (e: FormatException) {
        Timber.e(e)
    } catch (e: Exception) {
        Timber.e(e)
    } finally {
        // Resets the reader whether or not decoding succeeded.
        reader.reset()
    }

    return contents
}

/**
 * Downsamples the image and rewrites it in place as JPEG at compressQuality, returning the same
 * File, or null on any exception.
 */
fun reduceBitmapFileSize(file: File, compressQuality: Int = 100): File? {
    val REQUIRED_SIZE = 90

    try {
        //Decode image size
        var o = BitmapFactory.Options()
        o.inJustDecodeBounds = true
        o.inSampleSize = 6
        var inputStream = FileInputStream(file)

        inputStream.use { BitmapFactory.decodeStream(it, null, o) }

        // Find the correct scale value. It should be the power of 2.
        var scale = 1
        // The scale doubles while both halved dimensions still reach 90. Example: bounds of
        // 1000x800 give scale 2 (500, 400), 4 (250, 200), 8 (125, 100), then stop at 62, so 8 is
        // used.
        while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
            scale *= 2
        }

        // Decode with inSampleSize
        val o2 = BitmapFactory.Options()
        o2.inSampleSize = scale
        // A new stream is opened because the first one was consumed and closed by the bounds pass.
        inputStream = FileInputStream(file)

        val selectedBitmap = inputStream.use { BitmapFactory.decodeStream(it, null, o2) }

        // here i override the original image file
        file.createNewFile()
        val outputStream = FileOutputStream(file)

        // A failed decode leaves the bitmap null, and the resulting exception is caught and
        // returns null.
        outputStream.use { selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, compressQuality, it) }

        return file
    } catch (e: Exception) {
        return null
    }

}

/**
 * Compresses to JPEG in memory first and then writes the bytes, overwriting the file whatever its
 * extension. Failures give null.
 */
fun saveBitmapToFile(bitmap: Bitmap, file: File, compressQuality: Int): File? {
    try {
        if (!file.exists()) {
            file.createNewFile()
        }

        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bos)
        val bitmapData = bos.toByteArray()
        val fos = FileOutputStream(file)
        fos.write(bitmapData)

        fos.flush()
        fos.close()
        return file
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean {
    val filename = "${System.currentTimeMillis()}.jpg"
    var fos: OutputStream? = null
    // From Android Q the image is inserted through MediaStore under Pictures; earlier versions
    // write straight into the public Pictures directory.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.contentResolver?.also { resolver ->
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { resolver.openOutputStream(it) }
        }
    } else {
        val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        imagesDir.mkdirs()
        val image = File(imagesDir, filename)
        fos = try {
            FileOutputStream(image)
        } catch (e: FileNotFoundException) {
            null
        }
    }
    // Returns the result of the compression, or false when no output stream could be opened.
    return fos?.use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
    } ?: false
}

/**
 * Returns null when the URI cannot be opened or the data does not decode; the stream is closed in
 * either case.
 */
fun getBitmapFromUri(cr: ContentResolver, file: Uri): Bitmap? {
    var filePart: InputStream? = null
    var bitmap: Bitmap? = null
    try {
        filePart = cr.openInputStream(file)
        bitmap = BitmapFactory.decodeStream(filePart)
    } catch (e: FileNotFoundException) {
        return bitmap
    } finally {
        if (filePart != null) {
            try {
                filePart.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
    return bitmap
}

fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    val inImageString: Long = Calendar.getInstance().timeInMillis
    // Uses the current time in milliseconds as the title. A null path from the insert gives a null
    // Uri.
    val path = MediaStore.Images.Media.insertImage(
        inContext.contentResolver,
        inImage,
        inImageString.toString(),
        null
    )
    return path?.let { Uri.parse(it) }
}

fun loadAssetImageToDrawable(asset: AssetFile.Image, sizeInDp: Int? = null, width: Int? = null, height: Int? = null): BitmapDrawable? {
    // Builds "key.extension" and delegates without an isHardwareAllowed value.
    return loadAssetImageToDrawable("${asset.key}.${asset.extension}", sizeInDp, width, height)
}

fun loadAssetImageToDrawable(data: String, sizeInDp: Int? = null, width: Int? = null, height: Int? = null, isHardwareAllowed: Boolean? = null): BitmapDrawable? {
    return runBlocking {
        // Tries the candidates in order, patch paths before asset paths, each as a blocking load,
        // and returns the first that decodes; it returns null when none do.
        getFallbackAssetPathList(data).forEach { path ->
            val drawable = path.pathToDrawable(sizeInDp, width, height, isHardwareAllowed)
            if (drawable != null) return@runBlocking drawable
        }
        return@runBlocking null
    }
}

fun BitmapDrawable.toBase64(): String {
    val bitmap = this.bitmap
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so the quality value has no effect. NO_WRAP keeps the output on one line,
    // which matches the flag convertBase64StrToBitmap decodes with.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
    return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
}
