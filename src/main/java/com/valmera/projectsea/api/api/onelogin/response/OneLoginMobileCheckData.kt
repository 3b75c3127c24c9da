/*
 * Holds one check result's user records for up to four business units, parsed from JSON through
 * the serialized names and passed between Android components as a Parcelable. The companion merge
 * folds a fresh response into a stored one for the units named in a list. The instance checks then
 * read the nested records to answer registration, consent and binding questions.
 */
package com.valmera.projectsea.api.api.onelogin.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginMobileCheckData(

        @SerializedName("k11_user")
        val k11User: K11User? = null,

        @SerializedName("al_user")
        val alUser: ALUser? = null,

        @SerializedName("one_login_user")
        val oneLoginUser: OneLoginUser? = null,

        @SerializedName("kdp_user")
        val kdpUser: KDPUser? = null

): Parcelable {

    companion object {

        /**
         * Replaces only the user records of the units in buList with the new response's records,
         * even when the new record is null, and keeps every other unit's record from the existing
         * response.
         */
        fun updateDataWithoutNull(newApiResponse: OneLoginMobileCheckResponse, existResponse: OneLoginMobileCheckResponse?, buList: List<OneLoginMobileCheckBu>): OneLoginMobileCheckResponse? {
            // With no existing response a new empty one is built; otherwise the existing object
            // itself is changed and returned.
            val data = existResponse ?: OneLoginMobileCheckResponse(data = OneLoginMobileCheckData())

            if (buList.contains(OneLoginMobileCheckBu.K11))
                data.data = (data.data ?: OneLoginMobileCheckData()).copy(k11User = newApiResponse.data?.k11User)

            // The NWC unit maps to alUser.
            if (buList.contains(OneLoginMobileCheckBu.NWC))
                data.data = (data.data ?: OneLoginMobileCheckData()).copy(alUser = newApiResponse.data?.alUser)

            if (buList.contains(OneLoginMobileCheckBu.KDP))
                data.data = (data.data ?: OneLoginMobileCheckData()).copy(kdpUser = newApiResponse.data?.kdpUser)

            // oneLoginUser is never touched here, so it keeps whatever the existing response held.
            return data
        }
    }

    fun isK11UserRegistered(): Boolean {
        return (k11User?.vipAccountNo != null)
    }

    fun isALUserRegistered(): Boolean {
        // A message alone, with no member number, still counts as registered.
        return (alUser?.memberNo != null || alUser?.message != null)
    }

    fun isCIAMUserRegistered(): Boolean {
        return (oneLoginUser?.oneLoginMemberNumber != null)
    }

    fun isKDPUserRegistered(): Boolean {
        return (kdpUser?.kdpMemberNumber != null)
    }

    fun isK11UserShowOneIdConsent(): Boolean {
        // Only the exact string "1" is true; null or any other value gives false.
        return k11User?.showOneIdConsentAlert == "1"
    }

    fun isK11UserBoundKDP(): Boolean {
        // Kotlin's == treats two nulls as equal, so a registered KDP user with no k11 bind value
        // matches a K11 user with no VIP account number.
        return isKDPUserRegistered() && k11User?.vipAccountNo == kdpUser?.kdpBindStatus?.k11
    }

    fun isALUserBoundKDP(): Boolean {
        return isKDPUserRegistered() && alUser?.memberNo == kdpUser?.kdpBindStatus?.al
    }

    @Parcelize
    data class K11User(

            @SerializedName("vip_account_no")
            val vipAccountNo: String?,

            @SerializedName("show_one_id_consent_alert")
            val showOneIdConsentAlert: String?,

            @SerializedName("kdp_member_number")
            val kdpMemberNumber: String?,

            @SerializedName("is_hk_member")
            val isHKMember: String?

    ): Parcelable {
        /**
         * Only the exact string "1" is true.
         */
        fun isHKMemberFlag(): Boolean {
            return isHKMember == "1"
        }
    }

    @Parcelize
    data class ALUser(
            @SerializedName("member_no")
            val memberNo: String?,
            @SerializedName("kdp_member_number")
            val kdpMemberNumber: String?,
            @SerializedName("message")
            val message: String?,
            ): Parcelable


    @Parcelize
    data class KDPUser(

        @SerializedName("kdp_member_number")
        val kdpMemberNumber: String?,

        @SerializedName("kdp_bind_status")
        val kdpBindStatus: KDPBindStatus?

    ): Parcelable {

        /**
         * Holds the member numbers that the bound checks compare against alUser and k11User.
         */
        @Parcelize
        data class KDPBindStatus(

                @SerializedName("k11")
                val k11: String?,

                @SerializedName("al")
                val al: String?,

        ): Parcelable
    }
}
