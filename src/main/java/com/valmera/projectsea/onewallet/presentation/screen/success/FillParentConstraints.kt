/*
 * Constraint block that pins an element's four edges to its parent's matching edges and stretches
 * it to fill both dimensions.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints sizes the element from its linked edges, so both the vertical and
            // the horizontal links above are needed here.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
