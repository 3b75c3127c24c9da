/*
 * Binds images into ImageViews through Coil from data binding attributes, and offers blocking
 * helpers that decode bundled asset images into drawables. The main adapter takes one of three
 * paths. With nothing to load, it shows the placeholder or clears the view. A network URL gets a
 * direct request. Anything else becomes a request built from a resolved list of local filenames.
 * When a local load fails, the adapter calls itself with the rest of that list, trying candidates
 * in order until one succeeds or the list runs out.
 */
@file:JvmName("ImageLoaderKt")

package nwg.kdp.base.common

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import coil.util.CoilUtils
import com.google.android.material.imageview.ShapeableImageView
import com.valmera.projectsea.base.utils.AppLogger
import com.valmera.projectsea.base.utils.checkImageFilenameAndGetRequestData
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable
import kotlinx.coroutines.runBlocking

// Blocks the calling thread until the asset image is decoded.
fun loadImageToDrawable(path: String, width: Int? = null): BitmapDrawable? =
    runBlocking { loadAssetImageToDrawable(path, width) }

/**
 * Same blocking decode, but with both target dimensions given explicitly instead of only an
 * optional width.
 */
fun loadImageToDrawable(path: String, width: Int, height: Int): BitmapDrawable? =
    runBlocking { loadAssetImageToDrawable(path, width = width, height = height) }

@BindingAdapter(
    value = [
        "app:loadImage",
        "app:hidePlaceHolder",
        "app:placeHolderImage",
        "app:roundedCornerRadius",
        "app:onLoadImageCompleted",
        "app:ignoreFailCase",
        "app:loadPlaceholderWhileLoading",
        "app:retryData",
        "app:placeholderDrawable" // priority higher one when exist than placeHolderImage
    ],
    requireAll = false
)
fun ImageView.loadImage(
    data: String?,
    hidePlaceHolder: Boolean = false,
    placeHolderImage: PlaceHolder? = null,
    roundedCornerRadius: Float? = null,
    onLoadImageCompleted: (() -> Unit)? = null,
    ignoreFailCase: Boolean = false,
    loadPlaceholderWhileLoading: Boolean? = false,
    retryImageKey: List<String>? = null,
    placeholderDrawable: Drawable? = null
) {
    // Resolved up front on every call, so the asset is decoded synchronously even on paths that
    // never show it; an explicit drawable wins over the PlaceHolder value, which falls back to
    // DEFAULT_SQUARE.
    val placeholder = placeholderDrawable ?: loadImageToDrawable((placeHolderImage ?: PlaceHolder.DEFAULT_SQUARE).value)

    // Only a blank value with no retry list and failures not ignored lands here; a retry call
    // passes null data together with a list, so it goes on to the local-file path below.
    if (data.isNullOrBlank() && ignoreFailCase.not() && retryImageKey == null) {
        if (!hidePlaceHolder) {
            val builder = ImageRequest.Builder(context)
                .data(placeholder)
                .target(this)

            roundedCornerRadius?.run {
                builder.transformations(RoundedCornersTransformation(this))
            }

            context.imageLoader.enqueue(
                builder.listener(onSuccess = { _, _ ->
                    onLoadImageCompleted?.invoke()
                }).build()
            )
        } else {
            // Cancels any request still bound to this view so that a late result cannot repaint it
            // after clearing.
            CoilUtils.dispose(this)
            this.setImageDrawable(null)
        }
    } else {
        if (URLUtil.isNetworkUrl(data)) {
            val damnedImageLoader = Coil.imageLoader(context)
            val builder = ImageRequest.Builder(context)
                .data(data)
                .target(this)

            // This path ignores hidePlaceHolder: unless failures are ignored, the placeholder is
            // always set as the error image.
            if (ignoreFailCase.not()) {
                if (loadPlaceholderWhileLoading == true) builder.placeholder(placeholder)
                builder.error(placeholder)
            }

            roundedCornerRadius?.run {
                builder.transformations(RoundedCornersTransformation(this))
            }
            damnedImageLoader.enqueue(
                builder.listener(onSuccess = { _, _ ->
                    onLoadImageCompleted?.invoke()
                }).build()
            )
        } else {
            val loadImageRequestData =
                checkImageFilenameAndGetRequestData(data, retryImageKey = retryImageKey)
            // The first entry is tried now; an empty list ends the chain silently, leaving
            // whatever the view already shows.
            val imageFilename = loadImageRequestData.getOrNull(0) ?: return
            val damnedImageLoader = Coil.imageLoader(context)
            val builder = ImageRequest.Builder(context)
                .data(imageFilename)
                .target(this)

            // Unlike the network path, hiding the placeholder here also suppresses the error
            // image.
            if (!hidePlaceHolder && ignoreFailCase.not()) {
                if (loadPlaceholderWhileLoading == true) builder.placeholder(placeholder)
                builder.error(placeholder)
            }

            roundedCornerRadius?.run {
                builder.transformations(RoundedCornersTransformation(this))
            }
            // On error the remaining entries are retried recursively, e.g. [a, b, c] becomes [b,
            // c], and the already decoded placeholder is reused so it is not decoded again.
            damnedImageLoader.enqueue(
                builder.listener(onSuccess = { _, _ ->
                    onLoadImageCompleted?.invoke()
                }, onError = { _, result ->
                    AppLogger.w(result.throwable) { tag = "LoadImage-KdpCoil" }
                    // Retry with the remaining candidates of the request data
                    if (loadImageRequestData.isNotEmpty())
                        loadImage(
                            data = null,
                            hidePlaceHolder = hidePlaceHolder,
                            roundedCornerRadius = roundedCornerRadius,
                            onLoadImageCompleted = onLoadImageCompleted,
                            ignoreFailCase = ignoreFailCase,
                            loadPlaceholderWhileLoading = loadPlaceholderWhileLoading,
                            retryImageKey = loadImageRequestData.drop(1),
                            placeholderDrawable = placeholder
                        )
                }).build()
            )
        }
    }
}

/**
 * The cast makes the call resolve to the ImageView adapter; without it this function would call
 * itself.
 */
@BindingAdapter(value = ["app:loadImage", "app:hidePlaceHolder", "app:placeHolderImage"], requireAll = false)
fun ShapeableImageView.loadImage(
    data: String,
    hidePlaceHolder: Boolean = false,
    placeHolderImage: PlaceHolder? = null
) {
    (this as ImageView).loadImage(data, hidePlaceHolder, placeHolderImage)
}

/**
 * Loads the Uri as it is, with no placeholder, error image, rounding or completion callback.
 */
@BindingAdapter("loadImageUri")
fun ImageView.loadImageUri(uri: Uri?) {
    context.imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(uri)
            .target(this)
            .build()
    )
}
