package com.valmera.projectsea.onewallet.presentation.screen.success

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Semantics block that exposes this measurer's design info on the node it configures.
 */
private class DesignInfoSetterTwo(private val measurer: MotionMeasurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.setDesignInfoProvider(measurer)
    }

}
