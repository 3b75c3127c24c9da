package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements MalDoClerkDoneView.
 */
public interface MalDoClerkDoneView extends
        BaseView {
    void doClerkDoneSucc();

    void showEmptyClerkDoneUi();

    void showFailClerkDoneUi();

    void showLoadingClerkDoneUi();

    void updateSelectedMaterialList();
}
