package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

private class MotionDesignInfoSemantics(private val measurer: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Attaches this motion measurer as the node's designInfoProvider semantics property.
        receiver.designInfoProvider = measurer
    }
}
