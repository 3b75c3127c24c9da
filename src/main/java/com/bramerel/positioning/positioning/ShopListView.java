/*
 * What ShopListPresenter drives: loading, failures, the brand chips and the sectioned shop list.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.shopping.BrandViewModel;
import com.valmera.projectsea.core.shopping.shop.list.ShopListViewModel;
import com.viethoa.models.AlphabetItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The shop list screen as its presenter (ShopListPresenter) sees it.
 */
public interface ShopListView {
    void onAppUpdate(Constants.APP_UPDATE appUpdate);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void showLoading();

    void hideLoading();

    void displayBrands(ArrayList<BrandViewModel> brands);

    /**
     * Sections arrive in insertion order, A to Z and then "#". Each AlphabetItem holds its
     * section's row position, counting one header row per section: with 2 shops under A and 3
     * under B, A is at 0 and B at 3.
     */
    void displayShops(LinkedHashMap<String, ArrayList<ShopListViewModel>> shops, ArrayList<AlphabetItem> alphabetItems);
}
