package unnamed;

/**
 * One cell of the home promotion list: the promotion's id (its detail page's data id), image and
 * title.
 */
public class PromotionItem {
    public int id;
    public String imagePath;
    public String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
