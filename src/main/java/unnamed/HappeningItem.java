package unnamed;

/**
 * One cell of the happening list: its id (which the cell opens), image, title and period.
 */
public class HappeningItem {
    public int id;
    public String image;
    public String title;
    public String period;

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
}
