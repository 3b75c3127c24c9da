/*
 * Models a shop product parsed from JSON by Gson. Three values are attached later through setters:
 * the owning Shop, the related products and an updated like count. Description and purchase link
 * fall back to empty strings, and ga is created on first use. getShop returns a blank Shop when
 * none was set.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopProduct implements Serializable {

    @SerializedName("shop_product_banners")
    private ArrayList<Banner> banners;

    @SerializedName("shop_product_branding_id")
    private int brandingId;

    @SerializedName("description")
    private String description;

    @SerializedName("ga")
    private GA ga;

    @SerializedName("id")
    private int id;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("logo")
    private String logoUrl;

    @SerializedName("name")
    private String name;

    /**
     * Boxed so an absent price reads as null instead of 0. Callers must check for null before
     * unboxing, or they get a NullPointerException.
     */
    @SerializedName("price")
    private Integer price;

    @SerializedName("purchase_link")
    private String purchaseLink;

    /**
     * Has no SerializedName, so Gson fills it only from a key of this exact name; otherwise it
     * stays null until setRelatedShopProducts is called.
     */
    private ArrayList<ShopProduct> relatedShopProducts;

    @SerializedName("share_link")
    private String shareLink;

    private Shop shop;

    @SerializedName("shop_id")
    private int shopId;

    public ArrayList<Banner> getBanners() {
        return banners;
    }

    public int getBrandingId() {
        return brandingId;
    }

    public String getDescription() {
        return ObjectUtil.isNull(description) ? "" : description;
    }

    public GA getGa() {
        // Stores the new GA in the field, so repeated calls share one instance.
        if (ga == null) {
            ga = new GA();
        }
        return ga;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public String getPurchaseLink() {
        return ObjectUtil.isNull(purchaseLink) ? "" : purchaseLink;
    }

    public ArrayList<ShopProduct> getRelatedShopProducts() {
        return relatedShopProducts;
    }

    public String getShareLink() {
        return shareLink;
    }

    public Shop getShop() {
        // A missing shop yields a new empty Shop on every call, and it is not stored. Changes made
        // to it are lost, and setShop is the only way to attach a Shop that persists.
        return shop == null ? new Shop() : shop;
    }

    public int getShopId() {
        return shopId;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setRelatedShopProducts(ArrayList<ShopProduct> relatedShopProducts) {
        this.relatedShopProducts = relatedShopProducts;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
