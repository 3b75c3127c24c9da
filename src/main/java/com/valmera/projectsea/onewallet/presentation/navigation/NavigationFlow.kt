/*
 * Adds a NavController extension that navigates to the "success" route through navigateWithData,
 * attaching the redeem bundle under the SUCCESS_BUNDLE_MODEL key.
 */
package com.valmera.projectsea.onewallet.presentation.navigation

import androidx.navigation.NavController
import com.valmera.projectsea.base_compose.utils.navigateWithData
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle

fun NavController.navigateToSuccess(
    model: RedeemCodeSuccessBundle
) {
    navigateWithData(
        "success",
        null,
        "SUCCESS_BUNDLE_MODEL" to model
    )
}
