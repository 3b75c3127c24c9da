/*
 * Marker overlay contract, typed to a Mapbox Marker, that adds title and snippet text accessors.
 */
package com.bramerel.map.mapxusmap.api.map.interfaces.overlay;

import com.mapbox.mapboxsdk.annotations.Marker;

public interface IMarker extends IOverlayImage<Marker> {

    String getTitle();

    void setTitle(String title);

    String getSnippet();

    void setSnippet(String snippet);
}
