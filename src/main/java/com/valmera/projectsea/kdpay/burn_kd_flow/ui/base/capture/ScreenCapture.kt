/*
 * Draws content through a graphics layer so that, on request, the last recorded frame becomes a
 * bitmap. capture() drops a request into a conflated channel; the container's effect collects it
 * and passes the bitmap, or the error, to the handler.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.capture

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Asks the [ScreenCaptureContainer] it is handed to to draw its content into a bitmap. */
class CaptureController {
    /**
     * Conflated: trySend always succeeds, and requests made before one is handled merge, e.g.
     * three quick capture calls may give one bitmap.
     */
    private val requests = Channel<Unit>(Channel.CONFLATED)

    /**
     * A channel flow hands each request to one collector only, so two containers sharing a
     * controller would split the requests between them.
     */
    internal val captureRequests: Flow<Unit> = requests.receiveAsFlow()

    fun capture() {
        requests.trySend(Unit)
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }

/**
 * Lays out [content] and, on each [CaptureController.capture], hands the drawn content to
 * [captureResultHandler] as a bitmap, or the error when it could not be drawn.
 */
@Composable
fun ScreenCaptureContainer(
    modifier: Modifier = Modifier,
    captureController: CaptureController,
    captureResultHandler: (Bitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit,
) {
    val graphicsLayer = rememberGraphicsLayer()
    // The running collector calls the newest handler without restarting the effect.
    val handler by rememberUpdatedState(captureResultHandler)
    LaunchedEffect(captureController) {
        captureController.captureRequests.collect {
            try {
                handler(graphicsLayer.toImageBitmap().asAndroidBitmap(), null)
            } catch (e: CancellationException) {
                // Rethrown so that leaving the composition stops collection instead of being
                // reported as a failed capture.
                throw e
            } catch (t: Throwable) {
                handler(null, t)
            }
        }
    }
    Box(
        modifier = modifier.drawWithContent {
            // Each frame is recorded into the layer and then drawn from it, so the content still
            // shows on screen.
            graphicsLayer.record { this@drawWithContent.drawContent() }
            drawLayer(graphicsLayer)
        }
    ) {
        content()
    }
}
