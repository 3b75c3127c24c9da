/*
 * Holds one product row's display values as public fields with getters and setters.
 * ProductListItemAdapter reads it: the strings go to text views unchanged, the brand and price are
 * hidden when ObjectUtil.isNull reports them, and the id and the two ga values are used only when
 * the row is clicked.
 */
package com.valmera.projectsea.core.shopping.product.list;

public class ProductListViewModel {
    /**
     * Passed to ProductListRouter.openProductDetailPage when the row is clicked.
     */
    public int id;
    public String logoUrl;
    public boolean liked;
    /**
     * Already formatted text; the adapter displays it without parsing.
     */
    public String likeCount;
    public String brandName;
    public String name;
    public String shopName;
    /**
     * Displayed as given; the adapter hides the price area when ObjectUtil.isNull reports this
     * value.
     */
    public String price;
    /**
     * Used only to build the analytics click label, together with gaTitle.
     */
    public String gaLocation;
    public String gaTitle;

    /**
     * Leaves the defaults: id 0, liked false and every string null until a setter runs.
     */
    public ProductListViewModel() {
    }

    public int getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isLiked() {
        return liked;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getName() {
        return name;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPrice() {
        return price;
    }

    public String getGaLocation() {
        return gaLocation;
    }

    public String getGaTitle() {
        return gaTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setGaLocation(String gaLocation) {
        this.gaLocation = gaLocation;
    }

    public void setGaTitle(String gaTitle) {
        this.gaTitle = gaTitle;
    }

}
