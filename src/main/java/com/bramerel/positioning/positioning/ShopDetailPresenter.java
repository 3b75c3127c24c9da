package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Banner;
import com.valmera.projectsea.common.model.Brand;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.common.model.ShopProduct;

import java.util.ArrayList;

/**
 * Shop detail presenter: hands the loaded shop and the screen's actions to the shop detail screen
 * (given through setView()).
 */
public class ShopDetailPresenter {
    public ShopDetailView view;

    public void setView(ShopDetailView view) {
        this.view = view;
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        view.hideLoading();
        view.onAppUpdate(appUpdate);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    /** The loaded shop with its products (liked ones marked) and related shops. */
    public void presentShop(Shop shop, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Shop> relatedShops,
            ArrayList<Integer> likedProductIds) {
        ShopDetailViewModel model = new ShopDetailViewModel();
        model.address = shop.getCombinedAddressString();
        if (shop.getBanners() != null) {
            for (Banner banner : shop.getBanners()) {
                model.imageUrls.add(banner.getImageUrl());
            }
        }
        model.contact = shop.getTelephone();
        model.description = shop.getDescription();
        model.logoUrl = shop.getLogoUrl();
        model.name = shop.getName();
        model.openingHour = shop.getOpeningHour();
        model.products = ProductListPresenter.mapProducts(shop.getMallCode(), products, brands, likedProductIds);
        if (relatedShops != null) {
            for (Shop relatedShop : relatedShops) {
                model.relatedShops.add(ShopListPresenter.mapShop(relatedShop, relatedShop.getMallCode()));
            }
        }
        model.supportKDollar = shop.getSupportKDollar() == 1;
        view.hideLoading();
        view.onGetShop(model);
    }

    /** The products again after a like changed on the product screen. */
    public void presentProducts(String mallCode, ArrayList<ShopProduct> products, ArrayList<Brand> brands, ArrayList<Integer> likedProductIds) {
        view.displayShopProducts(ProductListPresenter.mapProducts(mallCode, products, brands, likedProductIds));
    }

    public void callShop(String telephone) {
        view.callShop(telephone);
    }

    public void shareShop(String shareLink) {
        view.shareShop(shareLink);
    }

    /** The K Dollar page for a member; else sign-in first, after which the event opens it. */
    public void openUseKDollarPage(boolean loggedIn) {
        if (loggedIn) {
            view.openUseKDollarPage();
        } else {
            view.openLoginBasePage(Constants.OPEN_K_DOLLAR_PAGE_FILTER);
        }
    }
}
