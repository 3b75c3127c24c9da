/*
 * Holds what the product detail screen shows of one product and its shop.
 * ProductDetailPresenter.presentProduct fills it field by field, and the screen reads it back
 * through the getters. Text values such as the like count and price are held already formatted.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;

import java.util.ArrayList;

/**
 * What the product detail screen shows of one product and its shop.
 */
public class ProductDetailViewModel {
    /**
     * Starts empty, so a product with no banners gives an empty list, not null; each entry is one
     * banner's image url.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String description;
    public String gaTitle;
    /**
     * The chosen shop's mall code, used as the analytics location.
     */
    public String gaLocation;
    public String likeCount;
    public String price;
    public String name;
    /**
     * Cards of the related products, each made by ProductListPresenter.mapProduct; presentProduct
     * replaces this starting empty list.
     */
    public ArrayList<ProductListViewModel> relatedProducts = new ArrayList<>();
    public String shopAddress;
    public String shopContact;
    public String gaCategory;
    public String shopName;
    public String shopOpeningHour;
    /**
     * True unless ObjectUtil.isNull reports the purchase link as null.
     */
    public boolean buyable;
    public boolean liked;

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public String getDescription() {
        return description;
    }

    public String getGaTitle() {
        return gaTitle;
    }

    public String getGaLocation() {
        return gaLocation;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ProductListViewModel> getRelatedProducts() {
        return relatedProducts;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopContact() {
        return shopContact;
    }

    public String getGaCategory() {
        return gaCategory;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopOpeningHour() {
        return shopOpeningHour;
    }

    public boolean isBuyable() {
        return buyable;
    }

    public boolean isLiked() {
        return liked;
    }
}
