/*
 * Loads and holds the list of location images for the ids given to the constructor, and lets the
 * view pick one by position. updateLocationImageList stores the malfunction class id on a shared
 * GetLocationImageListArg and asks the view for a logged-in user. It then puts that user on the
 * same arg and fetches the list from LocationImageDataManager.sLocationImageDataModel. The fetched
 * list replaces locationImageBeans, the view reads it back through the getters, and errors map to
 * empty or failure UI.
 */
package com.welbelia.basic.fun.locationImage.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.locationImage.model.LocationImageDataManager;
import com.welbelia.basic.fun.locationImage.model.LocationImageServerInterface;
import com.welbelia.basic.fun.locationImage.model.bean.LocationImageBean;
import com.welbelia.basic.fun.locationImage.view.inter.LocationImageListView;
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

public class LocationImageListPresenter extends BasePresenter<LocationImageListView> {
    private Subscription mSubscription;
    /**
     * One arg object is reused for every request, so the class id and user set by the last call
     * stay on it for the next.
     */
    private LocationImageServerInterface.GetLocationImageListArg mGetBuzObjListArg;

    // 初始化
    public LocationImageListPresenter(String LocationImageId, String UnitInfoId, String UnitMalfunctionId) {
        mGetBuzObjListArg = new LocationImageServerInterface.GetLocationImageListArg(LocationImageId, UnitInfoId,UnitMalfunctionId);
    }

    /**
     * Static accessor used from inside the anonymous flatMap function to reach the shared arg.
     */
    public static LocationImageServerInterface.GetLocationImageListArg getListArg(LocationImageListPresenter presenter) {
        return presenter.mGetBuzObjListArg;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Null until the first successful load, so the position and size getters throw
     * NullPointerException before then; get throws IndexOutOfBoundsException for a position
     * outside 0 to size minus 1.
     */
    List<LocationImageBean> locationImageBeans;

    public LocationImageBean getLocationImageBean8Position(int position) {
        return locationImageBeans.get(position);
    }

    public List<LocationImageBean> getLocationImageBeanList() {

        return locationImageBeans;
    }

    public int getLocationImageListSize() {
        return locationImageBeans.size();
    }

    /**
     * Has no attached check, so it must only be called while the view is attached and the list is
     * loaded.
     */
    public void selectLocationImage(int position) {
        LocationImageBean shopGoodsCategoryBean = getLocationImageBean8Position(position);
        getView().showSelectedLocationImageUiAction(shopGoodsCategoryBean);  //UI选择
    }

    public void updateLocationImageList(String malfunctionClassId) {
        if (!isViewAttached()) {
            return;
        }
        mGetBuzObjListArg.setLocationMalfunctionClassId(malfunctionClassId);
        // The loading UI appears only on the first load; later refreshes keep the current list on
        // screen until the new one arrives.
        if (locationImageBeans == null) {
            getView().showLoadingLocationImageListUi();
        }
        // The fetch waits for the view's login observable: each user it emits is set on the arg
        // and starts one list request, so nothing loads until a user is supplied.
        Observable<List<LocationImageBean>> listObservable = getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<LocationImageBean>>>() {
                    @Override
                    public Observable<List<LocationImageBean>> call(UserInterface userInterface) {
                        getListArg(LocationImageListPresenter.this).setUser(userInterface);
                        return LocationImageDataManager.sLocationImageDataModel
                                .getBuzObjListObservable(getListArg(
                                        LocationImageListPresenter.this)).Observable();
                    }
                });
        // Cancels the previous subscription before replacing it, so detach cancels the only live
        // one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = listObservable.subscribe(new Action1<List<LocationImageBean>>() {
            @Override
            public void call(List<LocationImageBean> locationImageBeans) {
                if (!isViewAttached()) {
                    return;
                }

                // The new list replaces the old one whole, and it is kept only when the view is
                // attached.
                LocationImageListPresenter.this.locationImageBeans = locationImageBeans;
                getView().showLocationImageListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                // A commonly handled error still ends on the failure UI.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showFailLocationImageListUi();
                    return;
                }
                // A NoSuchElementException is shown as an empty list rather than a failure.
                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyLocationImageListUi();
                    return;
                }
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus errorCodeStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    // When the authority helper handles the code, neither a message nor a list UI
                    // change follows.
                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorCodeStatus)) {
                        return;
                    }
                    int errorCode = errorCodeStatus.getStateCode();
                    String message = errorCodeStatus.getStateMsg();
                    switch (errorCode) {
                        // 2003 is treated as an empty list
                        case 2003:
                            getView().showEmptyLocationImageListUi();
                            break;
                        // Any code other than 2003 toasts the server's message and then shows the
                        // failure UI.
                        default:
                            showInfo(message);
                            getView().showFailLocationImageListUi();
                    }
                    return;
                }
                // Errors without a code get a generic toast, the failure UI and a stack trace.
                showInfo(R.string.util_toast_failed_get_data);
                getView().showFailLocationImageListUi();
                throwable.printStackTrace();
            }
        });
    }
}
