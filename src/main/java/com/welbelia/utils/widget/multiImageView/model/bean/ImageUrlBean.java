package com.welbelia.utils.widget.multiImageView.model.bean;

import java.io.Serializable;

/**
 * One image of a list, as the server sends it: its address.
 */
public class ImageUrlBean implements Serializable {
    private String ImageUrl;

    public ImageUrlBean(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }
}
