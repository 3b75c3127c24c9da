/*
 * Methods the container offers for moving between this module's pages. Each starter takes a
 * context and the calling fragment and returns an Observable of a Result typed to that fragment;
 * pageBack, goBackPage with a result code, and exitHoaModule leave the current page or the whole
 * module.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;

import rx.Observable;

import prinevio.Result;

/**
 * 页面启动View接口类
 */
public interface HoaPageStarterView {
    <T extends Fragment> Observable<Result<T>> showHoaTipsPage(Context context, T fragment, String title, String url);

    <T extends Fragment> Observable<Result<T>> showHoaSelection4Reserve(Context context, T fragment, HandoverAppointmentRecord repairRecord);

    <T extends Fragment> Observable<Result<T>> showHoaRecordDetail(Context context, T fragment, String repairId);

    <T extends Fragment> Observable<Result<T>> showHoaStateList(Context context, T fragment, String repairId);

    <T extends Fragment> Observable<Result<T>> showHoaSelection(Context context, T fragment);

    void pageBack();

    /**
     * Unlike pageBack, this carries a result code back.
     */
    void goBackPage(int resultCode);

    void exitHoaModule();
}
