package com.valmera.projectsea.api.api.oneApp.response

import com.google.gson.annotations.SerializedName

/**
 * WeChat's user-profile answer (fetched from a full URL): the openid, nickname and avatar link.
 */
class WeChatGetUserProfileResponse(
    @SerializedName("openid")
    val openId: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("headimgurl")
    val headImgUrl: String? = null
)
