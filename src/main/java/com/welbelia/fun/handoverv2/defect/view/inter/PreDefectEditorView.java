/*
 * Extends the detail contract with UI for adding a defect, for modifying one from an
 * UploadPreDefectArg, and for closing the page.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;

public interface PreDefectEditorView extends PreDefectDetailView {

    void showPreDefectAdditionUi();

    void showPreDefectModificationUi(HandoverV2DefectServerInterface.UploadPreDefectArg uploadArg);
    void closePage();

}
