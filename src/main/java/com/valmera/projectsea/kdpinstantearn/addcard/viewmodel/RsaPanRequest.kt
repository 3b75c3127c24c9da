/*
 * Requests an RSA-encrypted PAN from the use case for the current KDP member, sending an empty
 * string when there is no member number.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.addcard.model.RSAPan

/***
 * 调用用例getRSAEncryptionPan(memberId: String)获取RSA加密的Pan
 */
class RsaPanRequest(private val model: KdpInstantEarnAddCardViewModel) {
    suspend operator fun invoke(): Result<RSAPan> =
        with(model) {
            useCase.getRSAEncryptionPan(KDPUserManager.getKDPMemberNumber().orEmpty())
        }
}
