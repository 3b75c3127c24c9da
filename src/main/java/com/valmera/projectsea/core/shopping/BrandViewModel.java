/*
 * Plain mutable holder for one brand's id, display name, background drawable resource id and
 * selection flag, read and written through public fields or through the matching getters and
 * setters.
 */
package com.valmera.projectsea.core.shopping;

public class BrandViewModel {

    public int id;
    public String name;
    public int backgroundResId;
    /**
     * Stays false until setSelected or a direct field write changes it.
     */
    public boolean selected;

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
