/*
 * Gson model of one notification with ids, banner image, mall code, title, content and creation
 * time; getGa never returns null.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * 通知Model
 */
@SuppressWarnings( "unused" )
public class Notification
{
	@SerializedName("id")
	private int id;

	@SerializedName("destination_id")
	private String destinationId;

	@SerializedName("banner")
	private String imageUrl;

	@SerializedName("mall_code")
	private String mallCode;

	@SerializedName("data_id")
	private String dataId;

	@SerializedName("title")
	private String title;

	@SerializedName("content")
	private String content;

	/**
	 * The created_at value is kept as the raw string; nothing here parses it.
	 */
	@SerializedName("created_at")
	private String timestamp;

	@SerializedName("ga")
	private GA ga;

	public String getContent()
	{
		return content;
	}

	public String getDataId()
	{
		return dataId;
	}

	public String getDestinationId()
	{
		return destinationId;
	}

	public GA getGa()
	{
		// The GA created for a missing ga is stored, so later calls return the same instance.
		if( ga == null )
		{
			ga = new GA();
		}
		return ga;
	}

	public int getId()
	{
		return id;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getMallCode()
	{
		return mallCode;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public String getTitle()
	{
		return title;
	}
}
