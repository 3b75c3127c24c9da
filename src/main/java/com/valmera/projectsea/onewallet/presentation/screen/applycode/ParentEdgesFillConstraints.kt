/*
 * Constraint block that pins an element to the parent's top at full width.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentEdgesFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Bottom stays unlinked, so the element keeps its own height.
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
}
