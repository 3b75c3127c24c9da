package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

private class MotionDesignInfoSemanticsCopy(private val measurer: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets the node's designInfoProvider semantics property to the given motion measurer.
        receiver.designInfoProvider = measurer
    }
}
