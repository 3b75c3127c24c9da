/*
 * Callbacks ShopDetailPresenter drives: load results (onGetShop, onFail or onAppUpdate, each after
 * hideLoading), refreshed product cards after a like change, and actions the screen carries out
 * itself, such as dialling, sharing and opening pages.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;

import java.util.ArrayList;

/**
 * The shop detail screen as its presenter (ShopDetailPresenter) sees it.
 */
public interface ShopDetailView {
    void onAppUpdate(Constants.APP_UPDATE appUpdate);

    void onFail(com.valmera.projectsea.base.model.Error error);

    /**
     * ShopDetailPresenter only ever calls hideLoading; showing the loader is left to whoever
     * starts the load.
     */
    void showLoading();

    void hideLoading();

    void onGetShop(ShopDetailViewModel model);

    void displayShopProducts(ArrayList<ProductListViewModel> products);

    void shareShop(String linkUrl);

    void openUseKDollarPage();

    void callShop(String phoneNo);

    /**
     * Given Constants.OPEN_K_DOLLAR_PAGE_FILTER when a signed-out user asks for the K Dollar page.
     */
    void openLoginBasePage(String eventMessage);
}
