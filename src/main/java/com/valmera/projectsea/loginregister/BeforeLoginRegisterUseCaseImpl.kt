/*
 * Implements the pre-login use case by forwarding each call to the K11 or AL repository and
 * converting the result in a Single map step. Conversions live in private RxJava Function mappers:
 * stateless objects for AL users, profile options and the AL consent result, and a class for K11
 * users because it must carry an update scope. Nothing is cached or shared between calls, so each
 * method builds a fresh chain. Repository errors pass through map unchanged to the subscriber.
 */
package com.valmera.projectsea.loginregister

import com.valmera.projectsea.api.api.k11.model.AgeGroup
import com.valmera.projectsea.api.api.k11.model.Country
import com.valmera.projectsea.api.api.k11.model.Income
import com.valmera.projectsea.api.api.k11.model.Salutation
import com.valmera.projectsea.api.api.k11.model.TelCountryCode
import com.valmera.projectsea.api.api.k11.request.K11MobileCheckRequest
import com.valmera.projectsea.api.api.k11.response.K11LoginWithMobileResponse
import com.valmera.projectsea.api.api.k11.response.UserProfileOptionResponse
import com.valmera.projectsea.api.api.k11.response.UserResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.model.k11.K11AgeGroup
import com.valmera.projectsea.base.appflow.model.k11.K11Country
import com.valmera.projectsea.base.appflow.model.k11.K11Income
import com.valmera.projectsea.base.appflow.model.k11.K11ProfileOptions
import com.valmera.projectsea.base.appflow.model.k11.K11Salutation
import com.valmera.projectsea.base.appflow.model.k11.K11TelCountryCode
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import com.valmera.projectsea.base.content.user.al.UpdateUserScope as ALUpdateUserScope

/**
 * Takes both repositories through the constructor, and RestfulApiUseCase supplies the
 * resolveRestfulApiResponse used by the K11 consent update.
 */
class BeforeLoginRegisterUseCaseImpl(
    private val repositoryK11: K11Repository,
    private val repositoryAL: ALRepository,
) : BeforeLoginRegisterUseCase, RestfulApiUseCase {
    /**
     * Returns the repository Single unchanged, with no mapping, so the caller receives the raw
     * K11LoginWithMobileResponse.
     */
    override fun checkK11MobileNumber(request: K11MobileCheckRequest): Single<K11LoginWithMobileResponse> {
        return repositoryK11.checkMobileNumber(request)
    }

    override fun getUserDetailK11(vipAccountNo: String): Single<K11User> {
        // The same NULL scope goes to both the repository request and the mapper, so the model is
        // built with the scope that was used to fetch it.
        val updateUserScope = UpdateUserScope.NULL
        return repositoryK11.getK11User(vipAccountNo, updateUserScope)
            .map(K11UserMapper(scope = updateUserScope))
    }

    override fun getUserDetailAL(): Single<ALUser> {
        // The AL member-info call takes no argument, and UserToModelMapper builds the model with a
        // fixed Remote scope.
        return repositoryAL.getMemberInfo()
            .map(UserToModelMapper)
    }

    override fun getUserProfileOptionsK11(): Single<K11ProfileOptions> {
        // currentLanguage is read when this method is called, not when the Single is subscribed,
        // so a language change in between is not picked up.
        return repositoryK11.getUserProfileOptions(OneAppLanguageManager.currentLanguage)
            .map(ProfileOptionsMapper)
    }

    override fun updateALAcceptPersonalInfoConsent(): Single<Unit> {
        // ConsentResultMapper discards the response body, so only success or error reaches the
        // subscriber.
        return repositoryAL.updateUserAcceptPersonalInfoConsent()
            .map(ConsentResultMapper)
    }

    override fun updateK11AcceptPersonalInfoConsent(userId: String): Single<Unit> {
        return repositoryK11.updateUserAcceptPersonalInfoConsent(userId).map {
            // Unlike the AL path, the response is handed to resolveRestfulApiResponse with an
            // empty success block, and its result is the Unit emitted.
            resolveRestfulApiResponse(it) { }
        }
    }

    /**
     * A class rather than an object because each instance holds the scope that is passed to
     * K11User.toModel along with the converted response.
     */
    private class K11UserMapper(private val scope: UpdateUserScope) : Function<UserResponse, K11User> {
        override fun apply(userResponse: UserResponse): K11User {
            return K11User.toModel(
                scope,
                userResponse.toUserResponseModel(),
            )
        }
    }

    /**
     * Always builds the ALUser with the Remote scope, whatever source produced the User.
     */
    private object UserToModelMapper : Function<User, ALUser> {
        override fun apply(user: User): ALUser {
            return ALUser.toModel(
                ALUpdateUserScope.Remote,
                user.toUserResponseModel(),
            )
        }
    }

    /**
     * Each option list follows one rule: a null list becomes empty, null entries and entries with
     * a null code are dropped through return@mapNotNull, and a null name becomes an empty string.
     * For example, telCountryCodes [null, {code=null, name="A"}, {code="852", name=null}] yields
     * one K11TelCountryCode with code "852" and name "". Surviving entries keep their order.
     */
    private object ProfileOptionsMapper : Function<UserProfileOptionResponse, K11ProfileOptions> {
        /**
         * childAgeGroups reuses the same AgeGroup-to-K11AgeGroup conversion as ageGroups, and
         * salutations are read from the response field named salutation.
         */
        override fun apply(it: UserProfileOptionResponse): K11ProfileOptions =
            K11ProfileOptions(
                telCountryCodes =
                    it.telCountryCodes?.mapNotNull { countryCode: TelCountryCode? ->
                        countryCode?.let { nonNullCountryCode: TelCountryCode ->
                            K11TelCountryCode(
                                code = nonNullCountryCode.code ?: return@mapNotNull null,
                                name = nonNullCountryCode.name.orEmpty(),
                            )
                        }
                    }.orEmpty(),
                countries =
                    it.countries?.mapNotNull { country: Country? ->
                        country?.let { nonNullCountry: Country ->
                            K11Country(
                                code = nonNullCountry.code ?: return@mapNotNull null,
                                name = nonNullCountry.name.orEmpty(),
                            )
                        }
                    }.orEmpty(),
                ageGroups =
                    it.ageGroups?.mapNotNull { ageGroup: AgeGroup? ->
                        ageGroup?.let { nonNullAgeGroup: AgeGroup ->
                            K11AgeGroup(
                                code = nonNullAgeGroup.code ?: return@mapNotNull null,
                                name = nonNullAgeGroup.name.orEmpty(),
                            )
                        }
                    }.orEmpty(),
                childAgeGroups =
                    it.childAgeGroups?.mapNotNull { ageGroup: AgeGroup? ->
                        ageGroup?.let { nonNullAgeGroup: AgeGroup ->
                            K11AgeGroup(
                                code = nonNullAgeGroup.code ?: return@mapNotNull null,
                                name = nonNullAgeGroup.name.orEmpty(),
                            )
                        }
                    }.orEmpty(),
                incomes =
                    it.incomes?.mapNotNull { income: Income? ->
                        income?.let { nonNullIncome: Income ->
                            K11Income(
                                code = nonNullIncome.code ?: return@mapNotNull null,
                                name = nonNullIncome.name.orEmpty(),
                            )
                        }
                    }.orEmpty(),
                salutations =
                    it.salutation?.mapNotNull { salutation: Salutation? ->
                        salutation?.let { nonNullSalutation: Salutation ->
                            K11Salutation(
                                code = nonNullSalutation.code ?: return@mapNotNull null,
                                name = nonNullSalutation.name.orEmpty(),
                            )
                        }
                    }.orEmpty(),
            )
    }

    /**
     * Ignores every field of the ALBaseResponse and returns Unit, so the Single succeeds whenever
     * the repository call emits a response.
     */
    private object ConsentResultMapper : Function<ALBaseResponse, Unit> {
        override fun apply(it: ALBaseResponse) {
            // No Op
        }
    }
}
