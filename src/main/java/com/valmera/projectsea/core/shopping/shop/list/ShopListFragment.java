/*
 * Shows a mall's shops as a sectioned three-column grid with a brand strip, a search box and a
 * fast scroller, and applies filter choices that arrive by broadcast. setupViews builds the
 * router, the presenter and ShopListInteractor. The fragment passes brand taps, search text and
 * filter values to the interactor, and the presenter calls back into this fragment's ShopListView
 * methods. The loading indicator and filter icon belong to the parent ShoppingListFragment, found
 * by tag, so those parts work only inside ShoppingListActivity. The root view stays hidden until
 * displayShops runs.
 */
package com.valmera.projectsea.core.shopping.shop.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import butterknife.OnClick;
import butterknife.OnTextChanged;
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
import com.bramerel.positioning.positioning.ShopListPresenter;
import com.bramerel.positioning.positioning.ShopListRouter;
import com.bramerel.positioning.positioning.ShopListView;
import com.viethoa.RecyclerViewFastScroller;
import com.viethoa.models.AlphabetItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopListFragment extends Fragment implements ShopListView {
  // Generic
  public LayoutInflater layoutInflater;
  public DisposableManager disposableManager;

  // View control
  public Activity activity;
  public View rootView;

  // Logic
  public ShopListInteractor interactor;
  public ShopListRouter navigator;
  public ShopListItemAdapter adapter;

  // UI
  @BindView(R.id.hsv_shop_list_brand)
  public View brandListView;
  @BindView(R.id.lo_shop_list_brand)
  public LinearLayout brandLayout;

  @BindView(R.id.iv_shop_list_search)
  public ImageView searchIconView;
  @BindView(R.id.ib_shop_list_cancel)
  public ImageButton cancelButton;
  @BindView(R.id.et_shop_list_search)
  public EditText searchEditText;

  @BindView(R.id.rv_shop_list)
  public RecyclerView shopListView;
  @BindView(R.id.rv_shop_list_fast_scroller)
  public RecyclerViewFastScroller shopListFastScroller;

  // Butter knife
  public Unbinder unbinder;

  // Parent fragment
  public ShoppingListFragment shoppingListFragment;

  /**
   * Order matters here. The parent fragment must be found before setupViews reads its mall code,
   * the disposable manager must exist before the interactor receives it, and views must be bound
   * before setupViews touches them. If the activity is not a ShoppingListActivity, or no fragment
   * has the tag, shoppingListFragment keeps its previous value.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    activity = getActivity();

    FragmentManager fragmentManager = null;
    if (activity instanceof ShoppingListActivity) {
      fragmentManager = ((ShoppingListActivity) activity).getSupportFragmentManager();
    }

    if (fragmentManager != null) {
      shoppingListFragment =
          (ShoppingListFragment) fragmentManager.findFragmentByTag("shopping_list");
    }

    layoutInflater = inflater;
    disposableManager = new DisposableManager();
    rootView = layoutInflater.inflate(R.layout.shop_list, container, false);
    unbinder = ButterKnife.bind(this, rootView);

    setupViews();
    showLoading();
    // Loading can start only after setupViews has created the interactor. The filter receiver is
    // registered as not exported, so other apps cannot send to it; it is registered for each
    // created view and removed in onDestroyView.
    interactor.loadShops();

    // Setup broadcast receiver
    ContextCompat.registerReceiver(activity, filterReceiver,
        new IntentFilter("get_filtered_shop_list_filter"), ContextCompat.RECEIVER_NOT_EXPORTED);
    return rootView;
  }

  /**
   * After onDestroyView the field is already null, so this disposes only a manager left by a view
   * that was never torn down.
   */
  @Override
  public void onDestroy() {
    if (disposableManager != null) {
      disposableManager.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // unregisterReceiver throws if the receiver is not registered. The exception is only logged,
    // so the rest of the teardown still runs.
    try {
      activity.unregisterReceiver(filterReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Nulls every bound view field; code that touches them after this point sees null.
    unbinder.unbind();
    rootView = null;

    // Subscriptions of this view end with it; onCreateView makes a new manager and reloads.
    if (disposableManager != null) {
      disposableManager.dispose();
      disposableManager = null;
    }
  }

  @Override
  public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
    if (activity instanceof ShoppingListActivity) {
      ((ShoppingListActivity) activity).handleAppUpdate(activity, appUpdate);
    }
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    if (activity instanceof ShoppingListActivity) {
      ((ShoppingListActivity) activity).handleBasicError(activity, error);
    }
  }

  /**
   * Does nothing when the parent fragment or its loading controller is absent, so no loading is
   * shown outside ShoppingListActivity.
   */
  @Override
  public void showLoading() {
    if (shoppingListFragment != null) {
      if (shoppingListFragment.loadingController != null) {
        shoppingListFragment.loadingController.show();
      }
    }
  }

  @Override
  public void hideLoading() {
    if (shoppingListFragment != null) {
      if (shoppingListFragment.loadingController != null) {
        shoppingListFragment.loadingController.dismiss();
      }
    }
  }

  /**
   * An empty list hides the whole strip. Otherwise the strip is rebuilt from scratch on each call,
   * so repeated calls replace items rather than append them.
   */
  @Override
  public void displayBrands(ArrayList<BrandViewModel> brands) {
    if (brands.size() > 0) {
      brandListView.setVisibility(View.VISIBLE);
      brandLayout.removeAllViews();

      for (int i = 0; i < brands.size(); i++) {
        BrandViewModel brand = brands.get(i);

        View brandItemView = layoutInflater.inflate(R.layout.brand_list_item, brandLayout, false);
        // Only items after the first get a 15dp left margin, which spaces the items apart with no
        // gap before the first one.
        if (i > 0) {
          // Add margin to the brand item
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) brandItemView.getLayoutParams();
          layoutParams.setMargins(LayoutUtil.dpToPx(15f), 0, 0, 0);
        }

        // The selected brand is fully opaque with 2dp padding on every side; the others are faded
        // to 40% opacity with no padding.
        if (brand.isSelected()) {
          brandItemView.setAlpha(1f);
          brandItemView.setPadding(LayoutUtil.dpToPx(2f),
              LayoutUtil.dpToPx(2f),
              LayoutUtil.dpToPx(2f),
              LayoutUtil.dpToPx(2f));
        } else {
          brandItemView.setAlpha(0.4f);
          brandItemView.setPadding(0, 0, 0, 0);
        }

        ((ImageView) brandItemView.findViewById(R.id.iv_brand_list_item_bg)).setImageResource(brand.getBackgroundResId());
        ((TextView) brandItemView.findViewById(R.id.tv_brand_list_item_name)).setText(brand.getName());

        // Add click listener to the brand item
        brandItemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The tap only updates the interactor; this method does not redraw the strip itself.
            interactor.setSelectedBrandId(brand.getId());
          }
        });

        // Add brand item to the layout
        brandLayout.addView(brandItemView);
      }
    } else {
      brandListView.setVisibility(View.GONE);
    }
  }

  @Override
  public void displayShops(LinkedHashMap<String, ArrayList<ShopListViewModel>> shops, ArrayList<AlphabetItem> alphabetItems) {
    // Show root view
    rootView.setVisibility(View.VISIBLE);

    // Create sections
    adapter.removeAllSections();
    // Sections are replaced wholesale. The LinkedHashMap keeps insertion order, which becomes the
    // on-screen section order; each key serves as the section tag and is passed to createSection.
    for (Map.Entry<String, ArrayList<ShopListViewModel>> shopGroup : shops.entrySet()) {
      adapter.addSection(shopGroup.getKey(), adapter.createSection(shopGroup.getKey(), shopGroup.getValue()));
    }
    adapter.notifyDataSetChanged();

    // Setup fast scroller
    shopListFastScroller.setUpAlphabet(alphabetItems);
    // An empty alphabet list hides the scroller entirely.
    if (alphabetItems.size() > 0) {
      shopListFastScroller.setVisibility(View.VISIBLE);
    } else {
      shopListFastScroller.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.ib_shop_list_cancel)
  public void clickSearchCancel() {
    // Reset search input
    searchEditText.setText("");
  }

  /**
   * Runs after each edit. Empty text hides the cancel button and sends an empty keyword, which is
   * also what tapping cancel triggers by clearing the box.
   */
  @OnTextChanged(value = R.id.et_shop_list_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void afterSearchInput(Editable editable) {
    if (editable.length() > 0) {
      cancelButton.setVisibility(View.VISIBLE);

      // Update search keyword
      interactor.setSearchKeyword(editable.toString());
    } else {
      cancelButton.setVisibility(View.GONE);

      // Update search keyword
      interactor.setSearchKeyword("");
    }
  }

  /**
   * Passes the full current state, including the active brand, keyword and filters, so the filter
   * page can start from the present selections.
   */
  public void openFilterPage() {
    navigator.openFilterPage(interactor.getAllShops(),
        interactor.getCategories(),
        interactor.getFloors(),
        interactor.getSelectedBrandId(),
        interactor.getSearchKeyword(),
        interactor.getSelectedCategoryIds(),
        interactor.getSelectedFloors(),
        interactor.getSupportKDollar());
  }

  /**
   * Must run after the views are bound and disposableManager exists. It reads
   * shoppingListFragment.mallCode, so the parent fragment has to be found first.
   */
  public final void setupViews() {
    // Create navigator
    navigator = new ShopListRouter(activity);

    // Create interactor
    ShopListPresenter presenter = new ShopListPresenter();
    presenter.setView(this);

    // The interactor receives this fragment's disposable manager, which onDestroyView disposes.
    interactor =
        new ShopListInteractor(disposableManager, presenter, shoppingListFragment.mallCode);

    // Setup root view
    rootView.setVisibility(View.GONE);

    // Setup search part
    searchIconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.search, ResUtil.getColor(R.color.gold)));
    cancelButton.setVisibility(View.GONE);
    searchEditText.setHint(ResUtil.getString("shops_n_products_ph_search"));

    // Setup list
    adapter = new ShopListItemAdapter(activity, navigator);
    // With the span lookup below, a view type of 0 takes all 3 spans and any other item takes 1,
    // so shops fill rows of three under each header.
    GridLayoutManager shopListLayoutManager = new GridLayoutManager(activity, 3);

    shopListLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Section headers span the whole row
        return adapter.getSectionItemViewType(position) == 0 ? 3 : 1;
      }
    });

    shopListView.setLayoutManager(shopListLayoutManager);
    shopListView.addItemDecoration(new GridSpacingItemDecoration(LayoutUtil.dpToPx(10f), LayoutUtil.dpToPx(
        15f)));
    shopListView.setAdapter(adapter);

    // Setup fast scroller
    shopListFastScroller.setRecyclerView(shopListView);
  }

  // Broadcast receiver
  public BroadcastReceiver filterReceiver = new BroadcastReceiver() {
    // Ignores null intents and null actions, and handles only the filter action.
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null || ObjectUtil.isNull(intent.getAction())) {
        return;
      }

      if (intent.getAction().equals("get_filtered_shop_list_filter")) {
        // All three filter values are copied into the interactor before it refilters, so the
        // refilter sees them together.
        interactor.setSelectedCategoryIds(intent.getIntegerArrayListExtra("selected_category_ids"));
        interactor.setSelectedFloors(intent.getStringArrayListExtra("selected_floors"));
        interactor.setSupportKDollar((Constants.SUPPORT_K_DOLLAR) intent.getSerializableExtra("support_k_dollar"));

        // Refresh shop list
        interactor.notifyFilteredShops();

        // Update filter button
        int selectedFiltersCount =
            interactor.getSelectedCategoryIds().size() + interactor.getSelectedFloors().size();

        // A YES or NO K-dollar choice adds one to the count. For example, two categories, one
        // floor and YES give 4, which tints the filter icon gold and shows 4 on the badge.
        switch (interactor.getSupportKDollar()) {
          case YES:
          case NO:
            selectedFiltersCount = selectedFiltersCount + 1;
            break;
          case ALL:
            selectedFiltersCount = selectedFiltersCount + 2;
            break;
          default:
            break;
        }

        if (selectedFiltersCount > 0) {
          shoppingListFragment.actionBarController.setRightImageButtonRes(ResUtil.getDrawableWithColorChanged(R.drawable.filter
              , ResUtil.getColor(R.color.gold)));
        } else {
          shoppingListFragment.actionBarController.setRightImageButtonRes(R.drawable.filter);
        }

        // A count of zero shows the plain icon and passes 0 to the badge.
        shoppingListFragment.actionBarController.setNotificationBadge(selectedFiltersCount);
      }
    }
  };
}
