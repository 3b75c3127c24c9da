/*
 * Anchors a composable at the parent's top and stretches it across the parent's width; with no
 * bottom link, its height follows its content.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TopFillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
