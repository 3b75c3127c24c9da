/*
 * Serializable Gson model of a ticket type. The name and price fields each accept two JSON keys,
 * and currentQuantity is the only value with a setter.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieTicket implements Serializable
{
	@SerializedName( "id" )
	private int id;

	/*
	 * Both name and description are used to fit to different standard of data returned from different api <tt>servers</tt>
	 * */
	@SerializedName( value = "name", alternate = { "Description" } )
	private String name;

	@SerializedName( "area_category_code" )
	private String areaCategoryCode;

	/**
	 * Both keys go into the same float with no unit conversion, so the value's scale follows
	 * whichever key the response used.
	 */
	@SerializedName( value = "price", alternate = { "PriceCents" } )
	private float price;

	@SerializedName( "quantity_available" )
	private int maxQuantity;

	@SerializedName( "SeatData" )
	private String seat;

	/**
	 * Although unannotated, this field is still read and written by Gson under the name
	 * currentQuantity. It stays 0 after parsing unless that key is present.
	 */
	private int currentQuantity;

	public String getAreaCategoryCode()
	{
		return areaCategoryCode;
	}

	public int getCurrentQuantity()
	{
		return currentQuantity;
	}

	public int getId()
	{
		return id;
	}

	public int getMaxQuantity()
	{
		return maxQuantity;
	}

	public String getName()
	{
		return name;
	}

	public float getPrice()
	{
		return price;
	}

	public String getSeat()
	{
		return seat;
	}

	public void setCurrentQuantity( int currentQuantity )
	{
		this.currentQuantity = currentQuantity;
	}
}
