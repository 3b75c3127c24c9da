/*
 * Redemption body with one nullable assignId, sent under the key assignId.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALNocBundleRedemptionRequest(

	@SerializedName("assignId")
	val assignId: String?
) : ALBasePostRequest()
