/*
 * Declares how the member club loads a KDP member's profile, point balance, top-up history flag,
 * merchant logos and instant-earn card flag, mixing RxJava Single calls with suspend calls that
 * return Result or Boolean.
 */
package com.valmera.projectsea.home.memberclub.member.kdp.usecase

import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberPartnerKDPItem
import com.valmera.projectsea.home.memberclub.member.kdp.model.KDPKDollarBalanceItem
import io.reactivex.rxjava3.core.Single

interface MemberClubMemberKDPUseCase {
    fun getKDPMemberProfile(scope: UpdateUserScope): Single<KDPUser>
    fun getMemberPointBalance(): Single<KDPKDollarBalanceItem>
    fun hasKdpTopUpHistory(): Single<Boolean>
    suspend fun getMerchantLogo(): Result<List<MemberClubMemberPartnerKDPItem>>
    suspend fun hasKdpInstantEarnCards(kdpMemberNumber: String): Boolean
}
