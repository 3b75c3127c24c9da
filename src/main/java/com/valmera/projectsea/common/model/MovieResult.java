/*
 * Gson wrapper whose Order key parses into a MovieOrder; getOrder returns null when that key is
 * absent.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class MovieResult
{
	@SerializedName("Order")
	private MovieOrder order;

	public MovieOrder getOrder()
	{
		return order;
	}

	public void setOrder(MovieOrder order)
	{
		this.order = order;
	}
}
