/*
 * Holds the fields TourGuidedListModel copies from each Event for one grid cell: the event id,
 * image URL, title, period text and whether the event is full.
 */
package unnamed;

/**
 * One cell of the guided tour grid.
 */
public class TourGuidedItem {
    /**
     * The event's id, the value a tap needs to open that tour's detail page.
     */
    public int id;
    public String image;
    public String title;
    public String period;
    public boolean full;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }
}
