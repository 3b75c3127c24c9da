/*
 * Declares the callbacks a list screen uses to show its loaded, loading, empty and failed states,
 * to receive picked start and end times, and to react to a selected entry.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
import com.welbelia.utils.mvp.BaseView;

public interface MalfunctionToDoBookMultiListView extends BaseView, DateTimePickerView, UserBadAuthorityView<UserInterface> {

    void showMalfunctionToDoBookListUi();

    /**
     * The three flags let one call choose whether the progress bar, the refresh indicator and the
     * list itself are shown.
     */
    void showLoadingMalfunctionToDoBookListUi(boolean isShowProgressBar, boolean isRefreshing, boolean isShowRvList);

    void showEmptyMalfunctionToDoBookListUi();

    void showFailMalfunctionToDoBookListUi();

    void afterPickStartTime(String date);

    void afterPickEndTime(String date);

    void showSelectedMalfunctionToDoBookUiAction(MalfunctionToDoBookBean info);

}
