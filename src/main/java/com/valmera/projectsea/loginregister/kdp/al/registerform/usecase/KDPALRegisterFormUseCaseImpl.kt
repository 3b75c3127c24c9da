/*
 * Implements the register-form use case on top of two repositories, turning each call into an
 * RxJava Single of either the response or a domain model. Most methods pass the repository result
 * through resolveRestfulApiResponse from RestfulApiUseCase, with either an identity lambda or one
 * that builds a model. checkEmail and getALUserByBindAL map the result directly instead.
 * postRegisterKDPByAL is the only method that builds its request itself, converting form data into
 * string codes. The class keeps no state beyond the two repositories, so the calls can run in any
 * order.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.usecase

import com.valmera.projectsea.api.api.al.model.UpdateProfileAL
import com.valmera.projectsea.api.api.al.request.BindALRegKDPRequest
import com.valmera.projectsea.api.api.al.request.CheckEmailRequest
import com.valmera.projectsea.api.api.al.request.KDPALCreateAccountRequest
import com.valmera.projectsea.api.api.al.request.KDPAgree
import com.valmera.projectsea.api.api.al.request.KDPBindALRequest
import com.valmera.projectsea.api.api.al.response.CheckEmailResponse
import com.valmera.projectsea.api.api.al.response.KDPALUserResponse
import com.valmera.projectsea.api.api.kdp.request.KDPMemberProfileRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPFormData
import io.reactivex.rxjava3.core.Single
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope as KDPScope

class KDPALRegisterFormUseCaseImpl(
    private val alRepository: ALRepository,
    private val kdpRepository: KDPRepository
) : KDPALRegisterFormUseCase, RestfulApiUseCase {

    /**
     * The lambda is an identity, so the response type stays the same and the map only applies
     * resolveRestfulApiResponse to the wrapped result.
     */
    override fun bindKDPAL(request: KDPBindALRequest): Single<KDPALUserResponse> {
        return alRepository.bindALBindKDP(request)
            .map { resolveRestfulApiResponse(it) { baseResponse -> baseResponse } }
    }

    override fun checkEmail(email: String): Single<CheckEmailResponse> {
        // This map is an identity, so the repository response is emitted unchanged and does not go
        // through resolveRestfulApiResponse.
        return alRepository.checkEmail(CheckEmailRequest(email)).map { baseResponse -> baseResponse }
    }

    override fun getALUserByBindAL(scope: UpdateUserScope): Single<ALUser> {
        // The member info is converted with the caller's scope directly, not through
        // resolveRestfulApiResponse.
        return alRepository.getMemberInfo().map {
            ALUser.toModel(scope, it.toUserResponseModel())
        }
    }

    override fun getKDPMemberProfile(scope: KDPScope): Single<KDPUser> {
        // Sends a request built with no arguments, and the response is turned into a KDPUser under
        // the given scope inside resolveRestfulApiResponse.
        return kdpRepository.getMemberProfile(KDPMemberProfileRequest()).map {
            resolveRestfulApiResponse(it) { userResponse ->
                KDPUser.toModel(scope, userResponse.toUserResponseModel())
            }
        }
    }

    /**
     * Nullable text fields such as ageRangeCode, salutation and the Chinese names are sent as
     * empty strings, while mobile, country code and birthday pass through as they are. The consent
     * flags become "1" or "0", and first name, last name and email are sent again inside
     * updateProfile.
     */
    override fun postRegisterKDPByAL(data: KDPBindALRegKDPFormData): Single<KDPALUserResponse> {
        return alRepository.postBindALRegKDP(
            BindALRegKDPRequest(
                firstName = data.firstName,
                lastName = data.lastName,
                email = data.email,
                gender = if (data.isMale == true) {
                    "M"
                } else {
                    // Gender follows the nullable isMale: true gives "M", false gives "F", and
                    // null leaves gender null.
                    if (data.isMale == false) {
                        "F"
                    } else {
                        null
                    }
                },
                dateOfBirthDay = data.birthdayDay,
                dateOfBirthMonth = data.birthdayMonth,
                ageRange = data.ageRangeCode.orEmpty(),
                prefLang = when (data.prefLang) {
                    // English maps to "1", either Chinese code maps to "2", and any other value
                    // falls back to "1".
                    LanguageCode.en -> "1"
                    LanguageCode.zh_hk, LanguageCode.zh_cn -> "2"
                    else -> "1"
                },
                kdp_user = KDPAgree(
                    marketing_opt_in = if (data.isAgreeStatement) "1" else "0",
                    isagree_kdp_affiliates_in = if (data.isAgreeTierMatching) "1" else "0"
                ),
                mobile = data.phoneNumber,
                salutation = data.salutation.orEmpty(),
                countryCode = data.telCountryCode,
                chineseFirstName = data.chiFirstName.orEmpty(),
                chineseLastName = data.chiLastName.orEmpty(),
                updateProfile = UpdateProfileAL(
                    firstName = data.firstName,
                    lastName = data.lastName,
                    email = data.email
                )
            )
        ).map {
            resolveRestfulApiResponse(it) { baseResponse -> baseResponse }
        }
    }

    /**
     * This makes the same repository call with the same request type as regALRegKDP, and the two
     * differ only in name, so editing one leaves the other unchanged.
     */
    override fun regALBindKDP(request: KDPALCreateAccountRequest): Single<KDPALUserResponse> {
        return alRepository.postKDPALCreateAccount(request).map {
            resolveRestfulApiResponse(it) { baseResponse -> baseResponse }
        }
    }

    override fun regALRegKDP(request: KDPALCreateAccountRequest): Single<KDPALUserResponse> {
        return alRepository.postKDPALCreateAccount(request).map {
            resolveRestfulApiResponse(it) { baseResponse -> baseResponse }
        }
    }
}
