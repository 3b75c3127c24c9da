/*
 * Handles the second stage of a restaurant list load, which runs when the user's food orders
 * arrive. It holds the first stage's categories, floors, restaurants, booked counts and timestamp,
 * and writes them into the fragment only if the request's mode flags still match the fragment's
 * current tab. It then sets hasMyRecord and the my-record bar, refreshes restaurantsForSearch on
 * ALL loads and applies a pending category preselection. It ends with filterRestaurants, so the
 * shown list uses the final filter indexes.
 */
package com.valmera.projectsea.core.dining;

import android.view.View;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;

public class FoodOrdersCallback implements DiningWorker.MyFoodOrdersCallback {
    public final RestaurantListCallback callback;
    /**
     * Raw lists holding Category, String and Restaurant items, as passed by
     * RestaurantListCallback.
     */
    public final ArrayList categories;
    public final ArrayList floors;
    public final ArrayList restaurants;
    /**
     * count1 and count2 are the booked queuing and booked reservation counts from the first stage.
     */
    public final int count1;
    public final int count2;
    public final String lastUpdatedAt;

    public FoodOrdersCallback(RestaurantListCallback callback, ArrayList categories, ArrayList floors, ArrayList restaurants, int count1, int count2, String lastUpdatedAt) {
        this.callback = callback;
        this.categories = categories;
        this.floors = floors;
        this.restaurants = restaurants;
        this.count1 = count1;
        this.count2 = count2;
        this.lastUpdatedAt = lastUpdatedAt;
    }

    @Override
    public void onSuccess(ArrayList<FoodOrderCart> carts) {
        // Ignore a response that no longer matches the selected tab
        if ((callback.fragment.currentTab != DiningListFragment.ALL || callback.isQueuing || callback.isReservation || callback.isFoodOrdering) && (callback.fragment.currentTab != DiningListFragment.QUEUING || !callback.isQueuing || callback.isReservation || callback.isFoodOrdering) && (callback.fragment.currentTab != DiningListFragment.RESERVATION || callback.isQueuing || !callback.isReservation || callback.isFoodOrdering) && (callback.fragment.currentTab != DiningListFragment.FOOD_ORDERING || callback.isQueuing || callback.isReservation || !callback.isFoodOrdering)) {
            // A response passes only for ALL with no flag, or for QUEUING, RESERVATION or
            // FOOD_ORDERING with only its own flag set. Example: if a queuing load finishes after
            // the tab moved to ALL, every clause is true and the method returns before touching
            // the fragment.
            return;
        }

        // Runs only after the match check. A null list from the first stage leaves the matching
        // fragment list empty.
        callback.fragment.loadingController.dismiss();
        callback.fragment.categories.clear();
        if (categories != null) {
            callback.fragment.categories.addAll(categories);
        }
        callback.fragment.floors.clear();
        if (floors != null) {
            callback.fragment.floors.addAll(floors);
        }
        callback.fragment.allRestaurants.clear();
        if (restaurants != null) {
            callback.fragment.allRestaurants.addAll(restaurants);
        }

        // hasMyRecord is true when either booked count is above 0 or at least one cart came back.
        if ((count1 > 0 || count2 > 0) || (carts != null && carts.size() > 0)) {
            callback.fragment.hasMyRecord = true;
        } else {
            callback.fragment.hasMyRecord = false;
        }

        if (UserController.getInstance().getUser() != null && !callback.fragment.mallCode.equals("HK05")) {
            if (callback.fragment.hasMyRecord) {
                callback.fragment.myRecordView.setVisibility(View.VISIBLE);
            } else {
                callback.fragment.myRecordView.setVisibility(View.GONE);
            }
        } else {
            callback.fragment.myRecordView.setVisibility(View.GONE);
        }

        // Only an ALL load, which has no mode flags, replaces restaurantsForSearch, and it creates
        // the list on first use.
        if (!callback.isQueuing && !callback.isReservation && !callback.isFoodOrdering) {
            if (callback.fragment.restaurantsForSearch == null) {
                callback.fragment.restaurantsForSearch = new ArrayList<>();
            }
            callback.fragment.restaurantsForSearch.clear();
            callback.fragment.restaurantsForSearch.addAll(callback.fragment.allRestaurants);
        }

        if (callback.fragment.categoryId > 0) {
            // categoryIndex becomes the position plus one, because 0 means all. Example:
            // categoryId 9 with categories of ids 5 and 9 gives categoryIndex 2 and the second
            // category's name as the label. If no id matches, categoryIndex keeps its old value.
            for (int i = 0; i < callback.fragment.categories.size(); i++) {
                if (callback.fragment.categories.get(i).getId() == callback.fragment.categoryId) {
                    callback.fragment.categoryIndex = i + 1;
                    break;
                }
            }

            // Only show a category that exists in the loaded list
            if (callback.fragment.categoryIndex > 0 && callback.fragment.categoryIndex <= callback.fragment.categories.size()) {
                callback.fragment.categoryView.setText(callback.fragment.categories.get(callback.fragment.categoryIndex - 1).getName());
            }
            // Reset so that the preselection applies only once.
            callback.fragment.categoryId = -1;
        }

        if (callback.fragment.currentTab == DiningListFragment.QUEUING) {
            // The timestamp is parsed with the "yyyy-MM-dd HH:mm:ss Z" pattern and reformatted
            // with the localized date format into the label.
            callback.fragment.queuingLastUpdatedAtView.setText(String.format(ResUtil.getString("dining_list_lbl_last_updated_at"), TimeUtil.getDateStr(TimeUtil.getDate(lastUpdatedAt, "yyyy-MM-dd HH:mm:ss Z"), ResUtil.getString("fnbs_general_datetime_format"))));
        }
        // Runs last, so it uses the categoryIndex chosen above.
        callback.fragment.filterRestaurants();
    }

    /**
     * The error paths skip the tab match check; they dismiss the loading view and hand the case to
     * the host when it is a DiningListActivity.
     */
    @Override
    public void onAppUpdate(Constants.APP_UPDATE app_update) {
        callback.fragment.loadingController.dismiss();
        if (callback.fragment.activity instanceof DiningListActivity) {
            ((DiningListActivity) callback.fragment.activity).handleAppUpdate(callback.fragment.activity, app_update);
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error err) {
        callback.fragment.loadingController.dismiss();
        if (callback.fragment.activity instanceof DiningListActivity) {
            ((DiningListActivity) callback.fragment.activity).handleBasicError(callback.fragment.activity, err);
        }
    }
}
