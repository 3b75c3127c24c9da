/*
 * Fetches one of three handover tip texts and shows it with a matching title. selectTips records
 * the tip type, waits for the view to provide a logged-in user, then requests the tips for that
 * type from HoaDataManager. On success it sets the title from the type and passes the tips to the
 * view; network-like errors show a network failure toast. getObj8TipType lets the view pick any
 * per-type value from the last selected type.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentTips;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaTipsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.newworld.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Class description: Presenter 负责View，及ViewState的衔接
 */
public class HoaTipsPresenter extends BasePresenter<HoaTipsView> {
    /**
     * Tip types; these ints are sent to HoaDataManager with the request and choose the title.
     */
    public static final int INT_TIP_HANDOVER_DOCS = 1;
    public static final int INT_TIP_OCCUPATION_TIPS = 2;
    public static final int INT_TIP_ACCEPTANCE_TIPS = 3;


    @IntDef({INT_TIP_HANDOVER_DOCS, INT_TIP_OCCUPATION_TIPS, INT_TIP_ACCEPTANCE_TIPS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TipType{}

    /**
     * Holds the last selected type; before any selectTips it is 0, which getObj8TipType treats
     * like the acceptance type.
     */
    private @TipType
    int mTipType;




    /**
     * Any value other than 1 or 2 falls through to acceptanceTips, e.g. mTipType 2 returns
     * occupationTips and mTipType 7 returns acceptanceTips.
     */
    public <T> T getObj8TipType(T handoverDocs, T occupationTips, T acceptanceTips) {
        switch (mTipType) {
            case INT_TIP_HANDOVER_DOCS:
                return handoverDocs;
            case INT_TIP_OCCUPATION_TIPS:
                return occupationTips;
            case INT_TIP_ACCEPTANCE_TIPS:
            default:
                return acceptanceTips;
        }
    }



    /**
     * View 回调行为
     */

    public void selectTips(final int tipType) {
        // The callbacks below use the tip type passed to this call, so a later selectTips does not
        // change the request or the title of a pending one.
        mTipType = tipType;

        ((HoaTipsView)(getView())).showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<HandoverAppointmentTips>>() {
                    @Override
                    public Observable<HandoverAppointmentTips> call(UserInterface userInterface) {
                        // Runs only once the view's login step yields a user, so the tips request
                        // always carries that user.
                        return HoaDataManager.GetHandoverHouseTips(userInterface,tipType);
                    }
                })
                .subscribe(new Action1<HandoverAppointmentTips>() {
                    @Override
                    public void call(HandoverAppointmentTips tips) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // As in getObj8TipType, an unknown type falls back to the acceptance
                        // title.
                        @StringRes int titleStringResId = R.string.handover_Acceptance_Tips;
                        switch (tipType) {
                            case INT_TIP_HANDOVER_DOCS:
                                titleStringResId = R.string.handover_Handover_Docs;
                                break;
                            case INT_TIP_OCCUPATION_TIPS:
                                titleStringResId = R.string.handover_Occupation_Tips;
                                break;
                            default:
                            case INT_TIP_ACCEPTANCE_TIPS:
                                titleStringResId = R.string.handover_Acceptance_Tips;
                                break;
                        }

                        // The title is set on the received tips object before it goes to the view,
                        // so showTipUi gets it complete.
                        tips.setTitle(getView().getResourceString(titleStringResId));
                        getView().showTipUi(tips);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Missing data, network failures and malformed server results all show the
                        // same network failure toast; any other error is only printed.
                        if (throwable instanceof NoSuchElementException ||
                                throwable instanceof ModelSource.NetworkException
                                || throwable instanceof ServerResultFormatException) {
                            getView().showInfo(getView().getResourceString(R.string.util_toast_network_fail));
                            return;
                        }

                        throwable.printStackTrace();
                    }
                });
    }

}
