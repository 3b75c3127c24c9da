/*
 * A plain holder that HomeEventDetailInteractor.buildModel fills and the detail screen reads. Its
 * setters do no checks, and its getters return the stored references, so the image list handed in
 * is the same one the screen gets.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What the event detail screen shows of one event. Any text may be null; the screen hides the row
 * of a null text, and the action button when actionUrl is null.
 */
public class HomeEventDetailModel {
    /**
     * Starts as an empty list rather than null, so a model whose setter never ran still gives an
     * empty list. buildModel passes a list of zero or one url.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private String title;
    /**
     * The category name that buildModel matches by id. It stays null when categories is null or no
     * id matches.
     */
    private String type;
    private String date;
    private String time;
    private String location;
    private String age;
    private String content;
    private String actionUrl;
    /**
     * Copied from Event.isFull and false until set.
     */
    private boolean full;

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Keeps the caller's list itself, so the caller's later changes to it show through.
     */
    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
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

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }
}
