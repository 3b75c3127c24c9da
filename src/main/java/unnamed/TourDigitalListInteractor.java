package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.model.DigitalTour;

import java.util.ArrayList;

/**
 * Turns the loaded digital tours into list rows and hands them to the view. Every row links to the
 * digital art tour website in the current language.
 */
public class TourDigitalListInteractor {

    public TourDigitalListView view;

    public void setView(TourDigitalListView view) {
        this.view = view;
    }

    public void onDigitalToursLoaded(ArrayList<DigitalTour> digitalTours) {
        ArrayList<TourDigitalItem> items = new ArrayList<>();
        // A null list from the response shows as an empty list.
        if (digitalTours != null) {
            for (DigitalTour digitalTour : digitalTours) {
                TourDigitalItem item = new TourDigitalItem();
                item.setImage(digitalTour.getImageUrl());
                item.setTitle(digitalTour.getName());
                item.setLink(getDigitalTourWebsite());
                items.add(item);
            }
        }
        view.hideLoading();
        view.onComplete(items);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.hideLoading();
        view.onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        view.hideLoading();
        view.onAppUpdate(appUpdate);
    }

    /**
     * "zh-hk" and "zh-cn" pick the Chinese sites; any other code gets the English one.
     */
    public String getDigitalTourWebsite() {
        switch (LocaleManager.getCurrentLanguageCode()) {
            case "zh-hk":
                return Constants.WEBSITE_DIGITAL_ART_TOUR_TC;
            case "zh-cn":
                return Constants.WEBSITE_DIGITAL_ART_TOUR_SC;
            default:
                return Constants.WEBSITE_DIGITAL_ART_TOUR_EN;
        }
    }
}
