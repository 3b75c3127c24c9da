/*
 * Reusable ConstraintLayout rule that links a child to all four edges of its parent.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope

class ParentBoundsConstraint private constructor() : (ConstrainScope) -> Unit {
    companion object {
        /**
         * Holds no state, so one shared instance serves every caller; the constructor is private.
         */
        val sharedInstance = ParentBoundsConstraint()
    }

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
