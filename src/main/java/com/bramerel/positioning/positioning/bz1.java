package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;

import java.util.ArrayList;

/**
 * Product list presenter: turns the interactor's products, brands and liked ids into the cards
 * and brand chips the product list screen (given through g()) shows.
 */
public class bz1 {
    public dz1 view;

    public void g(dz1 view) {
        this.view = view;
    }

    public void onAppUpdate(Constants.APP_UPDATE type) {
        view.hideLoading();
        view.onAppUpdate(type);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    /** First load: brands with none selected, and every product. */
    public void d(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        view.hideLoading();
        view.displayBrands(jz1.a(brands, 0));
        view.onGetProducts(a(mallCode, products, brands, likedProductIds));
    }

    /** A like changed: the cards again with their new counts. */
    public void e(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        view.displayProducts(a(mallCode, products, brands, likedProductIds));
    }

    /** A brand chip was chosen: the chips with it selected, and its products. */
    public void f(String mallCode, ArrayList<Brand> brands, int selectedBrandId, ArrayList<ShopProduct> products, ArrayList<Integer> likedProductIds) {
        view.displayBrands(jz1.a(brands, selectedBrandId));
        view.onGetProducts(a(mallCode, products, brands, likedProductIds));
    }

    /** The filter screen's choice was applied. */
    public void c(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        view.onGetProducts(a(mallCode, products, brands, likedProductIds));
    }

    public static ArrayList<ProductListViewModel> a(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        ArrayList<ProductListViewModel> models = new ArrayList<>();
        if (products == null) {
            return models;
        }
        for (ShopProduct product : products) {
            models.add(b(mallCode, product, brands, likedProductIds));
        }
        return models;
    }

    /** One product's card; the mall code is its analytics location. */
    public static ProductListViewModel b(String mallCode, ShopProduct product, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        ProductListViewModel model = new ProductListViewModel();
        model.setId(product.getId());
        model.setLogoUrl(product.getLogoUrl());
        model.setLiked(likedProductIds != null && likedProductIds.contains(product.getId()));
        model.setLikeCount(String.valueOf(product.getLikeCount()));
        model.setBrandName(c(product.getBrandingId(), brands));
        model.setName(product.getName());
        model.setShopName(product.getShop().getName());
        model.setPrice(d(product.getPrice()));
        model.setGaLocation(mallCode);
        model.setGaTitle(product.getGa() != null && !ObjectUtil.isNull(product.getGa().getTitle()) ? product.getGa().getTitle() : product.getName());
        return model;
    }

    public static String c(int brandId, ArrayList<Brand> brands) {
        if (brands != null) {
            for (Brand brand : brands) {
                if (brand.getId() == brandId) {
                    return brand.getName();
                }
            }
        }
        return null;
    }

    /** A price in dollars; null when the product has none. */
    public static String d(Integer price) {
        return price == null ? null : "$" + DataUtil.formatNumber(price);
    }
}
