package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The EV charging screen: the loading callbacks and the page's title and HTML content.
 */
public interface EvChargingView extends LoadDataView {
    void setEvCharging(String title, String content);
}
