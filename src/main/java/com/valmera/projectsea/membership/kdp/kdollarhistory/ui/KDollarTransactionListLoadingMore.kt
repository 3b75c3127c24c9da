/*
 * Shows a centred loading spinner by rotating a 40dp loader image without end, for use while more
 * transactions load.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.appImagePainter

@Composable
fun KDollarTransactionListLoadingMore() {
    val infiniteTransition = rememberInfiniteTransition()
    // The angle climbs linearly from 0 to 360 over 1000ms and then restarts, so it is 90 degrees
    // at 250ms. Because 360 and 0 degrees look the same, the restart does not show.
    val currentAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing,
            ),
        ),
    )

    // The 44dp vertical padding above and below the 40dp image gives the spinner a slot 128dp
    // tall.
    Box(
        modifier = Modifier
            .padding(vertical = 44.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // rotate comes after the size modifiers, so the 40dp square turns about its own centre.
        Image(
            painter = appImagePainter(
                AssetFile.Image("K11oneapp_gen_loader_large_light"),
            ),
            contentDescription = "image",
            modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .rotate(currentAngle),
        )
    }
}
