/*
 * Parcelable login details, where loginType chooses which field getLogin returns as the login
 * identifier.
 */
package com.valmera.projectsea.one_login.model.k11

import android.os.Parcelable
import com.valmera.projectsea.base.socialmedia.model.SocialMediaItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginLoginAuthInfo(
    val loginType: OneLoginLoginType,
    var countryCode: String?,
    var phone: String?,
    var vipAccountNo: String,
    var isHKMember: Boolean,
    val loginRoute: OneLoginLoginRoute,
    var email: String? = null,
    val socialMediaItem: SocialMediaItem? = null
) : Parcelable {
    /**
     * Facebook and WeChat both return the social media item's id. A null source or any other login
     * type gives an empty string, so the result is never null.
     */
    fun getLogin(): String {
        return when(loginType) {
            OneLoginLoginType.EMAIL -> email.orEmpty()
            OneLoginLoginType.PHONE -> phone.orEmpty()
            OneLoginLoginType.FACEBOOK -> socialMediaItem?.getSocialId().orEmpty()
            OneLoginLoginType.WECHAT -> socialMediaItem?.getSocialId().orEmpty()
            else -> String()
        }
    }
}
