package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * One static page: its title, its content (HTML) and its name. Every field is null when the key
 * is absent.
 */
public class StaticInfoDetail {

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("name")
    private String name;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
