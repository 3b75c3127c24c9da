package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The start-up terms screen: the loading callbacks and the loaded terms content.
 */
public interface StartAppTermsView extends LoadDataView {

    void onComplete(String content);
}
