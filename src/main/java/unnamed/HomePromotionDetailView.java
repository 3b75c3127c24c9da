package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The promotion detail screen: the page its button opens.
 */
public interface HomePromotionDetailView extends LoadDataView {

    void openPage(String code, String url);
}
