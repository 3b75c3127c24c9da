/*
 * Fetches member info from the repository and turns the emitted User into an ALUser tagged with
 * the Remote update scope, using a stateless singleton mapper passed to map.
 */
package com.valmera.projectsea.loginregister.al.registerform.tier

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RegisterTierALUseCaseImpl(
    private val repository: ALRepository
) : RegisterTierALUseCase, RestfulApiUseCase {

    override fun getMemberInfo(): Single<ALUser> {
        // Repository errors pass through map unchanged, and the mapper runs only on a successful
        // emission.
        return repository.getMemberInfo().map(UserToALUserMapper)
    }

    private object UserToALUserMapper : Function<User, ALUser> {

        private fun toUserModel(it: User): ALUser {
            return ALUser.toModel(
                UpdateUserScope.Remote,
                it.toUserResponseModel()
            )
        }

        override fun apply(t: User): ALUser {
            return toUserModel(t)
        }
    }
}
