/*
 * Submits an inspection result for one defect. The constructor builds a single status-update
 * argument; submitCheck fills in the long-item fields and the current user, sends the argument
 * through the shared defect data model, and reports success or failure to the view. The argument
 * is one mutable instance kept for the presenter's lifetime, so each call and each holder of
 * getUpdateDefectArg() sees the latest values. The request subscription is cancelled when the view
 * detaches.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectCheckOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class DefectCheckOperatorPresenter extends BaseUserPresenter<DefectCheckOperatorView> {
    /**
     * Created once in the constructor and changed in place by submitCheck; it is never replaced.
     */
    private DefectServerInterface.UpdateDefectArg mUpdateDefectArg;
    private Subscription mSubscription;

    /**
     * Status 7 and the empty third value are fixed here; only the malfunction id varies from one
     * presenter to another.
     */
    public DefectCheckOperatorPresenter(String malfunctionId) {
        mUpdateDefectArg =
                DefectServerInterface.UpdateDefectArg.newUpdateStatusInstance(7, malfunctionId, "");
    }

    @Override
    public void attachView(DefectCheckOperatorView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null
                && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns the shared instance itself, so fields later set by submitCheck are visible to the
     * caller.
     */
    public DefectServerInterface.UpdateDefectArg getUpdateDefectArg(){
        return mUpdateDefectArg;
    }

    /**
     * Does nothing without an attached view, since it needs getView() for the user and the loading
     * dialog.
     */
    public void submitCheck(boolean isLongItem, String longItemRemark,String longItemIdList){
        if(!isViewAttached()){
            return;
        }
        mUpdateDefectArg.setLongItem(isLongItem);
        mUpdateDefectArg.setLongItemRemark(longItemRemark);
        mUpdateDefectArg.setLongItemIdList(longItemIdList);
        showLoadingDialog();
        mSubscription = getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(FulUserInterface fulUserInterface) {
                // The user is set inside flatMap, just before the request, because it only becomes
                // available when the view's user Observable emits.
                mUpdateDefectArg.setUser(fulUserInterface);
                return DefectDataManager.sDefectDataModel.getUpdateDefectObservable(mUpdateDefectArg);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                if(!isViewAttached()){
                    return;
                }
                dismissLoadingDialog();
                // resultType 1 means success; any other value shows the failure string.
                if(resultBean.getResultType() != 1){
                    showInfo(R.string.ful_defect_detail_delete_fail);
                    return;
                }
                getView().showSubmitCheckSuccUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if(!isViewAttached()){
                    return;
                }
                dismissLoadingDialog();
                // The shared helper runs first. After it, NoSuchElementException ends quietly, and
                // ErrorCodeException shows the server's state message.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                if(throwable instanceof NoSuchElementException){
                    return;
                }
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    requestStatus.getStateCode();
                    String errorMsg = requestStatus.getStateMsg();
                    showInfo(errorMsg);
                    return;
                }
                // Other errors are logged and a generic failure message is shown.
                throwable.printStackTrace();
                showInfo(R.string.ful_defect_detail_delete_fail);
            }
        });
    }
}
