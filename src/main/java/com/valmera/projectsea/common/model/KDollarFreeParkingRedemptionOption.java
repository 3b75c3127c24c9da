/*
 * Gson model for one free-parking redemption choice. It pairs a kDollar amount and a klubPoint
 * amount with the hours that choice redeems, and every value is read-only after parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class KDollarFreeParkingRedemptionOption
{
	@SerializedName("k_dollar")
	private int kDollar;

	@SerializedName("klub_point")
	private int klubPoint;

	@SerializedName("redeeming_hour")
	private int redeemHour;

	public int getKDollar()
	{
		return kDollar;
	}

	public int getKlubPoint()
	{
		return klubPoint;
	}

	public int getRedeemHour()
	{
		return redeemHour;
	}
}
