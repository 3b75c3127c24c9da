/*
 * Loads the follow-up list for one staff role from PreDefectStateDataManager's observable, keeps
 * the emitted list in a field, and moves the attached view between title, loading, list, empty and
 * failure states. The view then reads single items and the size back through the position
 * accessors. A tap goes through selectPreDefectState to the view's selection effect. Those
 * accessors dereference the list, so they only work after a load has succeeded. detachView cancels
 * the latest load so that its callbacks stop.
 */
package com.welbelia.fun.handoverv2.defectState.presenter;

import androidx.annotation.NonNull;

import com.welbelia.fun.handoverv2.defectState.model.PreDefectStateDataManager;
import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;
import com.welbelia.fun.handoverv2.defectState.view.inter.PreDefectStateListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class PreDefectStateListPresenter extends BasePresenter<PreDefectStateListView> {

    /**
     * Null until the first successful load; each later emission replaces the whole list rather
     * than merging into it.
     */
    List<PreDefectStateBean> preDefectStateBeans;

    /**
     * Subscription of the most recent updatePreDefectStateList call, kept so detachView can cancel
     * it.
     */
    private Subscription mSubscription;
    private String mAppStaffRole;
    /**
     * Only picks which of the two title strings getTitleString returns.
     */
    private boolean mIsFromStaff;

    public PreDefectStateListPresenter(String appStaffRole, boolean isFromStaff) {
        mAppStaffRole = appStaffRole;
        mIsFromStaff = isFromStaff;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Throws when position lies outside 0..size-1, and needs the list to be loaded already.
     */
    public PreDefectStateBean getPreDefectStateBean8Position(int position) {
        return preDefectStateBeans.get(position);
    }

    public List<PreDefectStateBean> getPreDefectStateBeanList() {
        return preDefectStateBeans;
    }

    public int getPreDefectStateListSize() {
        return preDefectStateBeans.size();
    }

    public void selectPreDefectState(int position) {
        PreDefectStateBean bean = getPreDefectStateBean8Position(position);
        //显示选中效果
        getView().showSelectedPreDefectStateUiAction(bean);
    }

    /**
     * Can be called again to refresh: the loading UI appears only while no list has loaded yet, so
     * a refresh keeps the old list visible until new data or an error arrives.
     */
    public void updatePreDefectStateList() {
        String title = getTitleString();
        //如果View状态无效
        if (!isViewAttached()) {
            return;
        }
        getView().showTitleUi(title);
        //首次加载时显示正在加载中
        if (preDefectStateBeans == null) {
            getView().showLoadingPreDefectStateListUi();
        }
        //加载数据
        mSubscription = PreDefectStateDataManager.sPreDefectStateDataModel.getPreDefectStateListObservable(mAppStaffRole)
                .subscribe(new Action1<List<PreDefectStateBean>>() {
                    @Override
                    public void call(List<PreDefectStateBean> beans) {
                        // The load may finish after the view has detached, so both callbacks drop
                        // their result in that case.
                        if (!isViewAttached()) {
                            return;
                        }
                        preDefectStateBeans = beans;
                        getView().showPreDefectStateListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        //校验公共错误码
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailPreDefectStateListUi();
                            return;
                        }
                        // A NoSuchElementException from the observable is shown as an empty list,
                        // not as a failure.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyPreDefectStateListUi();
                        } else {
                            getView().showFailPreDefectStateListUi();
                            if (throwable instanceof ErrorCodeException) {
                                ErrorCodeException ece = (ErrorCodeException) throwable;
                                RequestStatus requestStatus = ece.getRequestStatus();
                                int code = requestStatus.getStateCode();
                                String msg = requestStatus.getStateMsg();
                                // For any state code other than 2003, the server's message is
                                // shown over the failure UI; 2003 instead switches the view to the
                                // empty UI with no message.
                                if (code != 2003) {
                                    showInfo(msg);
                                } else {
                                    getView().showEmptyPreDefectStateListUi();
                                }
                            } else {
                                // Errors without a server code get the generic failed-to-load
                                // toast.
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }

    @NonNull
    private String getTitleString() {
        String title;
        if (mIsFromStaff) {
            title = getResourceString(R.string.prehandover_Follow_up_Checklist);
        } else {
            title = getResourceString(R.string.prehandover_home_follow_up_list);
        }
        return title;
    }
}
