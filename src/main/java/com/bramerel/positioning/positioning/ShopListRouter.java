/*
 * Starts the filter and shop detail screens from the shop list Activity. openFilterPage puts the
 * whole shop list, the categories, the floors and every current choice into the intent, so the
 * filter screen starts from the list's state. Both screens are started with startActivity, not for
 * a result, and each call sets its own transition.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Shop;
import com.valmera.projectsea.core.shopping.filter.FilterActivity;
import com.valmera.projectsea.core.shopping.shop.detail.ShopDetailActivity;

import java.util.ArrayList;

/**
 * The shop list's navigator: opens the filter screen with the current choices and a tapped shop.
 */
public class ShopListRouter {
    public Activity activity;

    public ShopListRouter(Activity activity) {
        this.activity = activity;
    }

    /** The filter screen on the shops tab; it answers by the shop list filter broadcast. */
    public void openFilterPage(ArrayList<Shop> shops, ArrayList<Category> categories, ArrayList<String> floors, int selectedBrandId,
            String searchKeyword, ArrayList<Integer> selectedCategoryIds, ArrayList<String> selectedFloors,
            Constants.SUPPORT_K_DOLLAR supportKDollar) {
        Intent intent = new Intent(activity, FilterActivity.class);
        // Tells the filter screen it is filtering shops rather than products.
        intent.putExtra("tab", Constants.SHOPPING_TAB.SHOP);
        // The list goes in as a Serializable extra, so each Shop in it must serialize when the
        // intent is sent.
        intent.putExtra("shops", shops);
        intent.putExtra("categories", categories);
        intent.putStringArrayListExtra("floors", floors);
        // The intent keys here are the names the filter screen's values travel under.
        intent.putExtra("selected_brand_id", selectedBrandId);
        intent.putExtra("search_shop_keyword", searchKeyword);
        intent.putIntegerArrayListExtra("selected_category_ids", selectedCategoryIds);
        intent.putStringArrayListExtra("selected_floors", selectedFloors);
        intent.putExtra("support_k_dollar", supportKDollar);
        activity.startActivity(intent);
        // The filter screen slides up, unlike the detail screen, which slides in from the left.
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openShopDetailPage(int shopId) {
        Intent intent = new Intent(activity, ShopDetailActivity.class);
        // The tapped shop's id travels under "shop_id".
        intent.putExtra("shop_id", shopId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
