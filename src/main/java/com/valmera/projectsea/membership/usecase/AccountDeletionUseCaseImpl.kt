/*
 * Sends account deletion requests through ALRepository and keeps no state between calls.
 * postAccountDelete signs a JWT built from the member id, email and timestamp using a key from
 * EncryptedNdkUtil. It puts the token into a "Token token=" string and passes the reply through
 * resolveRestfulApiResponse. postOneAppAccountDeletion forwards headers and body that the caller
 * has already built.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.al.request.AccountDeletionRequest
import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.createJwt
import io.reactivex.rxjava3.core.Single

class AccountDeletionUseCaseImpl(
    private val alRepository: ALRepository
) : AccountDeletionUseCase, RestfulApiUseCase {

    override fun postAccountDelete(
        request: AccountDeletionRequest,
        email: String?,
        currentTimestamp: Long
    ): Single<BaseOneAppResponse> {
        // A new token is built on every call, so the currentTimestamp given here sets its iat
        // claim. The response goes through resolveRestfulApiResponse with an identity block, so
        // the emitted type stays BaseOneAppResponse.
        return alRepository.postAccountDeletion(
            "Token token=${
                createJWTToken(
                    request.member_id,
                    email,
                    currentTimestamp
                )
            }", request
        ).map { resolveRestfulApiResponse(it) { it } }
    }

    override fun postOneAppAccountDeletion(
        headers: Map<String, String>,
        request: OneAppAccountDeletionRequest
    ): Single<BaseOneAppResponse> {
        // Unlike postAccountDelete, this creates no token, and it returns the repository's Single
        // without resolveRestfulApiResponse.
        return alRepository.postRequestOneAppAccountDeletion(headers, request)
    }

    // "iat" is the issue time in seconds
    override fun createJWTToken(memberId: String, email: String?, currentTimestamp: Long): String {
        // Integer division drops the milliseconds: 1700000000999 becomes iat 1700000000. Member id
        // and email are placed into the JSON text exactly as passed.
        return createJwt(
            key = EncryptedNdkUtil.accDeletionJwt,
            claims = "{\"member_id\":\"${memberId}\",\"email\":\"${email}\",\"secret\":\"<ONE_APP_SECRET>\",\"iat\":${(currentTimestamp / 1000).toLong()}}"
        )
    }

    /**
     * Returns a fixed constant and reads no state.
     */
    override fun getIssHeaderValue(): String {
        return "oneappv2"
    }

}
