package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Attaches the motion measurer to this node's semantics as its designInfoProvider.
 */
private class DesignInfoForMotionB(
    private val measurer: MotionMeasurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = measurer
    }
}
