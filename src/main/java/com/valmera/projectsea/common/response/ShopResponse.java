/*
 * Gson's target for the shop calls: each object or list is filled from its snake_case key, and
 * BaseResponse supplies the meta block. A missing key leaves its field null rather than empty, so
 * callers check before iterating. Two keys, shop_product_brands and shop_brands, both hold Brand
 * but are kept apart, so reading the wrong getter yields null or the other list.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;

import java.util.ArrayList;

/**
 * A shop's page (the shop, its products and brands, related shops, the user's favourites) or the shop list (shops, brands, categories, floors); each missing key reads null.
 */
public class ShopResponse extends BaseResponse {

    /**
     * Set for a single shop's page; it stays null for the list.
     */
    @SerializedName("shop")
    private Shop shop;

    @SerializedName("shops")
    private ArrayList<Shop> shops;

    @SerializedName("shop_products")
    private ArrayList<ShopProduct> shopProducts;

    @SerializedName("shop_product_brands")
    private ArrayList<Brand> shopProductBrands;

    /**
     * Filled only from shop_brands, independent of shop_product_brands above.
     */
    @SerializedName("shop_brands")
    private ArrayList<Brand> shopBrands;

    @SerializedName("related_shops")
    private ArrayList<Shop> relatedShops;

    @SerializedName("categories")
    private ArrayList<Category> categories;

    /**
     * Floors arrive as plain strings.
     */
    @SerializedName("floors")
    private ArrayList<String> floors;

    /**
     * Boxed Integers, so an element that is JSON null reads as null.
     */
    @SerializedName("user_favourites")
    private ArrayList<Integer> userFavourites;

    public Shop getShop() {
        return shop;
    }

    public ArrayList<Shop> getShops() {
        return shops;
    }

    public ArrayList<ShopProduct> getShopProducts() {
        return shopProducts;
    }

    public ArrayList<Brand> getShopProductBrands() {
        return shopProductBrands;
    }

    public ArrayList<Brand> getShopBrands() {
        return shopBrands;
    }

    public ArrayList<Shop> getRelatedShops() {
        return relatedShops;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<String> getFloors() {
        return floors;
    }

    public ArrayList<Integer> getUserFavourites() {
        return userFavourites;
    }
}
