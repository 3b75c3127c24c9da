package com.bramerel.positioning.positioning;

/**
 * The access key check state screen: the three states (Bluetooth, location service, location
 * permission) with their texts, and the steps its action button leads to.
 */
public interface AccessKeyCheckStateView {

    void setState(boolean bluetooth, String bluetoothTitle, boolean locationService, String locationServiceTitle,
                  boolean locationPermission, String locationPermissionTitle, String description, String btn);

    void turnOnLocationService();

    void grantLocationPermission();

    void openAccessKeyListPage();

    void close();
}
