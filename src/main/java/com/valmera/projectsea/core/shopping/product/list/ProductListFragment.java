/*
 * Shows one mall's products in a two-column grid, with a horizontal strip of brands above it,
 * inside a ShoppingListActivity. The activity's "shopping_list" fragment supplies the mall code,
 * the loading indicator and the action bar. onCreateView binds the views and builds the router,
 * presenter and ProductListInteractor in setup. It then asks the interactor to load, and the
 * presenter hands results back through the ProductListView methods here to fill the grid and the
 * brands. New filter selections and like changes arrive as broadcasts in filterReceiver, which
 * passes them to the interactor and updates the action bar's filter icon and badge. The receiver
 * and the DisposableManager are set up in onCreateView and released in onDestroyView.
 */
package com.valmera.projectsea.core.shopping.product.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.layout.GridSpacingItemDecoration;
import com.valmera.projectsea.core.shopping.BrandViewModel;
import com.valmera.projectsea.core.shopping.ShoppingListActivity;
import com.valmera.projectsea.core.shopping.ShoppingListFragment;
import com.bramerel.positioning.positioning.ProductListPresenter;
import com.bramerel.positioning.positioning.ProductListRouter;
import com.bramerel.positioning.positioning.ProductListView;

import java.util.ArrayList;

public class ProductListFragment extends Fragment implements ProductListView {
    /**
     * ButterKnife binds these views from shop_product_list through
     * ProductListFragment_ViewBinding. They are null before onCreateView binds them and null again
     * after onDestroyView unbinds them.
     */
    @BindView(R.id.tv_shop_product_list_empty)
    public TextView emptyView;
    @BindView(R.id.lo_shop_product_list_content)
    public View contentView;
    @BindView(R.id.hsv_shop_product_list_brand)
    public View brandListView;
    @BindView(R.id.lo_shop_product_list_brand)
    public LinearLayout brandLayout;
    @BindView(R.id.rv_shop_product_list)
    public RecyclerView productListView;
    /**
     * setup creates products once and passes it to the adapter. onGetProducts and displayProducts
     * refill this same list in place and then notify the adapter, instead of assigning a new list.
     */
    public ProductListItemAdapter adapter;
    public ArrayList<ProductListViewModel> products;

    public Activity activity;
    public LayoutInflater layoutInflater;
    public Unbinder unbinder;
    public DisposableManager disposableManager;

    public View rootView;

    /**
     * navigator and interactor are created in setup. shoppingListFragment stays null when the host
     * is not a ShoppingListActivity, yet setup, the loading methods and the filter handler all
     * dereference it.
     */
    public ProductListRouter navigator;
    public ProductListInteractor interactor;
    public ShoppingListFragment shoppingListFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Set up instance variables.
        this.activity = getActivity();

        // The manager is only taken from a ShoppingListActivity host. For any other host it stays
        // null and the lookup by tag below is skipped.
        FragmentManager manager = null;

        if (activity instanceof ShoppingListActivity) {
            ShoppingListActivity shoppingListActivity = (ShoppingListActivity) activity;
            manager = shoppingListActivity.getSupportFragmentManager();
        }

        if (manager != null)
            shoppingListFragment = (ShoppingListFragment) manager.findFragmentByTag("shopping_list");

        this.layoutInflater = inflater;
        // Created before setup() because the interactor is built with this manager. onDestroyView
        // disposes it.
        disposableManager = new DisposableManager();

        // Inflate the layout and bind its views.
        this.rootView = inflater.inflate(R.layout.shop_product_list, container, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        this.unbinder = ButterKnife.bind(this, this.rootView);

        // setup must come after binding and after the parent lookup, because it writes to the
        // bound views and reads the parent fragment's mallCode.
        setup();

        // Shows the parent fragment's loading controller, since this fragment has no indicator of
        // its own.
        showLoading();
        // Results come back through the presenter to the ProductListView methods below.
        interactor.loadProducts();

        // One receiver handles both actions. The first brings new category, floor and K-dollar
        // selections; the second brings a like change for one product.
        IntentFilter filter = new IntentFilter();
        filter.addAction("get_filtered_shop_product_list_filter");
        filter.addAction("like_shop_product_filter");
        // Registering as not exported means only broadcasts from inside this app reach the
        // receiver. onDestroyView undoes this registration.
        ContextCompat.registerReceiver(this.activity, filterReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // onDestroyView normally runs first, disposes the manager and nulls it, so this check
        // avoids disposing a manager that is already gone.
        if (disposableManager != null)
            disposableManager.dispose();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration made in onCreateView, so each created view registers and
        // unregisters the receiver exactly once.
        this.activity.unregisterReceiver(filterReceiver);
        if (disposableManager != null) {
            disposableManager.dispose();
            disposableManager = null;
        }
        super.onDestroyView();
        // Clears the five bound view fields through the binding class. A second unbind throws, so
        // this must run only once per onCreateView.
        this.unbinder.unbind();
        this.rootView = null;
    }

    /**
     * Sets up the fragment based on given instance variables.
     */
    public final void setup() {
        // The same router is passed to the adapter for item navigation and is used by
        // openFilterPage.
        this.navigator = new ProductListRouter(this.activity);
        ProductListPresenter presenter = new ProductListPresenter();
        presenter.setView(this);
        // The presenter gets this fragment as its view before the interactor is built, so the
        // interactor's results reach the ProductListView methods. When the parent's mallCode is
        // null, the interactor falls back to the stored mall code.
        this.interactor = new ProductListInteractor(disposableManager, presenter, shoppingListFragment.mallCode);

        this.emptyView.setText(ResUtil.getString("shops_n_products_lbl_products_empty"));
        // The empty message and the content both stay hidden until onGetProducts chooses one of
        // them.
        this.emptyView.setVisibility(View.GONE);
        this.contentView.setVisibility(View.GONE);

        // Apply RecyclerView GridLayoutManager
        this.productListView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        // Apply RecyclerView ItemDecoration
        this.productListView.addItemDecoration(new GridSpacingItemDecoration(LayoutUtil.dpToPx(15), LayoutUtil.dpToPx(30)));

        this.products = new ArrayList<>();
        this.adapter = new ProductListItemAdapter(this.activity, this.navigator, R.layout.shop_product_list_item, this.products);
        this.productListView.setAdapter(this.adapter);
    }

    /**
     * Passes the full loaded product list, the available categories and floors, and the current
     * brand, category, floor and K-dollar selections to the router's filter page.
     */
    public void openFilterPage() {
        this.navigator.openFilterPage(this.interactor.getProducts(),
                this.interactor.getCategories(),
                this.interactor.getFloors(),
                this.interactor.getSelectedBrandId(),
                this.interactor.getSelectedCategoryIds(),
                this.interactor.getSelectedFloors(),
                this.interactor.getSupportKDollar());
    }

    public BroadcastReceiver filterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents and intents without an action are ignored.
            if (intent == null) return;
            if (ObjectUtil.isNull(intent.getAction())) return;

            if (intent.getAction().equals("get_filtered_shop_product_list_filter")) {
                // The received lists replace the interactor's selections by reference.
                // applyFilters then recomputes the visible products through the presenter.
                interactor.setSelectedCategoryIds(intent.getIntegerArrayListExtra("selected_category_ids"));
                interactor.setSelectedFloors(intent.getStringArrayListExtra("selected_floors"));
                interactor.setSupportKDollar((Constants.SUPPORT_K_DOLLAR) intent.getSerializableExtra("support_k_dollar"));

                interactor.applyFilters();

                // The badge counts each selected category and floor, plus one for a K-dollar YES
                // or NO choice and two for ALL; NONE adds nothing. For example, two categories,
                // one floor and ALL give 2 + 1 + 2 = 5.
                int filterCount = 0;
                filterCount += interactor.getSelectedCategoryIds().size();
                filterCount += interactor.getSelectedFloors().size();

                switch (interactor.getSupportKDollar()) {
                    case YES:
                    case NO:
                        filterCount++;
                        break;
                    case ALL:
                        filterCount += 2;
                        break;
                }

                // When any filter is active the filter icon is tinted gold; when none is active
                // the plain icon is restored.
                if (filterCount > 0) {
                    Drawable filterDrawable = ResUtil.getDrawableWithColorChanged(R.drawable.filter, ResUtil.getColor(R.color.gold));
                    shoppingListFragment.actionBarController.setRightImageButtonRes(filterDrawable);
                } else shoppingListFragment.actionBarController.setRightImageButtonRes(R.drawable.filter);

                shoppingListFragment.actionBarController.setNotificationBadge(filterCount);
            } else if (intent.getAction().equals("like_shop_product_filter")) {
                // Missing extras fall back to product id -1 and liked false. like_count arrives as
                // a string and is converted with ObjectUtil.convertStrToInt.
                int productId = intent.getIntExtra("product_id", -1);
                boolean liked = intent.getBooleanExtra("liked", false);
                int likeCount = ObjectUtil.convertStrToInt(intent.getStringExtra("like_count"));
                interactor.updateLike(productId, liked, likeCount);
            }
        }
    };

    /**
     * Interface implementation section.
     */
    @Override
    public void showLoading() {
        shoppingListFragment.loadingController.show();
    }

    @Override
    public void hideLoading() {
        shoppingListFragment.loadingController.dismiss();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE type) {
        // Update and error handling are passed to the host activity. On any other host they are
        // ignored.
        if (activity instanceof ShoppingListActivity) {
            ShoppingListActivity shoppingListActivity = (ShoppingListActivity) activity;
            shoppingListActivity.handleAppUpdate(shoppingListActivity, type);
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (activity instanceof ShoppingListActivity) {
            ShoppingListActivity shoppingListActivity = (ShoppingListActivity) activity;
            shoppingListActivity.handleBasicError(shoppingListActivity, error);
        }
    }

    @Override
    public void onGetProducts(ArrayList<ProductListViewModel> products) {
        // The size of the list decides between the empty message and the content area. The list is
        // still copied in even when it is empty.
        if (products.size() > 0) {
            this.emptyView.setVisibility(View.GONE);
            this.contentView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
        }

        this.products.clear();
        this.products.addAll(products);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void displayBrands(ArrayList<BrandViewModel> brands) {
        // An empty list hides the brand strip and leaves any earlier brand views as they were.
        // Otherwise the strip is rebuilt from scratch.
        if (brands.size() > 0) {
            this.brandListView.setVisibility(View.VISIBLE);
            this.brandLayout.removeAllViews();
            for (int i=0;i<brands.size();i++) {
                final BrandViewModel brand = brands.get(i);
                View brandView = layoutInflater.inflate(R.layout.brand_list_item, this.brandLayout, false);
                // Each brand after the first gets a 15dp left margin, so the first brand sits
                // flush with the start of the strip.
                if (i > 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) brandView.getLayoutParams();
                    params.setMargins(LayoutUtil.dpToPx(15),0,0,0);
                }

                // Selected brands show at full opacity with a 2dp inset. Other brands are dimmed
                // to 40% with no padding.
                brandView.setAlpha(brand.isSelected() ? 1.0f : 0.4f);
                if (brand.isSelected())
                    brandView.setPadding(LayoutUtil.dpToPx(2),LayoutUtil.dpToPx(2),LayoutUtil.dpToPx(2),LayoutUtil.dpToPx(2));
                else
                    brandView.setPadding(0,0,0,0);

                ImageView backgroundImage = brandView.findViewById(R.id.iv_brand_list_item_bg);
                backgroundImage.setImageResource(brand.getBackgroundResId());

                TextView titleTextView = brandView.findViewById(R.id.tv_brand_list_item_name);
                titleTextView.setText(brand.getName());

                // A tap only informs the interactor. The strip changes only when displayBrands is
                // called again.
                brandView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        interactor.selectBrand(brand.getId());
                    }
                });

                ProductListFragment.this.brandLayout.addView(brandView);
            }
        } else this.brandListView.setVisibility(View.GONE);
    }

    @Override
    public void displayProducts(ArrayList<ProductListViewModel> products) {
        // Unlike onGetProducts, this leaves the visibility of the empty message and the content
        // unchanged, so an empty filtered result shows an empty grid.
        this.products.clear();
        this.products.addAll(products);
        this.adapter.notifyDataSetChanged();
    }
}
