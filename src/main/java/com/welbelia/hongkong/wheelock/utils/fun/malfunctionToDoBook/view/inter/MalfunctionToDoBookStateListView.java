/*
 * Declares the callbacks for a page that lists to-do states. Four methods report loading, empty,
 * failure and the loaded list. One reports the state the user selected, and one sets the page
 * title.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookStateBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements MalfunctionToDoBookStateListView.
 */
public interface MalfunctionToDoBookStateListView extends
        BaseView {
    void showEmptyMalfunctionToDoBookStateListUi();

    void showFailMalfunctionToDoBookStateListUi();

    void showLoadingMalfunctionToDoBookStateListUi();

    void showMalfunctionToDoBookStateListUi();

    void showSelectedMalfunctionToDoBookStateUiAction(MalfunctionToDoBookStateBean malfunctionToDoBookStateBean);

    void showTitleUi(String title);
}
