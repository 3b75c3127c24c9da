package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

private class MeasurerContent(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Design elements are created before content composes, within the same composition.
        measurer.createDesignElements()
        content()
    }
}
