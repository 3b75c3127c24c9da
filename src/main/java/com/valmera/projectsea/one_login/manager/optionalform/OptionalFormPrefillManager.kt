/*
 * Decides, for each optional profile field, whether the user already has a value and what that
 * value is. The middle-layer optional-profile response is checked first. When it has no profile
 * and useOptionalGetResponseOnly is false, the value comes from the logged-in K11, AL (treated as
 * NWC) and KDP user data instead, tried in the order set by a system variable. Coded fields are
 * translated through profileFieldMap, which has one lookup map per source. The section checks
 * combine the isPrefilled flags of their fields, and isFilledAllOptionalField joins every section
 * with the CIAM email verification status.
 */
package com.valmera.projectsea.one_login.manager.optionalform

import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import com.valmera.projectsea.base.bundle.onelogin.model.OneLoginProfileFieldMap
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.one_login.model.OneLoginPriority

/**
 * Apart from profileFieldMap, nothing is stored here: every method reads GlobalOneAppData and the
 * user managers when it is called, so results follow the current login and user data.
 */
object OptionalFormPrefillManager {

    /**
     * result is the value to show in the form and isPrefilled tells whether a source supplied it;
     * for booleans, (false, true) means an explicit "no" was found, while (null, false) means no
     * source had an answer.
     */
    class PrefillResult<T>(val result: T, val isPrefilled: Boolean)

    /**
     * The reference is read once, when this object is first initialized, not on each call; all
     * mapped lookups below go through it.
     */
    private val profileFieldMap: OneLoginProfileFieldMap? = GlobalOneAppData.oneLoginProfileFieldMap

    /**
     * Splits the comma-separated one_login_bu_gen_priority and converts each token with
     * OneLoginPriority.getOneLoginPriority, dropping tokens it returns null for; tokens are not
     * trimmed, so "K11, NWC" passes " NWC" as is. A missing variable gives an empty list, and then
     * every picker below returns (null, false).
     */
    fun getPriorities(): List<OneLoginPriority> {
        val oneAppSystemVariable = GlobalOneAppData.oneAppSystemVariable
        return oneAppSystemVariable?.one_login_bu_gen_priority?.split(",")?.mapNotNull { priority ->
            OneLoginPriority.getOneLoginPriority(priority)
        } ?: listOf()
    }

    /**
     * Returns the first non-null value in priority order; a source not named in the priority list
     * is never consulted. Example: priorities [NWC, K11], k11Value true, nwcValue false gives
     * (false, true) because NWC is tried first and false counts as present.
     */
    fun pickFirstBoolean(k11Value: Boolean?, nwcValue: Boolean?, kdpValue: Boolean?): PrefillResult<Boolean?> {
        for (priority in getPriorities()) {
            when (priority) {
                OneLoginPriority.K11 -> {
                    if (k11Value != null) {
                        return PrefillResult(k11Value, true)
                    }
                }
                OneLoginPriority.NWC -> {
                    if (nwcValue != null) {
                        return PrefillResult(nwcValue, true)
                    }
                }
                OneLoginPriority.KDP -> {
                    if (kdpValue != null) {
                        return PrefillResult(kdpValue, true)
                    }
                }
                else -> {}
            }
        }
        // Reached when the priority list is empty or every listed source is null.
        return PrefillResult<Boolean?>(null, false)
    }

    /**
     * Same walk as pickFirstBoolean, but an empty string is treated like null and skipped.
     * Example: priorities [K11, KDP], k11Value "" and kdpValue "Chan" gives ("Chan", true).
     */
    fun pickFirstString(k11Value: String?, nwcValue: String?, kdpValue: String?): PrefillResult<String?> {
        for (priority in getPriorities()) {
            when (priority) {
                OneLoginPriority.K11 -> {
                    if (!k11Value.isNullOrEmpty()) {
                        return PrefillResult(k11Value, true)
                    }
                }
                OneLoginPriority.NWC -> {
                    if (!nwcValue.isNullOrEmpty()) {
                        return PrefillResult(nwcValue, true)
                    }
                }
                OneLoginPriority.KDP -> {
                    if (!kdpValue.isNullOrEmpty()) {
                        return PrefillResult(kdpValue, true)
                    }
                }
                else -> {}
            }
        }
        return PrefillResult<String?>(null, false)
    }

    /**
     * Check if all optional fields is filled (separated into different sections)
     */
    fun isFilledAllOptionalField(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, useOptionalGetResponseOnly: Boolean = false): Boolean {
        // The && chain stops at the first section that is not filled, so later sections and their
        // user-manager reads are skipped; the email section ignores both arguments and always
        // reads the CIAM status.
        return isFilledPersonalSection(middleLayerResponse, useOptionalGetResponseOnly) && isFilledEmailSection() && isFilledWorkingSection(middleLayerResponse, useOptionalGetResponseOnly) && isFilledLivingSection(middleLayerResponse, useOptionalGetResponseOnly)
    }

    /**
     * Personal Section
     */
    // Chinese Name
    fun isFilledChineseGivenName(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<String?> {
        // The let block always returns, so the run branch is reached only when the response, its
        // data or its profile is null; when a profile exists it alone decides, and an empty
        // chinese_given_name gives (value, false) with no fallback to the user sources.
        middleLayerResponse?.data?.profile?.let { profile ->
            val chineseGivenName = profile.chinese_given_name
            return PrefillResult(chineseGivenName, !chineseGivenName.isNullOrEmpty())
        } ?: kotlin.run {
            // With useOptionalGetResponseOnly set, a missing profile means "not filled" and no
            // local user data is read.
            if (useOptionalGetResponseOnly) {
                return PrefillResult<String?>(null, false)
            } else {
                // Each source names the given name differently; pickFirstString picks among them
                // by priority and skips empty values.
                val k11Value = K11UserManager.getUserData()?.chFirstName
                val nwcValue = ALUserManager.getUserData()?.chineseFirstName
                val kdpValue = KDPUserManager.userData?.apiUser?.name?.zhCN?.firstName
                return pickFirstString(k11Value, nwcValue, kdpValue)
            }
        }
    }

    /**
     * Same precedence as isFilledChineseGivenName, using the surname fields of the response and of
     * each source.
     */
    fun isFilledChineseSurName(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<String?> {
        middleLayerResponse?.data?.profile?.let { profile ->
            val chineseSurname = profile.chinese_surname
            return PrefillResult(chineseSurname, !chineseSurname.isNullOrEmpty())
        } ?: kotlin.run {
            if (useOptionalGetResponseOnly) {
                return PrefillResult<String?>(null, false)
            } else {
                val k11Value = K11UserManager.getUserData()?.chLastName
                val nwcValue = ALUserManager.getUserData()?.chineseLastName
                val kdpValue = KDPUserManager.userData?.apiUser?.name?.zhCN?.lastName
                return pickFirstString(k11Value, nwcValue, kdpValue)
            }
        }
    }

    // Driver's License
    fun isFilledDriver(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<Boolean?> {
        // Only a null is_driver counts as missing, so an explicit false from the response is
        // reported as filled.
        middleLayerResponse?.data?.profile?.let { profile ->
            val isDriver = profile.is_driver
            return PrefillResult(isDriver, isDriver != null)
        } ?: kotlin.run {
            if (useOptionalGetResponseOnly) {
                return PrefillResult<Boolean?>(null, false)
            } else {
                // K11 keeps the driver flag as the string "1" or "0"; any other value, including
                // null, becomes null so that this source is passed over.
                val k11Value: Boolean? = when (K11UserManager.getUserData()?.apiUser?.isDriver) {
                    "1" -> true
                    "0" -> false
                    else -> null
                }
                // AL keeps the flag in isDriver2 as "Y" or "N" and fills the NWC slot of the
                // priority order.
                val nwcValue: Boolean? = when (ALUserManager.getUserData()?.apiUser?.isDriver2) {
                    "Y" -> true
                    "N" -> false
                    else -> null
                }
                // Only K11 and NWC are checked in this loop; a KDP entry in the priority list
                // falls into else and is passed over.
                for (priority in getPriorities()) {
                    when (priority) {
                        OneLoginPriority.K11 -> {
                            if (k11Value != null) {
                                return PrefillResult(k11Value, true)
                            }
                        }
                        OneLoginPriority.NWC -> {
                            if (nwcValue != null) {
                                return PrefillResult(nwcValue, true)
                            }
                        }
                        else -> {}
                    }
                }
                return PrefillResult<Boolean?>(null, false)
            }
        }
    }

    // Martial Status
    fun isFilledMartialStatus(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, profileOptionResponse: OneLoginGetProfileOptionsResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<String?> {
        // A profile in the response decides alone; an empty marital_status there is reported as
        // not filled.
        middleLayerResponse?.data?.profile?.let { profile ->
            val maritalStatus = profile.marital_status
            return PrefillResult(maritalStatus, !maritalStatus.isNullOrEmpty())
        } ?: kotlin.run {
            if (useOptionalGetResponseOnly) {
                return PrefillResult<String?>(null, false)
            } else {
                // Each per-source map turns that source's own status code into the value used by
                // the form.
                val marriageStatusFieldMap = profileFieldMap?.marital_status
                var k11Value: String? = ""
                var nwcValue: String? = ""
                var kdpValue: String? = ""
                val k11MaritalStatus = K11UserManager.getUserData()?.apiUser?.maritalStatus
                // firstOrNull yields the K11 code only when the map has it as a key; the get on
                // the next line then returns the mapped value. Example: with a k11 map of {"M" to
                // "married"}, code "M" gives "married", while an unknown code looks up the key ""
                // instead.
                k11Value = marriageStatusFieldMap?.k11?.keys?.firstOrNull { it == k11MaritalStatus }
                k11Value = marriageStatusFieldMap?.k11?.get(k11Value ?: "")
                nwcValue = marriageStatusFieldMap?.al?.keys?.firstOrNull { it == null }
                nwcValue = marriageStatusFieldMap?.al?.get(nwcValue ?: "")
                // KDP goes through the same two-step lookup against its own map.
                val kdpMaritalStatus = KDPUserManager.userData?.apiUser?.maritalStatus
                kdpValue = marriageStatusFieldMap?.kdp?.keys?.firstOrNull { it == kdpMaritalStatus }
                kdpValue = marriageStatusFieldMap?.kdp?.get(kdpValue ?: "")

                // The first source whose mapped value is non-null wins; unlike pickFirstString, a
                // mapped empty string counts as filled because only null is skipped.
                for (priority in getPriorities()) {
                    when (priority) {
                        OneLoginPriority.K11 -> {
                            k11Value?.let { k11MaritalStatusValue ->
                                return PrefillResult(k11MaritalStatusValue, true)
                            }
                        }
                        OneLoginPriority.NWC -> {
                            nwcValue?.let { nwcMaritalStatusValue ->
                                return PrefillResult(nwcMaritalStatusValue, true)
                            }
                        }
                        OneLoginPriority.KDP -> {
                            kdpValue?.let { kdpMaritalStatusValue ->
                                return PrefillResult(kdpMaritalStatusValue, true)
                            }
                        }
                        else -> {}
                    }
                }
                // No listed source produced a mapped value.
                return PrefillResult<String?>(null, false)
            }
        }
    }

    /**
     * Filled only when the CIAM status equals Verified; a null status or any other status gives
     * false, whatever the middle-layer response holds.
     */
    fun isFilledEmailSection(): Boolean {
        OneLoginUserManager.getCiamUserData().emailVerifyStatus?.let {
            return it == CIAMEmailVerificationStatus.Verified
        } ?: kotlin.run {
            return false
        }
    }

    // Children Status
    fun isFilledHasKid(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<Boolean?> {
        // Like is_driver, an explicit false for has_kid is reported as filled.
        middleLayerResponse?.data?.profile?.let { profile ->
            val hasKid = profile.has_kid
            return PrefillResult(hasKid, hasKid != null)
        } ?: kotlin.run {
            if (useOptionalGetResponseOnly) {
                return PrefillResult<Boolean?>(null, false)
            } else {
                val k11Value: Boolean? = null
                val nwcValue: Boolean? = null
                val kdpValue: Boolean? = null
                return pickFirstBoolean(k11Value, nwcValue, kdpValue)
            }
        }
    }

    /**
     * All four personal fields must report isPrefilled; evaluation stops at the first one that
     * does not.
     */
    fun isFilledPersonalSection(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, useOptionalGetResponseOnly: Boolean = false): Boolean {
        return isFilledChineseSurName(middleLayerResponse, useOptionalGetResponseOnly).isPrefilled
                && isFilledChineseGivenName(middleLayerResponse, useOptionalGetResponseOnly).isPrefilled
                && isFilledMartialStatus(middleLayerResponse, null, useOptionalGetResponseOnly).isPrefilled
                && isFilledHasKid(middleLayerResponse, useOptionalGetResponseOnly).isPrefilled
    }

    /**
     * Residential Section
     */
    // District of residential
    fun isFilledResidentialDistrict(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, profileOptionResponse: OneLoginGetProfileOptionsResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<String?> {
        // A profile in the response decides alone; an empty residential_district there is reported
        // as not filled.
        middleLayerResponse?.data?.profile?.let { profile ->
            val residentialDistrict = profile.residential_district
            return PrefillResult<String?>(residentialDistrict, !residentialDistrict.isNullOrEmpty())
        } ?: kotlin.run {
            if (useOptionalGetResponseOnly) {
                return PrefillResult<String?>(null, false)
            } else {
                // Lookups use the residential_district map for each of the three sources.
                val districtFieldMap = profileFieldMap?.residential_district
                var k11Value: String? = ""
                var nwcValue: String? = ""
                var kdpValue: String? = ""
                // No source value is matched, so each lookup falls back to the empty key
                k11Value = districtFieldMap?.k11?.keys?.firstOrNull { it == null }
                k11Value = districtFieldMap?.k11?.get(k11Value ?: "")
                nwcValue = districtFieldMap?.al?.keys?.firstOrNull { it == null }
                nwcValue = districtFieldMap?.al?.get(nwcValue ?: "")
                kdpValue = districtFieldMap?.kdp?.keys?.firstOrNull { it == null }
                kdpValue = districtFieldMap?.kdp?.get(kdpValue ?: "")

                // The first non-null mapped value in priority order is returned as filled.
                for (priority in getPriorities()) {
                    when (priority) {
                        OneLoginPriority.K11 -> {
                            k11Value?.let { k11DistrictFieldValue ->
                                return PrefillResult<String?>(k11DistrictFieldValue, true)
                            }
                        }
                        OneLoginPriority.NWC -> {
                            nwcValue?.let { nwcDistrictFieldValue ->
                                return PrefillResult<String?>(nwcDistrictFieldValue, true)
                            }
                        }
                        OneLoginPriority.KDP -> {
                            kdpValue?.let { kdpDistrictFieldValue ->
                                return PrefillResult<String?>(kdpDistrictFieldValue, true)
                            }
                        }
                        else -> {}
                    }
                }
                return PrefillResult<String?>(null, false)
            }
        }
    }

    /**
     * Each source's user data is consulted only while that source reports a login; K11 is matched
     * on country equal to "2" and AL on placeOfResidence equal to 1.
     */
    fun isPlaceOfResidenceHK(): Boolean {
        return (K11UserManager.isLogin() && K11UserManager.getUserData()?.country == "2")
                || (ALUserManager.isLogin() && ALUserManager.getUserData()?.apiUser?.placeOfResidence == 1)
    }

    fun isFilledLivingSection(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, useOptionalGetResponseOnly: Boolean = false): Boolean {
        // The district is required only when isPlaceOfResidenceHK is true; otherwise the first
        // operand is true and only the driver flag decides. Example: a user outside that check
        // with is_driver set in the response gets true even without a district.
        return (!isPlaceOfResidenceHK() || (isPlaceOfResidenceHK() && isFilledResidentialDistrict(middleLayerResponse, null, useOptionalGetResponseOnly).isPrefilled))
                && isFilledDriver(middleLayerResponse, useOptionalGetResponseOnly).isPrefilled
    }

    /**
     * Working Section
     */
    // Monthly Income
    fun isFilledMonthlyIncome(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, profileOptionResponse: OneLoginGetProfileOptionsResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<String?> {
        // A profile in the response decides alone; an empty monthly_income there is reported as
        // not filled.
        middleLayerResponse?.data?.profile?.let { profile ->
            val monthlyIncome = profile.monthly_income
            return PrefillResult<String?>(monthlyIncome, !monthlyIncome.isNullOrEmpty())
        } ?: kotlin.run {
            if (useOptionalGetResponseOnly) {
                return PrefillResult<String?>(null, false)
            } else {
                // Lookups use the income_code map: the K11 code comes from the top-level income
                // field and the KDP code from apiUser.incomeRange.
                val monthlyIncomeFieldMap = profileFieldMap?.income_code
                var k11Value: String? = ""
                var nwcValue: String? = ""
                var kdpValue: String? = ""
                val incomeCode = K11UserManager.getUserData()?.income
                k11Value = monthlyIncomeFieldMap?.k11?.keys?.firstOrNull { it == incomeCode }
                k11Value = monthlyIncomeFieldMap?.k11?.get(k11Value ?: "")
                nwcValue = monthlyIncomeFieldMap?.al?.keys?.firstOrNull { it == null }
                nwcValue = monthlyIncomeFieldMap?.al?.get(nwcValue ?: "")
                val incomeRange = KDPUserManager.userData?.apiUser?.incomeRange
                kdpValue = monthlyIncomeFieldMap?.kdp?.keys?.firstOrNull { it == incomeRange }
                kdpValue = monthlyIncomeFieldMap?.kdp?.get(kdpValue ?: "")

                // The first non-null mapped income value in priority order wins.
                for (priority in getPriorities()) {
                    when (priority) {
                        OneLoginPriority.K11 -> {
                            k11Value?.let { k11IncomeCodeFieldValue ->
                                return PrefillResult<String?>(k11IncomeCodeFieldValue, true)
                            }
                        }
                        OneLoginPriority.NWC -> {
                            nwcValue?.let { nwcIncomeCodeFieldValue ->
                                return PrefillResult<String?>(nwcIncomeCodeFieldValue, true)
                            }
                        }
                        OneLoginPriority.KDP -> {
                            kdpValue?.let { kdpIncomeCodeFieldValue ->
                                return PrefillResult<String?>(kdpIncomeCodeFieldValue, true)
                            }
                        }
                        else -> {}
                    }
                }
                return PrefillResult<String?>(null, false)
            }
        }
    }

    // Highest education level
    fun isFilledEducationLevel(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, profileOptionResponse: OneLoginGetProfileOptionsResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<String?> {
        // A profile in the response decides alone; an empty education_level there is reported as
        // not filled.
        middleLayerResponse?.data?.profile?.let { profile ->
            val educationLevel = profile.education_level
            return PrefillResult<String?>(educationLevel, !educationLevel.isNullOrEmpty())
        } ?: kotlin.run {
            if (useOptionalGetResponseOnly) {
                return PrefillResult<String?>(null, false)
            } else {
                val educationLevelFieldMap = profileFieldMap?.education_level
                var k11Value: String? = ""
                var nwcValue: String? = ""
                var kdpValue: String? = ""
                k11Value = educationLevelFieldMap?.k11?.keys?.firstOrNull { it == null }
                k11Value = educationLevelFieldMap?.k11?.get(k11Value ?: "")
                // The AL level is matched through toString(), so a map key must equal its string
                // form; a null level becomes the string "null".
                val alEducationLevel = ALUserManager.getUserData()?.apiUser?.educationLevel
                nwcValue = educationLevelFieldMap?.al?.keys?.firstOrNull { it == alEducationLevel.toString() }
                nwcValue = educationLevelFieldMap?.al?.get(nwcValue ?: "")
                // KDP's education level is compared with the map keys as it is, with no
                // conversion.
                val kdpEducationLevel = KDPUserManager.userData?.apiUser?.educationLevel
                kdpValue = educationLevelFieldMap?.kdp?.keys?.firstOrNull { it == kdpEducationLevel }
                kdpValue = educationLevelFieldMap?.kdp?.get(kdpValue ?: "")

                // The first non-null mapped education value in priority order wins.
                for (priority in getPriorities()) {
                    when (priority) {
                        OneLoginPriority.K11 -> {
                            k11Value?.let { k11HighestEducationLevelFieldValue ->
                                return PrefillResult<String?>(k11HighestEducationLevelFieldValue, true)
                            }
                        }
                        OneLoginPriority.NWC -> {
                            nwcValue?.let { nwcHighestEducationLevelFieldValue ->
                                return PrefillResult<String?>(nwcHighestEducationLevelFieldValue, true)
                            }
                        }
                        OneLoginPriority.KDP -> {
                            kdpValue?.let { kdpHighestEducationLevelFieldValue ->
                                return PrefillResult<String?>(kdpHighestEducationLevelFieldValue, true)
                            }
                        }
                        else -> {}
                    }
                }
                return PrefillResult<String?>(null, false)
            }
        }
    }

    // Occupation
    fun isFilledOccupation(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, profileOptionResponse: OneLoginGetProfileOptionsResponse?, useOptionalGetResponseOnly: Boolean = false): PrefillResult<String?> {
        // A profile in the response decides alone; an empty occupation there is reported as not
        // filled.
        middleLayerResponse?.data?.profile?.let { profile ->
            val occupation = profile.occupation
            return PrefillResult<String?>(occupation, !occupation.isNullOrEmpty())
        } ?: kotlin.run {
            if (useOptionalGetResponseOnly) {
                return PrefillResult<String?>(null, false)
            } else {
                val occupationFieldMap = profileFieldMap?.occupation
                var k11Value: String? = ""
                var nwcValue: String? = ""
                var kdpValue: String? = ""
                // K11 and KDP occupation codes each go through the occupation map with the same
                // two-step lookup.
                val k11Occupation = K11UserManager.getUserData()?.apiUser?.occupation
                k11Value = occupationFieldMap?.k11?.keys?.firstOrNull { it == k11Occupation }
                k11Value = occupationFieldMap?.k11?.get(k11Value ?: "")
                nwcValue = occupationFieldMap?.al?.keys?.firstOrNull { it == null }
                nwcValue = occupationFieldMap?.al?.get(nwcValue ?: "")
                val kdpOccupation = KDPUserManager.userData?.apiUser?.occupation
                kdpValue = occupationFieldMap?.kdp?.keys?.firstOrNull { it == kdpOccupation }
                kdpValue = occupationFieldMap?.kdp?.get(kdpValue ?: "")

                // The first non-null mapped occupation value in priority order wins.
                for (priority in getPriorities()) {
                    when (priority) {
                        OneLoginPriority.K11 -> {
                            k11Value?.let { k11OccupationFieldValue ->
                                return PrefillResult<String?>(k11OccupationFieldValue, true)
                            }
                        }
                        OneLoginPriority.NWC -> {
                            nwcValue?.let { nwcOccupationFieldValue ->
                                return PrefillResult<String?>(nwcOccupationFieldValue, true)
                            }
                        }
                        OneLoginPriority.KDP -> {
                            kdpValue?.let { kdpOccupationFieldValue ->
                                return PrefillResult<String?>(kdpOccupationFieldValue, true)
                            }
                        }
                        else -> {}
                    }
                }
                return PrefillResult<String?>(null, false)
            }
        }
    }

    /**
     * Income, education and occupation must all report isPrefilled, checked in that order and
     * stopping at the first one that does not.
     */
    fun isFilledWorkingSection(middleLayerResponse: OneLoginProfilesOptionalGetResponse?, useOptionalGetResponseOnly: Boolean = false): Boolean =
        isFilledMonthlyIncome(middleLayerResponse, null, useOptionalGetResponseOnly).isPrefilled
                && isFilledEducationLevel(middleLayerResponse, null, useOptionalGetResponseOnly).isPrefilled
                && isFilledOccupation(middleLayerResponse, null, useOptionalGetResponseOnly).isPrefilled
}
