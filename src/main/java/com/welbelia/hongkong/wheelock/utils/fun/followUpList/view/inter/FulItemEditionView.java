/*
 * Declares what an item editing page does for its presenter: close, show an empty state, open a
 * picture editor that reports back through a listener, and refresh the picture or text editing
 * area for an item. closePage and showEmptyUI repeat members of FulItemDetailView, so one
 * implementation serves both.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulItemEditionPresenter;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FulItemEditionView.
 */
public interface FulItemEditionView extends
        FulItemDetailView,
        BaseView {
    void closePage();

    void showEmptyUI();

    void showPictureEditUi(String localImageUrl, FulItemEditionPresenter.PictureEditUiListener pictureUiListener);

    void updatePictureEditionUi(FulItem item);

    void updateTextEditionUi(FulItem item);
}
