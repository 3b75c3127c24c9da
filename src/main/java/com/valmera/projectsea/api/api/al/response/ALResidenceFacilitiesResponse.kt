/*
 * Gson maps one facility's JSON object onto these properties by their SerializedName keys.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * isAllowBooking and stopPeriod are non-nullable, so Gson leaves them at false and 0 when their
 * keys are missing.
 */
data class ALResidenceFacilitiesResponse(

	@SerializedName("id") val id: Int?,
	@SerializedName("imageUrl") val imageUrl: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("nameGA") val nameGA: String?,
	@SerializedName("isAllowBooking") val isAllowBooking: Boolean,
	@SerializedName("stopPeriod") val stopPeriod: Int,
	@SerializedName("remarks") val remarks: String?
)
