/*
 * Fetches and shows one of three tip texts, picked by the constants declared here. selectTips
 * records the requested type in mTipType and waits for the logged-in user from the view. It then
 * requests the tips for that type from FoaDataManager, sets a localized title chosen by the same
 * type, and hands the result to showTipUi. getObj8TipType lets the view pick one of three values
 * by the type last requested. Failures become a network toast, an authority handling step or a
 * server message.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import androidx.annotation.IntDef;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaTips;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaTipsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.NoSuchElementException;

public class FoaTipsPresenter extends BasePresenter<FoaTipsView> {

    /**************************************
     * 开始：1，显示tips的封装一层 mTipType、TipType
     **************************************/
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            // The IntDef is source-retained, so it only lets tools check that callers of
            // selectTips pass one of the three constants; it has no effect at run time.
            INT_TIP_HANDOVER_DOCS,
            INT_TIP_OCCUPATION_TIPS,
            INT_TIP_ACCEPTANCE_TIPS,
    })
    public @interface TipType {}
    public static final int INT_TIP_HANDOVER_DOCS = 1;
    public static final int INT_TIP_OCCUPATION_TIPS = 2;
    public static final int INT_TIP_ACCEPTANCE_TIPS = 3;

    /**
     * Last type passed to selectTips. It stays 0 until the first call, and 0 matches no constant,
     * so getObj8TipType returns the acceptance value in that case.
     */
    private int mTipType;

    /**
     * This accessor reads mTipType at the moment it is called.
     */
    public static int getTipType(FoaTipsPresenter presenter) {
        return presenter.mTipType;
    }

    /**
     * For example, after selectTips(INT_TIP_OCCUPATION_TIPS), a call with arguments a, b, c
     * returns b.
     */
    public <T> T getObj8TipType(T _Docs, T _Occupation, T _Acceptance) {
        switch (this.mTipType) {
            case INT_TIP_HANDOVER_DOCS:
                return _Docs;
            case INT_TIP_OCCUPATION_TIPS:
                return _Occupation;
            case INT_TIP_ACCEPTANCE_TIPS:
                return _Acceptance;
            default:
                return _Acceptance; // 其他类型按验收提示处理
        }
    }


    public void selectTips(@TipType int mTipType) {
        // No Subscription is kept, so detaching cancels nothing. Each call keeps its own type.
        this.mTipType = mTipType;
        // The lambdas capture this final local; reading mTipType inside them could see the value
        // from a later call.
        final int tipType = mTipType;

        ((FoaTipsView) getView())
                .showUserLoginUiAction()
                .flatMap((UserInterface user) -> {
                    return FoaDataManager.GetHandoverHouseTips(user, tipType);
                })
                .subscribe((FoaTips foaTips) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    int id;
                    // The title follows the same mapping as getObj8TipType, so any unknown type
                    // falls to the acceptance title.
                    switch (tipType) {
                        case INT_TIP_HANDOVER_DOCS:
                            id = R.string.handover_Handover_Docs;
                            break;
                        case INT_TIP_OCCUPATION_TIPS:
                            id = R.string.handover_Occupation_Tips;
                            break;
                        case INT_TIP_ACCEPTANCE_TIPS:
                        default:
                            id = R.string.handover_Acceptance_Tips;
                    }

                    // The title is set on the returned FoaTips before it reaches the view, so
                    // showTipUi receives it already titled.
                    foaTips.setTitle(getView().getResourceString(id));

                    getView().showTipUi(foaTips);
                }, (Throwable e) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // 预期的异常
                    if (e instanceof NoSuchElementException
                            || e instanceof ModelSource.NetworkException
                            || e instanceof ServerResultFormatException) {
                        // An empty result, a network failure and malformed server data all show
                        // the same network-failure toast.
                        getView().showInfo(getView().getResourceString(R.string.util_toast_network_fail));
                    } else if (e instanceof ErrorCodeException) { // 自定义的一些错误码
                        // Authority-related codes are handled by
                        // CommonBadAuthorityErrorCodeViewUtils and stop here; other codes show the
                        // server's message.
                        final RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                        // 常见的返回的错误码，数值上处理
                        if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                            return;
                        }

                        int mStateCode = requestStatus.getStateCode();
                        String mStateMsg = requestStatus.getStateMsg();

                        showInfo(mStateMsg);
                    } else {
                        // Other errors show nothing to the user and are only printed.
                        e.printStackTrace();
                    }
                });
    }

    /**************************************
     * 结束：1，显示tips的封装一层 mTipType、TipType
     **************************************/

}
