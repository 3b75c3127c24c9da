/*
 * Draws an icon as an Image whose painter is loaded from the image asset named by imageKey, or a
 * solid color in inspection mode; the caller's modifier and description are passed through
 * unchanged.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.appImagePainter

@Composable
fun OneAppIcon(modifier: Modifier = Modifier, imageKey: String, contentDescription: String? = "", color: Color = Color.Blue) {
    // Inspection mode cannot load app assets, so a plain color stands in for the icon.
    if (LocalInspectionMode.current) {
        Image(
            painter = ColorPainter(color),
            contentDescription = contentDescription,
            modifier = modifier
        )
    } else {
        Image(
            painter = appImagePainter(AssetFile.Image(imageKey)),
            contentDescription = contentDescription,
            modifier = modifier
        )
    }
}
