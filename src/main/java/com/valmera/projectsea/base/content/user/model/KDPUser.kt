/*
 * Wraps an API User in a Parcelable KDPUser and builds new instances by merging fresh API data
 * into the one cached in KDPUserManager.userLiveData. toModel picks the merge by scope: OneLogin
 * copies only age, nationality and consent fields into the cached user, and every other scope
 * replaces the whole user. The instance methods format the phone number and English name for
 * display.
 */
package com.valmera.projectsea.base.content.user.model

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.kdp.User
import com.valmera.projectsea.base.content.user.kdp.UserResponseModel
import com.valmera.projectsea.base.utils.getMaskedPhoneNumber
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPUser(
    val apiUser: User? = null
) : Parcelable {

    companion object {

        fun mergeApiUser(user: User?): KDPUser {
            if (user == null) return KDPUser()
            // Only apiUser changes; the rest of the cached KDPUser is kept. With nothing cached,
            // the result is a KDPUser holding user.
            return KDPUserManager.userLiveData.value?.copy(apiUser = user) ?: KDPUser(user)
        }

        /**
         * With a cached apiUser, that user keeps its other fields and takes only age range,
         * nationality, the consent flags, consent version and agreeMinor from user. With nothing
         * cached, user is wrapped as is.
         */
        fun mergeConsentUser(user: User?): KDPUser {
            if (user == null) return KDPUser()

            val userModel = KDPUserManager.userLiveData.value?.apiUser?.copy(
                ageRange = user.ageRange,
                nationality = user.nationality,

                kdp_cnpipl_1_agree = user.kdp_cnpipl_1_agree,
                kdp_cnpipl_2_consent = user.kdp_cnpipl_2_consent,
                kdp_cnpipl_3_sensitive = user.kdp_cnpipl_3_sensitive,
                kdp_cnpipl_4_transfer = user.kdp_cnpipl_4_transfer,
                kdp_cnpipl_5_3rd = user.kdp_cnpipl_5_3rd,
                kdp_cnpipl_6_optin = user.kdp_cnpipl_6_optin,
                kdp_cnpipl_7_direct_optin = user.kdp_cnpipl_7_direct_optin,
                kdp_pipl_consent_version = user.kdp_pipl_consent_version,
                agreeMinor = user.agreeMinor
            ) ?: return KDPUser(user)

            return KDPUserManager.userLiveData.value?.copy(apiUser = userModel) ?: KDPUser()
        }

        fun toModel(
            scope: UpdateUserScope,
            userModel: UserResponseModel
        ): KDPUser {
            // The when is used as a value with no else, so every scope must sit in a branch or
            // this stops compiling.
            return when (scope) {
                UpdateUserScope.LoadCache,
                UpdateUserScope.KDPMemberClub,
                UpdateUserScope.Home,
                UpdateUserScope.RegK11BindExistKDP,
                UpdateUserScope.RegALBindExistKDP,
                UpdateUserScope.KDPAccount,
                UpdateUserScope.AfterReconsent,
                UpdateUserScope.KDPMasterBuChecking -> mergeApiUser(user = userModel.user)

                UpdateUserScope.OneLogin -> mergeConsentUser(user = userModel.user)
            }
        }
    }

    fun getDisplayCountryCodeWithPhoneNumber(isMask: Boolean): String? {
        // No mobile phone gives null, while a missing code or number becomes an empty string, so
        // the result still starts with "+".
        val mobilePhone = apiUser?.mobilePhone ?: return null
        val cc = mobilePhone.countryCode ?: ""
        val phone = mobilePhone.number ?: ""
        // Only the number is masked, before formatting; the country code is shown in full either
        // way.
        return if (isMask) {
            "+${cc} ${
                OneAppUtil.formatMobileNumber(
                    cc,
                    getMaskedPhoneNumber(phone)
                )
            }"
        } else {
            "+${cc} ${OneAppUtil.formatMobileNumber(cc, phone)}"
        }
    }

    fun getDisplayFirstNameLastName(): String {
        val firstName = apiUser?.name?.en?.firstName
        val lastName = apiUser?.name?.en?.lastName
        // Nulls are skipped: first "Tai Man" with last null gives "Tai Man", and both null gives
        // "".
        return listOfNotNull(firstName, lastName).joinToString(separator = " ")
    }

    val qrCodeDisplayName: String
        get() = getQRCodeDisplayName()

    /**
     * Uses the reverse order of getDisplayFirstNameLastName, last name first, matching the card
     * name built in getKDPMember.
     */
    fun getQRCodeDisplayName(): String {
        val lastName = apiUser?.name?.en?.lastName
        val firstName = apiUser?.name?.en?.firstName
        return listOfNotNull(lastName, firstName).joinToString(separator = " ")
    }
}
