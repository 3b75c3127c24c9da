/*
 * Implemented by the digital tour list screen; the interactor calls hideLoading before each of
 * onComplete, onFail and onAppUpdate.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;

import java.util.ArrayList;

/**
 * Callbacks of the digital tour list screen.
 */
public interface TourDigitalListView {
    void showLoading();

    void hideLoading();

    void onComplete(ArrayList<TourDigitalItem> items);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void onAppUpdate(Constants.APP_UPDATE appUpdate);
}
