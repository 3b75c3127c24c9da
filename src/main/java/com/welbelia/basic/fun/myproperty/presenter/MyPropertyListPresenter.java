/*
 * Loads the user's property list and keeps it so the view can read items back by position.
 * updateMyPropertyList first asks the view for a user through showUserLoginUiAction. For each user
 * that emits, it fetches the list with a multi-list argument carrying that user. A new list
 * replaces the stored one only while a view is attached, and the list UI is then redrawn. Errors
 * end in an empty or fail UI, and detachView cancels the subscription.
 */
package com.welbelia.basic.fun.myproperty.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.myproperty.model.MyPropertyDataManager;
import com.welbelia.basic.fun.myproperty.model.MyPropertyServerInterface;
import com.welbelia.basic.fun.myproperty.model.bean.MyPropertyBean;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 物业列表presenter
 */

public class MyPropertyListPresenter extends BasePresenter<MyPropertyListView> {


    private MyPropertyServerInterface.GetMyPropertyListArg mGetBuzObjListArg;

    public MyPropertyListPresenter() {

        mGetBuzObjListArg = new MyPropertyServerInterface.GetMyPropertyListArg();
    }

    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }


    /**
     * Throws if no list has loaded yet, since the list stays null until then, or if position is
     * out of range. The same null precondition holds for the size getter.
     */
    public MyPropertyBean getMyPropertyBean8Position(int position) {
        return myPropertyBeans.get(position);
    }

    public List<MyPropertyBean> getMyPropertyBeanList() {
        return myPropertyBeans;
    }

    public int getMyPropertyListSize() {
        return myPropertyBeans.size();
    }

    /**
     * Null until the first successful load; later loads replace the whole list rather than
     * appending to it.
     */
    List<MyPropertyBean> myPropertyBeans;

    /**
     * 将选中的物业交给界面处理
     * @param position
     */
    public void selectMyProperty(int position) {
        // Call this only after a load and while a view is attached, because neither is checked
        // here.
        MyPropertyBean myPropertyBean = getMyPropertyBean8Position(position);

        getView().showSelectedMyPropertyUiAction(myPropertyBean);
    }

    /**
     * 刷新物业列表
     */
    public void updateMyPropertyList() {

        if (!isViewAttached()) {
            return;
        }

        // The loading UI appears only before the first load; a refresh keeps the current list on
        // screen until the new one arrives.
        if (myPropertyBeans==null) {
            getView().showLoadingMyPropertyListUi();
        }

        // A new argument is made for each refresh. If the login observable emits more than once,
        // each emission sets its user on this same object before requesting.
        final MyPropertyServerInterface.GetMyPropertyMultiListArg multiListArg = new MyPropertyServerInterface.GetMyPropertyMultiListArg();
        mSubscription = getView().showUserLoginUiAction()
        .flatMap(new Func1<UserInterface, Observable<List<MyPropertyBean>>>() {
            @Override
            public Observable<List<MyPropertyBean>> call(UserInterface user) {
                multiListArg.setUser(user);
                return MyPropertyDataManager.sMyPropertyDataModel.getBuzObjSingleListObservable(multiListArg)
                        .Observable();
            }
        })
                .subscribe(new Action1<List<MyPropertyBean>>() {
            @Override
            public void call(List<MyPropertyBean> myPropertyList) {
                if (!isViewAttached()) {
                    return;
                }
                // The list is kept only when a view is attached; otherwise the result is dropped
                // and the old list stays.
                myPropertyBeans = myPropertyList;
                getView().showMyPropertyListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                // After the shared utility handles a common exception, the fail UI is still shown.
                if (ModelSourceExceptionUtils.dealCommonException(throwable , getView())) {
                    getView().showFailMyPropertyListUi();
                    return ;
                }

                // An empty stream is shown as an empty list, with no message.
                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyMyPropertyListUi();
                    return ;
                }

                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    // The view must implement UserBadAuthorityView for this cast; when an
                    // authority error is handled there, handling ends without a message.
                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                        return;
                    }
                    int stateCode = requestStatus.getStateCode();
                    String errorMsg = requestStatus.getStateMsg();
                    switch (stateCode) {
                        // State code 2003 is shown as an empty list with no message; every other
                        // code shows the server message and then the fail UI.
                        case 2003: {
                            getView().showEmptyMyPropertyListUi();
                            return;
                        }
                        default:{
                            showInfo(errorMsg);
                            getView().showFailMyPropertyListUi();
                            return;
                        }
                    }
                } else {
                    // Errors without a state code show a generic message and the fail UI, and the
                    // stack trace is logged.
                    showInfo(R.string.util_toast_failed_get_data);
                    getView().showFailMyPropertyListUi();
                    throwable.printStackTrace();
                }
            }
        });


    }

}
