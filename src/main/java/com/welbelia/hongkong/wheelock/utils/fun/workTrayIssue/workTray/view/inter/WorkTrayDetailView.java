package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements WorkTrayDetailView.
 */
public interface WorkTrayDetailView extends
        BaseView {
    void showEmptyWorkTrayDetailUi();

    void showFailWorkTrayDetailUi();

    void showLoadingWorkTrayDetailUi();

    void showWorkTrayDetailUi();
}
