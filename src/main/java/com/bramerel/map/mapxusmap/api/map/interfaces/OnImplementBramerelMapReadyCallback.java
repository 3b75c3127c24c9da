package com.bramerel.map.mapxusmap.api.map.interfaces;

/**
 * Told when the map implementation is ready.
 */
public interface OnImplementBramerelMapReadyCallback {
    void onBramerelMapReady(IBramerelMap map);
}
