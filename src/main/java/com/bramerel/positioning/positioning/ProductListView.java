/*
 * Lists the product list screen's callbacks: loading, failure and app-update signals, brand chips
 * and product cards. onGetProducts and displayProducts both take card lists; ProductListPresenter
 * calls displayProducts only when a like changes.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.shopping.BrandViewModel;
import com.valmera.projectsea.core.shopping.product.list.ProductListViewModel;

import java.util.ArrayList;

/**
 * The product list screen as its presenter (ProductListPresenter) sees it.
 */
public interface ProductListView {
    void showLoading();

    void hideLoading();

    void onAppUpdate(Constants.APP_UPDATE type);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void onGetProducts(ArrayList<ProductListViewModel> products);

    void displayBrands(ArrayList<BrandViewModel> brands);

    void displayProducts(ArrayList<ProductListViewModel> products);
}
