package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The spending terms screen: the loading callbacks and the terms content once loaded.
 */
public interface ScanSpendingInfoView extends LoadDataView {

    void onComplete(String content);
}
