package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;

import java.util.ArrayList;

/**
 * What the product detail screen shows of one product and its shop.
 */
public class az1 {
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String description;
    public String gaTitle;
    public String gaLocation;
    public String likeCount;
    public String price;
    public String name;
    public ArrayList<ProductListViewModel> relatedProducts = new ArrayList<>();
    public String shopAddress;
    public String shopContact;
    public String gaCategory;
    public String shopName;
    public String shopOpeningHour;
    public boolean buyable;
    public boolean liked;

    public ArrayList<String> a() {
        return imageUrls;
    }

    public String b() {
        return description;
    }

    public String c() {
        return gaTitle;
    }

    public String d() {
        return gaLocation;
    }

    public String e() {
        return likeCount;
    }

    public String f() {
        return price;
    }

    public String g() {
        return name;
    }

    public ArrayList<ProductListViewModel> h() {
        return relatedProducts;
    }

    public String i() {
        return shopAddress;
    }

    public String j() {
        return shopContact;
    }

    public String k() {
        return gaCategory;
    }

    public String l() {
        return shopName;
    }

    public String m() {
        return shopOpeningHour;
    }

    public boolean n() {
        return buyable;
    }

    public boolean o() {
        return liked;
    }
}
