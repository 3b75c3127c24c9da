/*
 * Forgot-password request body holding one member code, sent as member_code; the companion invoke
 * also accepts a snake_case argument name.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(@SerializedName("member_code")
                                 val memberCode: String): K11BasePostRequest() {
    companion object {
        /** The call form ForgotPasswordRequest(member_code = ..). */
        operator fun invoke(member_code: String): ForgotPasswordRequest = ForgotPasswordRequest(memberCode = member_code)
    }
}
