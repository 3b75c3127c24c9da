/*
 * Loads the floor plan list through the shared data model and keeps it, so the view can read the
 * size and items by position. updateFloorPlanList cancels any earlier request, shows the loading
 * screen only on the first load, and replaces the stored list on success. Errors are mapped to an
 * empty or failure screen. The request is configured with a default creator of 20 placeholder
 * entries, a Gson serializer and mode 5. Selecting a position passes that bean to the view.
 */
package com.welbelia.basic.fun.floorplan.presenter;

import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.floorplan.model.FloorPlanDataManager;
import com.welbelia.basic.fun.floorplan.model.FloorPlanServerInterface;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class FloorPlanListPresenter extends BasePresenter<FloorPlanListView> {
    private Subscription mSubscription;
    /**
     * One list argument, created once and reused for every refresh.
     */
    private FloorPlanServerInterface.GetFloorPlanListArg mGetBuzObjListArg = new FloorPlanServerInterface.GetFloorPlanListArg();
    /**
     * Null until the first success. The size and position accessors throw a NullPointerException
     * before then, so callers should wait for showFloorPlanListUi.
     */
    List<FloorPlanBean> floorPlanList;


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription !=null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public void updateFloorPlanList() {
        if (!isViewAttached()) {
            return;
        }

        // The loading screen appears only on the first load. Later refreshes keep the current list
        // on screen until the new result arrives.
        if (floorPlanList == null) {
            getView().showLoadingFloorPlanListUi();
        }

        // Cancels the previous request so its response cannot overwrite the result of this newer
        // one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = FloorPlanDataManager.sFloorPlanDataModel.getBuzObjListObservable(mGetBuzObjListArg)
                .setDefaultCreator(new Func1<HttpRequestable, Observable<List<FloorPlanBean>>>() {
                    @Override
                    public Observable<List<FloorPlanBean>> call(HttpRequestable httpRequestable) {
                        List<FloorPlanBean> list = new ArrayList<>();
                        for (int i = 0; i < 20; i++) {
                            list.add(new FloorPlanBean(String.valueOf(i), "FloorPlan " + String.valueOf(i)));
                        }
                        return Observable.just(list);
                    }
                }, new Func1<List<FloorPlanBean>, String>() {


                    // Turns a bean list into a JSON array string using Gson.
                    @Override
                    public String call(List<FloorPlanBean> floorPlanBeans) {
                        return new Gson().toJson(floorPlanBeans);
                    }
                })
                .setMode(5)
                .Observable()
                .subscribe(new Action1<List<FloorPlanBean>>() {
                    @Override
                    public void call(List<FloorPlanBean> floorPlanBeanList) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A successful result replaces the whole stored list, even when the new
                        // list is empty.
                        FloorPlanListPresenter.this.floorPlanList = floorPlanBeanList;
                        getView().showFloorPlanListUi();
                    }
                }, new Action1<Throwable>() {


                    @Override
                    public void call(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the common exception utility has handled the error, only the
                        // failure screen is shown.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            getView().showFailFloorPlanListUi();
                            return;
                        }
                        if (e instanceof NoSuchElementException) {
                            getView().showEmptyFloorPlanListUi();
                            return;
                        }
                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(getView(), requestStatus)) {
                                return;
                            }
                            int statusCode = requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            // Status code 2003 is shown as an empty list. Any other code shows the
                            // server message and then the failure screen.
                            switch (statusCode) {
                                case 2003:
                                    getView().showEmptyFloorPlanListUi();
                                    return;
                                default:
                                    showInfo(errorMsg);
                                    getView().showFailFloorPlanListUi();
                                    return;
                            }

                        }
                        // Errors of any other kind show a generic toast, then the failure screen,
                        // then print the stack trace.
                        showInfo(R.string.util_toast_failed_get_data);
                        getView().showFailFloorPlanListUi();
                        e.printStackTrace();

                    }
                });
    }

    public int getFloorPlanListSize() {
        return floorPlanList.size();
    }

    /**
     * Positions run from 0 to size minus 1; List.get throws for a position outside that range.
     */
    public FloorPlanBean getFloorPlanBean8Position(int position) {
        return floorPlanList.get(position);
    }


    /**
     * Passes the bean at the given position to the view as the selection.
     */
    public void selectFloorPlan(int position) {
        FloorPlanBean floorPlanBean = getFloorPlanBean8Position(position);
        getView().showSelectedFloorPlanUiAction(floorPlanBean);
    }

    /**
     * Returns the stored list itself, so changes made through it affect what the size and position
     * accessors return.
     */
    public List<FloorPlanBean> getFloorPlanBeanList() {
        return floorPlanList;
    }
}
