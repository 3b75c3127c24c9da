/*
 * Stores the pixel width of the reported layout coordinates in a MutableState, so composables that
 * read that state recompose with it.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.screenshot.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class CoordinatesWidthCapture(
    private val widthState: MutableState<Int>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        this.widthState.value = layoutCoordinates.size.width
    }
}
