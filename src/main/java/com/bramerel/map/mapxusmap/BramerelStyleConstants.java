/*
 * Holds string constants, one color value and two string arrays as public static fields. Most
 * values are literals. buildingNameLayer and venueFillLayers are assigned in the static block at
 * class load, and two getters on the INSTANCE singleton expose them.
 */
package com.bramerel.map.mapxusmap;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * All fields are static, so INSTANCE is needed only to reach the two instance getters; the class
 * keeps no other instance state.
 */
public final class BramerelStyleConstants {
    @NotNull
    public static final BramerelStyleConstants INSTANCE = new BramerelStyleConstants();
    @NotNull
    public static final String compositeLayer = "composite";
    
    @NotNull
    public static final String indoorPlanetLayer = "indoor-planet";
    @NotNull
    public static final String buildingLineLayer = "bramerel-building-line";
    @NotNull
    public static final String buildingLineColorProperty = "bramerel-building-line-color";

    @NotNull
    public static final String levelOutlineLayer = "bramerel-level-outline";
    @NotNull
    public static final String annotationPropertyIdKey = "bramerel_annotation_property_id";
    @NotNull
    public static final String annotationBuildingIdKey = "bramerel_annotation_building_id";
    @NotNull
    public static final String annotationFloorNameKey = "bramerel_annotation_floor_name";
    @NotNull
    public static final String annotationFloorIdKey = "bramerel_annotation_floor_id";
    @NotNull
    public static final String annotationTitleIdKey = "bramerel_annotation_title_id";
    @NotNull
    public static final String annotationSnippetIdKey = "bramerel_annotation_snippet_id";
    @NotNull
    public static final String annotationIsVisibleIdKey = "bramerel_annotation_is_visable_id";
    @NotNull
    public static final String customDataKey = "custom_data";
    @NotNull
    public static final String annotationDefaultIconIdKey = "bramerel_annotation_default_icon_id";
    @NotNull
    public static final String infoWindowIconIdKey = "bramerel_info_window_icon_id";
    @NotNull
    public static final String poiLayer = "bramerel-poi";
    @NotNull
    public static final String frontLayer = "front";
    @NotNull
    public static final String levelFillLayer = "bramerel-level-fill";

    /**
     * Deprecated and empty, as is noOpFirst below: calling either has no effect.
     */
    @kotlin.Deprecated(message = "")
    public static void noOpSecond() {
    }

    @kotlin.Deprecated(message = "")
    public static void noOpFirst() {
    }

    /**
     * Returns the static field directly, so the value matches the first entry of bramerelLayerIds.
     */
    @NotNull
    public final String getBuildingNameLayer$library_release() {
        return buildingNameLayer;
    }

    @NotNull
    public final String[] getVenueFillLayers$library_release() {
        // Hands out the shared array itself, so a write to one of its elements is seen by every
        // later reader of venueFillLayers.
        return venueFillLayers;
    }

    /**
     * Blank final, so it is not a compile-time constant: other classes read it at run time instead
     * of having the literal copied in when they are compiled, unlike the fields initialised
     * inline.
     */
    @NotNull
    public static final String buildingNameLayer;
    @NotNull
    public static final String symbolLayer = "mapbox-android-symbol-layer";

    /*
    库内部使用的图层
     */
    @JvmField
    @NotNull
    public static final String[] bramerelLayerIds = new String[]{"bramerel-building-name", "bramerel-venue-fill", "bramerel-building-line"};

    @NotNull
    public static final String levelLayerId = "bramerel-level";

    @NotNull
    public static final String levelAssistantOutlineLayer = "bramerel-level-assistant-outline";

    /**
     * Color in #RRGGBB form, with no alpha part.
     */
    @NotNull
    public static final String highlightColor = "#A5E3FF";

    @NotNull
    public static final String bramerelSourceId = "bramerel";
    @NotNull
    public static final String levelSourceId = "bramerel_level";
    /**
     * Assigned in the static block below, which runs when the class is loaded. Its single entry
     * equals the second entry of bramerelLayerIds.
     */
    @NotNull
    public static final String[] venueFillLayers;

    static {
        // Must stay equal to "bramerel-building-name" in bramerelLayerIds, or the two views of the
        // building name layer disagree.
        buildingNameLayer = "bramerel-building-name";
        // Java requires each blank final to be assigned exactly once here, and the static block
        // runs once, before any reader can see either field.
        venueFillLayers = new String[]{"bramerel-venue-fill"};
    }
}
