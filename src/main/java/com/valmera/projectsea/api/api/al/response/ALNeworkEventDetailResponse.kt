/*
 * Holds one event's details as deserialized from JSON, with Gson filling each property from the
 * key named in the SerializedName annotation on its backing field. Every property is nullable, so
 * callers must handle null for any key the payload omits.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * Extends ALBaseResponse, so its inherited fields are read from the same JSON object as these.
 * Dates stay raw strings, unparsed here; coordinates arrive as Double and counters such as
 * registeredNo and totalQuota as Int.
 */
data class ALNeworkEventDetailResponse(

	@field:SerializedName("isEventEnd")
	val isEventEnd: Boolean?,

	@field:SerializedName("isRegisterExpired")
	val isRegisterExpired: Boolean?,

	@field:SerializedName("isAllowRegister")
	val isAllowRegister: Boolean?,

	@field:SerializedName("dateTo")
	val dateTo: String?,

	@field:SerializedName("dateFrom")
	val dateFrom: String?,

	@field:SerializedName("registered")
	val registered: Boolean?,

	@field:SerializedName("bookmarked")
	val bookmarked: Boolean?,

	@field:SerializedName("registerType")
	val registerType: Int?,

	@field:SerializedName("status")
	val status: Int?,

	@field:SerializedName("displaySequence")
	val displaySequence: Int?,

	@field:SerializedName("registeredNo")
	val registeredNo: Int?,

	@field:SerializedName("totalQuota")
	val totalQuota: Int?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("longitude")
	val longitude: Double?,

	@field:SerializedName("latitude")
	val latitude: Double?,

	@field:SerializedName("photo")
	val photo: List<Photo>?,

	@field:SerializedName("bannerPath")
	val bannerPath: String?,

	@field:SerializedName("registerWebUrl")
	val registerWebUrl: String?,

	@field:SerializedName("statusName")
	val statusName: String?,

	@field:SerializedName("remark")
	val remark: String?,

	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("telephone")
	val telephone: String?,

	@field:SerializedName("categoryGA")
	val categoryGA: String?,

	@field:SerializedName("category")
	val category: String?,

	@field:SerializedName("address")
	val address: String?,

	@field:SerializedName("description")
	val description: String?,

	@field:SerializedName("eventNameGA")
	val eventNameGA: String?,

	@field:SerializedName("eventName")
	val eventName: String?
) : ALBaseResponse() {

	// One entry of the photo array; towerEventPhotoId is a String, unlike the event's Int id, and
	// this bannerPath is distinct from the event-level one.
	data class Photo(

		@field:SerializedName("bannerPath")
		val bannerPath: String?,

		@field:SerializedName("towerEventPhotoId")
		val towerEventPhotoId: String?
	)
}
