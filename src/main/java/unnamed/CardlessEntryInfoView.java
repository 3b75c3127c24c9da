package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The cardless entry terms screen: the loading callbacks and the terms content once loaded.
 */
public interface CardlessEntryInfoView extends LoadDataView {

    void onComplete(String terms);
}
