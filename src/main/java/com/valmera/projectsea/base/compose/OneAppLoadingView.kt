/*
 * Shows a loading spinner: the model's image is drawn 72 dp square in a ConstraintLayout with a
 * transparent background, and an infinite transition feeds a changing angle into the rotate
 * modifier so the image keeps turning while the layout stays put.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valmera.projectsea.base.utils.appImagePainter

@Composable
fun OneAppLoadingView(modifier: Modifier, model: OneAppLoadingViewModel = OneAppLoadingViewModel()) {
    ConstraintLayout(
        modifier = modifier.background(colorResource(id = com.valmera.projectsea.base.R.color.common_transparent))
    ) {
        val infiniteTransition = rememberInfiniteTransition()
        // The angle rises linearly from 0 to 360 over 1000 ms, then restarts, giving one full turn
        // per second; at 250 ms it is 90 degrees, and since 360 and 0 look alike the restart shows
        // no jump.
        val angle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing)
            )
        )

        val (iconRef) = createRefs()
        Image(
            painter = appImagePainter(model.image),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(iconRef) {
                    // Linking all four sides to the parent centres the icon in the layout.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .width(72.dp)
                .height(72.dp)
                .rotate(angle)
        )

    }
}
