/*
 * Each outcome callback comes right after a hideLoading call from SightseeingDetailModel.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;

/**
 * Callbacks of the sightseeing detail page.
 */
public interface SightseeingDetailView {
    void showLoading();

    void hideLoading();

    /**
     * The result's imageUrls holds only banners that had an image.
     */
    void onComplete(SightseeingDetailResult sightseeingDetailResult);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void onAppUpdate(Constants.APP_UPDATE status);
}
