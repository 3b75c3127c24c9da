package com.welbelia.basic.fun.locationSelection.unit.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements UnitDetailView.
 */
public interface UnitDetailView extends
        BaseView {
    void showEmptyUnitDetailUi();

    void showFailUnitDetailUi();

    void showLoadingUnitDetailUi();

    void showUnitDetailUi();
}
