/*
 * Parcelable record of one social account, where socialMediaType tells which of the two nullable
 * platform items holds the data and getSocialId reads that item's id.
 */
package com.valmera.projectsea.base.socialmedia.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.socialmedia.facebook.OneAppFaceBookModel
import com.valmera.projectsea.base.socialmedia.wechat.wxapi.OneAppWechatModel
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class SocialMediaItem(
    val socialMediaType: SocialMediaType,
    val oneAppFaceBookItem: OneAppFaceBookModel.OneAppFaceBookItem?,
    val oneAppWechatItem: OneAppWechatModel.OneAppWechatItem?
) : Parcelable {
    fun getFacebookId(): String? {
        return oneAppFaceBookItem?.facebookId
    }

    fun getWechatId(): String? {
        return oneAppWechatItem?.wechatId
    }

    /**
     * Returns null if the matching item or its id is null, e.g. FACEBOOK with only a WeChat item,
     * and an empty string for any type other than FACEBOOK or WECHAT.
     */
    fun getSocialId() = when (socialMediaType) {
        SocialMediaType.FACEBOOK -> getFacebookId()
        SocialMediaType.WECHAT -> getWechatId()
        else -> ""
    }
}
