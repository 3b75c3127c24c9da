package com.valmera.projectsea.api.api.oneApp.response

import com.google.gson.annotations.SerializedName

/**
 * WeChat's OAuth access-token answer (fetched from a full URL): the user's openid and the token
 * the profile request sends.
 */
class WeChatGetAccessTokenResponse(
    @SerializedName("openid")
    val openId: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null
)
