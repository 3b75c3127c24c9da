/*
 * Loads the building list for the logged-in user and drives a building, floor, unit cascade of
 * selections. updateBuildingList waits for the user from the view, requests that user's buildings,
 * and when includeAll is set adds an "all" placeholder at the front of every level of the tree. On
 * success it keeps the list, shows it and selects position 0, which passes that building's floors
 * to the owned FloorListPresenter. This presenter serves as the floor presenter's view and
 * forwards each floor and unit UI call to its own view, so the floor presenter is attached here in
 * attachView. The list is held in memory and read by index through the getters.
 */
package com.welbelia.basic.fun.locationSelection.building.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingDataManager;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingServerInterface;
import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.basic.fun.locationSelection.building.view.inter.BuildingListView;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.floor.presenter.FloorListPresenter;
import com.welbelia.basic.fun.locationSelection.floor.view.inter.FloorListView;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.basic.fun.locationSelection.unit.presenter.UnitListPresenter;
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

public class BuildingListPresenter extends BasePresenter<BuildingListView> implements FloorListView {

    /**
     * When true the model request uses mode 2, otherwise mode 1; change it with
     * setNetworkEveryTime before calling updateBuildingList.
     */
    private boolean mNetworkEveryTime = true;

    private BuildingBean mSelectedBuildingBean;

    private FloorListPresenter mFloorListPresenter = new FloorListPresenter();
    /**
     * Null until the first successful load; the getters read it directly, so they need a completed
     * load first.
     */
    List<BuildingBean> buildingList ;

    private Subscription mSubscription;

    public void updateBuildingList() {
        updateBuildingList(true);
    }

    @Override
    public void attachView(BuildingListView view) {
        super.attachView(view);
        mFloorListPresenter.attachView(this);
    }

    public void updateBuildingList(final boolean includeAll) {
        if (!isViewAttached()) {
            return;
        }
        // The loading UI is shown only on the first load; a reload keeps the current list on
        // screen until new data arrives.
        if(buildingList==null)
            getView().showLoadingBuildingListUi();


         // The user comes first and the building request is built from it, so no request is made
         // until the view emits a user.
         mSubscription =
             getView().showUserLoginUiAction()
             .flatMap(new Func1<UserInterface, Observable<List<BuildingBean>>>() {
                 @Override
                 public Observable<List<BuildingBean>> call(UserInterface userInterface) {
                     final BuildingServerInterface.GetBuildingListArg getBuildingListArg = new BuildingServerInterface.GetBuildingListArg(userInterface);
                     // The flag picks the mode passed to the model: true gives 2, false gives 1.
                     int mode = mNetworkEveryTime ? 2 : 1;
                     return BuildingDataManager.sBuildingDataModel.getBuzObjListObservable(getBuildingListArg).setMode(mode).Observable();
                 }
                 })

                  .map(new Func1<List<BuildingBean>, List<BuildingBean>>() {
                      @Override
                      public List<BuildingBean> call(List<BuildingBean> buildingBeans) {
                        if(!includeAll) {
                            return buildingBeans;
                        }
                        // With includeAll, a building B whose floor F holds unit U becomes B with
                        // floors [all (units [all]), F (units [all, U])], and the returned list
                        // also starts with an all building whose only floor and unit are all as
                        // well. Every placeholder has the id N/A and the localized all text, and
                        // the received beans are changed in place through their setters.
                        String allText = getResourceString(com.newworld.R.string.util_text_all);
                        // fill in empty data
                        for(BuildingBean buildingBean : buildingBeans) {
                            ArrayList<FloorBean> floorBeans = buildingBean.getFloorInfo();
                            for(FloorBean floorBean : floorBeans) {
                                ArrayList<UnitBean> unitBeans = new ArrayList<>();
                                ArrayList<UnitBean> unUnitBeans = floorBean.getUnitInfo();
                                // The placeholder is added before the real units so index 0 of
                                // each floor's unit list is the all entry.
                                unitBeans.add(new UnitBean("N/A", allText));
                                unitBeans.addAll(unUnitBeans);
                                floorBean.setUnitInfo(unitBeans);
                            }

                            ArrayList<FloorBean> floorBeans1 = new ArrayList<>();
                            ArrayList<UnitBean> unitBean = new ArrayList<>();
                            unitBean.add(new UnitBean("N/A", allText));
                            floorBeans1.add(new FloorBean("N/A", allText, unitBean));
                            floorBeans1.addAll(floorBeans);
                            buildingBean.setFloorInfo(floorBeans1);
                        }

                        ArrayList<BuildingBean> buildingBeans1 = new ArrayList<>();
                        ArrayList<FloorBean> floorBeans = new ArrayList<>();
                        ArrayList<UnitBean> unitBean = new ArrayList<>();
                        unitBean.add(new UnitBean("N/A", allText));
                        floorBeans.add(new FloorBean("N/A", allText, unitBean));
                        // This all building sits at index 0, which is what reInitUi selects after
                        // a load.
                        buildingBeans1.add(new BuildingBean("N/A", allText, floorBeans));
                        buildingBeans1.addAll(buildingBeans);
                        return buildingBeans1;
                    }
                })

                .subscribe(
                new Action1<List<BuildingBean>>() {
                    @Override
                    public void call(List<BuildingBean> buildingBeans) {
                        if (!isViewAttached()) {
                            return;
                        }
                            // Stored only while a view is attached, and then the UI is reset to
                            // the first building.
                            buildingList = buildingBeans;
                        reInitUi();
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailBuildingListUi();
                            return;
                        }
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyBuildingListUi();
                            return;
                        }
                        getView().showFailBuildingListUi();
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            // Although default is listed first, it applies only to codes other
                            // than 2003; code 2003 replaces the failure UI just shown with the
                            // empty UI.
                            switch (stateCode) {
                                default:
                                    showInfo(stateMsg);
                                    break;
                                // 2003: empty content
                                case 2003:
                                    getView().showEmptyBuildingListUi();
                                    break;
                            }
                        } else {
                            // Any other throwable gets a generic failed-to-get-data toast and has
                            // its stack trace printed.
                            showInfo(com.newworld.R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                            return;
                        }
                    }
                }
        );
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    /**
     * Reads the in-memory list, so it needs a completed load and a position within that list.
     */
    public BuildingBean getBuildingBean8Position(int position) {
        return buildingList.get(position);
    }

    public List<BuildingBean> getBuildingBeanList() {
        return buildingList;
    }

    public int getBuildingListSize() {
        return buildingList.size();
    }

    public FloorListPresenter getFloorListPresenter() {
        return mFloorListPresenter;
    }

    public BuildingBean getSelectedBuildingBean() {
        return mSelectedBuildingBean;
    }

    public UnitListPresenter getUnitListPresenter() {
        return mFloorListPresenter.getUnitListPresenter();
    }

    /**
     * Shows the list and selects index 0, so the list needs at least one entry; with includeAll
     * the added all building supplies one.
     */
    public void reInitUi() {
        getView().showBuildingListUi();
        selectBuilding(0);
    }

    /**
     * Stores the selection, tells the view, then passes the building's floors to the floor
     * presenter, which carries the selection on down the cascade.
     */
    public void selectBuilding(int position) {
        mSelectedBuildingBean = getBuildingBean8Position(position);
        getView().showSelectedBuildingUiAction(mSelectedBuildingBean);
        mFloorListPresenter.updateFloorList(mSelectedBuildingBean.getFloorInfo());
    }

    public void setNetworkEveryTime(boolean networkEveryTime) {
        mNetworkEveryTime = networkEveryTime;
    }

    /**
     * The floor presenter calls these methods as its view, and each one passes the call unchanged
     * to this presenter's view with no attached check.
     */
    @Override
    public void showEmptyFloorListUi() {
        getView().showEmptyFloorListUi();
    }

    @Override
    public void showEmptyUnitListUi() {
        getView().showEmptyUnitListUi();
    }

    @Override
    public void showFailFloorListUi() {
        getView().showFailFloorListUi();
    }

    @Override
    public void showFailUnitListUi() {
        getView().showFailUnitListUi();

    }

    @Override
    public void showFloorListUi() {
        getView().showFloorListUi();
    }



    @Override
    public void showSelectedFloorUiAction(FloorBean floorBean) {
        getView().showSelectedFloorUiAction(floorBean);
    }

    @Override
    public void showSelectedUnitUiAction(UnitBean unitBean) {
        getView().showSelectedUnitUiAction(unitBean);
    }

    @Override
    public void showUnitListUi() {
        getView().showUnitListUi();
    }
}
