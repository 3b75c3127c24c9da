/*
 * Constraint lambda for the minus sign, built with the icon reference and the visibility flag. It
 * centers the sign vertically, ends it 2 dp before the icon's start, and shows or removes it
 * according to the flag.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class PaymentConfirmBalanceItemValueConstraints(
    private val icon: ConstrainedLayoutReference,
    private val valueVisible: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val endGuideline = icon.start
        scope.apply {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            end.linkTo(anchor = endGuideline, margin = 2.dp)
            // With Gone, the sign takes no space and nothing is drawn left of the icon. The
            // title's end is tied to the icon whichever value the flag has.
            visibility = if(valueVisible) Visibility.Visible else Visibility.Gone
        }
    }
}
