/*
 * Lists what a unit editor page must do: close itself, show an empty, failed or loading unit
 * detail, or open the add form or the edit form for an upload argument.
 */
package com.welbelia.basic.fun.locationSelection.unit.view.inter;

import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements UnitEditorView.
 */
public interface UnitEditorView extends
        BaseView {
    void closePage();

    void showEmptyUnitDetailUi();

    void showFailUnitDetailUi();

    void showLoadingUnitDetailUi();

    void showUnitAdditionUi();

    void showUnitModificationUi(UnitServerInterface.UploadUnitArg uploadUnitArg);
}
