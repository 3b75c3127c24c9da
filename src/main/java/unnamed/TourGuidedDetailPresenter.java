/*
 * Fetches one event by id through a GeneralWorker and hands the event and the category list to the
 * interactor, which shapes the page data. The loaded event is also kept here, so a later tap on
 * next can read its website URL without another request. handleNext depends on loadDetail having
 * succeeded first; failures and app-update replies reach the interactor but leave the stored event
 * as it was.
 */
package unnamed;

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.core.worker.GeneralWorker;

import java.util.ArrayList;

/**
 * Loads one guided tour and decides what its next button does: a guest is asked to log in, a
 * member is sent to the tour's website.
 */
public class TourGuidedDetailPresenter {

    public DisposableManager disposableManager;
    public TourGuidedDetailInteractor interactor;
    public GeneralWorker worker;
    public int tourId;
    /**
     * Null until the first successful load; handleNext does nothing before then.
     */
    public Event tour;

    public TourGuidedDetailPresenter(DisposableManager disposableManager, TourGuidedDetailInteractor interactor, int tourId) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.tourId = tourId;
        worker = new GeneralWorker(new ServerSource());
    }

    public void loadDetail() {
        worker.getMallEvent(disposableManager, tourId, new GeneralWorker.MallEventDetailCallback() {
            @Override
            public void onSuccess(Event eventDetail, ArrayList<Category> eventCategories) {
                // Stored before the interactor runs, so a next tap handled after the page shows
                // sees this event; a second successful load replaces it.
                tour = eventDetail;
                interactor.onDetailLoaded(eventDetail, eventCategories);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                interactor.onAppUpdate(updateType);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                interactor.onFail(error);
            }
        });
    }

    public void handleNext() {
        if (tour == null) return;
        // Login is checked at tap time, not at load time, so a guest who logs in afterwards gets
        // the website on the next tap.
        if (K11UserManager.INSTANCE.isLogin()) {
            interactor.openWebsite(tour.getWebsiteUrl());
        } else {
            interactor.showReminderToLogin();
        }
    }
}
