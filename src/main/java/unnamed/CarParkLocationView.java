package unnamed;

/**
 * The car park location screen: one tab per gate, the gate's details and the map it opens.
 */
public interface CarParkLocationView {

    void displayLocation(boolean isMoreThanOneLocation, boolean isWestGate);

    void showWestGate(String mallName, String gateName, String address, String mapUrl);

    void showEastGate(String mallName, String gateName, String address, String mapUrl);

    void openGoogleMap(double lat, double lng);
}
