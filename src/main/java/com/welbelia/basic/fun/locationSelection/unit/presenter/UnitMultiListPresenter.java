/*
 * Pages through the units under one id, keeping loaded items in a multi-page cache owned by the
 * shared unit data model rather than in the presenter. getUnitList8Page requests one page; its
 * success handler only ends the loading state and redraws, and the getters read positions and
 * counts from the cache. loadNextPage takes the next page number from the cache unless the cache
 * has reached its end, and reLoadFirstPage clears the cache before requesting page 1. Only one
 * request runs at a time, since a live subscription blocks both new page loads and checkRefresh.
 * End-of-data errors close the loading state instead of showing failure.
 */
package com.welbelia.basic.fun.locationSelection.unit.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitDataManager;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.basic.fun.locationSelection.unit.view.inter.UnitMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class UnitMultiListPresenter extends BasePresenter<UnitMultiListView> {
    /**
     * Used to build the list request argument on every page load.
     */
    private String mUnitId;
    /**
     * A live subscription here acts as the busy flag for paging; detachView cancels it.
     */
    private Subscription mSubscription;

    public UnitMultiListPresenter(String mUnitId) {
        this.mUnitId = mUnitId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 返回UnitBean通过列表的位置索引position
     *
     * @param position 获取UnitBean对应的索引位置 index of UnitBean
     * @return buzObjBean of single page
     */
    public UnitBean getUnitBean8Position(int position) {
        // Reads from the shared cache, so positions cover every page loaded so far, not only the
        // last one.
        return UnitDataManager.sUnitDataModel.getUnitMultiPageCache()
                .getPageBuzObj8Position(position);
    }

    /**
     * Get the data list of buzObjBean for multi page
     *
     * @return the data list of buzObjBean for multi page
     */
    public List<UnitBean> getUnitBeanList() {
        return UnitDataManager.sUnitDataModel.getUnitMultiPageCache()
                .getPageBuzObjList();
    }

    public int getUnitBeanListSize() {
        return UnitDataManager.sUnitDataModel.getUnitMultiPageCache()
                .getPageBuzObjListSize();
    }

    public void getUnitList8Page(final int page) {

        if (!isViewAttached()) {
            return;
        }

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            // Drops the call while an earlier page request is still running, so two page loads
            // never overlap.
            return;
        }

        UnitServerInterface.GetUnitMultiListArg multiListArg = new UnitServerInterface.GetUnitMultiListArg(mUnitId);
        // Read before the request, so it records whether anything was cached before this page; the
        // view receives it as the first loading flag.
        final boolean isFirstPage = UnitDataManager.sUnitDataModel.getUnitMultiPageCache().isEmpty();

        // The handlers below call this again with the first two flags false to end loading, and
        // set the third flag to true only when no further data came back.
        getView().showLoadingUnitListUi(isFirstPage, true, false);

        mSubscription = UnitDataManager.sUnitDataModel
                .getBuzObjMultiListObservable(page, multiListArg)
                .Observable()
                .subscribe(new Action1<List<UnitBean>>() {
                    @Override
                    public void call(List<UnitBean> orderBeans) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The received list is not used here; the view redraws from the cache that
                        // the getters read.
                        getView().showLoadingUnitListUi(false, false, false);
                        getView().showUnitListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showLoadingUnitListUi(false, false, false);
                            getView().showFailUnitListUi();

                        } else {
                            MultiPageBuzObjDataSet mCache = UnitDataManager.sUnitDataModel.getUnitMultiPageCache();
                            // NoSuchElementException is treated as the end of data. Loading ends
                            // with the third flag true, and the empty state appears only if
                            // nothing was cached, so a page-3 end keeps pages 1 and 2 on screen.
                            if (throwable instanceof NoSuchElementException) {
                                getView().showLoadingUnitListUi(false, false, true);
                                if (mCache.isEmpty()) {
                                    getView().showEmptyUnitListUi();
                                }

                            } else {
                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                    int code = status.getStateCode();
                                    String msg = status.getStateMsg();

                                    // 2003: no more pages
                                    if (code != 2003) {
                                        getView().showFailUnitListUi();
                                        showInfo(msg);
                                    } else {
                                        getView().showLoadingUnitListUi(false, false, true);
                                        if (mCache.isEmpty()) {
                                            getView().showEmptyUnitListUi();
                                        }
                                    }
                                } else {
                                    // Non-status errors show the generic failed-to-get-data string
                                    // and print their stack trace.
                                    getView().showFailUnitListUi();
                                    showInfo(R.string.util_toast_failed_get_data);
                                    throwable.printStackTrace();
                                }
                            }
                        }

                    }
                });
    }

    public void loadNextPage() {
        MultiPageBuzObjDataSet mCache = UnitDataManager.sUnitDataModel.getUnitMultiPageCache();
        // Once the cache reports its end, repeated next-page triggers send nothing.
        if (mCache.isReachEnd()) {
            return;
        }

        // The page number comes from the cache, so the paging order follows what the cache has
        // stored.
        getUnitList8Page(mCache.getNextPagination());
    }

    public void selectUnit(int position) {
        UnitBean unitBean = getUnitBean8Position(position);
        // A null bean from the cache is ignored, and the view is not told of any selection.
        if (unitBean == null) {
            return;
        }

        getView().showSelectedUnitUiAction(unitBean);
    }

    private void loadFirstPage() {
        getUnitList8Page(1);
    }

    public void checkRefresh() {
        // Skipped while a load runs, and otherwise reloads only when the cache is empty, so
        // returning to a screen that already has pages keeps them.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        if (UnitDataManager.sUnitDataModel.getUnitMultiPageCache()
                .isEmpty()) {
            reLoadFirstPage();
        }
    }

    public void reLoadFirstPage() {
        // Clearing and redrawing before the request removes old items at once and makes page 1
        // count as the first page.
        UnitDataManager.sUnitDataModel.destroyBuzObjMultiCache();
        getView().showUnitListUi();
        loadFirstPage();
    }

    /**
     * Clears the shared cache without redrawing; a later checkRefresh then loads again from page
     * 1.
     */
    public void clearCache() {
        UnitDataManager.sUnitDataModel.destroyBuzObjMultiCache();
    }
}
