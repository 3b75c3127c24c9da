/*
 * Loads and clears a device's prize records through AccessControlDataManager, keeping the last
 * loaded list and two RxJava subscriptions. After each load, the page number in the manager's
 * prize-record cache decides whether the view redraws from the top, refreshes a page or appends
 * one. A NoSuchElementException ends paging. Clearing, reloading and detaching all destroy that
 * cache.
 */
package com.welbelia.access.fun.accessControl.presenter;

import android.content.Context;

import com.welbelia.access.fun.accessControl.model.AccessControlDataManager;
import com.welbelia.access.fun.accessControl.model.bean.PrizeRecordBean;
import com.welbelia.access.fun.accessControl.view.PrizeRecordListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class PrizeRecordListPresenter extends BasePresenter<PrizeRecordListView> {

    /**
     * Holds the last list delivered by a load while the view was attached, or whatever
     * setPrizeRecordBeen stored; it is null before either happens.
     */
    ArrayList<PrizeRecordBean> prizeRecordBeen;

    public void loadNext(Context context, String deviceId, String currToken, ServerOption requestType) {
        // Targets the page after the cached page number as a non-reload; for example, a cache at
        // page 2 requests page 3.
        loadNext(context, deviceId, AccessControlDataManager.getPrizeRecordDataCache().getPrizeRecordListPageNo() + 1L
                , false, currToken, requestType);
    }

    /**
     * Each call overwrites mLoadSubscription, so detachView can cancel only the most recent load.
     */
    public void loadNext(Context context, String deviceId, long requestTargetPageNo, boolean isReLoad, String currToken, ServerOption requestType) {
        // 异步回调
        mLoadSubscription = AccessControlDataManager.GetOpenDooRewardrRecordObservable(context, deviceId, requestTargetPageNo
                , isReLoad, currToken, requestType)
                .subscribe(new Action1<ArrayList<PrizeRecordBean>>() {
                    @Override
                    public void call(ArrayList<PrizeRecordBean> newCacheData) {
                        // A result that arrives after the view has detached is dropped without
                        // updating prizeRecordBeen.
                        if (!isViewAttached())
                            return;
                        prizeRecordBeen = newCacheData;
                        int realPageNo = AccessControlDataManager.getPrizeRecordDataCache().getPrizeRecordListPageNo();
                        // The page number is read from the cache after the load. A cache at page 1
                        // wins over any requested page and redraws the list from the start.
                        if (1 == realPageNo) {
                            getView().updateRv4LoadFirst(newCacheData);
                        } else if (realPageNo > requestTargetPageNo) {
                            getView().updateList(requestTargetPageNo);
                        } else {
                            getView().updateRv4More(requestTargetPageNo, newCacheData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // NoSuchElementException marks the end of the records. Any other error is
                        // printed and reported to the view.
                        if ((throwable instanceof NoSuchElementException) && (isViewAttached())) {
                            getView().updateRv4ReachEnd();
                        } else {
                            throwable.printStackTrace();
                            if (!(throwable instanceof NoSuchElementException) && isViewAttached()) {
                                getView().showInfo("加载失败，请稍后重试~");
                            }
                        }
                    }
                });
    }

    private Subscription mClearSubscription;

    private Subscription mLoadSubscription;

    /**
     * A null or already finished subscription is left alone.
     */
    private void closeClearSubscription() {
        if (mClearSubscription != null && !mClearSubscription.isUnsubscribed()) {
            mClearSubscription.unsubscribe();
        }
    }

    public void clearPrizeRecord(Context context, final String deviceId, String currToken, ServerOption requestType) {
        mClearSubscription = AccessControlDataManager.ClearRewardRecordObservable(context, deviceId, currToken, requestType)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String requestRet) {
                        // A success while detached does nothing, so the cache survives. Otherwise
                        // the cache is destroyed before the view empties its list and confirms.
                        if (!isViewAttached())
                            return;
                        AccessControlDataManager.destroyPrizeRecordDataCache();
                        getView().clearRecord();
                        getView().showInfo("清除成功");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showInfo("清空失败，请稍后重试~");
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // This runs after super.detachView, so a callback landing before the unsubscribes sees no
        // attached view. The cache is cleared on every detach, whatever the value of
        // retainInstance.
        AccessControlDataManager.destroyPrizeRecordDataCache();
        closeClearSubscription();
        if (mLoadSubscription != null && !mLoadSubscription.isUnsubscribed()) {
            mLoadSubscription.unsubscribe();
        }
    }

    public ArrayList<PrizeRecordBean> getPrizeRecordBeen() {
        return prizeRecordBeen;
    }

    public void reLoad(Context context, String deviceId, String currToken, ServerOption requestType) {
        // 销毁奖励记录缓存
        AccessControlDataManager.destroyPrizeRecordDataCache();

        // Requests page 1 with isReLoad true, only after the cache has been destroyed above.
        loadNext(context, deviceId, 1, true, currToken, requestType);
    }

    public void setPrizeRecordBeen(ArrayList<PrizeRecordBean> prizeRecordBeen) {
        this.prizeRecordBeen = prizeRecordBeen;
    }

    public void updateUI(Context context, String deviceId, String currToken, ServerOption requestType) {
        // Refreshing the screen is a full reload from page 1 rather than a fetch of the next page.
        reLoad(context, deviceId, currToken, requestType);
    }
}
