package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;
import com.valmera.projectsea.core.shopping.shop.list.ShopListViewModel;

import java.util.ArrayList;

/**
 * What the shop detail screen shows of one shop.
 */
public class iz1 {
    public String address;
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String contact;
    public String description;
    public String logoUrl;
    public String name;
    public String openingHour;
    public ArrayList<ProductListViewModel> products = new ArrayList<>();
    public ArrayList<ShopListViewModel> relatedShops = new ArrayList<>();
    public boolean supportKDollar;

    public String a() {
        return address;
    }

    public ArrayList<String> b() {
        return imageUrls;
    }

    public String c() {
        return contact;
    }

    public String d() {
        return description;
    }

    public String e() {
        return logoUrl;
    }

    public String f() {
        return name;
    }

    public String g() {
        return openingHour;
    }

    public ArrayList<ProductListViewModel> h() {
        return products;
    }

    public ArrayList<ShopListViewModel> i() {
        return relatedShops;
    }

    public boolean j() {
        return supportKDollar;
    }
}
