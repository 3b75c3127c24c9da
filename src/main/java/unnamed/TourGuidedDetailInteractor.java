package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.ArrayList;

/**
 * Builds the detail page's data from the loaded tour and passes every outcome to the view.
 */
public class TourGuidedDetailInteractor {

    public TourGuidedDetailView view;

    public void setView(TourGuidedDetailView view) {
        this.view = view;
    }

    public void onDetailLoaded(Event event, ArrayList<Category> categories) {
        TourGuidedDetailData data = new TourGuidedDetailData();

        // The tour has one image; without one the page shows its single empty slide.
        ArrayList<String> images = new ArrayList<>();
        if (!ObjectUtil.isNull(event.getImageUrl())) {
            images.add(event.getImageUrl());
        }
        data.setImages(images);
        data.setTitle(event.getTitle());

        // The type is the name of the tour's category, when the response lists it.
        if (categories != null) {
            for (Category category : categories) {
                if (category.getId() == event.getCategoryId()) {
                    data.setType(category.getName());
                    break;
                }
            }
        }
        data.setDate(event.getPeriod());
        data.setTime(event.getTimeRange());
        data.setLocation(event.getLocation());
        data.setAge(event.getAgeRange());
        data.setContent(event.getDescription());
        data.setLink(event.getWebsiteUrl());
        data.setFull(event.isFull());

        view.hideLoading();
        view.onComplete(data);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        view.hideLoading();
        view.onAppUpdate(appUpdate);
    }

    public void showReminderToLogin() {
        view.showReminderToLogin();
    }

    public void openWebsite(String link) {
        view.openWebsite(link);
    }
}
