package com.bramerel.positioning.positioning;

/**
 * One access area row of the key list: the area, its site, and whether the site's title is shown
 * above it (the first area of each site).
 */
public class AccessKeyAreaItem {
    public final String area;
    public final String site;
    public final boolean showSite;

    public AccessKeyAreaItem(String area, String site, boolean showSite) {
        this.area = area;
        this.site = site;
        this.showSite = showSite;
    }

    public String getArea() {
        return area;
    }

    public String getSite() {
        return site;
    }

    public boolean isShowSite() {
        return showSite;
    }
}
