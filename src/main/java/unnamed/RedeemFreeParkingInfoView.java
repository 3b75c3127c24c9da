package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The free parking terms screen: the loading callbacks, its title and the terms' HTML.
 */
public interface RedeemFreeParkingInfoView extends LoadDataView {
    void setTitle(String title);

    void onComplete(String content);
}
