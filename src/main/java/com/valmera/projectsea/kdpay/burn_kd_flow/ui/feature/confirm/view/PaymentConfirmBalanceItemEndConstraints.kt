/*
 * Constraint lambda for the rightmost child. It pins the child's end to the parent's end and
 * centers the child vertically. It holds no state, so one object serves every row.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view

import androidx.constraintlayout.compose.ConstrainScope

internal object PaymentConfirmBalanceItemEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val endGuideline = scope.parent.end
        scope.apply {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            end.linkTo(anchor = endGuideline)
        }
    }
}
