/*
 * Serializable Gson model of a live stream entry. Its getters smooth over missing data: absent
 * width or height give 0, an absent ga gives a fresh GA, and the raw state string is mapped to a
 * Constants.LIVE_STREAM_STATE value.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.content.Constants;

import java.io.Serializable;

public class LiveStream implements Serializable
{
	@SerializedName("id")
	private int id;

	@SerializedName("destination_id")
	private String destinationId;

	@SerializedName("image_medium")
	private String imageUrl;

	@SerializedName("streaming_image_medium")
	private String streamingImageUrl;

	@SerializedName("title")
	private String title;

	@SerializedName("location")
	private String location;

	@SerializedName("state")
	private String state;

	/**
	 * Boxed so that an absent key stays null; getHeight and getWidth turn that null into 0.
	 */
	@SerializedName("height")
	private Integer height;

	@SerializedName("width")
	private Integer width;

	/**
	 * Unlike height and width, getTimestamp returns this boxed value as is. It is null when
	 * start_from is absent, so callers must check it before unboxing.
	 */
	@SerializedName("start_from")
	private Long timestamp;

	@SerializedName("description")
	private String description;

	@SerializedName("streaming_url")
	private String streamingUrl;

	/**
	 * The get_live_details_url value is only stored as given; nothing in this class fetches it.
	 */
	@SerializedName("get_live_details_url")
	private String liveStreamDetailsUrl;

	@SerializedName("data_id")
	private String dataId;

	@SerializedName("bottom_msg_text")
	private String bottomMessageText;

	@SerializedName("display_bottom_btn")
	private boolean displayBottomButton;

	@SerializedName("bottom_btn_text")
	private String bottomButtonText;

	@SerializedName("ga")
	private GA ga;

	public String getBottomButtonText()
	{
		return bottomButtonText;
	}

	public String getBottomMessageText()
	{
		return bottomMessageText;
	}

	public String getDataId()
	{
		return dataId;
	}

	public String getDescription()
	{
		return description;
	}

	public String getDestinationId()
	{
		return destinationId;
	}

	public GA getGa()
	{
		// The fallback GA is not stored. Each call made while ga is null gets a new instance, and
		// changes made to it are lost.
		return ga == null ? new GA() : ga;
	}

	public int getHeight()
	{
		return height == null ? 0 : height;
	}

	public int getId()
	{
		return id;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getLiveStreamDetailsUrl()
	{
		return liveStreamDetailsUrl;
	}

	public String getLocation()
	{
		return location;
	}

	/**
	 * in_progress maps to ON_GOING, pending to UPCOMING, complete to
	 * ENDED, and anything else, including a null state, to IDLE.
	 */
	public Constants.LIVE_STREAM_STATE getState()
	{
		// Calling equals on the literal keeps a null state from throwing. Matching is case
		// sensitive, so "Pending" falls through to IDLE.
		if( "in_progress".equals( state ) )
		{
			return Constants.LIVE_STREAM_STATE.ON_GOING;
		}
		else if( "pending".equals( state ) )
		{
			return Constants.LIVE_STREAM_STATE.UPCOMING;
		}
		else if( "complete".equals( state ) )
		{
			return Constants.LIVE_STREAM_STATE.ENDED;
		}
		return Constants.LIVE_STREAM_STATE.IDLE;
	}

	public String getStreamingImageUrl()
	{
		return streamingImageUrl;
	}

	public String getStreamingUrl()
	{
		return streamingUrl;
	}

	public Long getTimestamp()
	{
		return timestamp;
	}

	public String getTitle()
	{
		return title;
	}

	public int getWidth()
	{
		return width == null ? 0 : width;
	}

	public boolean isDisplayBottomButton()
	{
		return displayBottomButton;
	}
}
