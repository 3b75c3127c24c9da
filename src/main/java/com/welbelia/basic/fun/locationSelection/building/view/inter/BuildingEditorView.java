/*
 * One page both adds and edits a building: the presenter calls showBuildingAdditionUi for a new
 * one, showBuildingModificationUi with the upload argument to fill in, and closePage to leave.
 */
package com.welbelia.basic.fun.locationSelection.building.view.inter;

import com.welbelia.basic.fun.locationSelection.building.model.BuildingServerInterface;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements BuildingEditorView.
 */
public interface BuildingEditorView extends
        BaseView {
    void closePage();

    void showEmptyBuildingDetailUi();

    void showFailBuildingDetailUi();

    void showLoadingBuildingDetailUi();

    void showBuildingAdditionUi();

    void showBuildingModificationUi(BuildingServerInterface.UploadBuildingArg uploadBuildingArg);
}
