/*
 * Places a composable directly below the given reference and stretches it across the parent's
 * width and down to the parent's bottom, the same links and sizing as BelowRefFillConstraints.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowRefFillConstraintsCopy(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Both dimensions fill the linked region; wrapping content here would leave gaps.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
