/*
 * Adds to the detail screen's four load states a switch between adding a new tray and editing an
 * existing one, plus closing.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter;

import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayServerInterface;

public interface WorkTrayEditorView extends WorkTrayDetailView {

    void showWorkTrayAdditionUi();// 调整UI为托盘增加页面状态

    void showWorkTrayModificationUi(WorkTrayServerInterface.UploadWorkTrayArg editedTary);// 调整UI为托盘修改页面状态

    void closePage();// 关闭所有相关页面
}
