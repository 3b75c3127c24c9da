package unnamed;

import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.core.wayfinding.tour.TourMapPresenter;

/**
 * Loads the tour map of a mall and hands the mall's name to the presenter. The page shows no
 * floor until one is chosen, so the floor name is null.
 */
public class TourMapController {
    public TourMapPresenter presenter;

    public TourMapController(TourMapPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadMap(String mallCode) {
        presenter.showMap(DataUtil.getMallName(mallCode), null);
    }
}
