/*
 * Holds the id and apiKey from an OTP login reply; each stays null when the JSON omits it.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALOneLoginOTPLoginResponse(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("apiKey")
	val apiKey: String? = null
)
