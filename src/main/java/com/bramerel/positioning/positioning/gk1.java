package com.bramerel.positioning.positioning;

/**
 * One access area row of the key list: the area (a), its site (b), and whether the site's title is
 * shown above it (c: the first area of each site).
 */
public class gk1 {
    public final String area;
    public final String site;
    public final boolean showSite;

    public gk1(String area, String site, boolean showSite) {
        this.area = area;
        this.site = site;
        this.showSite = showSite;
    }

    public String a() {
        return area;
    }

    public String b() {
        return site;
    }

    public boolean c() {
        return showSite;
    }
}
