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
 * Loads one event by id and handles its action button: guests are asked to log in first, members
 * go to the event's website.
 */
public class HomeEventDetailPresenter {
    public DisposableManager disposableManager;
    public HomeEventDetailInteractor interactor;
    public int eventId;
    public Event event;

    public GeneralWorker worker;

    public HomeEventDetailPresenter(DisposableManager disposableManager, HomeEventDetailInteractor interactor, int eventId) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.eventId = eventId;
        this.worker = new GeneralWorker(new ServerSource());
    }

    public void loadEventDetail() {
        worker.getMallEvent(disposableManager, eventId, new GeneralWorker.MallEventDetailCallback() {
            @Override
            public void onSuccess(Event eventDetail, ArrayList<Category> eventCategories) {
                // Kept for the action button. Until a load succeeds, the field stays null.
                event = eventDetail;
                interactor.onEventLoaded(eventDetail, eventCategories);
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

    public void onActionButtonClicked() {
        // Does nothing before a successful load.
        if (event == null) {
            return;
        }
        if (!K11UserManager.INSTANCE.isLogin()) {
            interactor.showReminderToLogin();
        } else {
            interactor.openWebsite(event.getWebsiteUrl());
        }
    }
}
