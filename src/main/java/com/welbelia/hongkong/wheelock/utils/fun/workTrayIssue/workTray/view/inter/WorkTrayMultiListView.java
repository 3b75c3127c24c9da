/*
 * Declares the calls a page must implement to show a work tray list, its empty, failed or loading
 * state, and one picked tray.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements WorkTrayMultiListView.
 */
public interface WorkTrayMultiListView extends
        BaseView {
    void showEmptyWorkTrayListUi();

    void showFailWorkTrayListUi();

    /**
     * Takes the empty, loading and fail states as three flags in one call, next to the separate
     * empty and fail methods.
     */
    void showLoadingWorkTrayListUi(boolean isEmpty, boolean isLoading, boolean isFail);

    void showSelectedWorkTrayUiAction(WorkTrayBean workTrayBean);

    void showWorkTrayListUi();
}
