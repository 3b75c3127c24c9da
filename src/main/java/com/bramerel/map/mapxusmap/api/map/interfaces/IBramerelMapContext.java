package com.bramerel.map.mapxusmap.api.map.interfaces;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Starts the map engine's services for the application.
 */
public interface IBramerelMapContext {
    void init(@NonNull Context context);
}
