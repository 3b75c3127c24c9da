/*
 * Declares member profile operations: one K11 update that returns the updated K11User, plus AL
 * calls. The AL calls request an OTP for a new email or mobile number, verify the entered PIN, and
 * update profile fields or the age range, each as an RxJava Single.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateMemberProfileRequest
import com.valmera.projectsea.api.api.al.response.ALSendOTPResponse
import com.valmera.projectsea.api.api.al.response.ALVerifyPinCodeResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.membership.k11.personalinfo.PersonalInfoK11Data

import io.reactivex.rxjava3.core.Single

interface PersonalInfoUseCase {
    fun updateK11UserInfo(data: PersonalInfoK11Data): Single<K11User>
    fun updateALEmailOTP(email: String): Single<ALSendOTPResponse>
    /**
     * The country code is passed separately from the mobile number.
     */
    fun updateALMobileOTP(countryCode: String, mobile: String): Single<ALSendOTPResponse>
    fun verifyALEmailOTP(pin: String, pinId: Int): Single<ALBaseResponse>
    /**
     * isOriginalBindedKDP is nullable, so callers may leave it unset.
     */
    fun verifyALMobileOTP(pin: String, pinId: Int, isOriginalBindedKDP: Boolean?): Single<ALVerifyPinCodeResponse>
    fun updateALUserInfo(data: ALUpdateMemberProfileRequest): Single<ALBaseResponse>
    /**
     * Takes the same request type as updateALUserInfo but is a separate operation.
     */
    fun updateOneLoginALUserInfo(data: ALUpdateMemberProfileRequest): Single<ALBaseResponse>
    fun updateALAgeRange(ageRange: String): Single<ALBaseResponse>
}
