/*
 * Fetches the add-button status for the logged-in user and reports it to the attached view.
 * GetAddBtnStatus waits for the view's user Observable, puts that user into a request argument,
 * and flat-maps it into OtherDataModel's request. A reply is cached in mResultBean for
 * getResultBean and passed, with the argument, to the success callback. Errors reach the fail
 * callback. detachView cancels the pending chain.
 */
package com.welbelia.fun.handover.other.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handover.other.model.OtherDataModel;
import com.welbelia.fun.handover.other.model.OtherServerInterface;
import com.welbelia.fun.handover.other.model.bean.ResultBean;
import com.welbelia.fun.handover.other.view.inter.GetAddBtnStatusView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 获取新增按钮状态
 */
public class GetAddBtnStatusPresenter extends BasePresenter<GetAddBtnStatusView> {
    /**
     * Null until the first successful reply arrives; each later reply overwrites it.
     */
    private ResultBean mResultBean;

    public ResultBean getResultBean() {
        return mResultBean;
    }

    private Subscription mSubscription;

    public void GetAddBtnStatus() {
        if (!isViewAttached()) {
            return;
        }
        // Built before the user is known and captured by both callbacks, so the view gets this
        // same argument, now holding the user, on success or failure.
        final OtherServerInterface.GetAddBtnStatusArg arg = new OtherServerInterface.GetAddBtnStatusArg("");
        // No request is sent until the view's user Observable emits; each user it emits starts a
        // new server call.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        return OtherDataModel.GetAddBtnStatusObservable(arg);
                    }
                })
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        // The reply can arrive after the view has gone; returning here avoids
                        // calling getView, and the reply is then not cached either.
                        if (!isViewAttached()) {
                            return;
                        }
                        mResultBean = resultBean;
                        getView().showGetAddBtnStatusSuccUi(arg, mResultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showGetAddBtnStatusFailUi(arg);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Unsubscribing stops an in-flight request so neither callback runs once the view has
        // left.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
