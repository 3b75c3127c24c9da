/*
 * Serializable Gson model of a merchant listing. Besides plain getters, it builds a display
 * address by resolving mallCode through DataUtil.getMallName and joining the result with floor and
 * location.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.DataUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KDollarMerchant implements Serializable
{
	@SerializedName("id")
	private int id;

	@SerializedName("logo")
	private String imageUrl;

	@SerializedName("name")
	private String name;

	@SerializedName("mall_id")
	private int mallId;

	@SerializedName("mall_code")
	private String mallCode;

	@SerializedName("floor")
	private String floor;

	@SerializedName("location")
	private String location;

	@SerializedName("telephone")
	private String telephone;

	@SerializedName("category_ids")
	private ArrayList<Integer> categoryIds;

	@SerializedName("class_name")
	private String type;

	public ArrayList<Integer> getCategoryIds()
	{
		return categoryIds;
	}

	/**
	 * 获取组合之后的地址字符串
	 *
	 * @return 组合后的字符串
	 */
	public String getCombinedAddressString()
	{
		// The parts keep a fixed order: the DataUtil.getMallName result first, then floor, then
		// location.
		List<String> dataList = new ArrayList<>();

		dataList.add( DataUtil.getMallName( mallCode ) );
		dataList.add( floor );
		dataList.add( location );

		// Each kept part is followed by one space, so a non-empty result ends with a trailing
		// space. For example, parts "A", null and "S3" give "A S3 ", and three empty or null parts
		// give "".
		String addressString = "";
		for( String str : dataList )
		{
			// Null and empty parts are skipped, so a missing floor leaves no double space between
			// the other parts.
			if( str == null || str.isEmpty() )
			{
				continue;
			}
			addressString = addressString + str + " ";
		}

		return addressString;
	}

	public String getFloor()
	{
		return floor;
	}

	public int getId()
	{
		return id;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getLocation()
	{
		return location;
	}

	public String getMallCode()
	{
		return mallCode;
	}

	public int getMallId()
	{
		return mallId;
	}

	public String getName()
	{
		return name;
	}

	public String getTelephone()
	{
		return telephone;
	}

	public String getType()
	{
		return type;
	}
}
