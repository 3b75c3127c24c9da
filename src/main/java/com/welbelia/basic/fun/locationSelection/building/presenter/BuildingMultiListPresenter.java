/*
 * Loads the buildings under a given id page by page into the data model's shared multi-page cache
 * and reports progress to the view. getBuildingList8Page requests one page and ignores calls while
 * a request is pending; its success handler does not use the emitted list, and every getter reads
 * from the cache instead. reLoadFirstPage clears the cache and fetches page 1, loadNextPage
 * fetches the page the cache names as next until the cache reports the end, and checkRefresh
 * reloads only when nothing is pending and the cache is empty. The cache belongs to the static
 * data model, so clearing it here clears it for any other code using that model.
 */
package com.welbelia.basic.fun.locationSelection.building.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingDataManager;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingServerInterface;
import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.basic.fun.locationSelection.building.view.inter.BuildingMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class BuildingMultiListPresenter extends BasePresenter<BuildingMultiListView> {
    private Subscription mSubscription;
    private String mBuildingId;

    public BuildingMultiListPresenter(String buildingId) {
        mBuildingId = buildingId;
    }

    private void loadFirstPage() {
        getBuildingList8Page(1);
    }

    public void checkRefresh() {
        // A pending request will fill the cache itself, so no reload starts.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        MultiPageBuzObjDataSet buildingMultiPageCache = BuildingDataManager.sBuildingDataModel.getBuildingMultiPageCache();
        if (buildingMultiPageCache.isEmpty()) {
            reLoadFirstPage();
        }
    }

    public void clearCache() {
        BuildingDataManager.sBuildingDataModel.destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * May return null; selectBuilding treats a null result as no building.
     */
    public BuildingBean getBuildingBean8Position(int position) {
        return BuildingDataManager.sBuildingDataModel.getBuildingMultiPageCache().getPageBuzObj8Position(position);
    }

    public List<BuildingBean> getBuildingBeanList() {
        return BuildingDataManager.sBuildingDataModel.getBuildingMultiPageCache().getPageBuzObjList();
    }

    public int getBuildingBeanListSize() {
        return BuildingDataManager.sBuildingDataModel.getBuildingMultiPageCache().getPageBuzObjListSize();
    }

    public void getBuildingList8Page(int page) {
        if (!isViewAttached()) {
            return;
        }
        // Drops the call while a page request is pending, so page requests run one at a time.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        BuildingServerInterface.GetBuildingMultiListArg arg = new BuildingServerInterface.GetBuildingMultiListArg(mBuildingId);

        // The first flag is true only when the cache is empty, meaning a full refresh instead of
        // an added page; the callbacks pass false for the first two flags to end the loading
        // state.
        boolean isAllRefresh = BuildingDataManager.sBuildingDataModel.getBuildingMultiPageCache().isEmpty();
        getView().showLoadingBuildingListUi(isAllRefresh, true, false);
        // The emitted list is not used; the view reads the buildings back from the cache through
        // the getters.
        mSubscription = BuildingDataManager.sBuildingDataModel.getBuzObjMultiListObservable(page, arg).Observable().subscribe(new Action1<List<BuildingBean>>() {
            @Override
            public void call(List<BuildingBean> buildingBeans) {
                if(!isViewAttached()){
                    return;
                }
                getView().showLoadingBuildingListUi(false, false, false);
                getView().showBuildingListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showLoadingBuildingListUi(false, false, false);
                    getView().showFailBuildingListUi();
                    return;
                }
                // Read here because the empty-result handling depends on whether earlier pages are
                // cached.
                MultiPageBuzObjDataSet buildingMultiPageCache = BuildingDataManager.sBuildingDataModel.getBuildingMultiPageCache();
                // An empty page sets the third flag to true, and the empty UI appears only when no
                // page is cached; for example, if page 3 comes back empty with pages 1 and 2
                // cached, loading ends and the list stays.
                if (throwable instanceof NoSuchElementException) {
                    getView().showLoadingBuildingListUi(false, false, true);
                    if (buildingMultiPageCache.isEmpty()) {
                        getView().showEmptyBuildingListUi();
                    }
                    return;
                }
                getView().showLoadingBuildingListUi(false, false, false);
                getView().showFailBuildingListUi();
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    int stateCode = requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();
                    // Although default comes first, 2003 still matches its own case and, after the
                    // failure UI, gets the same empty-page handling as NoSuchElementException.
                    switch (stateCode) {
                        default:
                            showInfo(stateMsg);
                            break;
                        // 2003: empty content
                        case 2003:
                            getView().showLoadingBuildingListUi(false, false, true);
                            if (buildingMultiPageCache.isEmpty()) {
                                getView().showEmptyBuildingListUi();
                            }
                            break;
                    }
                } else {
                    showInfo(R.string.util_toast_failed_get_data);
                    throwable.printStackTrace();
                    return;
                }
            }
        });
    }

    /**
     * Does nothing once the cache reports the end; otherwise the cache supplies the next page
     * number.
     */
    public void loadNextPage() {
        MultiPageBuzObjDataSet buildingMultiPageCache = BuildingDataManager.sBuildingDataModel.getBuildingMultiPageCache();
        if (buildingMultiPageCache.isReachEnd()) {
            return;
        }
        getBuildingList8Page(buildingMultiPageCache.getNextPagination());
    }

    /**
     * Clears the cache and shows the now empty list before page 1 is requested.
     */
    public void reLoadFirstPage() {
        BuildingDataManager.sBuildingDataModel.destroyBuzObjMultiCache();
        getView().showBuildingListUi();
        loadFirstPage();
    }

    /**
     * A position that yields null is ignored and the view is not told.
     */
    public void selectBuilding(int position) {
        BuildingBean buildingBean8Position = getBuildingBean8Position(position);
        if (buildingBean8Position == null) {
            return;
        }
        getView().showSelectedBuildingUiAction(buildingBean8Position);
    }
}
