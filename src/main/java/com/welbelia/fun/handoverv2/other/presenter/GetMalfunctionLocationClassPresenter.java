/*
 * Supplies the malfunction location classes to the view, reusing a list once one has been fetched.
 * A non-null list in the GetMalfunctionBookSettingResultBeanLoder singleton is served straight
 * away. Otherwise the login observable feeds the server call, and a successful list is stored in
 * that singleton before the view sees it. An optional listener, set through setListener before the
 * call, gets success or failure callbacks and drives a loading dialog.
 */
package com.welbelia.fun.handoverv2.other.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.other.model.OtherDataModel;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionBookSettingResultBeanLoder;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionLocationClassResultBean;
import com.welbelia.fun.handoverv2.other.view.inter.GetMalfunctionLocationClassView;
import com.welbelia.utils.mvp.BasePresenter;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * GetMalfunctionLocationClass Presenter
 */
public class GetMalfunctionLocationClassPresenter extends BasePresenter<GetMalfunctionLocationClassView>{
    private Subscription mSubscription;
    /**
     * Optional: when it is null, no loading dialog is shown and no listener callbacks fire.
     */
    private OnGetMalfunctionLocationClassListener listener;

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public void GetMalfunctionLocationClass(final boolean sequenceByEnglish){
        if(!isViewAttached()){return;}
        final OtherServerInterface.GetMalfunctionLocationClassArg arg = new OtherServerInterface.GetMalfunctionLocationClassArg();
        // The cache is shared by all callers of the singleton and is not keyed by
        // sequenceByEnglish, so a list stored under one order is returned for either value.
        if (GetMalfunctionBookSettingResultBeanLoder.getInstance().getResultBean()!=null){
            if (listener!=null){
                // In this cached path the listener hears of success before the view is updated,
                // while in the network path the view is updated first.
                listener.onGetMalfunctionLocationClassSucc();
            }
            getView().showGetMalfunctionLocationClassSuccUi(arg, GetMalfunctionBookSettingResultBeanLoder.getInstance().getResultBean());
            return;
        }
        if (listener!=null){
            // Shown only when a listener is set, matching the dismiss calls, which also sit under
            // the listener check.
            showLoadingDialog();
        }
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<GetMalfunctionLocationClassResultBean>>>() {
                    @Override
                    public Observable<List<GetMalfunctionLocationClassResultBean>> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        // Example: sequenceByEnglish false sends 4 to the data model, and true
                        // sends 1.
                        int sequence = 4;
                        if(sequenceByEnglish) sequence = 1;
                        return OtherDataModel.GetMalfunctionLocationClassObservable(arg, sequence);
                    }
                }).subscribe(new Action1<List<GetMalfunctionLocationClassResultBean>>() {
                    @Override public void call(List<GetMalfunctionLocationClassResultBean> list) {
                        // A result arriving after detach counts as a failure for the listener and
                        // is not cached.
                        if(!isViewAttached()){
                            if (listener!=null){
                                listener.onGetMalfunctionLocationClassFail();
                                dismissLoadingDialog();
                            }
                            return;}
                        GetMalfunctionBookSettingResultBeanLoder.getInstance().setResultBean(list);
                        getView().showGetMalfunctionLocationClassSuccUi(arg, list);

                        if (listener!=null){
                            listener.onGetMalfunctionLocationClassSucc();
                            dismissLoadingDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable e) {
                        // The listener is told of the failure even when the view has already
                        // detached.
                        if (listener!=null){
                            listener.onGetMalfunctionLocationClassFail();
                            dismissLoadingDialog();
                        }
                        if(!isViewAttached()){return;}
                        getView().showGetMalfunctionLocationClassFailUi(arg);
                        e.printStackTrace();
                    }
                });
    }
    public interface OnGetMalfunctionLocationClassListener {
        void onGetMalfunctionLocationClassSucc();
        void onGetMalfunctionLocationClassFail();
    }
    public void setListener(OnGetMalfunctionLocationClassListener listener) {
        this.listener = listener;
    }
}
