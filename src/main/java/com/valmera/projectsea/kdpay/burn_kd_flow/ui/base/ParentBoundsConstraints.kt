/*
 * Links all four edges to the matching parent edges; since no width or height is set here, the
 * element keeps its own size centered in the parent.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrains the view to match its parent's bounds.
 */
object ParentBoundsConstraints : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
