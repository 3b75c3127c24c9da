/*
 * Fetches Stripe setup data from the use case for the current KDP member, sending an empty string
 * when there is no member number.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.addcard.model.StripeSetupData

// 调用用例getStripeSetup(memberId: String)
class StripeSetupRequest(private val model: KdpInstantEarnAddCardViewModel) {
    suspend operator fun invoke(): Result<StripeSetupData> {
        return with(model) {
            useCase.getStripeSetup(KDPUserManager.getKDPMemberNumber().orEmpty())
        }
    }
}
