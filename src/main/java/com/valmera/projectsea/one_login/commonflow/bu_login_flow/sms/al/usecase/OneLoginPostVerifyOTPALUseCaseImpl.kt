/*
 * Routes an OTP verification to one of three repository endpoints and maps each response to its
 * verify key. Non-existing accounts always use the register endpoint; existing accounts choose the
 * mobile or email endpoint by login type.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase

import com.valmera.projectsea.api.api.al.request.ALVerifySMSRequest
import com.valmera.projectsea.api.api.al.response.ALVerifySMSResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class OneLoginPostVerifyOTPALUseCaseImpl(private val repository: ALRepository) : OneLoginPostVerifyOTPALUseCase, RestfulApiUseCase {

    override fun execute(
        pinId: Int,
        pin: String,
        isAccountExist: Boolean,
        type: OneLoginALLoginType
    ): Single<String> {

        // isAccountExist is checked first, so type is ignored for new accounts.
        return if (!isAccountExist) {
            repository.postVerifyRegisterOTP(ALVerifySMSRequest(pinId = pinId, pinCode = pin))
                .map(VerifyKeyMapper)
        } else {
            // Any other type throws synchronously from execute rather than through the returned
            // Single, so it bypasses the Rx error path.
            when(type) {
                OneLoginALLoginType.PHONE ->
                    repository.postVerifyMobileOTP(ALVerifySMSRequest(pinId = pinId, pinCode = pin))
                        .map(VerifyKeyMapper)
                OneLoginALLoginType.EMAIL ->
                    repository.postVerifyEmailOTP(ALVerifySMSRequest(pinId = pinId, pinCode = pin))
                        .map(VerifyKeyMapper)
                else -> throw Exception()
            }
        }
    }

    /**
     * Stateless mapper shared by all three branches; a null verifyKey becomes an empty String
     * rather than an error.
     */
    private object VerifyKeyMapper : Function<ALVerifySMSResponse, String> {

        override fun apply(t: ALVerifySMSResponse): String {
            return extractVerifyKey(t)
        }

        private fun extractVerifyKey(response: ALVerifySMSResponse): String {
            return response.verifyKey.orEmpty()
        }
    }
}
