/*
 * Shows a mall's restaurants in one of four modes (all, queuing, reservation, food ordering), each
 * with its own layout, item view type, empty text, analytics events and click destination.
 * onCreateView reads the arguments and creates the lists, onViewCreated builds the views and
 * applies the starting mode, and onResume applies the current mode again. Applying a mode clears
 * the shown list and calls loadRestaurants, whose result passes through RestaurantListCallback and
 * then FoodOrdersCallback into categories, floors and allRestaurants, before filterRestaurants
 * copies the matching entries into restaurants. The category and floor dialogs only change an
 * index and filter the loaded data again, with no new request.
 */
package com.valmera.projectsea.core.dining;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint;
import com.valmera.projectsea.base.content.GlobalKDPData;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.MallCode;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.base.utils.NavigationEnterStyle;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.MessageController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.layout.GridSpacingItemDecoration;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.worker.DiningWorker;
import com.valmera.projectsea.oneapp.APPRoutine;

import java.util.ArrayList;

public class DiningListFragment extends Fragment {
    /**
     * Mode ids equal the tab positions 0 to 3, so onTabSelected and onViewCreated move between a
     * tab and a mode by the same number.
     */
    public static final int ALL = 0;
    public static final int QUEUING = 1;
    public static final int RESERVATION = 2;
    public static final int FOOD_ORDERING = 3;

    public View rootView;

    public Activity activity;
    public LayoutInflater layoutInflater;
    public Unbinder unbinder;

    /**
     * Handed to every worker call made from here and from the callbacks, and disposed in onDestroy
     * rather than onDestroyView.
     */
    public DisposableManager disposableManager;
    public DiningRouter diningRouter;
    public DiningWorker diningWorker;
    public LoadingController loadingController;

    public GridLayoutManager gridLayoutManager;
    public GridSpacingItemDecoration gridSpacingItemDecoration;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Built from the restaurants list in initViews; after that the code only clears and refills
     * that list in place and then calls notifyDataSetChanged.
     */
    public DiningItemAdapter diningItemAdapter;

    /**
     * mallCode, currentTab and categoryId come from the fragment arguments; Bundle.getInt returns
     * 0 for a missing key, so without "current_tab" the fragment starts in ALL, and without
     * "category_id" no category is preselected.
     */
    public String mallCode;
    public int currentTab;
    /**
     * A value above 0 preselects the category with that id after the next successful load, which
     * then sets it back to -1.
     */
    public int categoryId = -1;

    @BindView(R.id.lo_dining_list_tab)
    TabLayout tabLayout;
    @BindView(R.id.tv_dining_list_queuing_last_updated_at)
    TextView queuingLastUpdatedAtView;
    @BindView(R.id.tv_dining_list_category)
    TextView categoryView;
    @BindView(R.id.tv_dining_list_floor)
    TextView floorView;
    @BindView(R.id.tv_dining_list_empty)
    TextView emptyView;

    @BindView(R.id.rv_dining_list)
    RecyclerView diningListView;

    @BindView(R.id.lo_dining_list_my_record)
    View myRecordView;
    @BindView(R.id.btn_dining_list_my_record)
    Button myRecordButton;

    /**
     * Refreshed only by loads made with all three mode flags false, that is, by ALL mode.
     */
    public ArrayList<Restaurant> restaurantsForSearch;
    public ArrayList<Category> categories;
    public ArrayList<String> floors;
    /**
     * allRestaurants holds the last loaded list, and restaurants holds the filtered subset that
     * the adapter and the click handler index into.
     */
    public ArrayList<Restaurant> allRestaurants;
    public ArrayList<Restaurant> restaurants;
    /**
     * For both indexes, 0 means all and k above 0 means entry k - 1 of categories or floors. The
     * starting value -1 also filters nothing, because filterRestaurants only tests for values
     * above 0.
     */
    public int categoryIndex = -1;
    public int floorIndex = -1;

    /**
     * Set by the last completed load; together with the login state and the mall code, it decides
     * whether the my-record bar is shown.
     */
    public Boolean hasMyRecord = false;

    /**
     * Result code from the last onActivityResult for the bind reminder, read and then cleared by
     * the next applyFoodOrderingMode. kdpPromptShown keeps the reminder from showing again on
     * every resume.
     */
    public Integer activityResultCode = null;
    public Boolean kdpPromptShown = false;

    /**
     * Must run after onCreateView has created restaurants, because the adapter is built from it
     * here, and after ButterKnife binding, because the bound views are used.
     */
    private void initViews() {
        diningRouter = new DiningRouter(activity);
        diningWorker = new DiningWorker(new ServerSource());
        loadingController = new LoadingController(rootView.findViewById(R.id.lo_loading));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab drops both filters back to all before the new mode loads.
                resetFilterSelection();

                switch (tab.getPosition()) {
                    case 0:
                        applyAllMode();
                        break;
                    case 1:
                        applyQueuingMode();
                        break;
                    case 2:
                        applyReservationMode();
                        break;
                    case 3:
                        applyFoodOrderingMode();
                        break;
                }

                trackScreenView();
                trackTabClick();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Each tab gets an inflated custom view whose title is the localized label for its
        // position; a position past 3 gets no title.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customTabView = layoutInflater.inflate(R.layout.dining_list_tab_item, tabLayout, false);
            tab.setCustomView(customTabView);
            TextView titleView = customTabView.findViewById(R.id.tv_dining_list_tab_item_title);

            switch (i) {
                case 0:
                    titleView.setText(ResUtil.getString("dining_list_lbl_tab_all"));
                    break;
                case 1:
                    titleView.setText(ResUtil.getString("dining_list_lbl_tab_queuing"));
                    break;
                case 2:
                    titleView.setText(ResUtil.getString("dining_list_lbl_tab_reservation"));
                    break;
                case 3:
                    titleView.setText(ResUtil.getString("dining_list_lbl_tab_food_ordering"));
                    break;
            }
        }

        categoryView.setText(ResUtil.getString("dining_list_btn_all_category"));
        floorView.setText(ResUtil.getString("dining_list_btn_all_floor"));
        emptyView.setVisibility(View.GONE);

        // ALL and RESERVATION use this three-column grid, while QUEUING and FOOD_ORDERING use the
        // linear manager.
        gridLayoutManager = new GridLayoutManager(activity, 3);
        gridSpacingItemDecoration = new GridSpacingItemDecoration(LayoutUtil.dpToPx(15.0F), LayoutUtil.dpToPx(30.0F));
        linearLayoutManager = new LinearLayoutManager(activity);
        diningItemAdapter = new DiningItemAdapter(activity, restaurants);
        diningListView.setAdapter(diningItemAdapter);
        // The target depends on currentTab. Queuing, reservation and food ordering each log an
        // attempt event with the restaurant's details and open that mode's page, while ALL opens
        // the detail page without an event. position indexes the filtered restaurants list, not
        // allRestaurants.
        diningItemAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (currentTab == QUEUING) {
                    ((DiningListActivity) activity).getAnalyticsTracker().logEvent("restaurant_queuing_attempt", bundle1 -> {
                        AnalyticsTracker.Companion.putParamString(bundle1, "restaurant_name", restaurants.get(position).getGa().getTitle());
                        AnalyticsTracker.Companion.putParamString(bundle1, "restaurant_category", TextUtils.join(", ", restaurants.get(position).getGa().getCategories()));
                        AnalyticsTracker.Companion.putParamString(bundle1, "screen_location", AppStyle.K11.getScreenLocation());
                        AnalyticsTracker.Companion.putParamString(bundle1, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                        AnalyticsTracker.Companion.putParamString(bundle1, "fnb_id", Integer.toString(restaurants.get(position).getId()));
                        AnalyticsTracker.Companion.putParamString(bundle1, "floor", restaurants.get(position).getFloor());
                        AnalyticsTracker.Companion.putParamString(bundle1, "fnb_location", restaurants.get(position).getLocation());
                        return null;
                    });
                    diningRouter.openDiningTableQueuingPage(restaurants.get(position).getId());
                } else if (currentTab == RESERVATION) {
                    ((DiningListActivity) activity).getAnalyticsTracker().logEvent("restaurant_reservation_attempt", bundle1 -> {
                        AnalyticsTracker.Companion.putParamString(bundle1, "restaurant_name", restaurants.get(position).getGa().getTitle());
                        AnalyticsTracker.Companion.putParamString(bundle1, "restaurant_category", TextUtils.join(", ", restaurants.get(position).getGa().getCategories()));
                        AnalyticsTracker.Companion.putParamString(bundle1, "screen_location", AppStyle.K11.getScreenLocation());
                        AnalyticsTracker.Companion.putParamString(bundle1, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                        AnalyticsTracker.Companion.putParamString(bundle1, "fnb_id", Integer.toString(restaurants.get(position).getId()));
                        AnalyticsTracker.Companion.putParamString(bundle1, "floor", restaurants.get(position).getFloor());
                        AnalyticsTracker.Companion.putParamString(bundle1, "fnb_location", restaurants.get(position).getLocation());
                        return null;
                    });
                    // Reservation passes the restaurant's last reservation date, the mall code,
                    // its analytics data, its location and its floor along with the id.
                    diningRouter.openDiningTableReservationPage(restaurants.get(position).getId(), restaurants.get(position).getLastReservationDate(), mallCode, restaurants.get(position).getGa(), restaurants.get(position).getLocation(), restaurants.get(position).getFloor());
                } else if (currentTab == FOOD_ORDERING) {
                    ((DiningListActivity) activity).getAnalyticsTracker().logEvent("food_ordering_attempt", bundle1 -> {
                        AnalyticsTracker.Companion.putParamString(bundle1, "restaurant_name", restaurants.get(position).getGa().getTitle());
                        AnalyticsTracker.Companion.putParamString(bundle1, "restaurant_category", TextUtils.join(", ", restaurants.get(position).getGa().getCategories()));
                        AnalyticsTracker.Companion.putParamString(bundle1, "screen_location", AppStyle.K11.getScreenLocation());
                        AnalyticsTracker.Companion.putParamString(bundle1, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                        AnalyticsTracker.Companion.putParamString(bundle1, "fnb_id", Integer.toString(restaurants.get(position).getId()));
                        AnalyticsTracker.Companion.putParamString(bundle1, "floor", restaurants.get(position).getFloor());
                        AnalyticsTracker.Companion.putParamString(bundle1, "fnb_location", restaurants.get(position).getLocation());
                        return null;
                    });
                    diningRouter.openFOMenuPage(restaurants.get(position).getId());
                } else {
                    diningRouter.openDiningDetailPage(restaurants.get(position).getId());
                }
            }
        });

        myRecordButton.setText(ResUtil.getString("dining_list_btn_my_ticket"));

        // The tab bar stays hidden; the mode comes from the arguments and is chosen by selecting
        // tabs in code in onViewCreated.
        tabLayout.setVisibility(View.GONE);
    }

    /**
     * Logs a screen_view whose screen_name follows currentTab, and only when the host is a
     * DiningListActivity.
     */
    private void trackScreenView() {
        if (activity != null && activity instanceof DiningListActivity) {
            ((DiningListActivity) activity).getAnalyticsTracker().logEvent("screen_view", bundle -> {
                bundle.putString("screen_category_pageid", "mall-dining");
                bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
                bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());

                String screen_name = "mall-dining-home";
                if (currentTab == QUEUING) {
                    screen_name = "mall-dining-queue-list";
                } else if (currentTab == RESERVATION) {
                    screen_name = "mall-dining-reserve-list";
                } else if (currentTab == FOOD_ORDERING) {
                    screen_name = "mall-dining-order-list";
                }

                bundle.putString("screen_name", screen_name);

                return null;
            });
        }
    }

    /**
     * Logs the localized title of the current tab as section_tab, with an empty section_name.
     */
    private void trackTabClick() {
        if (activity != null && activity instanceof DiningListActivity) {
            ((DiningListActivity) activity).getAnalyticsTracker().logEvent("tab_click", bundle -> {
                String section_tab = ResUtil.getString("dining_list_lbl_tab_all");
                if (currentTab == QUEUING) {
                    section_tab = ResUtil.getString("dining_list_lbl_tab_queuing");
                } else if (currentTab == RESERVATION) {
                    section_tab = ResUtil.getString("dining_list_lbl_tab_reservation");
                } else if (currentTab == FOOD_ORDERING) {
                    section_tab = ResUtil.getString("dining_list_lbl_tab_food_ordering");
                }
                bundle.putString("section_tab", section_tab);
                bundle.putString("section_name", "");
                bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
                bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                return null;
            });
        }
    }

    /**
     * The filter values are read back from the label views, not from the indexes.
     */
    public final void trackFilterApplied() {
        if (activity != null && activity instanceof DiningListActivity) {
            String categoryName = null;
            if (categoryView != null) {
                categoryName = categoryView.getText().toString();
            }

            String floorName = null;
            if (floorView != null) {
                floorName = floorView.getText().toString();
            }

            // The all labels are localized, so they are compared ignoring case and replaced by
            // fixed English values, while a chosen category or floor is sent under its shown name.
            // For example, with no category chosen the event carries "All Category" in any
            // language.
            if (categoryName != null && categoryName.equalsIgnoreCase(ResUtil.getString("dining_list_btn_all_category"))) {
                categoryName = "All Category";
            }
            if (floorName != null && floorName.equalsIgnoreCase(ResUtil.getString("dining_list_btn_all_floor"))) {
                floorName = "All Floors";
            }

            final String finalCategoryName = categoryName;
            final String finalFloorName = floorName;
            ((DiningListActivity) activity).getAnalyticsTracker().logEvent("fnb_filter", bundle -> {
                AnalyticsTracker.Companion.putParamString(bundle, "screen_location", AppStyle.K11.getScreenLocation());
                AnalyticsTracker.Companion.putParamString(bundle, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                AnalyticsTracker.Companion.putParamString(bundle, "restaurant_category", finalCategoryName);
                AnalyticsTracker.Companion.putParamString(bundle, "floor", finalFloorName);

                return null;
            });
        }
    }

    /**
     * Index 0 goes with the all labels. The labels must stay in step with the indexes, because
     * trackFilterApplied reports the labels.
     */
    private void resetFilterSelection() {
        categoryIndex = 0;
        categoryView.setText(ResUtil.getString("dining_list_btn_all_category"));

        floorIndex = 0;
        floorView.setText(ResUtil.getString("dining_list_btn_all_floor"));
    }

    /**
     * Each apply*Mode sets currentTab first, because FoodOrdersCallback drops a response whose
     * flags don't match it. It then hides the empty text, swaps the layout manager and view type,
     * clears the shown list and starts a load with that mode's flags.
     */
    public final void applyAllMode() {
        currentTab = ALL;
        queuingLastUpdatedAtView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        diningListView.setLayoutManager(gridLayoutManager);
        // Removing before adding keeps a single copy of the decoration when the mode is applied
        // again, for example on each onResume.
        diningListView.removeItemDecoration(gridSpacingItemDecoration);
        diningListView.addItemDecoration(gridSpacingItemDecoration);
        diningItemAdapter.setViewType(1);
        restaurants.clear();
        diningItemAdapter.notifyDataSetChanged();
        diningListView.invalidateItemDecorations();
        loadRestaurants(false, false, false);
    }

    private void applyQueuingMode() {
        currentTab = QUEUING;
        queuingLastUpdatedAtView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        diningListView.setLayoutManager(linearLayoutManager);
        // The list layouts drop the grid spacing and don't add it back.
        diningListView.removeItemDecoration(gridSpacingItemDecoration);
        diningItemAdapter.setViewType(2);
        restaurants.clear();
        diningItemAdapter.notifyDataSetChanged();
        diningListView.invalidateItemDecorations();
        loadRestaurants(true, false, false);
    }

    private void applyReservationMode() {
        currentTab = RESERVATION;
        queuingLastUpdatedAtView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        diningListView.setLayoutManager(gridLayoutManager);
        diningListView.removeItemDecoration(gridSpacingItemDecoration);
        diningListView.addItemDecoration(gridSpacingItemDecoration);
        diningItemAdapter.setViewType(1);
        restaurants.clear();
        diningItemAdapter.notifyDataSetChanged();
        diningListView.invalidateItemDecorations();
        loadRestaurants(false, true, false);
    }

    private void applyFoodOrderingMode() {
        currentTab = FOOD_ORDERING;
        queuingLastUpdatedAtView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        diningListView.setLayoutManager(linearLayoutManager);
        diningListView.removeItemDecoration(gridSpacingItemDecoration);
        diningItemAdapter.setViewType(3);
        restaurants.clear();
        diningItemAdapter.notifyDataSetChanged();
        diningListView.invalidateItemDecorations();
        loadRestaurants(false, false, true);

        // The bind reminder shows only in KDP mode, for a logged-in user not yet bound, when it
        // isn't already marked shown, and when no result other than RESULT_OK is waiting. After
        // RESULT_OK, kdpPromptShown is still true, so the next resume skips this block. After any
        // other result, onActivityResult clears the flag, this resume takes the else branch and
        // shows nothing, and activityResultCode is then cleared, so the reminder can show on the
        // resume after that.
        if (GlobalKDPData.INSTANCE.getIsKDPMode() && !kdpPromptShown) {
            if (activityResultCode == null || activityResultCode == Activity.RESULT_OK) {
                K11UserManager userManager = K11UserManager.INSTANCE;
                if (userManager.isLogin() && !userManager.isBindedKDPUser()) {
                    kdpPromptShown = true;
                    AppFlowController.openReminderDialog(requireContext(), this, Constants.REMINDER_KDP_NOT_BIND, ResUtil.getString("v4_general_popup_default_title"), ResUtil.getString("v4_gen_kdp_non_bind_popup_k11Fnb_foList_msg"), ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"), ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_continue"));
                }
            } else {
                kdpPromptShown = false;
            }
        } else if (!GlobalKDPData.INSTANCE.getIsKDPMode()) {
            // Outside KDP mode the flag is cleared, so the reminder can show again once KDP mode
            // is on.
            kdpPromptShown = false;
        }
        // A stored result affects only one pass through this method.
        activityResultCode = null;
    }

    /**
     * Entry 0 is the all label and entry k is categories[k - 1], matching the categoryIndex rule.
     */
    public final void showCategoryDialog() {
        ArrayList<String> categoryNames = new ArrayList<>();
        categoryNames.add(ResUtil.getString("dining_list_btn_all_category"));
        for (Category category : categories) {
            categoryNames.add(category.getName());
        }

        MessageController.showOptions(activity, ResUtil.getString("dining_list_lbl_select_category"), categoryNames, ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            @Override
            public void onSelect(int position, int itemId) {
                // -1 leaves the index and the label unchanged, but the list is still filtered
                // again and the filter event is still logged. Example: picking the third entry
                // gives categoryIndex 2 and the name of categories[1].
                if (position != -1) {
                    categoryIndex = position;
                }
                if (position == 0) {
                    categoryView.setText(ResUtil.getString("dining_list_btn_all_category"));
                } else if (position > 0) {
                    categoryView.setText(categories.get(position - 1).getName());
                }
                filterRestaurants();

                trackFilterApplied();
            }
        });
    }

    /**
     * Built like the category dialog, with the floor strings as entries after the all label.
     */
    public final void showFloorDialog() {
        ArrayList<String> floorNames = new ArrayList<>();
        floorNames.add(ResUtil.getString("dining_list_btn_all_floor"));
        floorNames.addAll(floors);

        MessageController.showOptions(activity, ResUtil.getString("dining_list_lbl_select_floor"), floorNames, ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            @Override
            public void onSelect(int position, int itemId) {
                if (position != -1) {
                    floorIndex = position;
                }
                if (position == 0) {
                    floorView.setText(ResUtil.getString("dining_list_btn_all_floor"));
                } else if (position > 0) {
                    floorView.setText(floors.get(position - 1));
                }
                filterRestaurants();

                trackFilterApplied();
            }
        });
    }

    /**
     * Each apply*Mode passes at most one true flag. The loading view shown here is dismissed by
     * the callbacks, not by this method.
     */
    public final void loadRestaurants(final boolean isQueuing, final boolean isReservation, final boolean isFoodOrdering) {
        loadingController.show();

        diningWorker.getRestaurants(disposableManager, mallCode, isQueuing, isReservation, isFoodOrdering, new RestaurantListCallback(this, isQueuing, isReservation, isFoodOrdering));
    }

    /**
     * Rebuilds restaurants from allRestaurants, dropping an entry whose categories lack the chosen
     * category id or whose floor differs from the chosen floor. Example: with floors ["G", "1F"]
     * and floorIndex 2, only restaurants whose floor equals "1F" are kept.
     */
    public final void filterRestaurants() {
        restaurants.clear();
        for (Restaurant restaurant : allRestaurants) {
            if ((categoryIndex > 0 && !restaurant.getCategories().contains(categories.get(categoryIndex - 1).getId())) || (floorIndex > 0 && !restaurant.getFloor().equals(floors.get(floorIndex - 1)))) {
                continue;
            }
            restaurants.add(restaurant);
        }
        diningItemAdapter.notifyDataSetChanged();

        // An empty result shows the empty text for the current mode; any other result hides it.
        if (restaurants.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);

            switch (currentTab) {
                case QUEUING:
                    emptyView.setText(ResUtil.getString("dining_list_lbl_empty_queuing"));
                    break;
                case RESERVATION:
                    emptyView.setText(ResUtil.getString("dining_list_lbl_empty_reservation"));
                    break;
                case ALL:
                    emptyView.setText(ResUtil.getString("dining_list_lbl_empty_all"));
                    break;
                case FOOD_ORDERING:
                    emptyView.setText(ResUtil.getString("dining_list_lbl_empty_ordering"));
                    break;
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = getActivity();
        layoutInflater = inflater;
        rootView = inflater.inflate(R.layout.dining_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            mallCode = getArguments().getString("mall_code");
            currentTab = getArguments().getInt("current_tab");
            categoryId = getArguments().getInt("category_id");
        }

        disposableManager = new DisposableManager();

        // Created before onViewCreated runs initViews, which builds the adapter from restaurants.
        categories = new ArrayList<>();
        floors = new ArrayList<>();
        allRestaurants = new ArrayList<>();
        restaurants = new ArrayList<>();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Released in onDestroy, so requests started with this manager follow the fragment's
        // lifetime rather than its view's.
        if (disposableManager != null) {
            disposableManager.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onResume() {
        // Applies the current mode again without resetting the filters. Each resume therefore
        // reloads the list, and filterRestaurants applies the kept categoryIndex and floorIndex to
        // the new data.
        super.onResume();

        switch (currentTab) {
            case QUEUING:
                applyQueuingMode();
                break;
            case RESERVATION:
                applyReservationMode();
                break;
            case FOOD_ORDERING:
                applyFoodOrderingMode();
                break;
            default:
                applyAllMode();
                break;
        }

        // The bar shows only for a logged-in user, a mall code other than "HK05" and hasMyRecord.
        // Here hasMyRecord still holds the previous load's value, and FoodOrdersCallback applies
        // the same rule when the new load finishes.
        if (UserController.getInstance().getUser() != null && !mallCode.equals("HK05")) {
            if (hasMyRecord) {
                myRecordView.setVisibility(View.VISIBLE);
            } else {
                myRecordView.setVisibility(View.GONE);
            }
        } else {
            myRecordView.setVisibility(View.GONE);
        }

        trackScreenView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        // Selecting tab 1, 2 or 3 fires onTabSelected, which applies that mode. Tab 0 is already
        // selected, so selecting it would not fire that listener, and applyAllMode is called
        // directly instead.
        if (currentTab == QUEUING) {
            tabLayout.getTabAt(1).select();
        } else if (currentTab == RESERVATION) {
            tabLayout.getTabAt(2).select();
        } else if (currentTab == FOOD_ORDERING) {
            tabLayout.getTabAt(3).select();
        } else {
            applyAllMode();
        }
    }

    @OnClick(R.id.tv_dining_list_category)
    public void clickFilterByCategory() {
        showCategoryDialog();
    }

    @OnClick(R.id.tv_dining_list_floor)
    public void clickFilterByFloor() {
        showFloorDialog();
    }

    @OnClick(R.id.btn_dining_list_my_record)
    public void clickMyRecord() {
        // ALL and QUEUING both open the queuing ticket page.
        if (currentTab == ALL) {
            diningRouter.openMyTableQueuingTicketPage();
        } else if (currentTab == QUEUING) {
            diningRouter.openMyTableQueuingTicketPage();
        } else if (currentTab == RESERVATION) {
            diningRouter.openMyTableReservationPage();
        } else if (currentTab == FOOD_ORDERING) {
            diningRouter.openMyFoodOrderPage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared first, so a result for another request code leaves nothing for
        // applyFoodOrderingMode to read.
        activityResultCode = null;

        if (requestCode == Constants.REMINDER_KDP_NOT_BIND) {
            activityResultCode = resultCode;
            // RESULT_OK starts the login and register flow in the KDP style with the KDPMigration
            // end point, using the MallCode found by the mallCode key.
            if (resultCode == Activity.RESULT_OK) {
                APPRoutine appRoutine = new APPRoutine();
                appRoutine.routeToPage(activity, new LoginRegisterBundle(AppStyle.KDP, MallCode.Companion.getMallCodeByKey(mallCode), new LoginRegisterEndPoint.KDPMigration(AppStyle.K11), NavigationEnterStyle.LeftInLeftOut, null, null, null, PageCode.LOGIN));
            } else {
                // Any other result clears the flag, so the reminder can show again.
                kdpPromptShown = false;
            }
        }
    }
}
