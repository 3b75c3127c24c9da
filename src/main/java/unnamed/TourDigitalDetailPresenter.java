/*
 * Sits between TourDigitalDetailInteractor and the page: each outcome the interactor forwards ends
 * with hideLoading followed by the matching view callback. It holds the view strongly and does not
 * check it for null, so attach must run before any outcome arrives.
 */
package unnamed;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.DigitalTour;

/**
 * Builds the page's detail from the loaded digital tour and passes every outcome to the page.
 */
public class TourDigitalDetailPresenter {

    public TourDigitalDetailView view;

    public void attach(TourDigitalDetailView view) {
        this.view = view;
    }

    public void onDigitalTourLoaded(DigitalTour digitalTour) {
        // Field names are remapped here: the image URL becomes the banner, the name the title, and
        // the description the content.
        TourDigitalDetail detail = new TourDigitalDetail();
        detail.setBannerUrl(digitalTour.getImageUrl());
        detail.setTitle(digitalTour.getName());
        detail.setPrice(digitalTour.getPrice());
        detail.setLocation(digitalTour.getLocation());
        detail.setDuration(digitalTour.getDuration());
        detail.setContent(digitalTour.getDescription());

        view.hideLoading();
        view.onComplete(detail);
    }

    public void onFail(Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        view.hideLoading();
        view.onAppUpdate(appUpdate);
    }
}
