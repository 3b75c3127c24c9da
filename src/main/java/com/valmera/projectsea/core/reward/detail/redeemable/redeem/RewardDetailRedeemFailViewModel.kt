/*
 * Mutable holder for a failed redeem's message, error code, positive button label and
 * negative-button visibility.
 */
package com.valmera.projectsea.core.reward.detail.redeemable.redeem

class RewardDetailRedeemFailViewModel {
    var errorMessage: String? = null
    var positiveButtonText: String? = null
    var errorCode: String? = null
    var displayNegativeButton: Boolean = false
}
