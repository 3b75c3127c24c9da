/*
 * Lists what a floor editor page must do: close itself, show an empty, failed or loading floor
 * detail, or open the add form or the edit form for an upload argument.
 */
package com.welbelia.basic.fun.locationSelection.floor.view.inter;

import com.welbelia.basic.fun.locationSelection.floor.model.FloorServerInterface;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FloorEditorView.
 */
public interface FloorEditorView extends
        BaseView {
    void closePage();

    void showEmptyFloorDetailUi();

    void showFailFloorDetailUi();

    void showLoadingFloorDetailUi();

    void showFloorAdditionUi();

    void showFloorModificationUi(FloorServerInterface.UploadFloorArg uploadFloorArg);
}
