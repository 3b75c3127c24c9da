/*
 * Models a privilege merchant that Gson builds from JSON, wrapping either a Shop or a Restaurant
 * along with offer details. The name and mall id come from whichever of the two is present, with
 * the shop checked first. The tagline is normalized lazily when it is read.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class PrivilegeMerchant implements Serializable
{
    @SerializedName("klub_offer_category_ids")
    private ArrayList<Integer> categoryIds;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private int id;
    @SerializedName("logo")
    private String logoUrl;
    @SerializedName("restaurant")
    private Restaurant restaurant;
    @SerializedName("shop")
    private Shop shop;
    @SerializedName("tagline")
    private String tagline;
    @SerializedName("terms")
    private String terms;

    public PrivilegeMerchant() {}

    public ArrayList<Integer> getCategoryIds()
    {
        return categoryIds;
    }

    public String getDescription()
    {
        return description;
    }

    public int getId()
    {
        return id;
    }

    public String getLogoUrl()
    {
        return logoUrl;
    }

    /**
     * Shop wins over restaurant when both are set. A result of -1 means neither is present, so
     * callers must treat it as having no mall rather than as a real id.
     */
    public int getMallId()
    {
        if (shop != null)
            return shop.getMallId();
        if (restaurant != null) {
            return restaurant.getMallId();
        }
        return -1;
    }

    public String getName()
    {
        if (shop != null)
            return shop.getName();
        if (restaurant != null) {
            return restaurant.getName();
        }
        return "";
    }

    public Restaurant getRestaurant()
    {
        return restaurant;
    }

    public Shop getShop()
    {
        return shop;
    }

    public String getTagline()
    {
        // A tagline that ObjectUtil.isNull flags is replaced by an empty string and stored back,
        // so later calls return the same value without checking again.
        if (ObjectUtil.isNull(tagline))
            tagline = "";
        return tagline;
    }

    public String getTerms()
    {
        return terms;
    }
}
