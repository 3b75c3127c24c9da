/*
 * Holds one login attempt's type, account flags and contact details as a Parcelable data class,
 * and builds masked or formatted phone and email strings for display.
 */
package com.valmera.projectsea.one_login.model.al

import android.os.Parcelable
import com.valmera.projectsea.base.socialmedia.model.SocialMediaItem
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
data class OneLoginALLoginAuthInfo (
    val loginType: OneLoginALLoginType,
    var isAccountExist: Boolean,
    val isResetPassword: Boolean,
    var countryCode: String? = null,
    var phone: String? = null,
    var maskedPhone: String? = null,
    var email: String? = null,

    val socialMediaItem: SocialMediaItem? = null,
    val kdpMemberNumber: String? = null,
    val mobileCheckMessage: String? = null,
    val isReAuthFlow: Boolean = false
) : Parcelable {
    companion object {
        fun getMaskedPhoneFormat(phone: String): String {
            // Only digits before the last three characters become asterisks, so "0912345678" gives
            // "*******678" and separators such as "-" stay; a phone of three characters or fewer
            // yields an empty string.
            val maskedPhone = if (phone.length > 3) {
                val hiddenMobileNumber = phone.substring(0, phone.length - 3).replace("\\d".toRegex(), "*")
                val lastTreeNumber = phone.substring(phone.length - 3)
                "$hiddenMobileNumber$lastTreeNumber"
            } else {
                ""
            }
            Timber.d("maskedPhone : $maskedPhone")
            return maskedPhone
        }
    }

    fun getDisplayEmailFormat() = OneAppUtil.getDisplayEmailFormat(email ?: "")

    fun getDisplayMobileFormat(): String {
        // Reads maskedPhone rather than phone, so this stays empty until maskedPhone is set; both
        // it and countryCode must be non-blank.
        return if (countryCode.isNullOrBlank() || maskedPhone.isNullOrBlank()) {
            ""
        }
        else {
            "${countryCode} ${OneAppUtil.formatMobileNumber(countryCode!!, maskedPhone!!)}"
        }

    }
}
