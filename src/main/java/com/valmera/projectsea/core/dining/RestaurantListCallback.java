/*
 * Handles the first stage of a restaurant list load and keeps the mode flags the request was made
 * with, so FoodOrdersCallback can check them against the current tab. On success it starts the
 * food order request and hands the restaurant data, the booked counts and the timestamp to
 * FoodOrdersCallback. The loading view stays up through both requests; here only the failure paths
 * dismiss it.
 */
package com.valmera.projectsea.core.dining;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;

public class RestaurantListCallback implements DiningWorker.DiningListCallback {
    public final boolean isQueuing;
    public final boolean isReservation;
    public final boolean isFoodOrdering;
    public final DiningListFragment fragment;

    public RestaurantListCallback(DiningListFragment fragment, boolean isQueuing, boolean isReservation, boolean isFoodOrdering) {
        this.fragment = fragment;
        this.isQueuing = isQueuing;
        this.isReservation = isReservation;
        this.isFoodOrdering = isFoodOrdering;
    }

    @Override
    public void onSuccess(ArrayList<Restaurant> restaurants1, ArrayList<Category> categories1, ArrayList<String> floors1, String lastUpdatedAt, int bookedQueuingList, int bookedReservationList) {
        // Nothing is written to the fragment yet; FoodOrdersCallback applies everything once the
        // orders return.
        fragment.diningWorker.getMyFoodOrders(fragment.disposableManager, null, new FoodOrdersCallback(this, categories1, floors1, restaurants1, bookedQueuingList, bookedReservationList, lastUpdatedAt));
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE app_update) {
        fragment.loadingController.dismiss();
        if (fragment.activity instanceof DiningListActivity) {
            ((DiningListActivity) fragment.activity).handleAppUpdate(fragment.activity, app_update);
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error err) {
        // A failure at this stage ends the same way as one in FoodOrdersCallback: the loading view
        // is dismissed and the error goes to the host activity.
        fragment.loadingController.dismiss();
        if (fragment.activity instanceof DiningListActivity) {
            ((DiningListActivity) fragment.activity).handleBasicError(fragment.activity, err);
        }
    }
}
