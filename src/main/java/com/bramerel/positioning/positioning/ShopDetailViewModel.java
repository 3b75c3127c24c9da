/*
 * Plain holder that ShopDetailPresenter.presentShop fills and the shop detail screen reads; the
 * public fields and their getters expose the same values. Each list starts empty, so a shop with
 * no banners, products or related shops gives empty lists rather than null.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;
import com.valmera.projectsea.core.shopping.shop.list.ShopListViewModel;

import java.util.ArrayList;

/**
 * What the shop detail screen shows of one shop.
 */
public class ShopDetailViewModel {
    public String address;
    /**
     * One URL per shop banner, in banner order.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * The shop's telephone number, also used for dialling.
     */
    public String contact;
    public String description;
    public String logoUrl;
    public String name;
    public String openingHour;
    /**
     * Built by ProductListPresenter.mapProducts, with the user's liked products marked.
     */
    public ArrayList<ProductListViewModel> products = new ArrayList<>();
    public ArrayList<ShopListViewModel> relatedShops = new ArrayList<>();
    /**
     * True only when the shop's K Dollar flag equals 1.
     */
    public boolean supportKDollar;

    public String getAddress() {
        return address;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public String getContact() {
        return contact;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getOpeningHour() {
        return openingHour;
    }

    public ArrayList<ProductListViewModel> getProducts() {
        return products;
    }

    public ArrayList<ShopListViewModel> getRelatedShops() {
        return relatedShops;
    }

    public boolean isSupportKDollar() {
        return supportKDollar;
    }
}
