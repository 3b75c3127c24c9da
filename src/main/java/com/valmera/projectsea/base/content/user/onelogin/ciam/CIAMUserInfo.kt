/*
 * Holds a member's profile, read from JSON by the Gson names below and passed between Android
 * components as a Parcelable. Only emailVerified and membershipPreferences are nullable.
 */
package com.valmera.projectsea.base.content.user.onelogin.ciam

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference

import kotlinx.parcelize.Parcelize

@Parcelize
data class CIAMUserInfo(
	@SerializedName("memberId") val memberId: String,
	@SerializedName("countryCode") val countryCode: String,
	@SerializedName("phone") val phone: String,
	@SerializedName("email") val email: String,
	@SerializedName("emailVerified") val emailVerified: Boolean?,
	@SerializedName("membershipPreferences") val membershipPreferences: List<OneLoginMemberPreference>?,
) : Parcelable
