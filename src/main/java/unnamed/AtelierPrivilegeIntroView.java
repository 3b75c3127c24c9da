package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The atelier privilege intro screen: the loading callbacks and the intro's title and content.
 */
public interface AtelierPrivilegeIntroView extends LoadDataView {

    void onComplete(String title, String content);
}
