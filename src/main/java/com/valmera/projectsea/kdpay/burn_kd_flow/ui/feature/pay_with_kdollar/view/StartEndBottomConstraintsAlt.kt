/*
 * A constrainAs block that pins an element to its parent's bottom edge and, under default bias,
 * centers it horizontally.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.constraintlayout.compose.ConstrainScope

internal object StartEndBottomConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
