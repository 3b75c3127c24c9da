/*
 * Holds one home promotion's id, title and image URL, plus a title and category list used for
 * analytics. The getters and setters store and return the fields as given, with no checks.
 */
package com.valmera.projectsea.core.home;

import java.util.ArrayList;

public class HomePromotionViewModel {
    public int id;
    public String title;
    public String imageUrl;

    public String gaTitle;
    public ArrayList<String> gaCategories;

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

    public String getTitle() {
        return title;
    }

    /**
     * The caller's list reference is stored directly, so later changes to that list show up here.
     */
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

    public void setTitle(String title) {
        this.title = title;
    }
}
