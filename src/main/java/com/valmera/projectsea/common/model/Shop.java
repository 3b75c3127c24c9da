/*
 * Models a shop parsed from JSON by Gson, plus the products and related-shop lists, which carry no
 * SerializedName and are attached later through setters. Getters treat missing data differently:
 * banners, description, location and ga never come back null, while the rest pass null through.
 * getCombinedAddressString joins the mall name, floor and location into one display string. As the
 * class is Serializable, Java serialization of a Shop also serializes every non-transient field it
 * holds, including the product and related-shop lists.
 */
package com.valmera.projectsea.common.model;

import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory;
import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Shop implements Serializable {

    @SerializedName("shop_banners")
    private ArrayList<Banner> banners;

    @SerializedName("shop_branding_id")
    private int brandingId;

    @SerializedName("categories")
    private ArrayList<Integer> categoryIds;

    @SerializedName("description")
    private String description;

    @SerializedName("display_new_tag")
    private int displayNewTag;

    @SerializedName("floor")
    private String floor;

    @SerializedName("ga")
    private GAWithMultipleCategory ga;

    @SerializedName("id")
    private int id;

    @SerializedName("location")
    private String location;

    @SerializedName("logo")
    private String logoUrl;

    @SerializedName("mall_code")
    private String mallCode;

    @SerializedName("mall_id")
    private int mallId;

    @SerializedName("name")
    private String name;

    @SerializedName("name_en")
    private String nameForIndexing;

    @SerializedName("name_zh_cn")
    private String nameSc;

    @SerializedName("name_zh_hk")
    private String nameTc;

    @SerializedName("opening_hours")
    private String openingHour;

    /**
     * With no SerializedName, Gson fills this only from a JSON key literally named products;
     * otherwise it stays null until setProducts is called.
     */
    private ArrayList<ShopProduct> products;

    private ArrayList<Shop> relatedShop;

    @SerializedName("share_link")
    private String shareLink;

    @SerializedName("support_k_dollar")
    private int supportKDollar;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("way_finding_poi")
    private String wayFindingPoi;

    public ArrayList<Banner> getBanners() {
        // Hands back a new empty list on each call without storing it, so anything added to that
        // list never reaches this Shop and the field stays null.
        if (banners == null) {
            return new ArrayList<Banner>();
        }
        return banners;
    }

    public int getBrandingId() {
        return brandingId;
    }

    public ArrayList<Integer> getCategoryIds() {
        return categoryIds;
    }

    /**
     * Joins the mall name, floor and location, skipping parts that are null or empty, and puts a
     * space after each part it keeps. The result therefore ends with a trailing space unless every
     * part is skipped, in which case it is "". Example: if DataUtil.getMallName returns "Mall",
     * floor is null and location is "G12", the result is "Mall G12 ".
     */
    public String getCombinedAddressString() {
        List<String> list = new ArrayList<>();
        list.add(DataUtil.getMallName(mallCode));
        list.add(floor);
        // Reads the raw field rather than getLocation, so a null location is dropped by the null
        // check below instead of first being turned into "".
        list.add(location);

        String combinedString = "";
        for (String string : list) {
            if (string != null && !string.isEmpty()) {
                combinedString = combinedString + string + " ";
            }
        }

        return combinedString;
    }

    public String getDescription() {
        // Unlike getLocation, this writes "" back into the field, so later reads and serialization
        // see an empty string instead of null.
        if (ObjectUtil.isNull(description)) {
            description = "";
        }
        return description;
    }

    public int getDisplayNewTag() {
        return displayNewTag;
    }

    public String getFloor() {
        return floor;
    }

    public GAWithMultipleCategory getGa() {
        // Creates and stores an empty GAWithMultipleCategory on first access, so every call
        // returns the same non-null instance.
        if (ga == null) {
            ga = new GAWithMultipleCategory();
        }
        return ga;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return ObjectUtil.isNull(location) ? "" : location;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMallCode() {
        return mallCode;
    }

    public int getMallId() {
        return mallId;
    }

    public String getName() {
        return name;
    }

    public String getNameForIndexing() {
        return nameForIndexing;
    }

    public String getNameSc() {
        return nameSc;
    }

    public String getNameTc() {
        return nameTc;
    }

    public String getOpeningHour() {
        return openingHour;
    }

    public ArrayList<ShopProduct> getProducts() {
        return products;
    }

    public ArrayList<Shop> getRelatedShop() {
        return relatedShop;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getSupportKDollar() {
        return supportKDollar;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWayFindingPoi() {
        return wayFindingPoi;
    }

    public void setProducts(ArrayList<ShopProduct> products) {
        this.products = products;
    }

    public void setRelatedShop(ArrayList<Shop> relatedShop) {
        this.relatedShop = relatedShop;
    }
}
