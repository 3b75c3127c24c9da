/*
 * Login body serialised by Gson; only countryCode may be null, so id and password must always be
 * given.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALLoginRequest(
	@SerializedName("id")
	val id: String,

	@SerializedName("countryCode")
	val countryCode: String?,

	@SerializedName("password")
	val password: String
) : ALBasePostRequest()
