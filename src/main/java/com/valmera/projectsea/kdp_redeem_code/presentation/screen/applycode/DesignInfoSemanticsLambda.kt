@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemanticsLambda(private val measurer: MotionMeasurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // designInfoProvider is internal to the library, hence the file-level suppress; this
        // exposes the measurer through semantics.
        semantics.designInfoProvider = measurer
    }
}
