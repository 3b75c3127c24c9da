/*
 * Row model that VideoListModel fills for both live streams and videos; isLiveStream tells the two
 * apart, since id holds either a live stream's id or a video's id. All fields are public and stay
 * zero, false or null until set.
 */
package unnamed;

/**
 * One row of the video list: a video, or a live stream (tagged with its state, not opened from the
 * list and shown without a view count).
 */
public class VideoItem {
    public int id;
    public boolean liveStream;
    /**
     * VideoListModel sets this true on every row except the first one in the list, whichever kind
     * that first row is.
     */
    public boolean separator;
    public String tag;
    public String image;
    public String title;
    public String description;
    public String description2;
    /**
     * Left null on live stream rows; on video rows it is the formatted sum of the view count and
     * the basic view count.
     */
    public String viewCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isLiveStream() {
        return liveStream;
    }

    public void setLiveStream(boolean liveStream) {
        this.liveStream = liveStream;
    }

    public boolean hasSeparator() {
        return separator;
    }

    public void setSeparator(boolean separator) {
        this.separator = separator;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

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

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
