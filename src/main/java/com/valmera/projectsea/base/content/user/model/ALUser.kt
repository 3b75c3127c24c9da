/*
 * Holds one snapshot of the signed-in user's profile together with the raw API responses it was
 * built from, and turns server payloads into that snapshot. Callers pass a response and an
 * UpdateUserScope to toModel, which picks between a full profile merge and an update of only the
 * KDP part. Both paths start from the value currently held in ALUserManager.userLiveData and build
 * a modified copy, so the result depends on what is cached at call time. The computed properties
 * at the end turn nullable profile fields into display strings that fall back to empty.
 */
package com.valmera.projectsea.base.content.user.model

import com.valmera.projectsea.base.appflow.refreshlogic.al.RefreshALUserManager
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.al.ALKDPUserResponse
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.al.UserResponseModel
import com.valmera.projectsea.base.model.LanguageCode
import java.util.Locale

/**
 * Every field is nullable or has an empty default, so ALUser() means a user with nothing loaded,
 * and the factories below return it when there is no input or no cached user to build on.
 */
data class ALUser(
    // MARK: User Attributes
    val memberId: Int? = null,
    val nwcMember: ALMember? = null,
    val residentMember: ALMember? = null,
    val neworkMember: ALMember? = null,
    val pICSAgreeNWD: Boolean? = null,
    val pICSAgreeOther: Boolean? = null,
    val pICSAgreeTAMCL: Boolean? = null,
    val pICSAgreeTAMCLOther: Boolean? = null,
    val tCAgreeTAMCL: Boolean? = null,
    val activateSource: String? = null,
    val ageRange: String? = null,
    val analyticsData: ALUserAnalyticsData? = null,
    val birthdayDay: Int? = null,
    val birthdayMonth: Int? = null,
    val birthdayYear: Int? = null,
    val countryCode: String? = null,
    val displayName: String? = null,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val firstName: String? = null,
    val isROI: Boolean? = null,
    val isResigned: Boolean? = null,
    val isStaff: Boolean? = null,
    val isTestingAccount: Boolean? = null,
    val lastName: String? = null,
    val mobile: String? = null,
    val mobileVerified: Boolean? = null,
    val name: String? = null,
    val nameInChinese: String? = null,
    val nameInEnglish: String? = null,
    val chineseFirstName: String? = null,
    val chineseLastName: String? = null,
    val placeOfResidence: Int? = null,
    val salutation: String? = null,
    val salutationName: String? = null,
    val showLockButton: Boolean? = null,
    val ssoLink: String? = null,
    val propertyList: List<ALUserProperty> = listOf(),
    val networkOffice: ALUserNetworkOffice? = null,
    val crmPostalAddress: ALUserCrmPostalAddress? = null,
    val address: ALAddress? = null,
    val cardAppMember: ALUserCardAppMember? = null,
    val cardAppMembers: List<ALUserCardAppMember>? = null,
    val prefLang: LanguageCode? = null,
    val prefillProfileConsent: Boolean? = null,

    // MARK: APIs
    val apiUser: User? = null,
    val apiKDPUser: ALKDPUserResponse? = null,

    // others
    val lastUpdateUserScope: UpdateUserScope? = null
) {
    // Builds the token from apiKDPUser alone; when apiKDPUser is null, the KDPUserToken and its
    // inner UserToken are still created, with every value null.
    fun toKDPToken(): KDPUserToken {
        return KDPUserToken(kdpMemberNum = apiKDPUser?.kdp_member_number,
            token = KDPUserToken.UserToken(authToken = apiKDPUser?.token?.auth_token,
                authTokenExpiredAt = apiKDPUser?.token?.auth_token_expired_at,
                refreshToken = apiKDPUser?.token?.refresh_token,
                refreshTokenExpiredAt = apiKDPUser?.token?.refresh_token_expired_at
            )
        )
    }

    // Both factories read ALUserManager.userLiveData.value as their base, so their output depends
    // on what that holder contains when they are called.
    companion object {
        /**
         * The cached user is the base and the remote fields are copied over it, so a field the
         * server sends as null also clears the cached value; lastUpdateUserScope records which
         * flow produced this snapshot.
         */
        fun fromRemoteUser(
            user: User?,
            kdpUser: ALKDPUserResponse?,
            lastUpdateUserScope: UpdateUserScope?
        ): ALUser {
            // Returns before the refresh notification below, so a null user never calls
            // RefreshALUserManager.updatedALUser.
            if (user == null) return ALUser()

            // Runs for every non-null user, before the merge and whether or not a cached user
            // exists.
            RefreshALUserManager.updatedALUser()

            // Merges the remote user into the cached one; crmPostalAddress and address are kept
            val lastDiff = ALUserManager.userLiveData.value
            // With nothing cached, the remote user and kdpUser are not applied at all and the
            // result is an empty ALUser.
            val diff = if (lastDiff == null) {
                ALUser()
            } else {
                // Besides the plain copies, prefLang maps the server codes "1", "2" and "3" to en,
                // zh_cn and zh_hk; any other string, or null, gives null.
                lastDiff.copy(
                    memberId = user.id,
                    nwcMember = ALMember.getNWCMember(user),
                    residentMember = ALMember.getResidentMember(user),
                    neworkMember = ALMember.getNeworkMember(user),
                    pICSAgreeNWD = user.pICSAgreeNWD,
                    pICSAgreeOther = user.pICSAgreeOther,
                    pICSAgreeTAMCL = user.pICSAgreeTAMCL,
                    pICSAgreeTAMCLOther = user.pICSAgreeTAMCLOther,
                    tCAgreeTAMCL = user.tCAgreeTAMCL,
                    activateSource = user.activateSource,
                    ageRange = user.ageRange,
                    analyticsData = ALUserAnalyticsData(
                        specialIdentityTag = user.analyticsDataResponse?.specialIdentityTag,
                        userId = user.analyticsDataResponse?.userId,
                        userType = user.analyticsDataResponse?.userType
                    ),
                    // A day or month of 0 is treated as unset
                    birthdayDay = if (user.birthdayDay == 0) null else user.birthdayDay,
                    birthdayMonth = if (user.birthdayMonth == 0) null else user.birthdayMonth,
                    birthdayYear = user.birthdayYear,
                    countryCode = user.countryCode,
                    displayName = user.displayName,
                    email = user.email,
                    emailVerified = user.emailVerified,
                    firstName = user.firstName,
                    isROI = user.isROI,
                    isResigned = user.isResigned,
                    isStaff = user.isStaff,
                    isTestingAccount = user.isTestingAccount,
                    lastName = user.lastName,
                    mobile = user.mobile,
                    mobileVerified = user.mobileVerified,
                    name = user.name,
                    nameInChinese = user.nameInChinese,
                    nameInEnglish = user.nameInEnglish,
                    chineseFirstName = user.chineseFirstName,
                    chineseLastName = user.chineseLastName,
                    placeOfResidence = user.placeOfResidence,
                    salutation = user.salutation,
                    salutationName = user.salutationName,
                    showLockButton = user.showLockButton,
                    ssoLink = user.ssoLink,
                    // Addresses with an estate id of 0 are skipped
                    propertyList = user.address?.filterNotNull()
                        ?.filter {
                            // Only an explicit estate id of 0 drops an entry; a missing id keeps
                            // it, so ids [5, 0, null] leave two properties.
                            if (it.estateId != null) {
                                it.estateId != 0
                            } else {
                                true
                            }
                        }
                        ?.map { ALUserProperty.toModel(it) }
                        ?: listOf(),
                    networkOffice = if (user.networkOfficeAddressResponse != null) {
                        // Missing tower, company and unit ids become -1, missing text becomes "",
                        // and missing role flags become false; isVerified is passed through
                        // without a default.
                        with(user.networkOfficeAddressResponse) {
                            ALUserNetworkOffice(
                                towerId = this.towerId ?: -1,
                                towerName = this.towerName ?: "",
                                towerNameGA = this.towerNameGA ?: "",
                                towerAddress = this.towerAddress ?: "",
                                otherJobNature = this.otherJobNature ?: "",
                                jobNatureName = this.jobNatureName ?: "",
                                jobLevelName = this.jobLevelName ?: "",
                                floor = this.floor ?: "",
                                photoPath = this.photoPath ?: "",
                                companyName = this.companyName ?: "",
                                isVerified = this.isVerified,
                                towerCompanyId = this.towerCompanyId ?: -1,
                                unitId = this.unitId ?: -1,
                                isSuperUser = this.superUser ?: false,
                                isCarparkAdmin = this.isCarparkAdmin ?: false,
                                isAdmin = this.isAdmin ?: false
                            )
                        }

                    } else {
                        null
                    },
                    cardAppMember = if (user.cardAppMemberResponse != null) {
                        // The null check above lets the response be read directly here; each of
                        // its six fields is copied without defaults.
                        ALUserCardAppMember(id = user.cardAppMemberResponse.id,
                            password = user.cardAppMemberResponse.password,
                            estateName = user.cardAppMemberResponse.estateName,
                            estateCode = user.cardAppMemberResponse.estateCode,
                            isPrimary = user.cardAppMemberResponse.isPrimary,
                            unitId = user.cardAppMemberResponse.unitId
                        )
                    } else {
                        null
                    },
                    cardAppMembers = if (user.cardAppMemberResponses == null) {
                        null
                    } else {
                        // Builds one member per response entry, including null entries, which
                        // become members with all fields null, so the list always has the same
                        // length as the response list.
                        arrayListOf<ALUserCardAppMember>().apply {
                            for (subMemberResponse in user.cardAppMemberResponses) {
                                this.add(
                                    ALUserCardAppMember(
                                        id = subMemberResponse?.id,
                                        password = subMemberResponse?.password,
                                        estateName = subMemberResponse?.estateName,
                                        estateCode = subMemberResponse?.estateCode,
                                        isPrimary = subMemberResponse?.isPrimary,
                                        unitId = subMemberResponse?.unitId
                                    )
                                )
                            }
                        }
                    },
                    prefLang = when (user.prefLang) {
                        "1" -> LanguageCode.en
                        "2" -> LanguageCode.zh_cn
                        "3" -> LanguageCode.zh_hk
                        else -> null
                    },
                    prefillProfileConsent = user.prefillProfileConsent,

                    // others
                    apiUser = user,
                    apiKDPUser = kdpUser,
                    lastUpdateUserScope = lastUpdateUserScope
                )
            }
            // This value is also the cached base for the next fromRemoteUser or updateKdpUser call
            // once a caller stores it in userLiveData.
            return diff
        }

        /**
         * Replaces only the KDP response and the scope on the cached user and keeps every profile
         * field; with nothing cached it returns an empty ALUser and kdpUser is not kept.
         */
        fun updateKdpUser(kdpUser: ALKDPUserResponse?,
                          lastUpdateUserScope: UpdateUserScope?): ALUser {
            val lastDiff = ALUserManager.userLiveData.value
            return lastDiff?.copy(apiKDPUser = kdpUser, lastUpdateUserScope = lastUpdateUserScope)
                ?: ALUser()
        }

        /** The named call forms (the response as userResponse or userRemoteResponseModel). */
        fun toModel(
            updateUserScope: UpdateUserScope,
            userResponse: UserResponseModel? = null,
            userRemoteResponseModel: UserResponseModel? = null
        ): ALUser = toModel(updateUserScope, (userResponse ?: userRemoteResponseModel)!!)

        /**
         * Chooses how much of the response to apply from the scope; the when lists every scope it
         * handles with no else branch.
         */
        fun toModel(scope: UpdateUserScope, model: UserResponseModel): ALUser {
            val result: ALUser = when (scope) {
                // The profile-loading and screen-refresh scopes rebuild the whole profile from
                // model.user and store the KDP response as well.
                UpdateUserScope.LoadCache, UpdateUserScope.Remote, UpdateUserScope.HomeResidence, UpdateUserScope.HomeNeWork,
                UpdateUserScope.PropertyInfoMain, UpdateUserScope.EstateDocument, UpdateUserScope.RegALSuccess, UpdateUserScope.OneLoginApiLogicFlowLogin,
                UpdateUserScope.AfterReconsent,
                    -> {
                    ALUser.Companion.fromRemoteUser(
                        user = model.user,
                        kdpUser = model.kdpUser,
                        lastUpdateUserScope = scope
                    )
                }
                // The scopes that bind or register the KDP account also rebuild the whole profile,
                // because their response carries the user along with the KDP data.
                UpdateUserScope.BindExistALExistKDP, UpdateUserScope.BindALRegKDP, UpdateUserScope.RegALBindKDP,
                UpdateUserScope.RegALRegKDP,
                    -> {
                    ALUser.Companion.fromRemoteUser(
                        user = model.user,
                        kdpUser = model.kdpUser,
                        lastUpdateUserScope = scope
                    )
                }

                // A KDP token refresh keeps the cached profile and ignores model.user, replacing
                // only the KDP response.
                UpdateUserScope.KDPTokenByAL -> ALUser.Companion.updateKdpUser(
                    model.kdpUser,
                    scope
                )
            }


            return result
        }
    }

    // Compares the salutation with English-locale uppercase, so "mr." and "Mr." both give true,
    // while "Mrs.", "Ms." and "Miss" give false; anything else, including "Mr" without the dot or
    // a missing salutation (read as ""), gives null.
    val isMale: Boolean?
        get() = (this.salutation ?: "")?.uppercase(Locale.ENGLISH).run {
            if (this?.equals(("Mr.").uppercase(Locale.ENGLISH)) == true) true
            else if (this?.equals(("Mrs.").uppercase(Locale.ENGLISH)) == true ||
                this?.equals(("Ms.").uppercase(Locale.ENGLISH)) == true ||
                this?.equals(("Miss").uppercase(Locale.ENGLISH)) == true) false
            else null
        }

    // Uses displayName only and never falls back to the other name fields; a missing displayName
    // gives "".
    val displayGreeting: String
        get() = displayName ?: ""

    // Reads OneAppLanguageManager.currentLanguage each time it is accessed, so the result follows
    // language changes; only en picks nameInEnglish, and zh_cn and zh_hk both pick nameInChinese.
    val displayFullName: String
        get() = if (OneAppLanguageManager.currentLanguage == LanguageCode.en) {
            nameInEnglish ?: ""
        } else {
            nameInChinese ?: ""
        }
    val displayFirstName: String
        get() = firstName ?: ""
    val displayLastName: String
        get() = lastName ?: ""
    // Returns the first character of the English name as a string, such as "A" for "Alex"; a
    // missing or empty English name gives "".
    val displayThumbnailName: String
        get() = (nameInEnglish?.let {
            it.firstOrNull()?.let { firstOne ->
                "$firstOne"
            }
        }) ?: ""
    val displayEnglishFullName: String
        get() = nameInEnglish ?: ""
}
