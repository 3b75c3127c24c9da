/*
 * Declares the Foa report list view: loading, populated, empty and failed states, plus an action
 * receiving the report bean the user selected.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaReportListBean;
import com.welbelia.utils.mvp.BaseView;

public interface FoaReportListView extends FoaUserView,BaseView{

    void showLoadingFoaReportListUi();

    void showFoaReportListUi();

    void showEmptyFoaReportListUi ();

    void showFailFoaReportListUi();


    void showSelectedFoaReportUiAction(FoaReportListBean selectedFoaReport);
}
