/*
 * Requests the add-button status once the view supplies the logged-in user, and reports the
 * outcome back to the view. The view's login observable is flat-mapped into the server call. The
 * result is kept for later reads through getResultBean, and detaching the view cancels the pending
 * request.
 */
package com.welbelia.fun.handoverv2.other.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.other.model.OtherDataModel;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.other.view.inter.GetAddBtnStatusView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * GetAddBtnStatus Presenter
 */
public class GetAddBtnStatusPresenter extends BasePresenter<GetAddBtnStatusView>{
    private Subscription mSubscription;
    /**
     * Set only on success, so it is null until the first success and keeps its old value after a
     * later failure.
     */
    private ResultBean mResultBean;

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing after super.detachView stops a pending request from delivering to a view
        // that is gone.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public void GetAddBtnStatus(){
        if(!isViewAttached()){return;}
        // The same arg instance receives the user inside flatMap and is passed back in both the
        // success and failure callbacks.
        final OtherServerInterface.GetAddBtnStatusArg arg = new OtherServerInterface.GetAddBtnStatusArg();
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
                    @Override public Observable<ResultBean> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        return OtherDataModel.GetAddBtnStatusObservable(arg);
                    }
                }).subscribe(new Action1<ResultBean>() {
                    @Override public void call(ResultBean resultBean) {
                        if(!isViewAttached()){return;}
                        mResultBean = resultBean;
                        getView().showGetAddBtnStatusSuccUi(arg, mResultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable e) {
                        if(!isViewAttached()){return;}
                        getView().showGetAddBtnStatusFailUi(arg);
                        e.printStackTrace();
                    }
                });
    }

    public ResultBean getResultBean() {
        return mResultBean;
    }
}
