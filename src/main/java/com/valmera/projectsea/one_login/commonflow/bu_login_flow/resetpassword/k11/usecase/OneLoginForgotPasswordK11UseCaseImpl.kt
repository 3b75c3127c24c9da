/*
 * Implements the forgot-password call by wrapping the given string in a ForgotPasswordRequest,
 * sending it through the repository and mapping the reply to a boolean.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.usecase

import com.valmera.projectsea.api.api.k11.request.ForgotPasswordRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class OneLoginForgotPasswordK11UseCaseImpl(
    val repository: K11Repository
) : OneLoginForgotPasswordK11UseCase, RestfulApiUseCase {
    override fun execute(memberCode: String): Single<Boolean> {
        // The string goes out as member_code, and the reply is passed to resolveRestfulApiResponse
        // with a resolver that supplies true as its data.
        return repository.forgotPassword(
            body = ForgotPasswordRequest(
                member_code = memberCode
            )
        )
            .map { response ->
                resolveRestfulApiResponse(response = response, dataResolver = { true })
            }
    }
}
