/*
 * Displays an image loaded asynchronously with Coil, using a bundled asset image as the
 * placeholder, error and fallback drawable. Callers pass either a ready ImageRequest.Builder or
 * just the data to load.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable

@Composable
fun ImageWithPlaceholder(
    image: AssetFile.Image?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    data: Any? = null,
    builder: ImageRequest.Builder? = null
) {
    val context = LocalContext.current

    // Decoded only when image changes, not on every recomposition; a null image gives a null
    // drawable, so nothing is shown while loading or on failure.
    val drawable = remember(image) {
        image?.loadAssetImageToDrawable()
    }

    // When a builder is passed, data is ignored, and the caller's builder is changed in place on
    // each recomposition.
    if (builder != null) {
        builder.placeholder(drawable)
            .error(drawable)
            .fallback(drawable)
        val painter = rememberAsyncImagePainter(builder.build())
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier
        )
    } else {
        // Coil uses the fallback when data is null, which is the default.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(data)
                .placeholder(drawable)
                .error(drawable)
                .fallback(drawable)
                .build()
        )
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier
        )
    }


}
