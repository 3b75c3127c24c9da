/*
 * A constrainAs block that pins an element to its parent's top edge and, under default bias,
 * centers it horizontally.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartEndConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
