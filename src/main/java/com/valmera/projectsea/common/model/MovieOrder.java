/*
 * Serializable Gson model of a movie order. Its keys are PascalCase, and the fee and total are
 * stored as floats exactly as the ValueCents keys give them, with no unit conversion.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MovieOrder implements Serializable
{
	@SerializedName("BookingFeeValueCents")
	private float totalServiceCharge;

	@SerializedName("TotalValueCents")
	private float totalPrice;

	@SerializedName("Sessions")
	private ArrayList<MovieSession> sessions;

	public ArrayList<MovieSession> getSessions()
	{
		return sessions;
	}

	public float getTotalPrice()
	{
		return totalPrice;
	}

	public float getTotalServiceCharge()
	{
		return totalServiceCharge;
	}
}
