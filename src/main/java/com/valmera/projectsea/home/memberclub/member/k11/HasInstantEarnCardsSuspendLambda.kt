/*
 * Asks the view model's use case whether the current KDP member has instant-earn cards, passing an
 * empty string when the member number is null.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import com.valmera.projectsea.base.content.user.KDPUserManager

data class HasInstantEarnCardsSuspendLambda(private val model: MemberClubMemberK11ViewModel) {
    suspend operator fun invoke(): Boolean =
        model.useCase.hasKdpInstantEarnCards(KDPUserManager.getKDPMemberNumber().orEmpty())
}
