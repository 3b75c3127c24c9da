package com.bramerel.positioning.positioning;

import java.lang.ref.WeakReference;

/**
 * The merchant map's output port: holds the screen weakly (setView) and hands it the mall's map
 * (setMap) and the shown floor's name (setMallFloorName).
 */
public class MerchantMapOutputPort {
    public WeakReference<MerchantMapView> viewRef;

    public void setView(MerchantMapView view) {
        viewRef = new WeakReference<>(view);
    }

    public void setMap(String mallName, String languageCode) {
        MerchantMapView view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.setMap(mallName, languageCode);
        }
    }

    public void setMallFloorName(String mallFloorName) {
        MerchantMapView view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.setMallFloorName(mallFloorName);
        }
    }
}
