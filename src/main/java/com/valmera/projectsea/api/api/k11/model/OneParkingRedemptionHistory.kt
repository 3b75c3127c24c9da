/*
 * One redemption history entry with car plate, redemption time, fractional normal and EV hours and
 * platform name; being a data class, it compares by value.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

data class OneParkingRedemptionHistory(
	@SerializedName("car_plate")
	val carPlate: String?,

	@SerializedName("redemption_at")
	val redemptionAt: Long?,

	@SerializedName("normal_hours")
	val normalHours: Double?,

	@SerializedName("ev_hours")
	val evHours: Double?,

	@SerializedName("platform_name")
	val platformName: String?
)
