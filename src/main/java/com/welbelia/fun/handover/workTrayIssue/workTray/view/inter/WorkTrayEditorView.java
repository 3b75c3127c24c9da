/*
 * Adds to the detail states: showing a modify form filled from an upload argument, an add form,
 * and closing the page.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.view.inter;

import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayServerInterface;

public interface WorkTrayEditorView extends WorkTrayDetailView {

    void showWorkTrayModificationUi(WorkTrayServerInterface.UploadWorkTrayArg uploadWorkTrayArg);

    void closePage();

    void showWorkTrayAdditionUi();
}
