/*
 * Holds a reservation preference with descriptions in three languages, parsed from JSON by Gson;
 * getDescription picks one of them using the current language code.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.content.LocaleManager;

import java.io.Serializable;

public class TableReservationPreference implements Serializable {

    @SerializedName("description_zh_cn")
    private String descriptionCn;

    @SerializedName("description_en")
    private String descriptionEn;

    @SerializedName("description_zh_hk")
    private String descriptionHk;

    @SerializedName("id")
    private int id;

    public String getDescription() {
        // Checks the LocaleManager code against zh-hk, then zh-cn, and any other code falls back
        // to the English text. The chosen field may be null if that language's key was missing
        // from the JSON.
        if (LocaleManager.getCurrentLanguageCode().equals("zh-hk")) {
            return descriptionHk;
        } else if (LocaleManager.getCurrentLanguageCode().equals("zh-cn")) {
            return descriptionCn;
        } else {
            return descriptionEn;
        }
    }

    public int getId() {
        return id;
    }
}
