package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The terms screen: the loading callbacks and the loaded title and content.
 */
public interface TermsView extends LoadDataView {

    void onComplete(String title, String content);
}
