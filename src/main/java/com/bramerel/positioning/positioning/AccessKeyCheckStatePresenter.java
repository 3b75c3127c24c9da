/*
 * Reads the Bluetooth, location service and location permission states and passes them to the
 * screen through the model, with texts looked up by resource name. The action button checks the
 * requirements in that fixed order and handles only the first unmet one per press. Bluetooth is
 * switched on here, while the other two are handed to the screen. Once all three are met, the
 * model opens the key list or closes the screen, depending on where the screen was opened from.
 */
package com.bramerel.positioning.positioning;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.valmera.projectsea.base.utils.DeviceUtilKt;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.MyApplication;

/**
 * Checks what the access key needs (Bluetooth on, location service on, location permission) and
 * leads the action button to the first one missing; with all three ready the button goes on.
 */
public class AccessKeyCheckStatePresenter {
    public final DisposableManager disposableManager;
    public final AccessKeyCheckStateModel model;
    public final boolean fromHowToUse;

    public AccessKeyCheckStatePresenter(DisposableManager disposableManager, AccessKeyCheckStateModel model, boolean fromHowToUse) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.fromHowToUse = fromHowToUse;
    }

    public final boolean isBluetoothOn() {
        return DeviceUtilKt.isEnableBlueTooth();
    }

    public final boolean isLocationServiceOn() {
        return DeviceUtilKt.isLocationEnabled(MyApplication.getContext());
    }

    public final boolean isLocationPermissionGranted() {
        return DeviceUtilKt.isLocationPermissionGranted(MyApplication.getContext());
    }

    /**
     * For example, Bluetooth on but location service off gives the not-ready description and the
     * turn-on button text; only all three on gives the ready texts.
     */
    public void checkState() {
        boolean bluetooth = isBluetoothOn();
        boolean locationService = isLocationServiceOn();
        boolean locationPermission = isLocationPermissionGranted();
        boolean ready = bluetooth && locationService && locationPermission;
        model.setState(bluetooth, ResUtil.getString("access_key_check_state_lbl_bluetooth"),
                locationService, ResUtil.getString("access_key_check_state_lbl_location_service"),
                locationPermission, ResUtil.getString("access_key_check_state_lbl_location_permission"),
                ResUtil.getString(ready ? "access_key_check_state_lbl_description_ready" : "access_key_check_state_lbl_description"),
                ResUtil.getString(ready ? "access_key_check_state_btn_done" : "access_key_check_state_btn_turn_on"));
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public void performAction() {
        // The adapter is null on a device without Bluetooth; either way the states are read and
        // shown again right after the request.
        if (!isBluetoothOn()) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                adapter.enable();
            }
            checkState();
        } else if (!isLocationServiceOn()) {
            model.turnOnLocationService();
        } else if (!isLocationPermissionGranted()) {
            model.grantLocationPermission();
        } else {
            model.onReady(fromHowToUse);
        }
    }
}
