/*
 * Constraint block that pins a composable to the parent's top and stretches it horizontally
 * between the parent's start and end edges.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

@Suppress("unused")
internal object OneAppActionBarFillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            constrainFullWidth(this)
        }
    }

    private fun constrainFullWidth(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the width span the start-to-end links exactly instead of
            // wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
