/*
 * Logs in against the repository. It first strips both numbers to their digits, then sends the
 * request and maps the API response to its user.
 */
package com.valmera.projectsea.loginregister.kdp.al.common.usecase

import com.valmera.projectsea.api.api.al.request.ALKDPLoginRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.kdp.User

import io.reactivex.rxjava3.core.Single

class LoginALKDPUseCaseImpl (
    private val alRepository:ALRepository
): LoginALKDPUseCase, RestfulApiUseCase{
    override fun invoke(countryCode: String, phoneNumber: String, password: String): Single<User> {
        // Every non-digit is removed, so "+62" becomes "62" and "0812-345 678" becomes
        // "0812345678". Leading zeros are kept, and the password is sent unchanged.
        val code = countryCode.replace(Regex("[^0-9]"), "")
        val onPhone = phoneNumber.replace(Regex("[^0-9]"), "")
        return alRepository.kdpLogin(
            ALKDPLoginRequest(
                password = password,
                phoneNumber = onPhone,
                countryCode = code
            )
        ).map {
            // resolveRestfulApiResponse hands the response to this lambda, which picks out kdpUser
            // as the emitted value.
            it.resolveRestfulApiResponse { response ->
                response.kdpUser!! //TODO if server response doesn't have kdp user, crash maybe
            }
        }
    }
}
