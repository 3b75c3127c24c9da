/*
 * Implemented by the guided tour detail page; showReminderToLogin and openWebsite are reached from
 * the presenter's handleNext through the interactor.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;

/**
 * Callbacks of the guided tour detail page.
 */
public interface TourGuidedDetailView {
    void showLoading();

    void hideLoading();

    void onComplete(TourGuidedDetailData data);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void onAppUpdate(Constants.APP_UPDATE appUpdate);

    void showReminderToLogin();

    void openWebsite(String link);
}
