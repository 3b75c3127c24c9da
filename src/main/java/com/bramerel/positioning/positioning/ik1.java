package com.bramerel.positioning.positioning;

import java.lang.ref.WeakReference;

/**
 * Passes the check state presenter's results to its screen, held weakly; e attaches the screen,
 * which must happen before any other call.
 */
public class ik1 {
    public WeakReference<kk1> view;

    public void e(kk1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(boolean bluetooth, String bluetoothTitle, boolean locationService, String locationServiceTitle,
                  boolean locationPermission, String locationPermissionTitle, String description, String btn) {
        view.get().setState(bluetooth, bluetoothTitle, locationService, locationServiceTitle,
                locationPermission, locationPermissionTitle, description, btn);
    }

    public void b() {
        view.get().turnOnLocationService();
    }

    public void c() {
        view.get().grantLocationPermission();
    }

    public void d(boolean fromHowToUse) {
        // After the tutorial the key list opens; from the key list the screen just closes.
        if (fromHowToUse) {
            view.get().openAccessKeyListPage();
        } else {
            view.get().close();
        }
    }
}
