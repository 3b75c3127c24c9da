/*
 * Loads a list of state records and reports it to the view as loading, shown, empty or failed.
 * updateRepairStateList sets a fixed title, shows loading only when no list has been loaded yet,
 * then requests the list through a VaStateDataModel; on success vaStateBeans is replaced and the
 * view redrawn. The getters and selectRepairState read that list by index, so they need a
 * successful load first.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaStateDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaStateListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class VaStateListPresenter extends BasePresenter<VaStateListView> {
    /**
     * Null until the first successful load; package-private.
     */
    List<VaStateBean> vaStateBeans;
    private Subscription mSubscription;
    /**
     * One model instance per presenter, reached through getVaStateDataModel.
     */
    private VaStateDataModel mVaStateDataModel = new VaStateDataModel();

    private VaStateDataModel getVaStateDataModel() {
        return mVaStateDataModel;
    }

    public int getRepairStateListSize() {
        return vaStateBeans.size();
    }

    public List<VaStateBean> getVaStateBeanList() {
        return vaStateBeans;
    }

    @NonNull
    @StringRes
    private int getTitleStringResId() {
        // The title is the same resource on every update.
        return R.string.hoa_record_title_string;
    }

    public VaStateBean getVaStateBean8Position(int position) {
        return vaStateBeans.get(position);
    }

    public void updateRepairStateList() {
        if (!isViewAttached()) {
            return;
        }
        //标题更新
        getView().showTitleUi(getTitleStringResId());
        // On a refresh with a list already loaded, the old list stays on screen instead of a
        // loading state.
        if (vaStateBeans == null) {
            getView().showLoadingRepairStateListUi();
        }

        //构造请求参数
        VaServerInterface.GetVaStateListArg arg =
                new VaServerInterface.GetVaStateListArg("");

        //订阅模型
        mSubscription = getVaStateDataModel().getRepairStateListObservable(arg)
                .subscribe(new Action1<List<VaStateBean>>() {
                    @Override
                    public void call(List<VaStateBean> var) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Replaces the whole list before redrawing.
                        vaStateBeans = var;
                        getView().showRepairStateListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Errors the shared helper handles still leave the failed state.
                        if (ModelSourceExceptionUtils.dealCommonException(error, getView())) {
                            getView().showFailRepairStateListUi();
                            return;
                        } else {
                            // NoSuchElementException is treated as an empty list and shows the
                            // empty state.
                            if (error instanceof NoSuchElementException) {
                                //state list为空
                                getView().showEmptyRepairStateListUi();
                            } else if (error instanceof ErrorCodeException) {
                                RequestStatus requestStatus = ((ErrorCodeException) error)
                                        .getRequestStatus();
                                requestStatus.getStateCode();
                                String stateMsg = requestStatus.getStateMsg();
                                // Server error codes show the failed state and the server's
                                // message.
                                getView().showFailRepairStateListUi();

                                showInfo(stateMsg);
                            } else {
                                // Unlike the slot presenter, other errors here also get the
                                // generic failure toast.
                                getView().showFailRepairStateListUi();
                                showInfo(R.string.util_toast_failed_get_data);
                                error.printStackTrace();
                            }
                        }
                    }
                });

    }

    public void selectRepairState(int position) {

        // Needs a loaded list and a position inside it, since List.get throws otherwise.
        VaStateBean vaStateBean8Position = getVaStateBean8Position(position);
        getView().showSelectedRepairStateUiAction(vaStateBean8Position);

    }

    // ================================================================================
    //
    // LifeCycle
    //
    // ================================================================================

    @Override
    public void detachView(boolean retainInstance) {
        // Releases the view, then cancels the request if it is still running.
        super.detachView(retainInstance);

        //取消rx的订阅
        if (mSubscription != null) {
            if (!mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
        }

    }
}
