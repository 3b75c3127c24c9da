/*
 * Loads the item list for one matter and moves the view between loading, list, empty and failure
 * states. All three updatePrehandoverItemList overloads end in the observable version: the
 * no-argument one waits for the view's login action, stores the user on the request argument and
 * then fetches from the server, while the list overload wraps a list it is given. Each new
 * subscription cancels the previous one, so only the newest source can set prehandoverItems. The
 * position getters and selectPrehandoverItem read that stored list.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemDataManager;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemServerInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemListView;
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

public class PrehandoverItemListPresenter extends BasePresenter<PrehandoverItemListView> {
    /**
     * Request arguments reused for every fetch; the user is set on it just before each server
     * call.
     */
    private PrehandoverItemServerInterface.GetPrehandoverItemListArg mGetBuzObjListArg;
    /**
     * Null until the first result or error; the error path sets it to an empty list, so the
     * loading UI appears only before the first outcome.
     */
    List<PrehandoverItemBean> prehandoverItems;
    private Subscription mSubscription;

    public PrehandoverItemListPresenter(String prehandoverMatterId, String ownerId, String searchKey, String sortType, String token) {
        mGetBuzObjListArg = new PrehandoverItemServerInterface.GetPrehandoverItemListArg(prehandoverMatterId, ownerId, searchKey, sortType, token, token);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public PrehandoverItemServerInterface.GetPrehandoverItemListArg getGetBuzObjListArg() {
        return mGetBuzObjListArg;
    }

    public PrehandoverItemBean getPrehandoverItemBean8Position(int position) {
        // No null or bounds check: throws if the list is still null or the position is outside it.
        return prehandoverItems.get(position);
    }

    public List<PrehandoverItemBean> getPrehandoverItemBeanList() {
        return prehandoverItems;
    }


    /**
     * Returns 0 while the list is null, because the NullPointerException is caught.
     */
    public int getPrehandoverItemListSize() {
        try {
            return prehandoverItems.size();
        } catch (Exception e) {
            return 0;
        }

    }

    public void updatePrehandoverItemList() {
        if (!isViewAttached()) {
            return;
        }
        // The loading UI is shown only before the first load; later refreshes leave the current
        // list on screen until the new result arrives.
        if (prehandoverItems == null) {
            getView().showLoadingPrehandoverItemListUi();
        }

        updatePrehandoverItemList(getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<List<PrehandoverItemBean>>>() {
            @Override
            public Observable<List<PrehandoverItemBean>> call(UserInterface user) {
                mGetBuzObjListArg.setUser(user);
                // Runs only after the login action emits a user, so the server request always
                // carries the user just stored on the argument.
                return PrehandoverItemDataManager.sPrehandoverItemDataModel.getBuzObjListObservable(mGetBuzObjListArg).Observable();
            }
        }));
    }

    public void updatePrehandoverItemList(List<PrehandoverItemBean> prehandoverItemBeanList) {
        if (!isViewAttached()) {
            return;
        }
        if (prehandoverItems == null) {
            getView().showLoadingPrehandoverItemListUi();
        }

        updatePrehandoverItemList(Observable.just(prehandoverItemBeanList));
    }

    public void updatePrehandoverItemList(Observable<List<PrehandoverItemBean>> prehandoverItemBeanListObservable) {
        // Cancelling the earlier subscription keeps a slower, older request from replacing a newer
        // list.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = prehandoverItemBeanListObservable.subscribe(new Action1<List<PrehandoverItemBean>>() {
            @Override
            public void call(List<PrehandoverItemBean> prehandoverItemBeanList) {
                if (!isViewAttached()) {
                    return;
                }

                prehandoverItems = prehandoverItemBeanList;

                getView().showPrehandoverItemListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Set before the attachment check so the size getter returns 0 after a failure
                // even when no view is attached.
                prehandoverItems = new ArrayList<>();
                if (!isViewAttached()) {
                    return;
                }

                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {//处理基本类型异常或者请求结果异常
                    // Exceptions handled by the shared utility still switch the view to the fail
                    // UI.
                    getView().showFailPrehandoverItemListUi();
                    return;
                }

                if (throwable instanceof NoSuchElementException) {
                    // A NoSuchElementException is treated as an empty result rather than a
                    // failure.
                    getView().showEmptyPrehandoverItemListUi();
                    return;
                }

                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    // The view must implement UserBadAuthorityView for this cast; when the utility
                    // handles the code, no further UI change is made here.
                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                        return;
                    }
                    int errorCode = requestStatus.getStateCode();
                    String errorInfo = requestStatus.getStateMsg();

                    // codes 2002 and 2003 mean there is no data
                    if (errorCode != 2002 && errorCode != 2003) {
                        showInfo(errorInfo);
                        getView().showFailPrehandoverItemListUi();
                    } else {
                        getView().showEmptyPrehandoverItemListUi();
                    }
                } else {
                    //请求异常对应的错误
                    showInfo(R.string.util_toast_failed_get_data);
                    getView().showFailPrehandoverItemListUi();
                    throwable.printStackTrace();
                }
            }
        });
    }

    public void selectPrehandoverItem(int position) {
        // No attachment check: a view must be attached, and the position must be inside the loaded
        // list.
        PrehandoverItemBean handoverBean = getPrehandoverItemBean8Position(position);
        getView().showSelectedPrehandoverItemUiAction(handoverBean);
    }

}
