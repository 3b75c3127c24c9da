/*
 * Mobile check body of three JSON fields, built either through the constructor or through the
 * companion's invoke.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALMobileCheckRequest(
	@SerializedName("mobile")
	val mobile: String,
	@SerializedName("countryCode")
	val countryCode: String,
	@SerializedName("action")
	val action: Int
) : ALBasePostRequest() {
	/**
	 * A call that names isAssistance resolves here, because only invoke has that parameter.
	 */
	companion object {
		/** The call form ALMobileCheckRequest(countryCode = .., mobile = .., isAssistance = ..): the flag is the action. */
		operator fun invoke(countryCode: String, mobile: String, isAssistance: Int): ALMobileCheckRequest =
			ALMobileCheckRequest(mobile = mobile, countryCode = countryCode, action = isAssistance)
	}
}
