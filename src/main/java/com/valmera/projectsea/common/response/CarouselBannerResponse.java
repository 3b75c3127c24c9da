/*
 * BaseResponse subclass holding the banners array as a list of CarouselBanner, returned as parsed
 * and null if absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.CarouselBanner;

import java.util.ArrayList;

public class CarouselBannerResponse extends BaseResponse {

    @SerializedName("banners")
    private ArrayList<CarouselBanner> banners;

    public ArrayList<CarouselBanner> getBanners() {
        return banners;
    }
}
