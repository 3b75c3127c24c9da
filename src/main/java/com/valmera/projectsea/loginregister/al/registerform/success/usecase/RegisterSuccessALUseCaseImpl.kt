/*
 * Implements the use case by fetching member info from the repository and mapping each emitted
 * User into an ALUser. The scope passed to getALUser travels into the mapper and is applied during
 * conversion.
 */
package com.valmera.projectsea.loginregister.al.registerform.success.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RegisterSuccessALUseCaseImpl(private val repository: ALRepository)
    : RegisterSuccessALUseCase {

    override fun getALUser(scope: UpdateUserScope): Single<ALUser> {
        return repository.memberInfo.map(UserToModelMapper(scope))
    }

    private class UserToModelMapper(private val scope: UpdateUserScope) : Function<User, ALUser> {

        override fun apply(it: User): ALUser {
            return it.toALUser()
        }

        private fun User.toALUser(): ALUser {
            // Converts to a response model first, then lets ALUser.toModel combine it with the
            // stored scope.
            return ALUser.toModel(scope, toUserResponseModel())
        }
    }
}
