/*
 * Serializable Gson model of a parking booking, holding its id, booking id, time-slot string,
 * plate and zone id; all values are read-only after parsing.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingReservation implements Serializable
{
	@SerializedName("id")
	private int id;

	@SerializedName("booking_id")
	private String bookingId;

	@SerializedName("booking_timeslot")
	private String bookingTimeSlot;

	/**
	 * The lpn key feeds carPlate.
	 */
	@SerializedName("lpn")
	private String carPlate;

	@SerializedName("zone_id")
	private String zoneId;

	public String getBookingId()
	{
		return bookingId;
	}

	public String getBookingTimeSlot()
	{
		return bookingTimeSlot;
	}

	public String getCarPlate()
	{
		return carPlate;
	}

	public int getId()
	{
		return id;
	}

	public String getZoneId()
	{
		return zoneId;
	}
}
