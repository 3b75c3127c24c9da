/*
 * Constraint block for an element placed under a given reference: it spans from that reference's
 * bottom to the parent's bottom and is centered horizontally.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowReferenceConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(reference.bottom)
        bottom.linkTo(parent.bottom)
        centerHorizontallyTo(parent)
        // Both sizes stretch to the linked edges, so the element fills that gap.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
