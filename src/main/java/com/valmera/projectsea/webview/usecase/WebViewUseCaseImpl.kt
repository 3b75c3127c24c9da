/*
 * Gives web views user profiles and SSO tokens by delegating to three injected repositories. The
 * K11 and AL lookups stay reactive, and each maps its raw response to a domain model with a
 * `Function` mapper. The token request runs as a coroutine, and its outcome is reduced to a
 * success that carries data or an error.
 */
package com.valmera.projectsea.webview.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPRetrieveSSOTokenResponse
import com.valmera.projectsea.api.api.k11.response.UserResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import com.valmera.projectsea.base.content.user.al.UpdateUserScope as ALUpdateUserScope

class WebViewUseCaseImpl(
    repositoryK11: K11Repository,
    repositoryAL: ALRepository,
    repositoryKDP: KDPRepository
    ): WebViewUseCase, RestfulApiUseCase {
    val k11Repository = repositoryK11
    val alRepository = repositoryAL
    val kdpRepository = repositoryKDP

    override fun getK11User(vipAccountNo: String): Single<K11User> {
        // The same scope is passed to the repository and to the mapper, so the request and the
        // resulting model agree on it.
        val updateUserScope = UpdateUserScope.NULL
        return k11Repository.getK11User(vipAccountNo, updateUserScope)
            .map(UserResponseToK11UserMapper(updateUserScope))
    }

    override fun getALUser(): Single<ALUser> {
        return alRepository.getMemberInfo().map(UserToALUserMapper)
    }

    override suspend fun retrieveSSOToken(
        ssoDomain: String,
        tokenType: String
    ): Result<KDPRetrieveSSOTokenResponse> {
        // The call is wrapped so that its outcome arrives as a `Result`; the code below inspects
        // it for `OnSuccess` or `OnError`.
        val result = OneAppApiSafeCall {
            kdpRepository.retrieveSSOToken(ssoDomain, tokenType)
        }
        // A success without data falls through to the default error
        val data = (result as? Result.OnSuccess)?.data
        // The branch order matters. A success with non-null data wins. An `OnError` keeps its own
        // error. Anything else, such as `OnSuccess` holding null, becomes `Error.defaultError`.
        return when {
            data != null -> Result.OnSuccess(data)
            result is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    /**
     * The mapper is a class rather than an object because it carries the caller's scope into
     * `K11User.toModel`.
     */
    class UserResponseToK11UserMapper(private val scope: UpdateUserScope): Function<UserResponse, K11User> {
        override fun apply(t: UserResponse): K11User {
            return K11User.toModel(scope, t.toUserResponseModel())
        }
    }

    /**
     * The mapper is stateless, so a single shared object is enough. Every AL user it builds is
     * tagged with the `Remote` scope.
     */
    object UserToALUserMapper: Function<User, ALUser> {
        override fun apply(t: User): ALUser {
            return ALUser.toModel(ALUpdateUserScope.Remote, t.toUserResponseModel())
        }
    }
}
