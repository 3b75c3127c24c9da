/*
 * Gson model of one parking redemption record: the time, platform and car plate as strings and the
 * total_hours value as an int. All values are read-only after parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class ParkingRedemptionHistory
{
	@SerializedName("redemption_at")
	private String redemptionTime;

	@SerializedName("platform_name")
	private String redemptionPlatform;

	@SerializedName("car_plate")
	private String carPlate;

	@SerializedName("total_hours")
	private int redemptionHour;

	public String getCarPlate()
	{
		return carPlate;
	}

	public int getRedemptionHour()
	{
		return redemptionHour;
	}

	public String getRedemptionPlatform()
	{
		return redemptionPlatform;
	}

	public String getRedemptionTime()
	{
		return redemptionTime;
	}
}
