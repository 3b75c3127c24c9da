/*
 * Sends activation requests through ALRepository. The token and register results pass through
 * inner mapper classes, which hand each response to the inherited resolveRestfulApiResponse. The
 * status result is returned just as the repository gives it.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.response.ALGallagherInvitationCodeStatusResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherRegisterResponse
import com.valmera.projectsea.api.api.al.response.ALGallagherTokenResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class NeworkKeyActivationUseCaseImpl(private val alRepository: ALRepository): NeworkKeyActivationUseCase, RestfulApiUseCase {
    override fun getGallagherInvitationCode(towerId: Int): Single<ALGallagherTokenResponse> {
        return alRepository.getGallagherInvitationCode(towerId).map(TokenResponseMapper())
    }

    override fun getGallagherInvitationCodeStatus(towerId: Int, credentialId: String): Single<ALGallagherInvitationCodeStatusResponse> {
        // No mapper is used here, so this response skips the resolveRestfulApiResponse check that
        // the other two calls get.
        return alRepository.getGallagherInvitationCodeStatus(towerId, credentialId)
    }

    override fun notifyActivationCompleted(invitationCode: String): Single<ALGallagherRegisterResponse> {
        return alRepository.registerGallagherKey(invitationCode).map(
            RegisterResponseMapper()
        )
    }

    /**
     * It is an inner class so it can reach the enclosing class's resolveRestfulApiResponse.
     */
    inner class TokenResponseMapper: Function<ALGallagherTokenResponse, ALGallagherTokenResponse>{
        override fun apply(t: ALGallagherTokenResponse): ALGallagherTokenResponse {
            return resolveTokenResponse(t)
        }

        /**
         * The block returns its input unchanged, so this mapper adds only what
         * resolveRestfulApiResponse itself does.
         */
        fun resolveTokenResponse(source: ALGallagherTokenResponse): ALGallagherTokenResponse =
            resolveRestfulApiResponse(source) { it }
    }


    /**
     * This is the same pattern as TokenResponseMapper, applied to the result of registering an
     * invitation code.
     */
    inner class RegisterResponseMapper: Function<ALGallagherRegisterResponse, ALGallagherRegisterResponse>{
        override fun apply(t: ALGallagherRegisterResponse): ALGallagherRegisterResponse {
            return resolveRegisterResponse(t)
        }

        fun resolveRegisterResponse(source: ALGallagherRegisterResponse): ALGallagherRegisterResponse =
            resolveRestfulApiResponse(source) { it }
    }

}
