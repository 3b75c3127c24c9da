/*
 * Pages through floors for a given id, keeping the loaded rows in a multi-page cache on the static
 * FloorDataManager model rather than in this presenter. mSubscription also works as the in-flight
 * guard, so only one page request runs at a time. Each request reads the cache for emptiness,
 * shows loading, and on success redraws from the cache. A NoSuchElementException, or a server
 * error with state code 2003, marks the end of the list and shows the empty state only when the
 * cache holds nothing. Reloading and clearing wipe the shared cache, which every user of that
 * model sees.
 */
package com.welbelia.basic.fun.locationSelection.floor.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.basic.fun.locationSelection.floor.model.FloorDataManager;
import com.welbelia.basic.fun.locationSelection.floor.model.FloorServerInterface;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.floor.view.inter.FloorMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FloorMultiListPresenter extends BasePresenter<FloorMultiListView> {

    /**
     * Still active while a page request runs; RxJava unsubscribes it after the terminal event, and
     * that is what reopens the guards in getFloorList8Page and checkRefresh.
     */
    private Subscription mSubscription;

    /**
     * Passed into every page request's argument.
     */
    private String mFloorId;

    public FloorMultiListPresenter(String floorId) {

        mFloorId = floorId;
    }

    @Override public void detachView(boolean cleanView) {
        super.detachView(cleanView);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Reads from the shared cache, so the position follows the cache's ordering and its rules for
     * out-of-range positions.
     */
    public FloorBean getFloorBean8Position(int position) {

            return FloorDataManager.sFloorDataModel.getFloorMultiPageCache().getPageBuzObj8Position
                    (position);
    }


    public void getFloorList8Page(int pagination) {
        if (!isViewAttached()) {
            return;
        }

        // A request already running makes this a no-op, so a second page load or a reload during a
        // fetch is dropped rather than queued.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }


        FloorServerInterface.GetFloorMultiListArg requestArg =
                new FloorServerInterface.GetFloorMultiListArg(mFloorId);

        // Taken before the request starts and passed as the first loading flag, so the loading UI
        // can tell a first load from an added page.
        boolean isEmpty = FloorDataManager.sFloorDataModel.getFloorMultiPageCache()
                .isEmpty();



        getView().showLoadingFloorListUi(isEmpty, true, false);

        mSubscription = FloorDataManager.sFloorDataModel.getBuzObjMultiListObservable(pagination,
                requestArg)
                .Observable().subscribe(
                        new Action1<List<FloorBean>>() {
                            // Success only turns loading off and redraws; the rows themselves come
                            // from the shared cache through the getters below.
                            @Override public void call(List<FloorBean> listInfo) {

                                if (!isViewAttached()) {
                                    return;
                                }


                                getView().showLoadingFloorListUi(false, false, false);



                                getView().showFloorListUi();
                            }
                        }, new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (ModelSourceExceptionUtils.dealCommonException(throwable,
                                        getView())) {

                                    getView().showLoadingFloorListUi(false, false, false);
                                    getView().showFailFloorListUi();

                                    return;
                                }

                                // The cache decides whether the end-of-list paths also show the
                                // empty state.
                                MultiPageBuzObjDataSet<FloorBean>
                                        floorMultiPage = FloorDataManager.sFloorDataModel
                                        .getFloorMultiPageCache();

                                // The end of data keeps the rows already loaded; the empty view
                                // appears only if nothing was ever cached.
                                if (throwable instanceof NoSuchElementException) {

                                    getView().showLoadingFloorListUi(false, false, true);
                                    if (floorMultiPage.isEmpty()) {
                                        getView().showEmptyFloorListUi();
                                    }

                                    return;
                                }

                                // The failure UI is shown before the state code is checked, so the
                                // 2003 path gets it too and then switches to the end-of-list
                                // state.
                                getView().showFailFloorListUi();

                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable)
                                            .getRequestStatus();
                                    int stateCode = requestStatus.getStateCode();
                                    String stateMsg = requestStatus.getStateMsg();

                                    // state code 2003 is handled like the end of the list
                                    if (stateCode != 2003) {
                                        showInfo(stateMsg);
                                        return;
                                    }

                                    getView().showLoadingFloorListUi(false, false, true);
                                    if (floorMultiPage.isEmpty()) {
                                        getView().showEmptyFloorListUi();
                                    }

                                    return;
                                }
                                // Errors that are neither common, empty nor server errors get the
                                // generic toast and a stack trace.
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Page numbering starts at 1.
     */
    private void loadFirstPage() {

        getFloorList8Page(1);
    }

    public List<FloorBean> getFloorBeanList() {
        return FloorDataManager.sFloorDataModel.getFloorMultiPageCache().getPageBuzObjList();
    }

    public int getFloorBeanListSize() {
        return FloorDataManager.sFloorDataModel.getFloorMultiPageCache().getPageBuzObjListSize();
    }

    /**
     * Reloads only when no request is running and the shared cache is empty, so repeated calls
     * after a successful load do nothing.
     */
    public void checkRefresh() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }


        boolean isEmpty = FloorDataManager.sFloorDataModel.getFloorMultiPageCache()
                .isEmpty();

        if (isEmpty) {
            reLoadFirstPage();
        }
    }


    /**
     * The cache is destroyed and the list redrawn empty before page 1 is requested; if a request
     * is still running, the load is skipped and the list stays empty. The view must be attached.
     */
    public void reLoadFirstPage() {
        FloorDataManager.sFloorDataModel.destroyBuzObjMultiCache();

        getView().showFloorListUi();

        loadFirstPage();
    }

    /**
     * Clears the cache on the static model without redrawing, so the view keeps its old rows until
     * it next reads from the cache.
     */
    public void clearCache() {
        FloorDataManager.sFloorDataModel.destroyBuzObjMultiCache();
    }


    /**
     * Once the cache reports the end, no more requests are made; otherwise the cache supplies the
     * next page number.
     */
    public void loadNextPage() {

        MultiPageBuzObjDataSet<FloorBean>
                floorMulti = FloorDataManager.sFloorDataModel
                .getFloorMultiPageCache();

        if (floorMulti.isReachEnd()) {
            return;
        }

        int nextPagination = floorMulti
                .getNextPagination();
        getFloorList8Page(nextPagination);
    }

    /**
     * An empty slot at that position is ignored, so the view is told only about a real floor.
     */
    public void selectFloor(int position) {

        FloorBean floorBean = getFloorBean8Position(position);

        if (floorBean == null) {
            return;
        }

        getView().showSelectedFloorUiAction(floorBean);


    }

}
