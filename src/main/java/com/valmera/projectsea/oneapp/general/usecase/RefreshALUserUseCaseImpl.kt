/*
 * Fetches the member record from ALRepository and turns it into the app's ALUser model. getALUser
 * chains the repository's Single through UserMapper. UserMapper builds the model from the record's
 * response form and tags it with UpdateUserScope.Remote.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class RefreshALUserUseCaseImpl(
    repositoryAL: ALRepository
) : RefreshALUserUseCase, RestfulApiUseCase {

    private val alRepository = repositoryAL

    /**
     * A stateless singleton, so the same Function instance serves every call.
     */
    object UserMapper : Function<User, ALUser> {
        override fun apply(t: User): ALUser {
            return toALUser(t)
        }

        private fun toALUser(it: User): ALUser {
            return ALUser.toModel(
                UpdateUserScope.Remote,
                it.toUserResponseModel()
            )
        }
    }

    /**
     * The User is mapped directly and not passed through resolveRestfulApiResponse. Errors from
     * the repository flow down the Single without being touched.
     */
    override fun getALUser(): Single<ALUser> {
        return alRepository.getMemberInfo()
            .map(UserMapper)
    }
}
