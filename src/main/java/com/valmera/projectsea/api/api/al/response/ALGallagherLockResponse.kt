/*
 * Maps the JSON body of a lock record through Gson, with its venue nested inside and that venue's
 * maps one level deeper. Every property is nullable, so a key missing from the JSON leaves it null
 * instead of failing the parse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * One lock record; its venue field carries the nested VenueResponse.
 */
data class ALGallagherLockResponse(
	@SerializedName("isCompany")
	val isCompany: Boolean?,
	@SerializedName("isFacility")
	val isFacility: Boolean?,
	@SerializedName("isPrivate")
	val isPrivate: Boolean?,
	@SerializedName("isPublic")
	val isPublic: Boolean?,
	@SerializedName("venueId")
	val venueId: Int?,
	@SerializedName("accessGroupId")
	val accessGroupId: Int?,
	@SerializedName("id")
	val id: Int?,
	@SerializedName("venue")
	val venue: VenueResponse?,
	@SerializedName("imagePath")
	val imagePath: String?,
	@SerializedName("address")
	val address: String?,
	@SerializedName("nameGA")
	val nameGA: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("shortName")
	val shortName: String?
) {
	/**
	 * Nested venue object; mapList stays null when the key is absent, which differs from an empty
	 * list.
	 */
	data class VenueResponse(
		@SerializedName("needAdminApprove")
		val needAdminApprove: Boolean?,
		@SerializedName("maximumSession")
		val maximumSession: Int?,
		@SerializedName("maxPeople")
		val maxPeople: Int?,
		@SerializedName("mapList")
		val mapList: List<MapResponse>?,
		@SerializedName("imagePath")
		val imagePath: String?,
		@SerializedName("htmlText")
		val htmlText: String?,
		@SerializedName("venueDescription")
		val venueDescription: String?,
		@SerializedName("venueAddress")
		val venueAddress: String?,
		@SerializedName("venueName")
		val venueName: String?,
		@SerializedName("facilityName")
		val facilityName: String?
	) {
		/**
		 * One entry of mapList.
		 */
		data class MapResponse(
			@SerializedName("id")
			val id: Int?,
			@SerializedName("mapPath")
			val mapPath: String?
		)
	}
}
