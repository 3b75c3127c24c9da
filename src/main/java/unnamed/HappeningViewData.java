package unnamed;

import java.util.ArrayList;

/**
 * What the happening detail screen shows of one happening. HappeningPresenter fills it; the screen
 * reads the description as the page content and the bottom button as the action.
 */
public class HappeningViewData {
    private int id;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private String title;
    private String description;
    private boolean displayBottomButton;
    private String bottomButtonText;
    private String gaTitle;

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasAction() {
        return displayBottomButton;
    }

    public void setDisplayBottomButton(boolean displayBottomButton) {
        this.displayBottomButton = displayBottomButton;
    }

    public String getActionText() {
        return bottomButtonText;
    }

    public void setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
    }

    public void setGaTitle(String gaTitle) {
        this.gaTitle = gaTitle;
    }
}
