/*
 * Links a composable's top, start and end to its ConstraintLayout parent and sets its width to
 * fillToConstraints, so it spans the parent's full width. No bottom link is made, so its height
 * follows its content. Because this is an object, the same block instance is passed on every
 * recomposition.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.screenshot.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        this.constrainToParent(constrainedLayoutReferenceToConstrain = constraintScope)
    }

    private fun constrainToParent(constrainedLayoutReferenceToConstrain: ConstrainScope) {
        constrainedLayoutReferenceToConstrain.top.linkTo(anchor = constrainedLayoutReferenceToConstrain.parent.top)
        constrainedLayoutReferenceToConstrain.start.linkTo(anchor = constrainedLayoutReferenceToConstrain.parent.start)
        constrainedLayoutReferenceToConstrain.end.linkTo(anchor = constrainedLayoutReferenceToConstrain.parent.end)
        constrainedLayoutReferenceToConstrain.width = Dimension.fillToConstraints
    }
}
