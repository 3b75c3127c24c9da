/*
 * Shared base for the handover creator activities: it returns the user stored in MMKV as
 * HandoverSystemUserBean and implements the HoaPageStarterView navigation calls. pageBack is
 * routed to the abstract closePage, which each concrete activity defines. Exiting and multi-step
 * back navigation go to AppBaseApplication. The selection and tip starters delegate to static
 * helpers of the creator activities, take the launch context from getActivity(), and return their
 * RxActivityResult Observables. showHoaRecordDetail and showHoaStateList open nothing and return
 * Observables that complete at once.
 */
package com.welbelia.fun.handover.creator.handoverAppointment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.AppBaseApplication;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.HandoverSystemUserBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaPageStarterView;
import com.welbelia.utils.mmkv.MMKVHelper;

import rx.Observable;

import prinevio.Result;

public abstract class HandoverAppointmentBaseCreatorActivity extends AppBaseActivity
        implements HoaPageStarterView {

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Returns the same bean as getUser_2, so both lookups read the same MMKV entry.
        return getUser_2();
    }

    @Override
    public UserBean getUser_2() throws UserNotLoginException {
        return MMKVHelper.getUserBean(HandoverSystemUserBean.class);
    }

    public abstract void closePage();

    @Override
    public void exitHoaModule() {
        AppBaseApplication.closeApp();
    }

    @Override
    public void goBackPage(int jumpStep) {
        AppBaseApplication.goBackPage(jumpStep);
    }

    @Override
    public void pageBack() {
        // Delegates to the subclass's closePage; in HandoverAppointmentActivity4Reserve that
        // either finishes the activity or pops one back-stack entry.
        closePage();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showHoaRecordDetail(Context context, T from, String doorNumberStr) {
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showHoaSelection(Context context, T from) {
        // Passes an empty string as the third argument of the creator activity's static helper.
        return HandoverAppointmentCreatorActivity.startHoaSelection(getActivity(), from, "");
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showHoaSelection4Reserve(Context context, T from, HandoverAppointmentRecord mHandoverAppointmentRecord) {
        return HandoverAppointmentActivity4Reserve.startHoaSelection(getActivity(), from, mHandoverAppointmentRecord);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showHoaStateList(Context context, T from, String doorNumberStr) {
        return Observable.empty();
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showHoaTipsPage(Context context, T from, String title, String remark) {
        return HandoverAppointmentActivity4Reserve.startHoaTip(getActivity(), from, title, remark);
    }
}
