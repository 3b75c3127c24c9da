/*
 * Requests the repair-booking settings for a given date on behalf of the logged-in user and passes
 * the reply to the view. GetMalfunctionBookSetting builds its argument from the date, waits for
 * the view's user Observable, sets that user on the argument, and flat-maps into OtherDataModel's
 * request. Success and failure each reach the view with that same argument. Unlike the status
 * presenters, this one keeps no copy of the reply. detachView cancels the pending chain.
 */
package com.welbelia.fun.handover.other.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handover.other.model.OtherDataModel;
import com.welbelia.fun.handover.other.model.OtherServerInterface;
import com.welbelia.fun.handover.other.model.bean.GetMalfunctionBookSettingResultBean;
import com.welbelia.fun.handover.other.view.inter.GetMalfunctionBookSettingView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 获取维修预约可用时间
 */
public class GetMalfunctionBookSettingPresenter extends BasePresenter<GetMalfunctionBookSettingView> {
    private Subscription mSubscription;

    /**
     * mDate goes into the argument unchecked; its accepted format is set by
     * GetMalfunctionBookSettingArg and the server, not here.
     */
    public void GetMalfunctionBookSetting(String mDate) {
        if (!isViewAttached()) {
            return;
        }
        final OtherServerInterface.GetMalfunctionBookSettingArg arg = new OtherServerInterface.GetMalfunctionBookSettingArg(mDate);
        // The server call starts only when the user Observable emits, and again for each further
        // user it emits.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<GetMalfunctionBookSettingResultBean>>() {
                    @Override
                    public Observable<GetMalfunctionBookSettingResultBean> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        return OtherDataModel.GetMalfunctionBookSettingObservable(arg);
                    }
                })
                .subscribe(new Action1<GetMalfunctionBookSettingResultBean>() {
                    @Override
                    public void call(GetMalfunctionBookSettingResultBean data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The bean parses its time strings only when read, so a malformed BookDate
                        // or StartTime fails in the view rather than in this callback.
                        getView().showGetMalfunctionBookSettingSuccUi(arg, data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The throwable is not passed on; the view learns only which argument
                        // failed.
                        getView().showGetMalfunctionBookSettingFailUi(arg);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Unsubscribing ends a request still waiting for a user or a reply, so no callback fires
        // after detach.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
