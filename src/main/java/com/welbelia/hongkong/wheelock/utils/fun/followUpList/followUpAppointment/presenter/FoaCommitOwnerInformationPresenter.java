/*
 * Validates an owner's contact details and books the slot already chosen in FoaDataManager's
 * shared cache. commitReservation first runs checkIfArgValid, then waits for a logged-in user from
 * the view, reads the cached owner info and sends the booking. On success it stores the entered
 * details in the cache, flags the record page to show a dialog and navigates there. Two child
 * presenters, for house settings and other info, share this presenter's view and follow its attach
 * and detach calls. The shuttle bus time and address are only held here for other code to set and
 * read.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaResultType;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.CommitOwnerInformationView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FoaCommitOwnerInformationPresenter extends BasePresenter<CommitOwnerInformationView> {

    /**
     * Set and read through the accessors below; nothing else in this class uses these two fields.
     */
    private String mShuttleBusArriveTime;
    private String mShuttleBusAdd;

    /**
     * Attached and detached together with this presenter; see attachView and detachView.
     */
    FoaHouseSettingPresenter houseSettingPresenter = new FoaHouseSettingPresenter();

    public FoaHouseSettingPresenter getFoaHouseSettingPresenter()
    {
        return houseSettingPresenter;
    }

    GetOtherInfoPresenter otherInfoPresenter = new GetOtherInfoPresenter();

    public GetOtherInfoPresenter getGetOtherInfoPresenter()
    {
        return otherInfoPresenter;
    }

    /**
     * True only when all three are non-empty; TextUtils.isEmpty also counts null as empty.
     */
    public boolean isDataValid(String ownwerName, String phone, String email) {
        return !TextUtils.isEmpty(ownwerName) && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(email);
    }

    @Override
    public void attachView(CommitOwnerInformationView view) {
        // The children get the same view before this presenter's own attach.
        houseSettingPresenter.attachView(view);
        otherInfoPresenter.attachView(view);

        super.attachView(view);

    }

    /**
     * Varargs form of the same check; with no arguments it returns true. A call with exactly three
     * strings binds to the fixed-arity overload above.
     */
    public boolean isDataValid(String... arg)
    {
        for (String one : arg)
        {
            if (TextUtils.isEmpty(one))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true when a problem was found and a message shown, and false when every check
     * passes, so callers stop on true. Phone is required and must be 8 to 15 characters long,
     * inclusive; Phone2, Email and Email2 are checked only when non-empty. Example: Phone
     * "1234567" (7 chars) shows ful_phone and returns true; Phone "12345678" with an empty Phone2
     * and empty emails returns false.
     */
    public boolean checkIfArgValid(String Phone,String Email,String Phone2,String Email2) {


            if (Phone.length()>=8&&Phone.length()<=15)
            {

                if (!TextUtils.isEmpty(Phone2))
                {
                    if (!(Phone2.length()>=8&&Phone2.length()<=15))
                    {
                        showInfo(R.string.ful_phone2);
                        return true;
                    }
                }


            }
            else {
                showInfo(R.string.ful_phone);
                return true;
            }




            if (!TextUtils.isEmpty(Email))
            {
                // SysRes.isEmailStrValid decides the format; an empty address skips this check
                // entirely.
                if (!SysRes.isEmailStrValid(Email)) {
                    showInfo(R.string.handover_Please_enter_a_correct_email);
                    return true;
                }
            }



            if (!TextUtils.isEmpty(Email2))
            {
                if (!SysRes.isEmailStrValid(Email2)) {
                    showInfo(R.string.handover_Please_enter_a_correct_email2);
                    return true;
                }
            }


        return false;
    }

    public void commitReservation(String ownwerName, String phone,String email,String backUpPhone,
                                  String backUpEmail, String otherInfo) {

        // On invalid input the message has already been shown, so nothing is sent.
        if (checkIfArgValid(phone, email, backUpPhone, backUpEmail)) {
            return;
        }

        // Only name, phone and email go into the cached booking info; the backup phone and email
        // are validated but not passed on by this method.
        final FoaBookInfo info = new FoaBookInfo(ownwerName, phone, email);

     // Read before the login step, so the slot selected at this moment is the one booked.
     final   FoaSlotBean selectedSlot = FoaDataManager.sCache.getSelectedFoaSlotBean();

        getView().showUserLoginUiAction()
            .flatMap(new Func1<UserInterface, Observable<FoaResultType>>() {
                @Override
                public Observable<FoaResultType> call(UserInterface userInterface) {

                    FoaOwnerInfoCacheBean ownerInfoCacheBean = FoaDataManager.getFoaOwnerInfoCache(userInterface);
                    // The dialog appears only once a user is available, just before the request.
                    showLoadingDialog();

                    return FoaDataManager.BookHandoverHouse(userInterface,
                            selectedSlot, otherInfo, ownerInfoCacheBean);
                }
            }).subscribe(new Action1<FoaResultType>() {
                @Override
                public void call(FoaResultType resultType) {
                    dismissLoadingDialog();

                    if (!isViewAttached()) {
                        return;
                    }

                    // 1 is success and falls through to caching; 2 means the chosen period has no
                    // places left; any other value is a general failure. Both failure cases return
                    // without caching.
                    switch (resultType.getResultType()) {
                        case 1:
                            break;
                        case 2:
                            String resultStr = getView().getResourceString(R.string.handover_The_surplus_places_is_0_please_re_select_period);

                            getView().showInfo(resultStr);
                            return ;
                        default:
                            String errorStr = getView().getResourceString(R.string.handover_Reservation_failed_please_try_again_later);
                            getView().showInfo(errorStr);
                            return;
                    }

                    // Cached only after success, for the record page to read.
                    FoaDataManager.sCache.setFoaBookInfo(info);

                    // Tells the record state page to show its dialog on arrival.
                    FoaDataManager.sCache.setIfShowDialogInRecordStatePage(true);

                    getView().go2FoaResultRecordUi();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    dismissLoadingDialog();
                    if (!isViewAttached()) {
                        return;
                    }

                    // True when the shared handler has already shown something.
                    if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                        return;
                    }

                    // An empty stream, a network error and a malformed reply all show the same
                    // network failure text.
                    if (e instanceof NoSuchElementException) {
                        getView().showInfo(getView()
                                .getResourceString(R.string.util_toast_network_fail));
                    } else if (e instanceof ModelSource.NetworkException) {
                        getView().showInfo(getView()
                                .getResourceString(R.string.util_toast_network_fail));
                    } else if (e instanceof ServerResultFormatException) {
                        getView().showInfo(getView()
                                .getResourceString(R.string.util_toast_network_fail));
                    } else if (e instanceof ErrorCodeException) {
                        RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                        // The view is cast to UserBadAuthorityView; if the helper handles the
                        // status code, nothing more is shown.
                        if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                            return;
                        }
                        int errorCode = requestStatus.getStateCode();
                        String errorMsg = requestStatus.getStateMsg();
                        showInfo(errorMsg);
                    } else {
                        // Any other error is only logged; the user sees no message.
                        e.printStackTrace();
                    }
                }
            });
    }

    @Override
    public void detachView(boolean retainInstance) {
       // Children detach before this presenter, mirroring the order in attachView.
       houseSettingPresenter.detachView(retainInstance);
        otherInfoPresenter.detachView(retainInstance);
        super.detachView(retainInstance);
    }

    public String getShuttleBusArriveTime() {
        return mShuttleBusArriveTime;
    }

    public String getShuttleBusAdd() {
        return mShuttleBusAdd;
    }

    public void setShuttleBusArriveTime(String busArriveTime) {
        mShuttleBusArriveTime = busArriveTime;
    }

    public void setShuttleBusAdd(String busAdd) {
        mShuttleBusAdd = busAdd;
    }
}
