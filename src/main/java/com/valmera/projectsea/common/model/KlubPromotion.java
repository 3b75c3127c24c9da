/*
 * Serializable Gson model of a promotion, carrying image, mall-id and category-id lists. getGa
 * never returns null, because it creates and stores an empty GA the first time one is needed.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KlubPromotion implements Serializable
{
	@SerializedName("id")
	private int id;

	@SerializedName("cover_image")
	private String coverImage;

	@SerializedName("title")
	private String title;

	@SerializedName("description")
	private String description;

	/**
	 * The list getters hand back these lists themselves, so a caller's changes show up here, and
	 * each list is null when its key is absent.
	 */
	@SerializedName("images")
	private ArrayList<String> imageUrls;

	@SerializedName("mall_ids")
	private ArrayList<Integer> mallIds;

	@SerializedName("klub_promotion_category_ids")
	private ArrayList<Integer> categoryIds;

	@SerializedName("ga")
	private GA ga;

	@SerializedName("display_new_tag")
	private int displayNewTag;

	public ArrayList<Integer> getCategoryIds()
	{
		return categoryIds;
	}

	public String getCoverImage()
	{
		return coverImage;
	}

	public String getDescription()
	{
		return description;
	}

	public int getDisplayNewTag()
	{
		return displayNewTag;
	}

	public GA getGa()
	{
		// The new GA is kept in the field, so later calls return the same instance and changes
		// made to it persist.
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

	public ArrayList<String> getImageUrls()
	{
		return imageUrls;
	}

	public ArrayList<Integer> getMallIds()
	{
		return mallIds;
	}

	public String getTitle()
	{
		return title;
	}
}
