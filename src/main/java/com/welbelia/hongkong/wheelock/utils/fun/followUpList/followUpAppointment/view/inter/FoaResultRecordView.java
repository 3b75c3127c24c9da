/*
 * Lets a presenter get the user as an Observable and fill the record page with the date, time,
 * address, owner name, phone and email as ready strings.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mvp.BaseView;
import rx.Observable;

/**
 * What the presenters ask of the page that implements FoaResultRecordView.
 */
public interface FoaResultRecordView extends
        BaseView {
    Observable<FulUserInterface> getFoaUser();

    void setFoaRecordInfoUi(String date, String time, String address, String ownerName, String tel, String email);
}
