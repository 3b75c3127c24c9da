/*
 * Gson parses a reply holding a code string and a list of points, each described by the nested
 * HotspotsData class.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALResidenceHotspotsResponse(

	@SerializedName("data") val hotspotsData: List<HotspotsData>?,
	@SerializedName("code") val code: String?
) {
	/**
	 * The JSON keys YCoordinate and XCoordinate start in uppercase, unlike their properties, and
	 * every field may be null.
	 */
	data class HotspotsData(
		@SerializedName("id") val id: Int?,
		@SerializedName("YCoordinate") val yCoordinate: Double?,
		@SerializedName("XCoordinate") val xCoordinate: Double?,
		@SerializedName("phone") val phone: String?,
		@SerializedName("website") val website: String?,
		@SerializedName("address") val address: String?,
		@SerializedName("title") val title: String?
	)
}
