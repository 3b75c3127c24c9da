/*
 * Gson's target for the shop product calls: each object or list is filled from its snake_case key,
 * and BaseResponse supplies the meta block. A key absent from the reply leaves its field null
 * rather than empty, so callers check for null before iterating. The page and the list calls read
 * different subsets of these fields.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;

import java.util.ArrayList;

/**
 * A product's page (the product, its shops, related products, brands, the user's favourites) or the product list (products, shops, brands, categories, floors); each missing key reads null.
 */
public class ShopProductResponse extends BaseResponse {

    /**
     * Set for a single product's page; it stays null for the list.
     */
    @SerializedName("shop_product")
    private ShopProduct shopProduct;

    @SerializedName("shop_products")
    private ArrayList<ShopProduct> shopProducts;

    @SerializedName("shops")
    private ArrayList<Shop> shops;

    @SerializedName("related_shop_products")
    private ArrayList<ShopProduct> relatedShopProducts;

    /**
     * Uses the same Brand model that ShopResponse uses.
     */
    @SerializedName("shop_product_brands")
    private ArrayList<Brand> shopProductBrands;

    @SerializedName("categories")
    private ArrayList<Category> categories;

    /**
     * Floors arrive as plain strings, not as a model type.
     */
    @SerializedName("floors")
    private ArrayList<String> floors;

    /**
     * A list of boxed Integers, so an element that is JSON null comes through as null.
     */
    @SerializedName("user_favourites")
    private ArrayList<Integer> userFavourites;

    public ShopProduct getShopProduct() {
        return shopProduct;
    }

    public ArrayList<ShopProduct> getShopProducts() {
        return shopProducts;
    }

    public ArrayList<Shop> getShops() {
        return shops;
    }

    public ArrayList<ShopProduct> getRelatedShopProducts() {
        return relatedShopProducts;
    }

    public ArrayList<Brand> getShopProductBrands() {
        return shopProductBrands;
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
