/*
 * Constraint block that stretches the title across the gap between two icon references and centers
 * it vertically in the parent. Both references must belong to the same ConstraintLayout as the
 * title.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("unused")
internal class OneAppActionBarTitleChainConstraints(
    private val startIconReference: ConstrainedLayoutReference,
    private val endIconReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            constrainTitleBetweenIcons(this)
        }
    }

    private fun constrainTitleBetweenIcons(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(startIconReference.end)
            end.linkTo(endIconReference.start)
            centerVerticallyTo(parent)
            // With fillToConstraints on both axes, the width becomes the span between the icons.
            // The height fills the parent because centerVerticallyTo links the top and bottom to
            // the parent's edges.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
