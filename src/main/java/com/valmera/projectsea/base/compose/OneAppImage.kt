/*
 * Draws an image from a URL through Coil's async painter, falls back to a bundled image asset when
 * the URL is null, and shows a solid color in inspection mode.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.rememberAsyncImagePainter
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.appImagePainter

@Composable
fun OneAppImage(
    modifier: Modifier = Modifier,
    url: String?,
    assetKey: String? = null,
    contentDescription: String? = "",
    color: Color = Color.Red,
) {
    // Inspection mode cannot load images, so a plain color stands in for the image.
    if (LocalInspectionMode.current) {
        Image(
            painter = ColorPainter(color),
            contentDescription = contentDescription,
            modifier = modifier
        )
    } else {
        Image(
            painter = url?.let { rememberAsyncImagePainter(it) } ?: appImagePainter(AssetFile.Image(assetKey ?: "")),
            contentDescription = contentDescription,
            modifier = modifier
        )
    }
}
