/*
 * Declares the calls a page must implement so it can be shown as loading, empty or failed, opened
 * as a form to add or to modify a work tray, and closed.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements WorkTrayEditorView.
 */
public interface WorkTrayEditorView extends
        BaseView {
    void closePage();

    void showEmptyWorkTrayDetailUi();

    void showFailWorkTrayDetailUi();

    void showLoadingWorkTrayDetailUi();

    void showWorkTrayAdditionUi();

    /**
     * Unlike the addition form, this one is handed the work tray's upload argument.
     */
    void showWorkTrayModificationUi(WorkTrayServerInterface.UploadWorkTrayArg uploadWorkTrayArg);
}
