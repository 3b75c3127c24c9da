/*
 * Fetches the signed-in user's KLUB point buckets and then their K Dollar info as two chained
 * server calls, and gives the model one display model holding both. The K Dollar request is made
 * only from the bucket call's success callback. A failure or app-update signal from the first call
 * therefore ends the chain, and the model sees only that signal. Both calls share the same
 * disposable manager, so disposing it covers whichever request is in flight.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.KDollarInfo;
import com.valmera.projectsea.common.model.KlubPointBucket;
import com.valmera.projectsea.core.worker.KDollarWorker;
import com.valmera.projectsea.core.worker.UserWorker;

import java.util.ArrayList;

/**
 * Loads the user's KLUB point buckets, then the K Dollar info, and hands both over together (loadKlubPoints).
 */
public class MyKlubPointPresenter {
    public final DisposableManager disposableManager;
    public final MyKlubPointModel model;
    /**
     * Each worker gets its own ServerSource; the two requests go through these two workers.
     */
    public final UserWorker userWorker = new UserWorker(new ServerSource());
    public final KDollarWorker kDollarWorker = new KDollarWorker(new ServerSource());

    public MyKlubPointPresenter(DisposableManager disposableManager, MyKlubPointModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
    }

    public void loadKlubPoints() {
        // The user id is read from the UserController singleton when the call is made, not stored,
        // so it is that of whoever is signed in when loading starts.
        userWorker.getKlubPointBucket(disposableManager, UserController.getInstance().getUserId(),
                new UserWorker.KlubPointBucketCallback() {
                    @Override
                    public void onSuccess(ArrayList<KlubPointBucket> klubPointBuckets) {
                        loadKDollarInfo(klubPointBuckets);
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        model.onFail(error);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        model.onAppUpdate(appUpdate);
                    }
                });
    }

    /**
     * The buckets from the first call are held by this callback and reach the display model only
     * together with the K Dollar info, so the model never gets half a result.
     */
    private void loadKDollarInfo(ArrayList<KlubPointBucket> klubPointBuckets) {
        kDollarWorker.getKDollarInfo(disposableManager, UserController.getInstance().getUserId(),
                new KDollarWorker.KDollarInfoCallback() {
                    @Override
                    public void onSuccess(KDollarInfo kDollarInfo) {
                        model.showKlubPoints(new MyKlubPointDisplayModel(klubPointBuckets, kDollarInfo));
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        model.onFail(error);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        model.onAppUpdate(appUpdate);
                    }
                });
    }
}
