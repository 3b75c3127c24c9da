/*
 * Fetches the HOA/FUL status for the logged-in user and reports it to the view. It builds a
 * GetAddBtnStatusArg and calls OtherDataModel.GetAddBtnStatusObservable, the same request used for
 * the add-button status, then routes the result to the HoaFul status callbacks. The last
 * successful result is kept for getResultBean, and detaching the view cancels the pending request.
 */
package com.welbelia.fun.handoverv2.other.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.other.model.OtherDataModel;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.other.view.inter.GetHoaFulStatusView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * GetHoaFulStatus Presenter
 */
public class GetHoaFulStatusPresenter extends BasePresenter<GetHoaFulStatusView>{
    private Subscription mSubscription;
    /**
     * Holds the last successful result. It stays null until one arrives and is not cleared when a
     * later request fails.
     */
    private ResultBean mResultBean;

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public void GetHoaFulStatus(){
        if(!isViewAttached()){return;}
        // Created before the chain so that the user set in flatMap and the arg echoed back to the
        // view are one object.
        final OtherServerInterface.GetAddBtnStatusArg arg = new OtherServerInterface.GetAddBtnStatusArg();
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
                    @Override public Observable<ResultBean> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        return OtherDataModel.GetAddBtnStatusObservable(arg);
                    }
                }).subscribe(new Action1<ResultBean>() {
                    @Override public void call(ResultBean resultBean) {
                        // Results that arrive after the view has detached are dropped without
                        // being cached.
                        if(!isViewAttached()){return;}
                        mResultBean = resultBean;
                        getView().showGetHoaFulStatusSuccUi(arg, mResultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable e) {
                        if(!isViewAttached()){return;}
                        getView().showGetHoaFulStatusFailUi(arg);
                        e.printStackTrace();
                    }
                });
    }

    public ResultBean getResultBean() {
        return mResultBean;
    }
}
