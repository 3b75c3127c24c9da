/*
 * Constraint block that anchors an element to the parent's bottom edge and stretches it across the
 * parent's full width.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillWidthConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // No top link or height is set, so the height stays at its default size.
            width = Dimension.fillToConstraints
        }
    }

}
