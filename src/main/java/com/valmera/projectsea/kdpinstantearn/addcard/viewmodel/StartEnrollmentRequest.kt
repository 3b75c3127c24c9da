/*
 * Starts card enrollment with the member number, the card number's first six and last four
 * characters, and the account number.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager

/***
 * 调用用例的startEnrollment,传入会员号、卡号前6位、卡号后4位和账户号
 */
class StartEnrollmentRequest(
    private val model: KdpInstantEarnAddCardViewModel,
    private val cardNumber: String
) {
    suspend operator fun invoke(){
        with(model){
            // For "123", take(6) and takeLast(4) both return "123".
            useCase.startEnrollment(
                KDPUserManager.getKDPMemberNumber().orEmpty(),
                cardNumber.take(6),
                cardNumber.takeLast(4),
                K11UserManager.getUserAccountNo().orEmpty())
        }
    }
}
