package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

private class MeasurerContentA(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Design elements are created on every composition, before content is composed.
        measurer.createDesignElements()
        content()
    }
}
