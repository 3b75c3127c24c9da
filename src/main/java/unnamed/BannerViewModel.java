package unnamed;

import java.io.Serializable;

/**
 * One car park banner as the landing screen shows it. It travels to BannerFragment as a
 * Serializable argument. The presenter fills it from a CarouselBanner: url holds the page code the
 * button opens and rank the page parameter.
 */
public class BannerViewModel implements Serializable {
    public String title;
    public String subtitle;
    public String buttonText;
    public String image;
    public String type;
    public String carpark;
    public String tag;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getCarpark() {
        return carpark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.subtitle = text;
    }

    public void setCode(String code) {
        this.buttonText = code;
    }

    public void setImageUrl(String imageUrl) {
        this.image = imageUrl;
    }

    public void setUrl(String url) {
        this.type = url;
    }

    public void setRank(String rank) {
        this.carpark = rank;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
