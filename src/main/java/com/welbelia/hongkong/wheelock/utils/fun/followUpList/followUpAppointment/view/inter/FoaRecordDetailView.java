/*
 * Declares the UI states a Foa record detail screen renders: loading, a given FoaRecord, empty and
 * failed, plus inherited cancel-booking, house-setting and user behaviour.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;
import com.welbelia.utils.mvp.BaseView;

public interface FoaRecordDetailView extends FoaCancelBookView,FoaHouseSettingView,FoaUserView,BaseView{

    void showLoadingFoaRecordDetailUi ();


    void showFoaRecordDetailUi (FoaRecord foaRecord);

    void showEmptyFoaRecordDetailUi ();

    void showFailFoaRecordDetailUi ();
}
