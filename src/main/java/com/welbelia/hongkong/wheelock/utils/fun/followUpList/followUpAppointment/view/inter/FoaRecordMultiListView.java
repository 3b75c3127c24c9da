/*
 * Declares the view for a list of Foa records, with loading, populated, empty and failed states
 * and a callback for the record the user selects, plus inherited arrive and user behaviour.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;
import com.welbelia.utils.mvp.BaseView;

public interface FoaRecordMultiListView extends FoaArriveView,FoaUserView,BaseView{
    void showLoadingRepairListUi (boolean isRefresh,boolean isLoadMore,boolean showLoadView);

    void showRepairListUi ();

    void showEmptyRepairListUi ();

    void showFailRepairListUi ();


    void showSelectedRepairUiAction (FoaRecord selectedFoaRecord);


}
