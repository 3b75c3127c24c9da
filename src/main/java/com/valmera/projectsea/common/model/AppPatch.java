/*
 * Gson model of an app patch: a numeric version, translations keyed by string, and the asset
 * strings from "app_assets".
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class AppPatch {
    @SerializedName("version")
    private int version;

    /**
     * This field stays null when its key is absent from the JSON.
     */
    @SerializedName("app_translations")
    private Map<String, Translation> translation;

    @SerializedName("app_assets")
    private ArrayList<String> images;

    public int getVersion() {
        return version;
    }

    public Map<String, Translation> getTranslation() {
        return translation;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
