package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

@ExperimentalMotionApi
class DesignInfoSemantics(private val motionMeasurer: MotionMeasurer) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Publishes the MotionMeasurer as this node's designInfoProvider; each call overwrites the
     * earlier value.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = motionMeasurer
    }
}
