/*
 * Constraint lambda for the coin image, built with a reference to the amount. It centers the image
 * vertically and puts its end 2 dp before the amount's start. Because of this, the image moves
 * left as the amount text grows wider.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PaymentConfirmBalanceItemIconConstraints(
    private val amount: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val endGuideline = amount.start
        scope.apply {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            end.linkTo(anchor = endGuideline, margin = 2.dp)
        }

    }
}
