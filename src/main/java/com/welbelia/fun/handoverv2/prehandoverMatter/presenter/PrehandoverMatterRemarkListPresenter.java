/*
 * Loads the remark list for one malfunction point id. updatePrehandoverMatterRemarkList1 waits for
 * the view's login observable, fetches remarks through HandoverV2DataManager and stores them for
 * the position-based adapter accessors. It then tells the view to show the list, an empty state or
 * a failure state. The Subscription is kept so that detachView can cancel a request still in
 * flight.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import android.util.SparseArray;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverMatterRemarkBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverMatterRemarkListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PrehandoverMatterRemarkListPresenter  extends BasePresenter<PrehandoverMatterRemarkListView> {
    /**
     * Set by each update call; only the most recent request is held here and cancelled on detach.
     */
    private Subscription mSubscription;
    public PrehandoverMatterRemarkListPresenter(String mMalfunctionPointId) {
        this.mMalfunctionPointId = mMalfunctionPointId;
        this.mPrehandoverMatterRemarkBeanSparseArray = new SparseArray<>();
    }

    private String mMalfunctionPointId;

    /*====================Getter & Setter[私有化]================*/
    private static String getMalfunctionPointId(PrehandoverMatterRemarkListPresenter prehandoverMatterRemarkListPresenter) {
        return prehandoverMatterRemarkListPresenter.mMalfunctionPointId;
    }

    /*====================Getter & Setter================*/
    @Override
    public void detachView(boolean retainInstance) {
        // Unsubscribing after the view detaches stops late results from reaching the callbacks.
        super.detachView(retainInstance);
        if (this.mSubscription != null && !this.mSubscription.isUnsubscribed()) {
            this.mSubscription.unsubscribe();
        }
    }

    /*===========RecyclerView===========*/
    List<PrehandoverMatterRemarkBean> prehandoverMatterRemarkBeans;

    /**
     * Valid only after a successful load; until then the list field is null.
     */
    public int getPrehandoverMatterRemarkListSize() {
        return prehandoverMatterRemarkBeans.size();
    }

    public PrehandoverMatterRemarkBean getPrehandoverMatterRemarkBean8Position(int position) {
        return prehandoverMatterRemarkBeans.get(position);
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect what the adapter
     * accessors see.
     */
    public List<PrehandoverMatterRemarkBean> getPrehandoverMatterRemarkBeanList() {
        return prehandoverMatterRemarkBeans;
    }

    /*===========Presenter===========*/
    private long HouseFloorInfoId;
    private SparseArray<PrehandoverMatterRemarkBean> mPrehandoverMatterRemarkBeanSparseArray;

    /*===========Presenter===========*/
    public void selectPrehandoverMatterRemark(int position) {
        PrehandoverMatterRemarkBean prehandoverMatterRemarkBean = getPrehandoverMatterRemarkBean8Position(position);
        // The view receives the bean itself, not its position.
        getView().showSelectedPrehandoverMatterRemarkUiAction(prehandoverMatterRemarkBean);
    }

    private String mDefaultCheckedIdList;

    public void setHouseFloorInfoId(long houseFloorInfoId) {
        this.HouseFloorInfoId = houseFloorInfoId;
    }

    /**
     * Does nothing when no view is attached, because the login observable comes from the view.
     */
    public void updatePrehandoverMatterRemarkList1(){

        if (!isViewAttached()) return;
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<PrehandoverMatterRemarkBean>>>() {
                    @Override
                    public Observable<ArrayList<PrehandoverMatterRemarkBean>> call(UserInterface userInterface) {
                        return HandoverV2DataManager.GetPrehandoverMatterRemarkListObservable(userInterface, getMalfunctionPointId(PrehandoverMatterRemarkListPresenter.this));
                    }
                })
                .subscribe(new Action1<List<PrehandoverMatterRemarkBean>>() {
                    @Override
                    public void call(List<PrehandoverMatterRemarkBean> prehandoverMatterRemarkBeen) {
                        if(!isViewAttached()){
                            return;
                        }
                        // Replaces the list only while a view is attached, so results that arrive
                        // after detachment are dropped.
                        PrehandoverMatterRemarkListPresenter.this.prehandoverMatterRemarkBeans = prehandoverMatterRemarkBeen;
                        PrehandoverMatterRemarkListPresenter.this.getView().showPrehandoverMatterRemarkListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(!isViewAttached()){
                            return;
                        }
                        // When the shared helper has already reported the error, only the failure
                        // state is shown.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, PrehandoverMatterRemarkListPresenter.this.getView())) {
                            PrehandoverMatterRemarkListPresenter.this.getView().showFailPrehandoverMatterRemarkListUi();
                            return;
                        }
                        // NoSuchElementException means the remark list is empty, not that loading
                        // failed.
                        if (throwable instanceof NoSuchElementException) {
                            PrehandoverMatterRemarkListPresenter.this.getView().showEmptyPrehandoverMatterRemarkListUi();
                            return;
                        }
                        // The failure state is shown before the error-code branch, so state code
                        // 2003 then switches the view to the empty state.
                        PrehandoverMatterRemarkListPresenter.this.getView().showFailPrehandoverMatterRemarkListUi();

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            switch (stateCode) {
                                case 2003:
                                    PrehandoverMatterRemarkListPresenter.this.getView().showEmptyPrehandoverMatterRemarkListUi();
                                    break;
                                default:
                                    //ErrorCodeException
                                    showInfo(stateMsg);
                                    break;
                            }
                        } else {
                            // Any other throwable gets a generic failed-to-load message.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

}
