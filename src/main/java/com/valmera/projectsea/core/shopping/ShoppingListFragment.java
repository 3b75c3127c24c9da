/*
 * Shows a two-tab shopping screen for shops and products, each backed by its own list fragment
 * that is added once and then toggled with show and hide. onCreate resolves the starting tab and
 * mall code from the arguments. onCreateView binds the tab bar and runs initViews, which builds
 * the action bar, the styled mall title, the tab listener and both child fragments, and then opens
 * the starting tab. The tab listener and the filter button share currentTab. Returning to a tab
 * that is already added recounts its active filters for the filter icon and badge.
 */
package com.valmera.projectsea.core.shopping;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.shopping.product.list.ProductListFragment;
import com.valmera.projectsea.core.shopping.shop.list.ShopListFragment;

public class ShoppingListFragment extends Fragment {

    public View rootView;
    public Unbinder unbinder;

    @BindView(R.id.lo_shopping_list_tab)
    public TabLayout tabLayout;

    public Activity activity;
    public LayoutInflater layoutInflater;
    public ActionBarController actionBarController;
    public LoadingController loadingController;

    /**
     * Set in onCreate, updated by the tab listener, and read by the filter button to decide which
     * list opens its filter page.
     */
    public Constants.SHOPPING_TAB currentTab;
    /**
     * Both are created in initViews and must exist before showShopTab, showProductTab or the
     * filter button runs.
     */
    public ShopListFragment shopListFragment;
    public ProductListFragment productListFragment;

    public String mallCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to SHOP when the arguments are missing or have no "tab" key.
        if (getArguments() != null && getArguments().containsKey("tab")) {
            currentTab = (Constants.SHOPPING_TAB) getArguments().getSerializable("tab");
        } else {
            currentTab = Constants.SHOPPING_TAB.SHOP;
        }
        // Also covers a "tab" key holding null, which happens when the launching intent had no
        // "tab" extra, because the activity copies the extra unconditionally.
        if (currentTab == null) {
            currentTab = Constants.SHOPPING_TAB.SHOP;
        }

        if (getArguments() != null) {
            mallCode = getArguments().getString("mall_code");
        }
        // When the arguments gave no mall code, the stored current mall code is used instead.
        if (ObjectUtil.isNull(mallCode)) {
            mallCode = MySharedPreferences.getCurrentMallCode();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);

        activity = getActivity();
        layoutInflater = inflater;
        rootView = inflater.inflate(R.layout.shopping_list_fragment, parent, false);
        // Binding sets tabLayout, so it must happen before initViews uses it.
        unbinder = ButterKnife.bind(this, rootView);

        // initViews must run before the switch below because it creates the child fragments that
        // the show methods use.
        initViews();

        switch (currentTab) {
            case SHOP:
                // Called directly because TabLayout selects the first tab by default, and
                // selecting it again would only reach onTabReselected, which does nothing.
                showShopTab();
                break;
            case PRODUCT:
                // selecting the tab triggers the listener, which shows the product list
                tabLayout.getTabAt(1).select();
                break;
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls tabLayout. The next onCreateView binds it again.
        unbinder.unbind();
        rootView = null;
    }

    public final void initViews() {
        loadingController = new LoadingController(rootView.findViewById(R.id.lo_loading));

        actionBarController = new ActionBarController(rootView.findViewById(R.id.lo_common_action_bar));
        // The back button appears only under ShoppingListActivity. It goes through that activity's
        // onBackPressed, so the STARTED check and the slide animation still apply.
        if (activity instanceof ShoppingListActivity) {
            actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    activity.onBackPressed();
                }
            });
        }
        actionBarController.setRightImageButton(0, R.drawable.filter, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the filter page of the list that matches currentTab.
                if (currentTab == Constants.SHOPPING_TAB.SHOP) {
                    shopListFragment.openFilterPage();
                } else if (currentTab == Constants.SHOPPING_TAB.PRODUCT) {
                    productListFragment.openFilterPage();
                }
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        String mallName = DataUtil.getMallName(mallCode);
        // The title comes from a format resource with the mall name inserted into it.
        String title = String.format(ResUtil.getString("shops_n_products_lbl_title"), mallName);
        SpannableString mallNameSpannable = new SpannableString(title);
        // Styling applies only if the name appears in the formatted title, and indexOf uses its
        // first occurrence. Example: a 20-character prefix followed by an 8-character name gives
        // range 0 to 20 the book typeface at 94% size, and range 20 to 28 the medium typeface.
        if (title.contains(mallName)) {
            mallNameSpannable.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.gotham_book)),
                    0, title.indexOf(mallName), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mallNameSpannable.setSpan(new RelativeSizeSpan(.94f),
                    0, title.indexOf(mallName), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mallNameSpannable.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.gotham_medium)),
                    title.indexOf(mallName), title.indexOf(mallName) + mallName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        actionBarController.setTitle(0, mallNameSpannable, ResUtil.getColor(R.color.basic_text));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    currentTab = Constants.SHOPPING_TAB.SHOP;
                    showShopTab();
                } else {
                    currentTab = Constants.SHOPPING_TAB.PRODUCT;
                    showProductTab();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Each tab gets the shared custom item layout. The first label reads shops and every later
        // one reads products.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabItem = layoutInflater.inflate(R.layout.common_tab_item, tabLayout, false);
            tab.setCustomView(tabItem);

            TextView tvLabel = tabItem.findViewById(R.id.tv_common_tab_item_title);
            if (i == 0) {
                tvLabel.setText(ResUtil.getString("shops_n_products_btn_shops"));
            } else {
                tvLabel.setText(ResUtil.getString("shops_n_products_btn_products"));
            }
        }

        // A new pair is created on every initViews call, so after the view is recreated the show
        // methods work on these new instances.
        shopListFragment = new ShopListFragment();
        productListFragment = new ProductListFragment();
    }

    public final void showShopTab() {
        // Logs the shop click on every call, including the first display from onCreateView.
        FATracker.logEvent("Shop", "Shop", "Click", "Shop", null, null);

        FragmentManager fragmentManager = null;
        // Uses the activity's fragment manager, so both lists live there. Under any other host the
        // method only logs and changes nothing.
        if (activity instanceof ShoppingListActivity) {
            fragmentManager = ((ShoppingListActivity) activity).getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // First visit: add the shop list, hide the product list if it is present, then reset
            // the filter icon to plain and the badge to zero.
            if (!shopListFragment.isAdded()) {
                fragmentTransaction.add(R.id.lo_shopping_list_content, shopListFragment, "shop_list");
                if (productListFragment.isAdded()) {
                    fragmentTransaction.hide(productListFragment);
                }
                actionBarController.setRightImageButtonRes(R.drawable.filter);
                actionBarController.setNotificationBadge(0);
            } else {
                // Later visits: swap visibility and rebuild the badge from the state held by the
                // shop list's interactor.
                fragmentTransaction.show(shopListFragment);
                fragmentTransaction.hide(productListFragment);

                // number of active filters shown on the filter button badge
                int filterCount = 0;
                filterCount += shopListFragment.interactor.getSelectedCategoryIds().size();
                filterCount += shopListFragment.interactor.getSelectedFloors().size();
                // YES or NO adds one and ALL adds two. Example: 2 categories, 1 floor and ALL give
                // 2 + 1 + 2 = 5, so the icon turns gold and the badge shows 5. With nothing
                // selected and any other value, the count stays 0 and the plain icon returns.
                switch (shopListFragment.interactor.getSupportKDollar()) {
                    case YES:
                    case NO:
                        filterCount += 1;
                        break;
                    case ALL:
                        filterCount += 2;
                        break;
                }
                if (filterCount > 0) {
                    actionBarController.setRightImageButtonRes(ResUtil.getDrawableWithColorChanged(R.drawable.filter, ResUtil.getColor(R.color.gold)));
                } else {
                    actionBarController.setRightImageButtonRes(R.drawable.filter);
                }
                actionBarController.setNotificationBadge(filterCount);
            }
            // The add, show and hide steps take effect together in this single commit.
            fragmentTransaction.commit();
        }
    }

    public final void showProductTab() {
        FATracker.logEvent("Shop", "Shop", "Click", "Products", null, null);

        // Hides the soft keyboard before switching, using rootView to reach the window.
        SystemUtil.hideKeyboard(rootView);
        FragmentManager fragmentManager = null;
        if (activity instanceof ShoppingListActivity) {
            fragmentManager = ((ShoppingListActivity) activity).getSupportFragmentManager();
        }
        // Mirrors showShopTab with the roles of the two lists swapped.
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (!productListFragment.isAdded()) {
                fragmentTransaction.add(R.id.lo_shopping_list_content, productListFragment, "shop_product_list");
                if (shopListFragment.isAdded()) {
                    fragmentTransaction.hide(shopListFragment);
                }
                actionBarController.setRightImageButtonRes(R.drawable.filter);
                actionBarController.setNotificationBadge(0);
            } else {
                fragmentTransaction.show(productListFragment);
                fragmentTransaction.hide(shopListFragment);

                // number of active filters shown on the filter button badge
                int filterCount = 0;
                // Uses the same counting as the shop tab, read from the product list's interactor.
                filterCount += productListFragment.interactor.getSelectedCategoryIds().size();
                filterCount += productListFragment.interactor.getSelectedFloors().size();
                switch (productListFragment.interactor.getSupportKDollar()) {
                    case YES:
                    case NO:
                        filterCount += 1;
                        break;
                    case ALL:
                        filterCount += 2;
                        break;
                }
                if (filterCount > 0) {
                    actionBarController.setRightImageButtonRes(ResUtil.getDrawableWithColorChanged(R.drawable.filter, ResUtil.getColor(R.color.gold)));
                } else {
                    actionBarController.setRightImageButtonRes(R.drawable.filter);
                }
                actionBarController.setNotificationBadge(filterCount);
            }
            fragmentTransaction.commit();
        }
    }

}
