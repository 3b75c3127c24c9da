/*
 * Loads the pre-handover type tags for the logged-in user and serves them to a list view by
 * position. updatePrehandoverTypeTagList asks the view for a user through its login flow and
 * flat-maps that user into the tag request from HandoverV2DataManager. On success it stores the
 * result in tagBeans and tells the view to redraw, and the getters then read that cached list. The
 * running request is held in mSubscription so detachView can cancel it. Errors split three ways:
 * ones the shared handler deals with, an empty result, and other failures.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverTagBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTypeTagListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PrehandoverTypeTagListPresenter extends BasePresenter<PrehandoverTypeTagListView> {
    /**
     * Latest tag request, replaced on each update call and cancelled on detach if it is still
     * live.
     */
    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels a request still in flight, so its callbacks no longer run for this presenter.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Null until the first successful load. The position and size getters index it directly, so
     * they throw before then or for a position outside 0..size-1.
     */
    List<PrehandoverTagBean> tagBeans;

    public PrehandoverTagBean getPrehandoverTagBean8Position(int position){
        return tagBeans.get(position);
    }

    public List<PrehandoverTagBean> getPrehandoverTagBeanList(){
        return tagBeans;
    }

    public int getPrehandoverTypeTagListSize(){
        return tagBeans.size();
    }

    public void selectPrehandoverTypeTag(int position){
        PrehandoverTagBean tag =getPrehandoverTagBean8Position(position);
        getView().showSelectedPrehandoverTypeTagUiAction(tag);
    }

    public void updatePrehandoverTypeTagList(){
        if (!isViewAttached()){
            return;
        }
        // The loading UI appears only on the first load; a reload keeps the current list on screen
        // until the new one arrives.
        if (tagBeans==null) {
            getView().showLoadingPrehandoverTypeTagListUi();
        }
        mSubscription = getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<ArrayList<PrehandoverTagBean>>>() {
            @Override
            public Observable<ArrayList<PrehandoverTagBean>> call(UserInterface userInterface) {
                return HandoverV2DataManager.GetPrehandoverTagListObservable(userInterface,3);
            }
        }).subscribe(new Action1<List<PrehandoverTagBean>>() {
            @Override
            public void call(List<PrehandoverTagBean> prehandoverTypeTags) {
                if (!isViewAttached()){
                    return;
                }
                // The list is replaced, not merged, so positions the view used earlier refer to
                // the new contents afterwards.
                tagBeans = prehandoverTypeTags;
                getView().showPrehandoverTypeTagListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()){
                    return;
                }
                // If the shared handler reports the error as dealt with, only the failure state is
                // shown and no toast is added.
                if (ModelSourceExceptionUtils.dealCommonException(throwable,getView())){
                    getView().showFailPrehandoverTypeTagListUi();
                    return;
                }
                // A NoSuchElementException is treated as an empty result rather than a failure, so
                // no toast appears.
                if (throwable instanceof NoSuchElementException){
                    getView().showEmptyPrehandoverTypeTagListUi();
                }else{
                    getView().showFailPrehandoverTypeTagListUi();
                    // Server errors carry a RequestStatus whose message is toasted; any other
                    // error shows a generic failure string and logs its stack trace.
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        requestStatus.getStateCode();
                        String info = requestStatus.getStateMsg();
                        showInfo(info);
                    }else{
                        showInfo(com.newworld.R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        });
    }
}
