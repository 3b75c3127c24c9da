/*
 * Constrains a composable to the region from the given reference's bottom edge down to the
 * parent's bottom, spanning the parent's full width; it is passed to a ConstraintLayout
 * constrainAs block.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BelowRefFillConstraints(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Fill-to-constraints makes both sides match exactly the linked region rather than the
            // content's size.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
