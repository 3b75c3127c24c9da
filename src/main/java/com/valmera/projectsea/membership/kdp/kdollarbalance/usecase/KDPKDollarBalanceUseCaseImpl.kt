/*
 * Fetches balance data from the repository and turns each response into a KDPKDollarBalanceItem by
 * passing it, together with a mapper, to resolveRestfulApiResponse. The two methods use different
 * repository calls and different mappers. Only MemberPointBalanceMapper also writes to
 * KDPUserManager.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem

import io.reactivex.rxjava3.core.Single

class KDPKDollarBalanceUseCaseImpl(val repository: KDPRepository) : KDPKDollarBalanceUseCase, RestfulApiUseCase {
    override fun getMemberPointBalance(): Single<KDPKDollarBalanceItem> {
        val getMemberPointBalance = repository.getMemberPointBalance(KDPMemberPointBalanceRequest())
        // Mapping runs when the Single emits, so nothing is converted before a subscriber arrives.
        val result = getMemberPointBalance.map { response -> 
            resolveRestfulApiResponse(response, MemberPointBalanceMapper)
        }
        return result
    }
    
    override fun getMemberPointBalanceWithTopUpList(): Single<KDPKDollarBalanceItem> {
        val list = repository.getKDPPointExpiryList()
        val result = list.map { responseDataResult ->
            resolveRestfulApiResponse(responseDataResult, TopUpListMapper)
        }
        return result
    }
}
