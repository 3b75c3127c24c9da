/*
 * Loads the booking settings of one malfunction for the logged-in user and hands them to the view.
 * The view's login observable supplies the user, which is set on an arg already holding the
 * malfunction id before OtherDataModel is queried. Success and failure both echo that arg back.
 * Nothing is cached here, so each call subscribes afresh.
 */
package com.welbelia.fun.handoverv2.other.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.other.model.OtherDataModel;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionBookSettingResultBean;
import com.welbelia.fun.handoverv2.other.view.inter.GetMalfunctionBookSettingView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * GetMalfunctionBookSetting Presenter
 */
public class GetMalfunctionBookSettingPresenter extends BasePresenter<GetMalfunctionBookSettingView>{
    /**
     * Cancelled in detachView, and each call to GetMalfunctionBookSetting replaces it with the new
     * request.
     */
    private Subscription mSubscription;

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public void GetMalfunctionBookSetting(final String malfunction_id){
        if(!isViewAttached()){return;}
        final OtherServerInterface.GetMalfunctionBookSettingArg arg = new OtherServerInterface.GetMalfunctionBookSettingArg(malfunction_id);
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<GetMalfunctionBookSettingResultBean>>() {
                    @Override
                    public Observable<GetMalfunctionBookSettingResultBean> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        // Runs for every user the login observable emits, so each emission
                        // triggers its own server request.
                        return OtherDataModel.GetMalfunctionBookSettingObservable(arg);
                    }
                }).subscribe(new Action1<GetMalfunctionBookSettingResultBean>() {
                    @Override public void call(GetMalfunctionBookSettingResultBean resultBean) {
                        if(!isViewAttached()){return;}
                        getView().showGetMalfunctionBookSettingSuccUi(arg, resultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable e) {
                        // Failures after detach are swallowed, including the stack-trace print.
                        if(!isViewAttached()){return;}
                        getView().showGetMalfunctionBookSettingFailUi(arg);
                        e.printStackTrace();
                    }
                });
    }
}
