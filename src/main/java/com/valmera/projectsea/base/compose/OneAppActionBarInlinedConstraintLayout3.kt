package com.valmera.projectsea.base.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the measurer as designInfoProvider on the semantics of the node it is applied to.
 */
internal class OneAppActionBarInlinedConstraintLayout3(private val measurer: MotionMeasurer) : (SemanticsPropertyReceiver)->Unit{
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
