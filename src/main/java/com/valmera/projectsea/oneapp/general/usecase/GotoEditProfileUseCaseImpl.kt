/*
 * Fetches user profile data for profile editing from the K11 and AL repositories and converts each
 * response into the app's own models. Every method returns a Single, so nothing runs until it is
 * subscribed, and each conversion runs inside map on the emitted response. The two private mapper
 * objects convert the AL user and the profile options, while the K11 user conversion is written
 * inline. The methods share no state and need no call order.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.k11.response.UserProfileOptionResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.appflow.model.k11.K11AgeGroup
import com.valmera.projectsea.base.appflow.model.k11.K11Country
import com.valmera.projectsea.base.appflow.model.k11.K11Income
import com.valmera.projectsea.base.appflow.model.k11.K11ProfileOptions
import com.valmera.projectsea.base.appflow.model.k11.K11Salutation
import com.valmera.projectsea.base.appflow.model.k11.K11TelCountryCode
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope as K11UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * [GotoEditProfileUseCase] 인터페이스를 구현하는 클래스입니다.
 * 비즈니스 로직을 포함하는 UseCase 입니다.
 *
 * @param k11Repository K11 API 통신을 위한 Repository 입니다.
 * @param alRepository AL API 통신을 위한 Repository 입니다.
 *
 * @see [GotoEditProfileUseCase]
 * @see [RestfulApiUseCase]
 */
class GotoEditProfileUseCaseImpl(
    private val k11Repository: K11Repository,
    private val alRepository: ALRepository,
) : GotoEditProfileUseCase, RestfulApiUseCase {

    /**
     * Requests the K11 user with the NULL update scope and builds the K11User inside the lambda
     * given to resolveRestfulApiResponse, which receives the response payload as it.
     */
    override fun getK11UserInfo(userId: String): Single<K11User> =
        k11Repository.getK11User(
            userId = userId,
            updateUserScope = K11UpdateUserScope.NULL,
        ).map { response ->
            response.resolveRestfulApiResponse {
                // The model gets the same NULL scope that the request used.
                val updateUserScope = K11UpdateUserScope.NULL
                K11User.toModel(
                    updateUserScope = updateUserScope,
                    userInfoRemoteResponseModel = it.toUserResponseModel(),
                )
            }
        }

    /**
     * The AL request takes no arguments, and ALUserMapper turns the member info into an ALUser.
     */
    override fun getALUserInfo(): Single<ALUser> =
        alRepository.getMemberInfo().map(ALUserMapper)

    /**
     * The language is read on each call, so the options are requested in whatever language is
     * current at that moment.
     */
    override fun getUserProfileOptionsK11(): Single<K11ProfileOptions> =
        k11Repository.getUserProfileOptions(language = OneAppLanguageManager.getCurrentLanguage()).map(ProfileOptionsMapper)

    /**
     * Tags every AL user built here with the Remote update scope.
     */
    private object ALUserMapper : Function<User, ALUser> {
        override fun apply(t: User): ALUser =
            ALUser.toModel(
                updateUserScope = UpdateUserScope.Remote,
                userRemoteResponseModel = t.toUserResponseModel(),
            )
    }

    /**
     * Builds all six option lists the same way: a null list becomes empty, null entries and
     * entries without a code are dropped, and a missing name becomes an empty label. For example,
     * the entries (code A, name null), null and (code null) yield one item with code A and an
     * empty label.
     */
    private object ProfileOptionsMapper : Function<UserProfileOptionResponse, K11ProfileOptions> {
        override fun apply(t: UserProfileOptionResponse): K11ProfileOptions =
            K11ProfileOptions(
                telCountryCodes = t.telCountryCodes?.mapNotNull {
                    it?.let { item -> item.code?.let { code -> K11TelCountryCode(code = code, displayLabel = item.name.orEmpty()) } }
                }.orEmpty(),
                countries = t.countries?.mapNotNull {
                    it?.let { item -> item.code?.let { code -> K11Country(code = code, displayLabel = item.name.orEmpty()) } }
                }.orEmpty(),
                ageGroups = t.ageGroups?.mapNotNull {
                    it?.let { item -> item.code?.let { code -> K11AgeGroup(code = code, displayLabel = item.name.orEmpty()) } }
                }.orEmpty(),
                childAgeGroups = t.childAgeGroups?.mapNotNull {
                    // Child age groups reuse the K11AgeGroup type.
                    it?.let { item -> item.code?.let { code -> K11AgeGroup(code = code, displayLabel = item.name.orEmpty()) } }
                }.orEmpty(),
                incomes = t.incomes?.mapNotNull {
                    it?.let { item -> item.code?.let { code -> K11Income(code = code, displayLabel = item.name.orEmpty()) } }
                }.orEmpty(),
                salutations = t.salutation?.mapNotNull {
                    it?.let { item -> item.code?.let { code -> K11Salutation(code = code, displayLabel = item.name.orEmpty()) } }
                }.orEmpty(),
            )
    }
}
