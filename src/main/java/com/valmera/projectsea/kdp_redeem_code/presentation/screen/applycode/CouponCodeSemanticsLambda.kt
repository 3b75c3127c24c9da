/*
 * Sets a fixed content description on any semantics receiver it is applied to; as a singleton, it
 * is reused rather than reallocated.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object CouponCodeSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription =
            "input_kdpMemberApplyCouponCode_couponCode"
    }
}
