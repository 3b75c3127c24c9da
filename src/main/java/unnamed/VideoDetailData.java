package unnamed;

/**
 * What the video detail screen shows of one video. VideoDetailPresenter fills it; the screen reads
 * the image URL as the image, the description as HTML and the subtitle as the second description.
 */
public class VideoDetailData {
    private int id;
    private String imageUrl;
    private String title;
    private String description;
    private String subtitle;
    private String viewCount;
    private String gaTitle;

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionHtml() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription2() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setGaTitle(String gaTitle) {
        this.gaTitle = gaTitle;
    }
}
