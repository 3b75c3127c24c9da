/*
 * Plain holder that TourGuidedDetailInteractor fills in one pass from a loaded Event and hands to
 * the view's onComplete; its getters and setters only read and write the public fields.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What the guided tour detail page shows. images is never null; the other texts may be.
 */
public class TourGuidedDetailData {
    /**
     * Starts empty; the interactor replaces it with a list of zero or one image URL, never more.
     */
    public ArrayList<String> images = new ArrayList<>();
    public String title;
    /**
     * The name of the first category whose id equals the event's category id; stays null when no
     * category matches or the category list is null.
     */
    public String type;
    public String date;
    public String time;
    public String location;
    public String age;
    public String content;
    /**
     * The event's website URL, the same one the presenter opens for a logged-in member.
     */
    public String link;
    public boolean full;

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }
}
