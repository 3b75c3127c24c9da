/*
 * Adapts the server source's Atelier and KLS privilege requests into typed callbacks. Each method
 * sends one request, casts the reply to the response type it expects, pulls out the fields the
 * caller needs and passes them to the listener. App-update and failure signals go through
 * unchanged. The Atelier and KLS list and detail requests share OtherListCallback and
 * AtelierOtherDetailCallback, so one listener implementation can serve both. Only
 * getAtelierTenants takes keys, and it splits the response's category object into shop and
 * restaurant lists.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Promotion;
import com.valmera.projectsea.common.model.Reward;
import com.valmera.projectsea.common.response.AtelierOtherResponse;
import com.valmera.projectsea.common.response.AtelierOthersResponse;
import com.valmera.projectsea.common.response.AtelierTenantResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.KLSOtherResponse;
import com.valmera.projectsea.common.response.KLSOthersResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

/**
 * Keeps no fields of its own and relies on the serverSource supplied through the Worker
 * constructor.
 */
public class OtherPrivilegeWorker extends Worker {

    public OtherPrivilegeWorker(ServerSource source) {
        super(source);
    }

    /**
     * Takes neither keys nor an id, and the whole reply list goes to the listener as received.
     */
    public void getAtelierOthers(DisposableManager manager, OtherListCallback listener) {
        serverSource.getAtelierOthers(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Casting assumes the reply is an AtelierOthersResponse; a different subtype
                // throws ClassCastException inside the callback.
                AtelierOthersResponse atelierOthersResponse = (AtelierOthersResponse) response;
                listener.onSuccess(atelierOthersResponse.getOthers());
            }
        });
    }

    public void getAtelierOther(DisposableManager manager, int id, AtelierOtherDetailCallback listener) {
        serverSource.getAtelierOther(manager, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                AtelierOtherResponse atelierOtherResponse = (AtelierOtherResponse) response;
                // The detail is delivered as the single Promotion returned by getOtherPrivilege,
                // with no null check on the way.
                listener.onSuccess(atelierOtherResponse.getOtherPrivilege());
            }
        });
    }

    public void getAtelierTenants(DisposableManager manager, String keys, AtelierTenantListCallback listener) {
        serverSource.getAtelierTenants(manager, keys, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                AtelierTenantResponse atelierTenantResponse = (AtelierTenantResponse) response;
                // Both category lists come from the same getCategory() object, which is
                // dereferenced without a check, so the reply must carry it; the tenants list
                // itself is typed as Reward.
                listener.onSuccess(atelierTenantResponse.getTenants(),
                        atelierTenantResponse.getCategory().getShopCategories(),
                        atelierTenantResponse.getCategory().getRestaurantCategories());
            }
        });
    }

    /**
     * KLS counterpart of getAtelierOthers; it reuses OtherListCallback, so the listener cannot
     * tell from the callback which family the list came from.
     */
    public void getKLSOthers(DisposableManager manager, OtherListCallback listener) {
        serverSource.getKLSOthers(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                KLSOthersResponse kLSOthersResponse = (KLSOthersResponse) response;
                listener.onSuccess(kLSOthersResponse.getOthers());
            }
        });
    }

    /**
     * Reuses AtelierOtherDetailCallback for KLS details; the Promotion comes from
     * KLSOtherResponse.getOtherPrivilege.
     */
    public void getKLSOther(DisposableManager manager, int id, AtelierOtherDetailCallback listener) {
        serverSource.getKLSOther(manager, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                KLSOtherResponse kLSOtherResponse = (KLSOtherResponse) response;
                listener.onSuccess(kLSOtherResponse.getOtherPrivilege());
            }
        });
    }

    /**
     * Receives the list for both getAtelierOthers and getKLSOthers.
     */
    public interface OtherListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<Promotion> promotions);
    }

    /**
     * Detail callback for both getAtelierOther and getKLSOther, despite the Atelier-only name.
     */
    public interface AtelierOtherDetailCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(Promotion promotion);
    }

    public interface AtelierTenantListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        /**
         * Shop and restaurant categories arrive as separate lists, in that order, both taken from
         * the one category object of the tenant response.
         */
        void onSuccess(ArrayList<Reward> tenants, ArrayList<Category> atelierShopCategories, ArrayList<Category> atelierRestaurantCategories);
    }
}
