/*
 * Fetches a handover status for the logged-in user and reports it to the attached view.
 * GetHoaFulStatus sends the add-button request from OtherDataModel with a GetAddBtnStatusArg and
 * receives a ResultBean. The user comes from the view's login Observable and is set on the
 * argument before the request is flat-mapped. A reply is cached for getResultBean and sent to the
 * HoaFul success callback; errors go to the fail callback.
 */
package com.welbelia.fun.handover.other.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handover.other.model.OtherDataModel;
import com.welbelia.fun.handover.other.model.OtherServerInterface;
import com.welbelia.fun.handover.other.model.bean.ResultBean;
import com.welbelia.fun.handover.other.view.inter.GetHoaFulStatusView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 获取接楼流水状态
 */
public class GetHoaFulStatusPresenter extends BasePresenter<GetHoaFulStatusView> {
    /**
     * Stays null until a reply arrives while the view is attached; each later reply replaces it.
     */
    private ResultBean mResultBean;

    public ResultBean getResultBean() {
        return mResultBean;
    }

    private Subscription mSubscription;

    public void GetHoaFulStatus() {
        if (!isViewAttached()) {
            return;
        }
        // Shared by both callbacks, so success and failure report the same argument object, with
        // the user already set by the flatMap step.
        final OtherServerInterface.GetAddBtnStatusArg arg = new OtherServerInterface.GetAddBtnStatusArg("");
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
                        // A late reply after detach is dropped here, neither cached nor shown.
                        if (!isViewAttached()) {
                            return;
                        }
                        mResultBean = resultBean;
                        getView().showGetHoaFulStatusSuccUi(arg, mResultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The view receives only the argument, not the throwable; the stack trace
                        // goes to standard error.
                        getView().showGetHoaFulStatusFailUi(arg);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancels the chain from the most recent call, so a pending request or login wait ends
        // when the view detaches.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
