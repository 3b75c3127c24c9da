/*
 * Loads the member's profile from the repository as an RxJava Single and maps it into an ALUser
 * with remote update scope. Separately, a suspend call checks whether the member has any e-shop
 * order history. Each call goes straight to the repository, and the class keeps no state of its
 * own.
 */
package com.valmera.projectsea.home.memberclub.member.al

import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.response.OrderHistoryResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.model.Result
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class MemberClubMemberALUseCaseImpl(
    private val repository: ALRepository
): MemberClubMemberALUseCase, RestfulApiUseCase {

    /**
     * The mapping goes through a single stateless object, so no new mapper is built for each call.
     */
    override fun getALUser(): Single<ALUser> =
        repository.getMemberInfo().map(UserToModelMapper)

    // A failed call is reported as a successful "false", not as an error.
    override suspend fun hasAlEshopOrders(): Result<Boolean> {
        val result = ALEshopSafeCall { repository.getOrderHistories() }
        // Generic arguments are erased at runtime, so this cast only checks for OnSuccess, and any
        // non-success result gives null data.
        @Suppress("UNCHECKED_CAST")
        val data = (result as? Result.OnSuccess<OrderHistoryResponse>)?.data
        // Null data, null orders or an empty list all give false. A single order gives true.
        return Result.OnSuccess(!data?.orders.isNullOrEmpty())
    }

    /**
     * Every mapped user is tagged Remote, marking the profile as coming from the server response.
     */
    private object UserToModelMapper: Function<User, ALUser> {
        override fun apply(t: User): ALUser =
            ALUser.toModel(
                scope = UpdateUserScope.Remote,
                model = t.toUserResponseModel()
            )
    }
}
