/*
 * Fetches atelier data through the inherited serverSource and turns each generic ServerCallback
 * reply into a typed callback. Each method passes the DisposableManager and its request arguments
 * straight to the matching ServerSource call. On success it casts the BaseResponse to the expected
 * response class and hands the extracted fields to the caller. Failures and app-update signals are
 * forwarded unchanged. The three nested interfaces define these typed callbacks.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants.APP_UPDATE;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.model.Promotion;
import com.valmera.projectsea.common.model.Reward;
import com.valmera.projectsea.common.response.AtelierOtherResponse;
import com.valmera.projectsea.common.response.AtelierOthersResponse;
import com.valmera.projectsea.common.response.AtelierTenantResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

public class AtelierWorker extends Worker{

    /**
     * serverSource is stored by the Worker superclass, and every request method here uses it.
     */
    public AtelierWorker(ServerSource serverSource) {
        super(serverSource);
    }

    public void getAtelierOther(DisposableManager disposableManager, int id, AtelierOtherDetailCallback callback) {
        serverSource.getAtelierOther(disposableManager, id, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The reply is assumed to be an AtelierOtherResponse; any other BaseResponse
                // subtype throws ClassCastException inside this handler.
                callback.onSuccess(((AtelierOtherResponse) response).getOtherPrivilege());
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                // App-update signals go to the caller on their own path and are not treated as
                // failures.
                callback.onAppUpdate(updateType);
            }
        });
    }

    public void getAtelierOthers(DisposableManager disposableManager, AtelierOtherListCallback callback) {
        serverSource.getAtelierOthers(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The getter's result is passed straight through, with no null check here.
                callback.onSuccess(((AtelierOthersResponse) response).getOthers());
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }
        });
    }

    public void getAtelierTenants(DisposableManager disposableManager, String floor, AtelierTenantListCallback callback) {
        serverSource.getAtelierTenants(disposableManager, floor, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // getCategory() is read twice; if it returns null, a NullPointerException is
                // thrown before the callback runs. The callback receives tenants, shop categories
                // and restaurant categories as three separate lists.
                callback.onSuccess(((AtelierTenantResponse) response).getTenants(), ((AtelierTenantResponse) response).getCategory().getShopCategories(),
                        ((AtelierTenantResponse) response).getCategory().getRestaurantCategories());
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(APP_UPDATE updateType) {
                callback.onAppUpdate(updateType);
            }
        });
    }

    /**
     * Typed result for getAtelierOther: a single Promotion on success.
     */
    public interface AtelierOtherDetailCallback{
        void onSuccess(Promotion other);

        void onFail(Error error);

        void onAppUpdate(APP_UPDATE updateType);
    }

    public interface AtelierOtherListCallback{
        void onSuccess(ArrayList<Promotion> others);

        void onFail(Error error);

        void onAppUpdate(APP_UPDATE updateType);
    }

    /**
     * Tenants arrive as Reward objects, together with the two category lists taken from the
     * response's category.
     */
    public interface AtelierTenantListCallback{
        void onSuccess(ArrayList<Reward> tenants, ArrayList<Category> shopCategories, ArrayList<Category> restaurantCategories);

        void onFail(Error error);

        void onAppUpdate(APP_UPDATE updateType);
    }
}
