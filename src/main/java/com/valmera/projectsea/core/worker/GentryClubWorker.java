/*
 * Turns server replies about club facilities and privileges into typed results for callers. Each
 * public method passes the given DisposableManager and its other arguments to the matching
 * ServerSource request. With them it passes an anonymous ServerCallback that runs when the reply
 * arrives. On success that callback casts the generic BaseResponse to the expected response
 * subtype and hands only the extracted facility or privilege data to the caller's listener. Errors
 * and app-update signals go through unchanged. The worker keeps no state beyond the inherited
 * serverSource, so the four requests can be made in any order.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.GentryClubFacility;
import com.valmera.projectsea.common.model.GentryClubPrivilege;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.GentryClubFacilityDetailResponse;
import com.valmera.projectsea.common.response.GentryClubFacilityListResponse;
import com.valmera.projectsea.common.response.GentryClubPrivilegeDetailResponse;
import com.valmera.projectsea.common.response.GentryClubPrivilegeListResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

public class GentryClubWorker extends Worker {

    public GentryClubWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Requests the whole facility list. Nothing filters or checks the result, so an empty or null
     * list from the response reaches the listener's onSuccess as it is.
     */
    public void getGentryClubFacilities(DisposableManager disposableManager,
                                        GentryClubFacilityListCallback listener) {
        serverSource.getGentryClubFacilities(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The cast assumes the server source delivers a GentryClubFacilityListResponse for
                // this request. Any other BaseResponse subtype throws ClassCastException inside
                // this callback, and the listener then gets neither onSuccess nor onFail.
                ArrayList<GentryClubFacility> facilities = ((GentryClubFacilityListResponse) response)
                        .getFacilities();
                listener.onSuccess(facilities);
            }

            // Failures and app-update notices carry nothing to convert, so every request in this
            // worker relays them to its listener as received.
            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Fetches a single facility. The id goes to the server source with no range or sign check, so
     * whether it exists is decided remotely and reported through onFail.
     */
    public void getGentryClubFacility(DisposableManager disposableManager, int facilityId,
                                      GentryClubFacilityDetailCallback listener) {
        serverSource.getGentryClubFacility(disposableManager, facilityId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only the facility object is taken from the detail reply; any other content of
                // the response is dropped.
                GentryClubFacility facility = ((GentryClubFacilityDetailResponse) response)
                        .getFacility();
                listener.onSuccess(facility);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Same pattern as the facility detail request, but keyed by a privilege id and unwrapped
     * through GentryClubPrivilegeDetailResponse.
     */
    public void getGentryClubPrivilege(DisposableManager disposableManager, int privilegeId,
                                       GentryClubPrivilegeDetailCallback listener) {
        serverSource.getGentryClubPrivilege(disposableManager, privilegeId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                GentryClubPrivilege privilege = ((GentryClubPrivilegeDetailResponse) response)
                        .getPrivilege();
                listener.onSuccess(privilege);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Lists all privileges. Like the facility list, the ArrayList from the response is handed on
     * without copying or filtering.
     */
    public void getGentryClubPrivileges(DisposableManager disposableManager,
                                        GentryClubPrivilegeListCallback listener) {
        serverSource.getGentryClubPrivileges(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ArrayList<GentryClubPrivilege> privileges = ((GentryClubPrivilegeListResponse) response)
                        .getPrivileges();
                listener.onSuccess(privileges);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Each of its three methods maps one to one onto a ServerCallback method, with onSuccess
     * taking the unwrapped list instead of a BaseResponse.
     */
    public interface GentryClubFacilityListCallback {

        void onSuccess(ArrayList<GentryClubFacility> facilities);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }


    /**
     * Detail counterpart of the list callback: onSuccess receives the one facility read from the
     * detail response.
     */
    public interface GentryClubFacilityDetailCallback {

        void onSuccess(GentryClubFacility facility);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * Receives the single privilege unwrapped from GentryClubPrivilegeDetailResponse.
     */
    public interface GentryClubPrivilegeDetailCallback {

        void onSuccess(GentryClubPrivilege privilege);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * List counterpart for privileges; the list arrives exactly as getPrivileges returned it.
     */
    public interface GentryClubPrivilegeListCallback {

        void onSuccess(ArrayList<GentryClubPrivilege> privileges);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

}
