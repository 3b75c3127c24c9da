package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The happening detail screen: the loaded happening, and the website its button opens.
 */
public interface HappeningView extends LoadDataView {

    void onComplete(HappeningViewData data);

    void openWebsite(String url);
}
