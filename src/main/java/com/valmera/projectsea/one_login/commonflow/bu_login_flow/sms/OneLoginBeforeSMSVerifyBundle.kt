/*
 * Carries one login auth item as a Parcelable, and Gson reads and writes it under the "authItem"
 * key.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so the auth item type must be one that Parcelize can
 * write.
 */
@Parcelize
data class OneLoginBeforeSMSVerifyBundle(
    @SerializedName("authItem")
    val authItem: OneLoginLoginAuthItem
) : Parcelable
