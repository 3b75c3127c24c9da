/*
 * Turns the statement consent into an update request, sends it through K11Repository with the
 * current language and a token header, and maps the reply to a K11User scoped to
 * UpdateUserScope.AKMerge.
 */
package com.valmera.projectsea.akmerge.k11.akmerge.usecase

import com.valmera.projectsea.api.api.k11.request.UpdateUser
import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

class AKMergeUseCaseImpl(private val k11Repository: K11Repository) : AKMergeUseCase, RestfulApiUseCase {
    override fun updateUserInfo(isAgreeAKStatement: Boolean, vipAccountNo: String, accessToken: String): Single<K11User> {
        // The flag is inverted in encoding: true is sent as "0" and false as "1", and only this
        // value varies between calls.
        val ifOneAppAgree = if (isAgreeAKStatement) "0" else "1"
        val language = OneAppLanguageManager.getCurrentLanguage()
        // The repository gets the token with the "Token token=" prefix already applied, not the
        // raw token.
        val encodedAccessToken = "Token token=" + accessToken
        val updateRequest = UpdateUserRequest(
            user = UpdateUser(
                bookingTermsAccept = "1",
                termsAccept = ifOneAppAgree,
                alarmTermsAccept = "1"
            )
        )

        return k11Repository.updateUserByAKMerge(
            accept_language = language, vipAccountNo = vipAccountNo, encodedAccessToken, body = updateRequest
        ).map {
            // The mapping lambda runs on the response handed over by resolveRestfulApiResponse.
            resolveRestfulApiResponse(it) { userResponse ->
                K11User.toModel(UpdateUserScope.AKMerge, userResponse.toUserResponseModel())
            }
        }
    }
}
