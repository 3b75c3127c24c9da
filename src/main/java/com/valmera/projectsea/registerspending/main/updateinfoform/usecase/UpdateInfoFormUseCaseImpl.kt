/*
 * Turns the profile form into an update request and sends it through the repository with the
 * current language and the stored account number. It then maps the reply into a user model. The
 * reply passes through resolveRestfulApiResponse, inherited from RestfulApiUseCase, and the
 * K11User is built only inside the lambda given to that helper.
 */
package com.valmera.projectsea.registerspending.main.updateinfoform.usecase

import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.registerspending.main.updateinfoform.UpdateInfoFormData
import io.reactivex.rxjava3.core.Single

class UpdateInfoFormUseCaseImpl(
    private val repository: K11Repository,
) : UpdateInfoFormUseCase, RestfulApiUseCase {

    override fun updateUser(data: UpdateInfoFormData): Single<K11User> {
        // The current language is read twice, once for the call and once inside the request body.
        // A null account number is not rejected; it is sent as an empty string.
        return repository.updateUser(
            languageCode = OneAppLanguageManager.currentLanguage,
            accountNo = K11UserManager.userAccountNo.orEmpty(),
            request = UpdateUserRequest.toModel(
                languageCode = OneAppLanguageManager.currentLanguage,
                day = data.birthdayDay,
                month = data.birthdayMonth,
                year = data.birthdayYear,
                ageOfRange = data.ageRangeCode,
                placeOfResidence = data.placeOfResidenceCode,
                languagePreference = data.languagePreference,
                monthlySpending = data.monthlySpendingCode,
                isMale = data.isMale,
                isSingle = data.isSingle,
                hasKid = data.hasKid,
                isWorkTsimShaTsui = data.isWorkTsimShaTsui,
                isDrive = data.isDrive,
            ),
        )
            .map {
                // The response is converted with the PersonalInfoUpdate scope when the K11User is
                // built from it.
                resolveRestfulApiResponse(it) { response ->
                    K11User.toModel(UpdateUserScope.PersonalInfoUpdate, response.toUserResponseModel())
                }
            }
    }
}
