package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

private class MeasurerContentCopy(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Design elements are created first, in the same composition as content.
        measurer.createDesignElements()
        content()
    }
}
