/*
 * Presenter that checks a handover booking form and submits the booking once the user is logged
 * in. It owns two child presenters, for house settings and other info, and passes its own view to
 * both. The constructor takes the slot's first feeder-vehicle entry as the default choice, and the
 * setter can replace it. commitReservation validates the phone and email fields, then chains the
 * login observable into a cache update and the booking request. It sends the result type or the
 * error to the view. The slot booked is read from the shared HoaDataManager cache, but the feeder
 * vehicle's arrival time is computed from the slot given to the constructor.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentBookInfo;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentResultType;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.CommitOwnerInformationView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class HoaCommitOwnerInformationPresenter extends BasePresenter<CommitOwnerInformationView> {
    int mArgs;
    ArrayList<String> mDatas;

    /**
     * Returns false at the first null or empty argument. When called with no arguments, the loop
     * never runs and the result is true.
     */
    public boolean isDataValid(String... datas) {
        for (String data : datas) {
            if (TextUtils.isEmpty(data)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same rule to three fixed fields. A call with exactly three Strings resolves to
     * this overload rather than the varargs one.
     */
    public boolean isDataValid(
            String name,
            String familyName,
            String call
            ) {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(familyName) && !TextUtils.isEmpty(call);
    }

    @Nullable
    public HoaSlotBean.HandoverFeederVehicleBean getHandoverFeederVehicleBean() {
        return mHandoverFeederVehicleBean;
    }

    /**
     * Stays null when the slot has no usable first feeder vehicle, until the setter supplies one.
     * While it is null, the booking sends a count and id of 0 and a null address and arrival time.
     */
    @Nullable
    private HoaSlotBean.HandoverFeederVehicleBean mHandoverFeederVehicleBean;

    public HoaCommitOwnerInformationPresenter(HoaSlotBean HoaSlotBean) {
        mHoaSlotBean = HoaSlotBean;
        // get(0) throws when the list is null or empty. The catch keeps construction going, and
        // the field is left null.
        try {
            mHandoverFeederVehicleBean=mHoaSlotBean.getHandoverFeederVehicle().get(0);
        } catch (Exception e) {
        }
        // Both child presenters are created here but stay detached until attachView hands them the
        // view.
        mHoaHouseSettingPresenter = new HoaHouseSettingPresenter();
        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
    }

    public void setHandoverFeederVehicleBean(HoaSlotBean.HandoverFeederVehicleBean handoverFeederVehicleBean) {
        mHandoverFeederVehicleBean = handoverFeederVehicleBean;
    }

    private HoaSlotBean mHoaSlotBean;
    HoaHouseSettingPresenter mHoaHouseSettingPresenter;
    GetOtherInfoPresenter mGetOtherInfoPresenter;

    @Override
    public void detachView(boolean retainInstance) {
        // Children are detached first, so they release the shared view alongside this presenter.
        mHoaHouseSettingPresenter.detachView(retainInstance);
        mGetOtherInfoPresenter.detachView(retainInstance);
        super.detachView(retainInstance);
    }

    public HoaHouseSettingPresenter getHoaHouseSettingPresenter() {
        return mHoaHouseSettingPresenter;
    }

    public GetOtherInfoPresenter getGetOtherInfoPresenter() {
        return mGetOtherInfoPresenter;
    }

    @Override
    public void attachView(CommitOwnerInformationView mvpView) {
        // Children get the same view object before this presenter attaches, so all three report to
        // one view.
        mHoaHouseSettingPresenter.attachView(mvpView);
        mGetOtherInfoPresenter.attachView(mvpView);
        super.attachView(mvpView);
    }

    /**
     * Checks run in a fixed order. The first failing check shows its message and returns before
     * any login or network call.
     */
    public void commitReservation(
            String name,
            String phone,
            String email,
            String seconPhone,
            String secondEmail,
            boolean
                    fleetManagement,
            boolean authName,
            boolean authCI,
            String FreeParkCarNo,
            String authPhone,
            String authEmail,
            String authSecondEmail,
            String authCarparkSetting,
            String note,
            String address,
            int lchairValue
    ) {
        {
            // Phone has no emptiness test, unlike the optional fields below, so it is mandatory.
            // An empty value (length 0) or a 7-digit one fails here, and only lengths 8 to 15
            // pass.
            if (phone.length() < 8 || phone.length() > 15) {
                showInfo(R.string.ful_phone);
                return;
            }

            // The second phone is optional. Empty passes, while a 16-character value fails the
            // 8..15 rule.
            if (!TextUtils.isEmpty(seconPhone) && (seconPhone.length() < 8 || seconPhone.length() > 15)) {
                showInfo(R.string.ful_phone2);
                return;
            }
            if (!TextUtils.isEmpty(email) && !SysRes.isEmailStrValid(email)) {
                showInfo(R.string.handover_Please_enter_a_correct_email);
                return;
            }
            if (!TextUtils.isEmpty(secondEmail) && !SysRes.isEmailStrValid(secondEmail)) {
                showInfo(R.string.handover_Please_enter_a_correct_email2);
                return;
            }
            // The authorised-person phone and second email are validated only when fleet
            // management is on. Otherwise any value passes.
            if (fleetManagement) {
                if (!TextUtils.isEmpty(authPhone) && (authPhone.length() < 8 || authPhone.length() > 15)) {
                    showInfo(R.string.ful_phone_auth);
                    return;
                }
                if (!TextUtils.isEmpty(authSecondEmail) && !SysRes.isEmailStrValid(authSecondEmail)) {
                    showInfo(R.string.handover_Please_enter_a_correct_email_auth);
                    return;
                }
            }

            // Built before the request and captured by the success callback. It reaches the shared
            // cache only when the result type is 1.
            final HandoverAppointmentBookInfo info = new HandoverAppointmentBookInfo(
                    name,
                    phone,
                    email
            );
            {
                // The slot booked is the one currently selected in the shared cache, read once at
                // submit time, not the slot passed to the constructor.
                final HoaSlotBean slot = HoaDataManager.sCache.getSelectedHoaSlotBean();
                // The login observable emits the user, and flatMap switches to the booking
                // request, so nothing is sent until login succeeds.
                getView().showUserLoginUiAction()
                        .flatMap(new Func1<UserInterface, Observable<HandoverAppointmentResultType>>() {
                            @Override
                            public Observable<HandoverAppointmentResultType> call(UserInterface buser) {
                                HoaOwnerInfoCacheBean cache = HoaDataManager.getHoaOwnerInfoCache(buser);
                                // These defaults of 0 are saved and sent when no feeder vehicle is
                                // chosen.
                                long shuttleBusPeopleCnt = 0;
                                int HandoverFeederVehicleId = 0;

                                if (mHandoverFeederVehicleBean != null) {
                                    shuttleBusPeopleCnt = mHandoverFeederVehicleBean.getShuttleBusPeopleCntStr();
                                    HandoverFeederVehicleId = mHandoverFeederVehicleBean.getHandoverFeederVehicleId();
                                }
                                // The owner-info cache is written before the request, so the
                                // chosen values persist even if booking fails. When there is no
                                // cache for the user, saving is skipped.
                                if (cache != null) {
                                    cache.setFreeParkCarNo(authCarparkSetting);
                                    cache.setShuttleBusPeopleCnt(shuttleBusPeopleCnt);
                                    cache.setRemovalOfGlassesWay(lchairValue);
                                    cache.setHandoverFeederVehicleId(HandoverFeederVehicleId);
                                    cache.setComment(note);
                                    HoaDataManager.saveHoaOwnerInfoCache(cache, buser);
                                }
                                // Shown only after login completes. Both callbacks below dismiss
                                // it.
                                showLoadingDialog();
                                String add = null;
                                String shuttleBusArriveTimeStr = null;
                                if (mHandoverFeederVehicleBean != null) {
                                    add = mHandoverFeederVehicleBean.getAdd();
                                    // The arrival time is derived from the constructor slot's
                                    // start time.
                                    shuttleBusArriveTimeStr = mHandoverFeederVehicleBean.getShuttleBusArriveTimeStr(mHoaSlotBean.getStartTime());
                                }
                                return HoaDataManager.BookHandoverHouse(buser, slot,
                                        add,
                                        shuttleBusArriveTimeStr,
                                        address,
                                        authCarparkSetting,
                                        lchairValue,
                                        HandoverFeederVehicleId

                                );
                            }
                        }).subscribe(new Action1<HandoverAppointmentResultType>() {
                            @Override
                            public void call(HandoverAppointmentResultType type) {
                                dismissLoadingDialog();
                                // The dialog is dismissed before the attachment check, so it
                                // closes even when the view has gone.
                                if (!isViewAttached()) {
                                    return;
                                }
                                // Type 1 stores the booking info, flags the record page to show
                                // its dialog and navigates there. Type 2 means no places are left,
                                // and type 4 adds the no-parking UI to its message. Any other
                                // value gets the generic failure message.
                                switch (type.getResultType()) {
                                    case 1:
                                        HoaDataManager.sCache.setHandoverAppointmentBookInfo(info);
                                        HoaDataManager.sCache.setIfShowDialogInRecordStatePage(true);
                                        getView().go2HoaResultRecordUi();
                                        break;
                                    case 2:
                                        //no space left
                                        getView().showInfo(getView().getResourceString(R.string.handover_The_surplus_places_is_0_please_re_select_period));
                                        break;
                                    case 4:
                                        String toast = getView().getResourceString(R.string.handover_No_free_parking_space);
                                        getView().showInfo(toast);
                                        getView().showNotCarSpaceUi();

                                        break;
                                    default:
                                        String defaultToast = getView().getResourceString(R.string.handover_Reservation_failed_please_try_again_later);
                                        getView().showInfo(defaultToast);
                                        break;
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismissLoadingDialog();
                                if (!isViewAttached()) {
                                    return;
                                }
                                // When the common handler returns true it has already dealt with
                                // the error and nothing more is shown. Network, format and
                                // empty-stream errors show the network message. Throwables outside
                                // every listed case are only printed.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                } else if (throwable instanceof NoSuchElementException
                                        || throwable instanceof ModelSource.NetworkException
                                        || throwable instanceof ServerResultFormatException) {
                                    getView().showInfo(getView().getResourceString(R.string.util_toast_network_fail));
                                } else if (throwable instanceof ErrorCodeException) {
                                    ErrorCodeException exception = (ErrorCodeException) throwable;
                                    RequestStatus status = exception.getRequestStatus();
                                    // The view must also implement UserBadAuthorityView, or this
                                    // cast throws ClassCastException. When the handler consumes an
                                    // authority error code, the server message is not shown.
                                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView)getView(),status)){
                                        return;
                                    }
                                    int errorCode = status.getStateCode();
                                    String errorMsg = status.getStateMsg();
                                    showInfo(errorMsg);
                                } else {
                                    throwable.printStackTrace();
                                }

                            }
                        });
            }
        }
    }
}
