package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements MalfunctionMaterialClassListView.
 */
public interface MalfunctionMaterialClassListView extends
        BaseView {
    void showEmptyMaterialClassListUi();

    void showFailMaterialClassListUi();

    void showGetMaterialListSucc();

    void showLoadingMaterialClassListUi();
}
