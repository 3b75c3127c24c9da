/*
 * Holds one facility booking mapped from JSON by Gson; each property reads the key named in its
 * SerializedName, and a key missing from the payload leaves it null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALNeworkMyFacilityBookingResponse(

	@field:SerializedName("regDateTime")
	val regDateTime: String?,

	@field:SerializedName("date")
	val date: String?,

	@field:SerializedName("unitId")
	val unitId: Int?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("fee")
	val fee: Int?,

	@field:SerializedName("refNo")
	val refNo: String?,

	@field:SerializedName("venueImagePath")
	val venueImagePath: String?,

	@field:SerializedName("towerFacilityImagePath")
	val towerFacilityImagePath: String?,

	@field:SerializedName("status")
	val status: Int?,

	@field:SerializedName("lockName")
	val lockName: String?,

	@field:SerializedName("statusName")
	val statusName: String?,

	@field:SerializedName("timeTo")
	val timeTo: String?,

	@field:SerializedName("timeFrom")
	val timeFrom: String?,

	@field:SerializedName("venueAddress")
	val venueAddress: String?,

	@field:SerializedName("venueName")
	val venueName: String?,

	@field:SerializedName("facilityNameGA")
	val facilityNameGA: String?,

	@field:SerializedName("facilityName")
	val facilityName: String?,

	@field:SerializedName("towerName")
	val towerName: String?,

	@field:SerializedName("venueId")
	val venueId: Int?
)
