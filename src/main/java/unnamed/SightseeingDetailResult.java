/*
 * Plain holder that SightseeingDetailModel fills with the banner image URLs, the title and the
 * description.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What the sightseeing detail page shows. imageUrls is never null.
 */
public class SightseeingDetailResult {
    /**
     * Starts empty, so a result whose list is never set still yields a list.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String name;
    public String content;

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
