/*
 * Callbacks for a multi-list work tray screen; loading takes refresh, load-more and show-loading
 * flags, and selection hands back the chosen WorkTrayBean.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.view.inter;

import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.mvp.BaseView;

public interface WorkTrayMultiListView extends BaseView {
    void showLoadingWorkTrayListUi(boolean refresh, boolean loadMore, boolean showLoading);

    void showEmptyWorkTrayListUi();

    void showWorkTrayListUi();

    void showFailWorkTrayListUi();

    void showSelectedWorkTrayUiAction(WorkTrayBean workTrayBean);
}
