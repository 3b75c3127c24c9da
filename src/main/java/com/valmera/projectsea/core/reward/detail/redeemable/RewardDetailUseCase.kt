/*
 * Supplies the KDP member point balance as a single-value Rx stream.
 */
package com.valmera.projectsea.core.reward.detail.redeemable

import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

interface RewardDetailUseCase {

    fun getKdpPointBalance(): Single<MemberPointBalance>

}
