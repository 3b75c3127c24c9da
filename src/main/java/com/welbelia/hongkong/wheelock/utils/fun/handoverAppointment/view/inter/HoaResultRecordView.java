package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.utils.mvp.BaseView;
import rx.Observable;

/**
 * What the presenters ask of the page that implements HoaResultRecordView.
 */
public interface HoaResultRecordView extends
        BaseView {
    /**
     * Hands out the user as an RxJava 1 Observable, with the same signature as
     * HoaUserView.getHoaUser.
     */
    Observable<HoaUserInterface> getHoaUser();

    /**
     * All six record fields arrive as ready-to-show strings.
     */
    void setHoaRecordInfoUi(String Handover_date, String Handover_time, String Unit_Add, String Owner_name, String Tel, String Email);
}
