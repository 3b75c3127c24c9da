package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * Callbacks of the car park info (parking fees and offers) screen.
 */
public interface CarParkInfoView extends LoadDataView {

    void setTab(String tab1Title, String tab2Title);

    void showParkingInfo(String parkingInfoHtmlFee1, String headerOffer, String parkingInfoHtmlOffer);
}
