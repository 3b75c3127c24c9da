package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class MeasurerDesignInfoSemanticsCopy(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets the node's designInfoProvider semantics property to the given measurer.
        receiver.designInfoProvider = measurer
    }
}
