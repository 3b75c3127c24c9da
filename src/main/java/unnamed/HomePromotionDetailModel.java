package unnamed;

/**
 * What PromotionHandler navigates through: opens the page for a page code and its data on the
 * screen set with setView.
 */
public class HomePromotionDetailModel {

    public HomePromotionDetailView view;

    public void setView(HomePromotionDetailView view) {
        this.view = view;
    }

    public void navigateTo(String code, String data) {
        view.openPage(code, data);
    }
}
