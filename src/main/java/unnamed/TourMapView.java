/*
 * Implemented by the tour map page, which receives the mall and floor names to show through
 * setMap.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;

/**
 * Callbacks of the tour map page.
 */
public interface TourMapView {
    void setMap(String mallName, String floorName);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void showLoading();

    void hideLoading();

    void onAppUpdate(Constants.APP_UPDATE type);
}
