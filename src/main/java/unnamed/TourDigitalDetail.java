/*
 * Holds the text fields the digital tour detail page displays, each a plain string with a getter
 * and setter and no validation, so any field stays null until it is set.
 * TourDigitalDetailPresenter fills one from each loaded DigitalTour.
 */
package unnamed;

/**
 * What the digital tour detail page shows.
 */
public class TourDigitalDetail {
    /**
     * Filled from the tour's image URL, not from a separate banner field.
     */
    public String bannerUrl;
    public String title;
    public String price;
    public String location;
    public String duration;
    /**
     * Filled from the tour's description.
     */
    public String content;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
