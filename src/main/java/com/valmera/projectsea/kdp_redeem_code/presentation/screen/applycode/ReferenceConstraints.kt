/*
 * Builds a ConstraintSet block for two layout ids: the first gets ApplyCodeTopCenterConstraints,
 * the second is centered at the parent's bottom via CenterBottomConstraint.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstraintSetScope

internal class ReferenceConstraints(
    private val firstRefId: String,
    private val secondRefId: String
) : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        with(scope) {
            val first = createRefFor(firstRefId)
            val second = createRefFor(secondRefId)
            constrain(first, ApplyCodeTopCenterConstraints)
            constrain(second, CenterBottomConstraint)
        }
    }
}
