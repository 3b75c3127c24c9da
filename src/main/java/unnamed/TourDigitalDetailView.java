/*
 * The presenter calls hideLoading, then exactly one of the three outcome callbacks, for each
 * result it receives.
 */
package unnamed;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.content.Constants;

/**
 * Callbacks of the digital tour detail page.
 */
public interface TourDigitalDetailView {
    void onComplete(TourDigitalDetail detail);

    void onFail(Error error);

    void onAppUpdate(Constants.APP_UPDATE appUpdate);

    void showLoading();

    void hideLoading();
}
