/*
 * Validates owner contact details and books a handover-house visit slot, composing two helper
 * presenters that share its view. attachView and detachView forward to the house-setting and
 * other-info presenters, so one attach wires up all three and callers reach the helpers through
 * the getters. commitReservation checks the input, takes the selected slot from the data manager's
 * static cache, waits for the view's login observable to emit a user, then sends the booking and
 * maps its result type to navigation or a message. The shuttle-bus address and arrival time are
 * only held here for callers to set and read.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaResultType;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.CommitOwnerInformationView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.newworld.R;

import java.util.NoSuchElementException;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class VaCommitOwnerInformationPresenter extends BasePresenter<CommitOwnerInformationView> {

    private String mShuttleBusArriveTime;
    private String mShuttleBusAdd;
    /**
     * Both helpers live as long as this presenter and are attached and detached before the base
     * presenter, with the same view.
     */
    VaHouseSettingPresenter houseSettingPresenter=new VaHouseSettingPresenter();
    GetOtherInfoPresenter otherInfoPresenter=new GetOtherInfoPresenter();

    @Override
    public void attachView(CommitOwnerInformationView view) {
        houseSettingPresenter.attachView(view);
        otherInfoPresenter.attachView(view);
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        houseSettingPresenter.detachView(retainInstance);
        otherInfoPresenter.detachView(retainInstance);
        super.detachView(retainInstance);
    }

    public VaHouseSettingPresenter getVaHouseSettingPresenter(){
        return houseSettingPresenter;
    }

    public GetOtherInfoPresenter getGetOtherInfoPresenter(){
        return otherInfoPresenter;
    }

    public String getShuttleBusAdd() {
        return mShuttleBusAdd;
    }

    public void setShuttleBusAdd(String shuttleBusAdd) {
        mShuttleBusAdd = shuttleBusAdd;
    }

    public String getShuttleBusArriveTime() {
        return mShuttleBusArriveTime;
    }

    public void setShuttleBusArriveTime(String shuttleBusArriveTime) {
        mShuttleBusArriveTime = shuttleBusArriveTime;
    }

    /**
     * True only when all three strings are non-null and non-empty; nothing here trims, so a string
     * of spaces counts as filled.
     */
    public boolean isDataValid(String trim, String trim2, String trim3) {
        return !TextUtils.isEmpty(trim)&&!TextUtils.isEmpty(trim2)&&!TextUtils.isEmpty(trim3);
    }
    /**
     * Stops at the first empty string; with no arguments the loop never runs and the result is
     * true.
     */
    public boolean isDataValid(String... text) {
        boolean isValid=true;
        for (String s : text) {
            if (TextUtils.isEmpty(s)){
                isValid=false;
                break;
            }
        }
        return isValid;
    }
    /**
     * Returns true when a check fails, after showing that check's message, and false when all
     * pass; only the first failing check is reported. Example: phoneText "1234567" has 7
     * characters, so the ful_phone message is shown and true is returned. The optional fields
     * phone2Text, email and ownerName2Text are checked only when non-empty, and ownerName2Text is
     * checked with the email rule.
     */
    public boolean isInfoValid(String ownerNameText, String phoneText, String email,
                               String phone2Text, String ownerName2Text) {
        if (TextUtils.isEmpty(ownerNameText)||TextUtils.isEmpty(phoneText)){
            showInfo(R.string.handover_Please_enter_name_and_telephone_of_owners);
            return true;
        }else if (phoneText.length() < 8 || phoneText.length() > 15) {
            showInfo(R.string.ful_phone);
            return true;
        }else if (!TextUtils.isEmpty(phone2Text) && (phone2Text.length() < 8 || phone2Text.length() > 15)){
            showInfo(R.string.ful_phone2);
            return true;
        }else if (!TextUtils.isEmpty(email)&&!SysRes.isEmailStrValid(email)){
            showInfo(R.string.handover_Please_enter_a_correct_email);
            return true;
        }else if (!TextUtils.isEmpty(ownerName2Text)&&!SysRes.isEmailStrValid(ownerName2Text)){
            showInfo(R.string.handover_Please_enter_a_correct_email2);
            return true;
        }else {
            return false;
        }
    }

    public void commitReservation(final String ownerNameText, final String phoneText, final String email, final String phone2Text
                               , final String ownerName2Text,final String otherInfo) {

        // Re-saves the first cached owner-info row, if there is one, before any validation.
        VaOwnerInfoCacheBean bean=DataSupport.findFirst(VaOwnerInfoCacheBean.class);
        if (bean != null) {
            bean.save();
        }

        // A true result means a message was already shown, so nothing is sent.
        if (isInfoValid(ownerNameText,phoneText,email,phone2Text,ownerName2Text)){
            return;
        }
        final VaBookInfo info=new VaBookInfo(ownerNameText,phoneText,email);
        // Read from the shared static cache now, before login, so a slot must already be selected
        // there.
        final VaSlotBean bean1=VaDataManager.sCache.getSelectedVaSlotBean();

        ((CommitOwnerInformationView) getView()).showUserLoginUiAction()
        .flatMap(new Func1<UserInterface, Observable<VaResultType>>() {
            @Override
            public Observable<VaResultType> call(UserInterface userInterface) {
                // The loading dialog opens only after a user is emitted, so the login step is not
                // covered by it; both callbacks close it.
                showLoadingDialog();
                return VaDataManager.BookHandoverHouse(userInterface,bean1,otherInfo);
            }
        }).subscribe(new Action1<VaResultType>() {
            @Override
            public void call(VaResultType type) {
                dismissLoadingDialog();
                // This subscription is not stored, so detach does not cancel it; this check keeps
                // a late result away from a detached view.
                if (!VaCommitOwnerInformationPresenter.this.isViewAttached()) {
                    return;
                }
                // Only type 1 stores the entered info and sets the record-state page dialog flag
                // before navigating; 2 and every other value just show a message, leaving the user
                // on this screen.
                switch(type.getResultType()){
                    case 1://預約成功
                        VaDataManager.sCache.setVaBookInfo(info);
                        VaDataManager.sCache.setIfShowDialogInRecordStatePage(true);
                        getView().go2VaResultRecordUi();
                        break;
                    case 2://名額為0
                        String str=getView().getResourceString(R.string.handover_The_surplus_places_is_0_please_re_select_period);
                        getView().showInfo(str);
                        break;
                    default://未預約成功 失敗
                        str=getView().getResourceString(R.string.handover_Reservation_failed_please_try_again_later);
                        getView().showInfo(str);
                        break;
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismissLoadingDialog();
                if (!VaCommitOwnerInformationPresenter.this.isViewAttached()) {
                    return;
                }
                // Errors the shared helper handles need nothing more; empty, network and format
                // errors share the network toast, and anything else prints its stack trace and
                // shows the reservation-failed text.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                } else if (throwable instanceof NoSuchElementException ||
                    throwable instanceof ModelSource.NetworkException ||
                        throwable instanceof ServerResultFormatException) {
                    String str=getView().getResourceString(R.string.util_toast_network_fail);
                    getView().showInfo(str);
                }else{
                    throwable.printStackTrace();
                    String str=getView().getResourceString(R.string.handover_Reservation_failed_please_try_again_later);
                    getView().showInfo(str);
                }
            }
        });
    }

}
