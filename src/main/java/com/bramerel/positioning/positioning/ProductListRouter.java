/*
 * Opens the filter screen and the product detail screen from the product list, passing their
 * inputs as intent extras and playing slide animations. The filter screen gets the products tab
 * and the products, categories and floors to choose from. It also gets the current brand, category
 * and floor choices.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.ShopProduct;
import com.valmera.projectsea.core.shopping.filter.FilterActivity;
import com.valmera.projectsea.core.shopping.product.detail.ProductDetailActivity;

import java.util.ArrayList;

/**
 * The product list's navigator: opens the filter screen with the current choices and a tapped
 * product.
 */
public class ProductListRouter {
    public Activity activity;

    public ProductListRouter(Activity activity) {
        this.activity = activity;
    }

    /** The filter screen on the products tab; it answers by the product list filter broadcast. */
    public void openFilterPage(ArrayList<ShopProduct> products, ArrayList<Category> categories, ArrayList<String> floors, int selectedBrandId,
            ArrayList<Integer> selectedCategoryIds, ArrayList<String> selectedFloors, Constants.SUPPORT_K_DOLLAR supportKDollar) {
        Intent intent = new Intent(activity, FilterActivity.class);
        // The receiving screen must read each extra under the same key string used here, so a key
        // changed on only one side goes unread.
        intent.putExtra("tab", Constants.SHOPPING_TAB.PRODUCT);
        intent.putExtra("shop_products", products);
        intent.putExtra("categories", categories);
        intent.putStringArrayListExtra("floors", floors);
        // The selected brand goes as a plain int, while the selected categories and floors go as
        // array-list extras.
        intent.putExtra("selected_brand_id", selectedBrandId);
        intent.putIntegerArrayListExtra("selected_category_ids", selectedCategoryIds);
        intent.putStringArrayListExtra("selected_floors", selectedFloors);
        intent.putExtra("support_k_dollar", supportKDollar);
        activity.startActivity(intent);
        // overridePendingTransition follows startActivity so the slide_up pair plays for the
        // filter screen; the detail page uses the slide_left pair instead.
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openProductDetailPage(int productId) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        // Only the product id is passed to the detail screen.
        intent.putExtra("product_id", productId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
