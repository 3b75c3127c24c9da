/*
 * Logout body with a single field, sent under the key oneSignalPlayerId.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALLogoutRequest(
	@SerializedName("oneSignalPlayerId")
	val oneSignalPlayerId: String
) : ALBasePostRequest()
