/*
 * Implements the member club KDP use case over two repositories. Profile, point balance and top-up
 * history come back as RxJava Singles whose payloads are unwrapped through
 * resolveRestfulApiResponse from RestfulApiUseCase. Merchant logos and instant-earn cards are
 * suspend calls matched on Result variants. Between calls, no state is held beyond the injected
 * repositories; the top-up check also reads the login flag from KDPUserManager.
 */
package com.valmera.projectsea.home.memberclub.member.kdp.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.kdp.request.KDPMemberProfileRequest
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.KdpContentRepository
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.kdp.KPointExpiry
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberPartnerKDPItem
import com.valmera.projectsea.home.memberclub.member.kdp.model.KDPKDollarBalanceItem
import io.reactivex.rxjava3.core.Single

class MemberClubMemberKDPUseCaseImpl(
    private val repository: KDPRepository,
    private val kdpContentRepository: KdpContentRepository
) : MemberClubMemberKDPUseCase, RestfulApiUseCase {

    override fun getKDPMemberProfile(scope: UpdateUserScope): Single<KDPUser> {
        val request = KDPMemberProfileRequest()
        return repository.getMemberProfile(request)
            .map { value ->
                resolveRestfulApiResponse(value) {
                    // The caller's scope is forwarded unchanged into KDPUser.toModel along with
                    // the converted response.
                    KDPUser.toModel(scope, it.toUserResponseModel())
                }
            }
    }

    override fun getMemberPointBalance(): Single<KDPKDollarBalanceItem> {
        val request = KDPMemberPointBalanceRequest()
        return repository.getMemberPointBalance(request)
            .map { value ->
                resolveRestfulApiResponse(value) { content ->
                    val expiryList = mutableListOf<KPointExpiry>()
                    // A null expiry list leaves expiryList empty rather than null, while each null
                    // entry still adds one KPointExpiry with null points.
                    content.kPointExpiryList?.forEach {
                        // Only the date is defaulted, to an empty string; points stay nullable, so
                        // consumers must handle null points.
                        val expiryDate = it?.expiryDate ?: ""
                        val kPoints = KPointExpiry(
                            points = it?.points,
                            expiryDate = expiryDate
                        )
                        expiryList.add(kPoints)
                    }
                    KDPKDollarBalanceItem(
                        currentKPoint = content.currentKPoint,
                        kPointExpiryList = expiryList
                    )
                }
            }
    }

    override suspend fun getMerchantLogo(): Result<List<MemberClubMemberPartnerKDPItem>> {
        return when (val result = kdpContentRepository.getMerchantLogo()) {
            is Result.OnSuccess -> Result.OnSuccess(data = result.data?.data?.merchants?.map {
                // Each merchant maps to its logo image and its id passed through toStringOrEmpty,
                // so even a null merchant produces an item.
                MemberClubMemberPartnerKDPItem(it?.logoImage, it?.id.toStringOrEmpty())
            } ?: listOf())

            is Result.OnError ->
                result.error.toResult()

            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun hasKdpInstantEarnCards(kdpMemberNumber: String): Boolean {
        // OneAppApiSafeCall wraps the repository call into a Result; an error outcome, like any
        // other variant, makes the method return false.
        return when (val result = OneAppApiSafeCall.invoke(
            apiCall = {
                repository.getInstantEarnCards(kdpMemberNumber)
            }
        )) {
            is Result.OnSuccess -> {
                val instantEarnCards = result.data?.data
                // True when at least one card list has entries: with an empty Mastercard list and
                // one Visa card, true && false is false, negated to true; a null payload gives
                // false.
                !(instantEarnCards?.masterCardList.isNullOrEmpty() && instantEarnCards?.visaCardList.isNullOrEmpty())
            }
            is Result.OnError -> false
            else -> false
        }
    }

    override fun hasKdpTopUpHistory(): Single<Boolean> {
        // Logged-out users get false at once, with no network request.
        if (!KDPUserManager.isLogin()) {
            return Single.just(false)
        }

        // Page 1 with size 1 is enough to tell whether any history exists; any error in the stream
        // is turned into false by onErrorReturnItem.
        return repository.getKdpTopUpHistory(pageNo = 1, pageSize = 1)
            .map { value ->
                resolveRestfulApiResponse(response = value) {
                    // Null data becomes an empty list, so only a non-null entry on that
                    // single-item page yields true.
                    it.data?.data.orEmpty().any { content ->
                        content != null
                    }
                }
            }
            .onErrorReturnItem(false)
    }
}
