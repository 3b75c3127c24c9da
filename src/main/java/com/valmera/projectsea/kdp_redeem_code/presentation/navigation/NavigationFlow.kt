/*
 * Extension functions move between the redeem-code apply and success routes, and attach the
 * success model when opening success.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.valmera.projectsea.base_compose.utils.navigateWithData
import com.valmera.projectsea.kdp_redeem_code.model.RedeemCodeSuccessBundle

fun NavController.navigateToApplyCodeFromSuccess() {
    navigateWithData(
        "apply_code",
        navOptions {
            // Popping the existing apply_code entry and everything above it leaves one fresh
            // apply-code screen instead of a stacked duplicate.
            popUpTo("apply_code") {
                inclusive = true
            }
        },
    )
}

fun NavController.navigateToSuccess(model: RedeemCodeSuccessBundle) {
    navigateWithData(
        "success",
        null,
        "SUCCESS_BUNDLE_MODEL" to model,
    )
}
