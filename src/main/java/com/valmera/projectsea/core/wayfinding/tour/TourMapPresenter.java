/*
 * Keeps a weak reference to the attached view and forwards map results to it.
 */
package com.valmera.projectsea.core.wayfinding.tour;

import java.lang.ref.WeakReference;

import unnamed.TourMapView;

public class TourMapPresenter {
    public WeakReference<TourMapView> viewRef;

    public void attachView(TourMapView view) {
        viewRef = new WeakReference<>(view);
    }

    public void showMap(String mallName, String floorName) {
        // attachView must have been called first.
        viewRef.get().setMap(mallName, floorName);
    }
}
