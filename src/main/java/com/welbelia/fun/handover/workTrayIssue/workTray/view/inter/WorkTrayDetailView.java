/*
 * Callbacks a presenter uses to switch a work tray detail screen among loading, empty, loaded and
 * failed states.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface WorkTrayDetailView extends BaseView {

    void showLoadingWorkTrayDetailUi();

    void showEmptyWorkTrayDetailUi();

    void showWorkTrayDetailUi();

    void showFailWorkTrayDetailUi();

}
