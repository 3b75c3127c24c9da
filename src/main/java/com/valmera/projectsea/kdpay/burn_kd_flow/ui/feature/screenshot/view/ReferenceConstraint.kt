/*
 * Links a composable's start, end and top to another reference's start, end and top, with margins
 * of 75 dp, -60 dp and -7 dp; the negative top margin lifts it 7 dp above the reference. No width
 * is set, so it keeps its default dimension between the two horizontal links.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.screenshot.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        this.constrainToReference(constraintScope)
    }

    private fun constrainToReference(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(anchor = reference.start, 75.dp)
        constraintScope.end.linkTo(anchor = reference.end, margin = -(60.dp))
        constraintScope.top.linkTo(anchor = reference.top, margin = -(7.dp))
    }
}
