/*
 * Holds the new user's profile, which Gson nests under the user key of CreateUserRequest. Each
 * property is written under the snake_case key named in its SerializedName annotation. The consent
 * flags are plain strings, and CreateUserRequest.toModel fills them with "1" or "0". The Facebook,
 * WeChat, social token and atelier office fields are nullable and may be sent as null.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class CreateUser(
    @SerializedName("first_name")
    val first_name :String,
    @SerializedName("last_name")
    val last_name :String,
    @SerializedName("email")
    val email :String,
    @SerializedName("agree_klub11_tnc")
    val agree_klub11_tnc :String,
    @SerializedName("accept_personal_info_consent")
    val accept_personal_info_consent :String,
    @SerializedName("agree_statement")
    val agree_statement :String,
    @SerializedName("agree_tier_matching")
    val agree_tier_matching :String,
    @SerializedName("tel_country_code")
    val tel_country_code :String,
    @SerializedName("mobile_phone")
    val mobile_phone :String,
    @SerializedName("language")
    val language :String,
    @SerializedName("mall_code")
    val mall_code :String,
    @SerializedName("facebook_id")
    val facebook_id : String?,
    @SerializedName("wechat_id")
    val wechat_id : String?,
    @SerializedName("social_token")
    val social_token : String?,
    @SerializedName("atelier_office")
    val atelier_office : String?
)
