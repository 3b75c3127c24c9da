/*
 * Constraint lambda for the row title, built with the icon reference. It centers the title
 * vertically and spans it from the parent's start to the icon's start.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaymentConfirmBalanceItemTitleConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val startGuideline = scope.parent.start
        val endGuideline = icon.start
        scope.apply {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = startGuideline)
            end.linkTo(anchor = endGuideline)
            // fillToConstraints makes the width equal to that gap, so a long title wraps inside it
            // instead of running past the icon.
            width = Dimension.fillToConstraints
        }
    }
}
