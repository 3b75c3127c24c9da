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
 * and brand chips the product list screen (given through setView()) shows.
 */
public class ProductListPresenter {
    public ProductListView view;

    public void setView(ProductListView view) {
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
    public void onProductsLoaded(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        view.hideLoading();
        view.displayBrands(ShopListPresenter.mapBrands(brands, 0));
        view.onGetProducts(mapProducts(mallCode, products, brands, likedProductIds));
    }

    /** A like changed: the cards again with their new counts. */
    public void onLikeChanged(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        view.displayProducts(mapProducts(mallCode, products, brands, likedProductIds));
    }

    /** A brand chip was chosen: the chips with it selected, and its products. */
    public void onBrandSelected(String mallCode, ArrayList<Brand> brands, int selectedBrandId, ArrayList<ShopProduct> products, ArrayList<Integer> likedProductIds) {
        view.displayBrands(ShopListPresenter.mapBrands(brands, selectedBrandId));
        view.onGetProducts(mapProducts(mallCode, products, brands, likedProductIds));
    }

    /** The filter screen's choice was applied. */
    public void onFiltersApplied(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        view.onGetProducts(mapProducts(mallCode, products, brands, likedProductIds));
    }

    public static ArrayList<ProductListViewModel> mapProducts(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        ArrayList<ProductListViewModel> models = new ArrayList<>();
        if (products == null) {
            return models;
        }
        for (ShopProduct product : products) {
            models.add(mapProduct(mallCode, product, brands, likedProductIds));
        }
        return models;
    }

    /** One product's card; the mall code is its analytics location. */
    public static ProductListViewModel mapProduct(String mallCode, ShopProduct product, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        ProductListViewModel model = new ProductListViewModel();
        model.setId(product.getId());
        model.setLogoUrl(product.getLogoUrl());
        model.setLiked(likedProductIds != null && likedProductIds.contains(product.getId()));
        model.setLikeCount(String.valueOf(product.getLikeCount()));
        model.setBrandName(findBrandName(product.getBrandingId(), brands));
        model.setName(product.getName());
        model.setShopName(product.getShop().getName());
        model.setPrice(formatPrice(product.getPrice()));
        model.setGaLocation(mallCode);
        model.setGaTitle(product.getGa() != null && !ObjectUtil.isNull(product.getGa().getTitle()) ? product.getGa().getTitle() : product.getName());
        return model;
    }

    public static String findBrandName(int brandId, ArrayList<Brand> brands) {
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
    public static String formatPrice(Integer price) {
        return price == null ? null : "$" + DataUtil.formatNumber(price);
    }
}
