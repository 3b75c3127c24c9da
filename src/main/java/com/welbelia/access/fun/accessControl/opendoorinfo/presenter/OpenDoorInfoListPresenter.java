/*
 * Loads the open-door list for the current user and keeps it for position-based access. Each
 * update first cancels the previous request. It then asks the view for the logged-in user, stores
 * that user on the shared list argument, and chains into the data model's list request. Errors
 * split into an empty-list outcome (NoSuchElementException or state code 2003) and a failure
 * outcome, each with its own view state.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoDataManager;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoServerInterface;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.view.inter.OpenDoorInfoListView;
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

/**
 * 开门信息的列表 Presenter
 */
public class OpenDoorInfoListPresenter extends BasePresenter<OpenDoorInfoListView> {
    /**
     * Static accessor the flatMap callback uses to reach the shared list argument.
     */
    public static OpenDoorInfoServerInterface.GetOpenDoorInfoListArg getListArgOf(OpenDoorInfoListPresenter presenter) {
        return presenter.mGetBuzObjListArg;
    }

    private Subscription mSubscription;
    /**
     * Null until the first successful load. Until then the size and position accessors throw
     * NullPointerException.
     */
    List<OpenDoorInfoBean> openDoorInfoBeans;
    private OpenDoorInfoServerInterface.GetOpenDoorInfoListArg mGetBuzObjListArg;

    public OpenDoorInfoListPresenter() {
        mGetBuzObjListArg = new OpenDoorInfoServerInterface.GetOpenDoorInfoListArg();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    /**
     * A position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
     */
    public OpenDoorInfoBean getOpenDoorInfoBean8Position(int position) {
        return openDoorInfoBeans.get(position);
    }

    public List<OpenDoorInfoBean> getOpenDoorInfoBeanList() {
        return openDoorInfoBeans;
    }

    public int getOpenDoorInfoListSize() {
        return openDoorInfoBeans.size();
    }

    /**
     * Calls getView without checking isViewAttached, so it needs an attached view.
     */
    public void selectOpenDoorInfo(int position) {
        OpenDoorInfoBean openDoorInfoBean = getOpenDoorInfoBean8Position(position);
        getView().showSelectedOpenDoorInfoUiAction(openDoorInfoBean);
    }

    public void updateOpenDoorInfoList() {

        if (!isViewAttached())
            return;

        // The loading state appears only before the first load; later refreshes keep the old list
        // on screen.
        if (openDoorInfoBeans == null)
            getView().showLoadingOpenDoorInfoListUi();

        // Cancelling the previous request stops a slower earlier response from replacing a newer
        // one.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
        // The list request waits for the user observable. Each user it emits sets the argument and
        // starts its own list request.
        mSubscription = getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<List<OpenDoorInfoBean>>>() {
            @Override
            public Observable<List<OpenDoorInfoBean>> call(UserInterface user) {
                // setUser mutates the argument in place, so it always holds the user of the latest
                // request.
                getListArgOf(OpenDoorInfoListPresenter.this).setUser(user);
                return OpenDoorInfoDataManager.sOpenDoorInfoDataModel
                        .getBuzObjListObservable(mGetBuzObjListArg)
                        .Observable();
            }
        })
                .subscribe(
                new Action1<List<OpenDoorInfoBean>>() {
                    @Override
                    public void call(List<OpenDoorInfoBean> OpenDoorInfoBeans) {
                        if (!isViewAttached())
                            return;
                        // The received list reference is stored as is, replacing the previous one.
                        openDoorInfoBeans = OpenDoorInfoBeans;
                        getView().showOpenDoorInfoListUi();
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached())
                            return;

                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailOpenDoorInfoListUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            // A list that was loaded before is replaced by an empty one, so size
                            // becomes 0; a never-loaded list stays null.
                            if (openDoorInfoBeans != null)
                                openDoorInfoBeans = new ArrayList<>();
                            getView().showEmptyOpenDoorInfoListUi();
                            return;
                        }

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus errorStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            // The cast requires the view to implement UserBadAuthorityView; a
                            // handled authority error ends here.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorStatus))
                                return;
                            //后台抛出异常时
                            int stateCode = errorStatus.getStateCode();
                            String stateMsg = errorStatus.getStateMsg();

                            //非空错误   没有 列表 的 错误
                            if (stateCode != 2003) {
                                showInfo(stateMsg);
                                getView().showFailOpenDoorInfoListUi();
                            } else {
                                if (openDoorInfoBeans != null)
                                    openDoorInfoBeans = new ArrayList<>();
                                getView().showEmptyOpenDoorInfoListUi();
                            }

                        } else {
                            // Non-server errors show the generic "failed to get data" text and the
                            // failure state.
                            showInfo(R.string.util_toast_failed_get_data);
                            getView().showFailOpenDoorInfoListUi();
                            throwable.printStackTrace();
                        }
                    }
                }
        );
    }

}
