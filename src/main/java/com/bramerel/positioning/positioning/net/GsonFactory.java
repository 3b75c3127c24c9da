/*
 * Builds a lenient Gson that reads each PositioningMode value from a JSON string through
 * PositioningMode.fromString, while every other type keeps Gson's default handling.
 */
package com.bramerel.positioning.positioning.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.bramerel.positioning.positioning.api.PositioningMode;

public class GsonFactory {
    public static Gson create() {

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(PositioningMode.class, (JsonDeserializer<PositioningMode>) (json, typeOfT, context) -> PositioningMode.fromString(json.getAsString()));
        return builder.setLenient().create();
    }
}
