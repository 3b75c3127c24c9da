/*
 * Sends a member's personal-info changes and email or mobile one-time PINs to two backends and
 * returns each result as an RxJava Single. AL profile, age-range and PIN calls go to the AL
 * repository, while the K11 profile update goes to the K11 repository. Each method wraps its
 * arguments in a request object and maps the repository's response. Most pass it through
 * resolveRestfulApiResponse from RestfulApiUseCase, but updateALAgeRange and verifyALMobileOTP
 * emit the response as received. The class holds no state beyond the two repositories.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.al.request.ALAgeRangeRequest
import com.valmera.projectsea.api.api.al.request.ALSendEmailOTPRequest
import com.valmera.projectsea.api.api.al.request.ALSendMobileOTPRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateMemberProfileRequest
import com.valmera.projectsea.api.api.al.request.ALVerifySMSRequest
import com.valmera.projectsea.api.api.al.response.ALSendOTPResponse
import com.valmera.projectsea.api.api.al.response.ALVerifyPinCodeResponse
import com.valmera.projectsea.api.api.k11.request.UpdateUserInfoRequest
import com.valmera.projectsea.api.api.k11.response.UserResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.membership.k11.personalinfo.PersonalInfoK11Data
import io.reactivex.rxjava3.core.Single

class PersonalInfoUseCaseImpl(private val k11Repo: K11Repository, private val alRepo: ALRepository) : PersonalInfoUseCase, RestfulApiUseCase {
    override fun updateALAgeRange(ageRange: String): Single<ALBaseResponse> {
        return alRepo.updateAgeRange(ALAgeRangeRequest(ageRange)).map { it }
    }

    /**
     * The resulting ALSendOTPResponse is emitted unchanged after resolution.
     */
    override fun updateALEmailOTP(email: String): Single<ALSendOTPResponse> {
        return alRepo.updateEmailOTP(ALSendEmailOTPRequest(email)).map { response ->
            resolveRestfulApiResponse(response) { it }
        }
    }

    /**
     * The request constructor takes mobile before countryCode, the reverse of this method's
     * parameter order, so swapping them here would send the number as the country code.
     */
    override fun updateALMobileOTP(countryCode: String, mobile: String): Single<ALSendOTPResponse> {
        return alRepo.updateMobileOTP(ALSendMobileOTPRequest(mobile, countryCode)).map { response ->
            resolveRestfulApiResponse(response) { it }
        }
    }

    /**
     * Mirrors updateOneLoginALUserInfo but calls the repository's updateMemberProfile endpoint.
     */
    override fun updateALUserInfo(data: ALUpdateMemberProfileRequest): Single<ALBaseResponse> {
        return alRepo.updateMemberProfile(data).map { response ->
            resolveRestfulApiResponse(response) { it }
        }
    }

    /**
     * The language and account number are read from the shared managers at call time, and a null
     * account number is sent as an empty string. On resolution the response is converted into a
     * K11User tagged with the PersonalInfoUpdate scope.
     */
    override fun updateK11UserInfo(data: PersonalInfoK11Data): Single<K11User> {
        return k11Repo.updateUserInfo(
            OneAppLanguageManager.getCurrentLanguage(),
            K11UserManager.getUserAccountNo().orEmpty(),
            UpdateUserInfoRequest.toModel(
                data.firstNameChi,
                data.lastNameChi,
                data.firstName,
                data.birthdayYear,
                data.birthdayMonth,
                data.birthdayDay,
                data.ageGroup,
                data.country,
                data.isMale,
                data.isSingle,
                data.hasChild,
                data.workInTst,
                data.isDriver
            )
        ).map { userResponse: UserResponse ->
            resolveRestfulApiResponse(userResponse) { response ->
                K11User.toModel(
                    UpdateUserScope.PersonalInfoUpdate,
                    response.toUserResponseModel(),
                )
            }
        }
    }

    override fun updateOneLoginALUserInfo(data: ALUpdateMemberProfileRequest): Single<ALBaseResponse> {
        return alRepo.updateOneLoginMemberProfile(data).map { response ->
            resolveRestfulApiResponse(response) { it }
        }
    }

    /**
     * Email verification always sends null for the third request field, which the mobile path
     * fills from its caller.
     */
    override fun verifyALEmailOTP(pin: String, pinId: Int): Single<ALBaseResponse> {
        return alRepo.verifyEmailOTP(ALVerifySMSRequest(pinId, pin, null)).map { response ->
            resolveRestfulApiResponse(response) { it }
        }
    }

    /**
     * Forwards isOriginalBindedKDP, which may be null, into the request as given.
     */
    override fun verifyALMobileOTP(pin: String, pinId: Int, isOriginalBindedKDP: Boolean?): Single<ALVerifyPinCodeResponse> {
        return alRepo.verifyMobileOTP(ALVerifySMSRequest(pinId, pin, isOriginalBindedKDP)).map { it }
    }
}
