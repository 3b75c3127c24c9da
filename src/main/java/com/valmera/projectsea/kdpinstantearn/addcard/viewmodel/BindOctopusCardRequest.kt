/*
 * Binds an Octopus card through the view model's use case. It sends the KDP member number and the
 * card number joined to its check digit by a hyphen.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.addcard.model.BindOctopusCard
import com.valmera.projectsea.kdpinstantearn.addcard.model.InstantEarnOctopusCardFormData

/***
 * 调用用例addOctopusCard绑定八达通卡,卡号格式为"卡号-校验位"
 */
class BindOctopusCardRequest(
    private val model: KdpInstantEarnAddCardViewModel,
    private val formData: InstantEarnOctopusCardFormData
) {
    suspend operator fun invoke(): Result<BindOctopusCard> = with(model) {
        // A missing member number is sent as an empty string. Card number 12345678 with check
        // digit 9 is sent as "12345678-9".
        useCase.addOctopusCard(
            KDPUserManager.getKDPMemberNumber().orEmpty(),
            formData.run { "$octopusCardNumber-$octopusCardCheckDigit" }
        )
    }
}
