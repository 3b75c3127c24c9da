/*
 * Parses a registration reply, reading the JSON key credentialId into credentialIdBackend on top
 * of ALBaseResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALGallagherRegisterResponse(
	@SerializedName("credentialId")
	val credentialIdBackend: String?
) : ALBaseResponse()
