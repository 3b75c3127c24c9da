/*
 * Implements the K11 member-club use case with two calls. One loads a K11 user from the K11
 * repository as an Rx Single. The other checks for instant-earn cards through the KDP repository
 * as a suspend call. The user response is unwrapped by resolveRestfulApiResponse, and the card
 * response by the Result from OneAppApiSafeCall.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.Result
import io.reactivex.rxjava3.core.Single

class MemberClubMemberK11UseCaseImpl(
    private val repository: K11Repository,
    private val kdpRepository: KDPRepository
) : MemberClubMemberK11UseCase, RestfulApiUseCase {

    /**
     * One scope value is both sent with the request and passed to K11User.toModel, so the
     * requested scope and the built model's scope always match.
     */
    override fun getK11User(userId: String): Single<K11User> =
        UpdateUserScope.UnreadSpendingBreakDown.let { scope ->
            repository.getK11User(
                userId,
                scope
            ).map { response ->
                resolveRestfulApiResponse(response) { data ->
                    K11User.toModel(scope, data.toUserResponseModel())
                }
            }
        }

    // True when at least one of the card lists is non-empty.
    override suspend fun hasKdpInstantEarnCards(kdpMemberNumber: String): Boolean {
        // An empty member number returns false without any repository call.
        if (kdpMemberNumber.isEmpty()) {
            return false
        }
        // An error result, or any other result type, gives false rather than throwing.
        return when (val response = OneAppApiSafeCall.invoke { kdpRepository.getInstantEarnCards(kdpMemberNumber) }) {
            is Result.OnSuccess -> {
                listOf(
                    response.data?.data?.masterCardList,
                    response.data?.data?.visaCardList,
                    response.data?.data?.octopusCardList
                ).any { !it.isNullOrEmpty() }
            }

            is Result.OnError -> false
            else -> false
        }
    }
}
