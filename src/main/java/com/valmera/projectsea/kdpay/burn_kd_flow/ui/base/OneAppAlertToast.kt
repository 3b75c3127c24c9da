/*
 * Shows a short-lived alert card each time the controller emits a show request. The composable
 * collects controller.showToastRequests and turns a local visibility flag on and then off.
 * AnimatedVisibility's delayed fade-out then plays the card out over the given duration, after
 * which controller.dismiss() is called. The card draws an optional icon, then a title and message
 * styled from the theme model.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.ui.view.OneAppAlertToastDisplayModel
import com.valmera.projectsea.base.ui.view.OneAppAlertToastThemeModel
import com.valmera.projectsea.base.utils.applyFontBase
import com.valmera.projectsea.base.utils.appImagePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * duration is in milliseconds and sets both the wait before dismiss and the fade timing; for 3000
 * the card stays opaque for 1980 ms, fades for 990 ms, and dismiss is called after about 3010 ms.
 */
@Composable
fun OneAppAlertToast(
    modifier: Modifier,
    controller: OneAppAlertToastController,
    displayModel: OneAppAlertToastDisplayModel,
    themeModel: OneAppAlertToastThemeModel,
    duration: Long,
) {
    // Held only in this composition and starts false, so nothing is drawn until a request arrives.
    var visibility by remember { mutableStateOf(false) }
    // Keyed on controller, so collection restarts only when a different controller instance is
    // passed; requests are handled one at a time, each holding the collector for about duration
    // plus 10 ms.
    LaunchedEffect(controller) {
        controller.showToastRequests
            .onEach {
                // Show briefly, then hide so the delayed fade-out runs for the toast's duration
                visibility = true
                // With no enter transition the card appears at once; this pause gives it a visible
                // frame before the exit animation starts.
                delay(10)
                visibility = false
                delay(duration)
                // Reached only after the full duration, by which point the delay and fade set on
                // the exit spec have both elapsed.
                controller.dismiss()
            }
            .launchIn(this)
    }
    // In the exit spec, Float times Double gives a Double that toInt truncates, so the delay and
    // fade together cover about 99% of duration.
    AnimatedVisibility(
        visible = visibility,
        modifier = modifier,
        enter = EnterTransition.None,
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = (duration.toFloat() * 0.33).toInt(),
                delayMillis = (duration.toFloat() * 0.66).toInt(),
                easing = LinearEasing
            )
        )
    ) {
        // The outer padding leaves room around the card and its 24dp shadow.
        Box(modifier = Modifier.padding(24.dp)) {
            Row(
                modifier = Modifier
                    .shadow(24.dp)
                    .background(
                        colorResource(id = R.color.common_white_100),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is drawn only when present; the Column's 8dp start padding still
                // applies without it.
                displayModel.icon?.let {
                    val painter = appImagePainter(it)
                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier.size(24f.dp, 24f.dp),
                        contentScale = ContentScale.Crop,
                        alignment = Alignment.Center
                    )
                }

                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // An empty title or message is skipped rather than drawn as a blank line; each
                    // takes its own colour and font from themeModel.
                    if (displayModel.title.isNotEmpty()) {
                        Text(
                            text = displayModel.title,
                            style = applyFontBase(
                                TextStyle(color = colorResource(id = themeModel.colorTitle)),
                                themeModel.fontTitle
                            )
                        )
                    }

                    if (displayModel.message.isNotEmpty()) {
                        Text(
                            text = displayModel.message,
                            style = applyFontBase(
                                TextStyle(color = colorResource(id = themeModel.colorMessage)),
                                themeModel.fontMessage
                            )
                        )
                    }
                }
            }
        }
    }
}
