/*
 * Wraps art-piece and digital-tour requests on the inherited serverSource. Each method starts one
 * server call and adapts the ServerCallback result to a narrower callback. Like and dislike report
 * only success. The three readers cast the response to TourResponse and pass on the tour list, one
 * tour, or an art piece with the user's favourites. Failures and app-update notices are forwarded
 * unchanged, and the DisposableManager is passed on to each server call.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.ArtPiece;
import com.valmera.projectsea.common.model.DigitalTour;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.TourResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TourWorker extends Worker {
    /**
     * Delivers the art piece together with the user's favourite list, both read from one
     * TourResponse.
     */
    public interface ArtPieceDetailCallback {
        void onSuccess(ArtPiece artPiece, ArrayList<Integer> userFavourites);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    public interface DigitalTourDetailCallback {
        void onSuccess(DigitalTour digitalTour);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    public interface DigitalTourListCallback {
        void onSuccess(ArrayList<DigitalTour> digitalTours);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE type);
    }

    /**
     * Requests below use the serverSource field held by the Worker base class.
     */
    public TourWorker(ServerSource serverSource) {
        super(serverSource);
    }

    public void likeArtPiece(DisposableManager disposableManager, int artPieceId, GeneralCallback callback) {
        serverSource.likeArtPiece(disposableManager, artPieceId, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // The response body is discarded, so no updated favourite list reaches the caller
                // from this call.
                callback.onSuccess();
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }

    public void dislikeArtPiece(DisposableManager disposableManager, int artPieceId, GeneralCallback callback) {
        serverSource.dislikeArtPiece(disposableManager, artPieceId, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // Same shape as likeArtPiece: success carries no data from the response.
                callback.onSuccess();
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }

    public void getDigitalTours(DisposableManager disposableManager, String parkingZoneId, DigitalTourListCallback callback) {
        serverSource.getDigitalTours(disposableManager, parkingZoneId, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // Each successful response here is cast to TourResponse; any other BaseResponse
                // subtype would throw ClassCastException inside this callback.
                callback.onSuccess(((TourResponse) response).getDigitalTours());
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }

    /**
     * A single tour is looked up by an int tourId, while getDigitalTours selects by a String
     * parkingZoneId.
     */
    public void getDigitalTour(DisposableManager disposableManager, int tourId, DigitalTourDetailCallback callback) {
        serverSource.getDigitalTour(disposableManager, tourId, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                callback.onSuccess(((TourResponse) response).getDigitalTour());
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }

    public void getArtPiece(DisposableManager disposableManager, int artPieceId, ArtPieceDetailCallback callback) {
        serverSource.getArtPiece(disposableManager, artPieceId, new ServerCallback() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // The piece and the favourites list come from the same TourResponse; in this
                // class, only getArtPiece returns favourites.
                callback.onSuccess(((TourResponse) response).getArtPiece(), ((TourResponse) response).getUserFavourites());
            }

            @Override
            public void onFail(@NotNull com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE type) {
                callback.onAppUpdate(type);
            }
        });
    }
}
