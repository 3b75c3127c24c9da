package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements MalfunctionToDoBookDetailView.
 */
public interface MalfunctionToDoBookDetailView extends
        BaseView {
    void showEmptyMalfunctionToDoBookDetailUi();

    void showFailMalfunctionToDoBookDetailUi();

    void showLoadingMalfunctionToDoBookDetailUi();

    void showMalfunctionToDoBookDetailUi();
}
