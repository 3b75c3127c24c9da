package unnamed;

/**
 * What the live stream detail screen shows of one stream: its image, title, HTML description and
 * a second line with its date and location.
 */
public class LiveStreamDetailInfo {
    public String image;
    public String title;
    public String description;
    public String description2;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }
}
