/*
 * Implemented by the guided tour list screen; TourGuidedListModel calls hideLoading before each
 * onComplete, onAppUpdate or onFail.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;

import java.util.ArrayList;

/**
 * Callbacks of the guided tour list screen.
 */
public interface TourGuidedListView {
    void showLoading();

    void hideLoading();

    void onComplete(ArrayList<TourGuidedItem> tourGuidedItemList);

    void onAppUpdate(Constants.APP_UPDATE appUpdate);

    void onFail(com.valmera.projectsea.base.model.Error error);
}
