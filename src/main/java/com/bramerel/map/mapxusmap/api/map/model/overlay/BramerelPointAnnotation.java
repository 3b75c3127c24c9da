package com.bramerel.map.mapxusmap.api.map.model.overlay;

import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.api.map.interfaces.overlay.IBramerelPointAnnotation;

/**
 * A point annotation shown on the map. All calls are delegated to the underlying implementation.
 */
public class BramerelPointAnnotation {
    public final IBramerelPointAnnotation bramerelPointAnnotationImpl;

    public BramerelPointAnnotation(IBramerelPointAnnotation annotation) {
        this.bramerelPointAnnotationImpl = annotation;
    }

    /**
     * The id the map keeps the annotation under.
     */
    @Nullable
    public String getAnnotationId() {
        return bramerelPointAnnotationImpl.getId();
    }
}
