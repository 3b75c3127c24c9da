/*
 * Contract for loading a member's point balance as an Rx Single, either alone or with its top-up
 * and expiry records.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.usecase

import com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem

import io.reactivex.rxjava3.core.Single

interface KDPKDollarBalanceUseCase {
    fun getMemberPointBalance(): Single<KDPKDollarBalanceItem>
    fun getMemberPointBalanceWithTopUpList(): Single<KDPKDollarBalanceItem>
}
