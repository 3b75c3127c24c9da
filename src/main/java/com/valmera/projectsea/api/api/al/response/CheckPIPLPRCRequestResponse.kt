/*
 * Holds a Gson-parsed consent check reply on top of BaseOneAppResponse: top-level needConsent,
 * ruleVersion, hitRule and requestId, plus an optional list of per-bu entries that repeat hitRule
 * and needConsent.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class CheckPIPLPRCRequestResponse(

	@field:SerializedName("needConsent")
	val needConsent: Boolean?,

	@field:SerializedName("ruleVersion")
	val ruleVersion: String?,

	@field:SerializedName("hitRule")
	val hitRule: String?,

	@field:SerializedName("requestId")
	val requestId: String?,

	@field:SerializedName("userProfile")
	val userProfile: List<UserProfile>? = null
) : BaseOneAppResponse() {
	/**
	 * All fields are nullable and default to null, so an entry that lacks a key leaves that field
	 * null.
	 */
	data class UserProfile(

		@field:SerializedName("bu")
		val bu: String? = null,

		@field:SerializedName("hitRule")
		val hitRule: String? = null,

		@field:SerializedName("needConsent")
		val needConsent: Boolean? = null
	)
}
