package com.bramerel.map.mapxusmap.api.map;

import com.bramerel.map.mapxusmap.api.map.interfaces.OnBramerelMapReadyCallback;
import com.bramerel.map.mapxusmap.api.map.interfaces.OnImplementBramerelMapReadyCallback;

/**
 * Holds a map view and hands out its map once it is ready.
 */
public abstract class MapViewProvider {

    /**
     * The callback gets the map wrapped for the app once the implementation is ready.
     */
    public void getBramerelMapAsync(OnBramerelMapReadyCallback callback) {
        getImplMapAsync(map -> callback.onBramerelMapReady(new BramerelMap(map)));
    }

    public abstract void getImplMapAsync(OnImplementBramerelMapReadyCallback onMapReadyCallback);

    @Deprecated
    public abstract int getStyle();

    public abstract void init();

    public abstract void onDestroy();

    public abstract void setBuildingAutoSwitch(boolean open);

    public abstract void setBuildingGestureSwitch(boolean open);

    public abstract void setCustomStyle(String customStyle);

    public abstract void setLanguage(String language);

    public abstract void setStyle(int style);
}
