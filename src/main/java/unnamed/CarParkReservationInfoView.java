package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The parking reservation terms screen: the loading callbacks and the terms' HTML.
 */
public interface CarParkReservationInfoView extends LoadDataView {
    void onComplete(String html);
}
