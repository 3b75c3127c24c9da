/*
 * Loads one of three kinds of tip content for the logged-in user and shows it with a title
 * matching its kind. selectTips records the kind in mTipType, gets the user from the view,
 * requests that kind's tips and, on success, sets the title before passing them to the view.
 * getObj8TipType and getTipType read mTipType so the view can choose values for the current kind;
 * empty, network and format errors all show one network-failure message.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaTips;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaTipsView;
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

public class VaTipsPresenter extends BasePresenter<VaTipsView> {
    /**
     * Tip kinds; the same int goes into the tips request and picks the title and the
     * getObj8TipType value.
     */
    public static final int INT_TIP_HANDOVER_DOCS = 1;
    public static final int INT_TIP_OCCUPATION_TIPS = 2;
    public static final int INT_TIP_ACCEPTANCE_TIPS = 3;

    /**
     * 当前显示的tip类型
     */
    private int mTipType;


    public <T> T getObj8TipType(T handoverDocsValue,T occupationTipsValue,T
            acceptanceTipsValue) {
        // Unknown values fall through to the acceptance value; mTipType is 0 before any
        // selectTips, so that is what is returned then.
        switch (mTipType) {
            case INT_TIP_HANDOVER_DOCS:
                return handoverDocsValue;
            case INT_TIP_OCCUPATION_TIPS:
                return occupationTipsValue;
            case INT_TIP_ACCEPTANCE_TIPS:
                return acceptanceTipsValue;
            default:
                break;
        }
        return acceptanceTipsValue;
    }

    public static int getTipType(VaTipsPresenter presenter) {
        // Returns the kind stored by the last selectTips, or 0 if none has been made.
        return presenter.mTipType;
    }

    /**
     * Source retention: lint checks selectTips arguments against these three values, but nothing
     * checks them at run time.
     */
    @IntDef({INT_TIP_HANDOVER_DOCS, INT_TIP_OCCUPATION_TIPS, INT_TIP_ACCEPTANCE_TIPS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TipType {
    }

    /**
     * 选择某种类型的tip
     *
     * @param tipType {@link VaTipsPresenter#INT_TIP_HANDOVER_DOCS}
     *                {@link VaTipsPresenter#INT_TIP_OCCUPATION_TIPS}
     *                {@link VaTipsPresenter#INT_TIP_ACCEPTANCE_TIPS}
     */
    public void selectTips(@TipType final int tipType) {
        // The type is stored before the request. The callbacks use the type passed to this call,
        // so a later selectTips does not change the request or the title of a pending one.
        mTipType = tipType;

        // The view supplies the user and flatMap turns it into the tips request for tipType, so no
        // request is sent until a user is emitted.
        getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<VaTips>>() {
                    @Override
                    public Observable<VaTips> call(UserInterface userInterface) {
                        return VaDataManager.GetHandoverHouseTips(userInterface, tipType);
                    }
                })
                .subscribe(new Action1<VaTips>() {
                    @Override
                    public void call(VaTips tips) {
                        if (!isViewAttached()) {
                            return;
                        }
                        //Title
                        @StringRes
                        int titleStringResId;
                        // Any value other than the first two, through the default case, gets the
                        // acceptance title, matching getObj8TipType.
                        switch (tipType) {
                            case INT_TIP_HANDOVER_DOCS:
                                titleStringResId = R.string.handover_Handover_Docs;
                                break;
                            case INT_TIP_OCCUPATION_TIPS:
                                titleStringResId = R.string.handover_Occupation_Tips;
                                break;
                            case INT_TIP_ACCEPTANCE_TIPS:
                            default:
                                titleStringResId = R.string.handover_Acceptance_Tips;
                                break;
                        }
                        // The title is set on the returned VaTips object before it goes to the
                        // view.
                        tips.setTitle(getView().getResourceString(titleStringResId));
                        getView().showTipUi(tips);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // An empty result, a network failure and a bad server format all show the
                        // same network-failure message.
                        if (error instanceof NoSuchElementException) {
                            getView().showInfo(getView().getResourceString(R.string
                                    .util_toast_network_fail));
                        } else if (error instanceof ModelSource.NetworkException) {
                            getView().showInfo(getView().getResourceString(R.string
                                    .util_toast_network_fail));
                        } else if (error instanceof ServerResultFormatException) {
                            getView().showInfo(getView().getResourceString(R.string
                                    .util_toast_network_fail));
                        } else {
                            // Other errors are only printed, with nothing shown.
                            error.printStackTrace();
                        }
                    }
                });
    }
}
