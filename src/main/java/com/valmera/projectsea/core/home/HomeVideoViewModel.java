/*
 * Holds one home video entry: its id, a livestream flag, title, description, image URL and a
 * styled tag, plus a title and category list used for analytics. Each getter and setter stores or
 * returns its field directly, with no checks or copies.
 */
package com.valmera.projectsea.core.home;

import android.text.SpannableString;

import java.util.ArrayList;

public class HomeVideoViewModel {
    public int id;
    /**
     * A plain flag read through isLivestream and never derived from the other fields.
     */
    public boolean livestream;
    public String title;
    public String description;
    public String imageUrl;
    /**
     * Kept as a SpannableString so that any styling spans set on the tag stay with its text.
     */
    public SpannableString tag;

    public String gaTitle;
    /**
     * Stored as the caller's list reference, so changes made to that list later are visible
     * through getGaCategories.
     */
    public ArrayList<String> gaCategories;

    public String getDescription() {
        return description;
    }

    public ArrayList<String> getGaCategories() {
        return gaCategories;
    }

    public String getGaTitle() {
        return gaTitle;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public SpannableString getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLivestream() {
        return livestream;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGaCategories(ArrayList<String> gaCategories) {
        this.gaCategories = gaCategories;
    }

    public void setGaTitle(String gaTitle) {
        this.gaTitle = gaTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLivestream(boolean livestream) {
        this.livestream = livestream;
    }

    public void setTag(SpannableString tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
