package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Turns a loaded event into what the event detail screen shows. The view is held weakly; setView
 * must run before any other method, since each one calls view.get().
 */
public class HomeEventDetailInteractor implements LoadDataPresenter {

    public WeakReference<HomeEventDetailView> view;

    public void setView(HomeEventDetailView homeEventDetailView) {
        this.view = new WeakReference<>(homeEventDetailView);
    }

    /**
     * The type is the name of the category whose id matches the event's category; null when none
     * matches.
     */
    public final HomeEventDetailModel buildModel(Event event, ArrayList<Category> categories) {
        HomeEventDetailModel model = new HomeEventDetailModel();

        // The event has one image; without it the list stays empty and the screen shows one blank
        // slide.
        ArrayList<String> imageUrls = new ArrayList<>();
        if (!ObjectUtil.isNull(event.getImageUrl())) {
            imageUrls.add(event.getImageUrl());
        }
        model.setImageUrls(imageUrls);

        model.setTitle(event.getTitle());
        if (categories != null) {
            for (Category category : categories) {
                if (category.getId() == event.getCategoryId()) {
                    model.setType(category.getName());
                    break;
                }
            }
        }
        model.setDate(event.getPeriod());
        model.setTime(event.getTimeRange());
        model.setLocation(event.getLocation());
        model.setAge(event.getAgeRange());
        model.setContent(event.getDescription());
        model.setActionUrl(event.getWebsiteUrl());
        model.setFull(event.isFull());
        return model;
    }

    public void onEventLoaded(Event event, ArrayList<Category> categories) {
        // Loading is hidden before each view callback, on success and failure alike.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(buildModel(event, categories));
    }

    public void showReminderToLogin() {
        view.get().showReminderToLogin();
    }

    public void openWebsite(String url) {
        view.get().openWebsite(url);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
