/*
 * Callback through which a banner reports a tap, passing the banner's type and car park.
 */
package com.valmera.projectsea.core.carpark.landing;

public interface BannerClickCallback {
    void onBannerClick(String type, String carpark);
}
