package unnamed;

/**
 * One row of the digital tour list: its image, its title and the link the row opens.
 */
public class TourDigitalItem {
    public String image;
    public String title;
    public String link;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
