package com.bramerel.positioning.positioning;

import java.lang.ref.WeakReference;

/**
 * Passes the check state presenter's results to its screen, held weakly; attachView attaches the screen,
 * which must happen before any other call.
 */
public class AccessKeyCheckStateModel {
    public WeakReference<AccessKeyCheckStateView> view;

    public void attachView(AccessKeyCheckStateView view) {
        this.view = new WeakReference<>(view);
    }

    public void setState(boolean bluetooth, String bluetoothTitle, boolean locationService, String locationServiceTitle,
                  boolean locationPermission, String locationPermissionTitle, String description, String btn) {
        view.get().setState(bluetooth, bluetoothTitle, locationService, locationServiceTitle,
                locationPermission, locationPermissionTitle, description, btn);
    }

    public void turnOnLocationService() {
        view.get().turnOnLocationService();
    }

    public void grantLocationPermission() {
        view.get().grantLocationPermission();
    }

    public void onReady(boolean fromHowToUse) {
        // After the tutorial the key list opens; from the key list the screen just closes.
        if (fromHowToUse) {
            view.get().openAccessKeyListPage();
        } else {
            view.get().close();
        }
    }
}
