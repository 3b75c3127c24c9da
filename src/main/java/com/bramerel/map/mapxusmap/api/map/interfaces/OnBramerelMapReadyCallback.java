package com.bramerel.map.mapxusmap.api.map.interfaces;

import com.bramerel.map.mapxusmap.api.map.BramerelMap;

/**
 * Told when the map is ready, with the map to work on.
 */
public interface OnBramerelMapReadyCallback {
    void onBramerelMapReady(BramerelMap map);
}
