/*
 * Passes the location presenter's results to the attached location screen through a weak
 * reference, so the screen can be released while work is still pending; every call quietly does
 * nothing once the screen is gone.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * Hands the car park's gates to the location screen, held weakly.
 */
public class CarParkLocationInteractor {
    public WeakReference<CarParkLocationView> view;

    /**
     * Must run before any other method, because view starts out null.
     */
    public void attachView(CarParkLocationView view) {
        this.view = new WeakReference<>(view);
    }

    public void showLocation(boolean isMoreThanOneLocation, boolean isWestGate) {
        if (view.get() == null) return;
        view.get().displayLocation(isMoreThanOneLocation, isWestGate);
    }

    public void showWestGate(String mallName, String gateName, String address, String mapUrl) {
        if (view.get() == null) return;
        view.get().showWestGate(mallName, gateName, address, mapUrl);
    }

    public void showEastGate(String mallName, String gateName, String address, String mapUrl) {
        if (view.get() == null) return;
        view.get().showEastGate(mallName, gateName, address, mapUrl);
    }

    /**
     * The coordinates are forwarded unchanged; CarParkLocationPresenter chooses them for each
     * gate.
     */
    public void openMap(double lat, double lng) {
        if (view.get() == null) return;
        view.get().openGoogleMap(lat, lng);
    }
}
