/*
 * Symbol overlay contract, typed to a Mapbox annotation-plugin Symbol, that adds icon offset and
 * icon size accessors.
 */
package com.bramerel.map.mapxusmap.api.map.interfaces.overlay;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.plugins.annotation.Symbol;

public interface ISymbolMarker extends IOverlayImage<Symbol> {

    void setIconOffset(PointF offset);

    PointF getIconOffset();

    void setIconSize(Float iconSize);

    Float getIconSize();

}
