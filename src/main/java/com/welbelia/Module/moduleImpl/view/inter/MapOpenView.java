package com.welbelia.Module.moduleImpl.view.inter;

/**
 * A page that can open a map at a place.
 */
public interface MapOpenView {
    void openMap(String logo, double lat, double lng, String title);
}
