/*
 * Implements K11 key activation on K11Repository. Each response passes through
 * resolveRestfulApiResponse before anything is emitted.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.k11.request.K11RecoverAccessKeysRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

class K11KeyActivationUseCaseImpl(
    private val k11Repository: K11Repository
) : K11KeyActivationUseCase, RestfulApiUseCase {
    override fun getK11User(userId: String): Single<K11User> {
        // The same scope is sent with the request and used to build the model, so the two always
        // agree.
        val scope = UpdateUserScope.K11KeyGetNewInvitationCode
        return k11Repository.getK11User(
            userId = userId,
            scope = scope
        ).map { response ->
            resolveRestfulApiResponse(response) {
                // Builds the user model from the checked response, tagged with the invitation-code
                // scope.
                K11User.toModel(
                    scope,
                    it.toUserResponseModel()
                )
            }
        }
    }

    override fun resetKey(vipAccountNo: String): Single<BaseOneAppResponse> {
        return k11Repository.resetAccessKeyInfo(
            request = K11RecoverAccessKeysRequest(vipAccountNo)
        ).map {
            // The identity block emits the checked response unchanged.
            resolveRestfulApiResponse(it) { it }
        }
    }
}
