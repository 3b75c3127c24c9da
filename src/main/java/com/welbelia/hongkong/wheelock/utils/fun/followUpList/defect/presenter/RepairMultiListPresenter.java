/*
 * Drives a paged list of repair items for one repair state. It builds a list request from a status
 * and optional building, floor and unit filters, fetches pages on demand and turns each result or
 * failure into view calls. Every fetch first waits for the current user from the view, stores it
 * on the shared request argument, then asks the data model for the page. At most one fetch runs at
 * a time, tracked by mSubscription. Reloads cancel it and clear the cache, while plain page loads
 * are dropped while it is active.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairMultiListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class RepairMultiListPresenter extends BasePresenter<RepairMultiListView> {

    private final RepairStateBean mStateBean;
    /**
     * Holds the in-flight page request; while it is non-null and still subscribed it blocks new
     * page loads, and it is cancelled on reload or detach.
     */
    private Subscription mSubscription;
    /**
     * Request argument shared by all page loads; its user is overwritten on each fetch, and
     * getListArg and peekListArg hand out this same object.
     */
    private DefectServerInterface.GetRepairMultiListArg mListArg;

    public RepairMultiListPresenter(RepairStateBean stateBean, String status) {
        this.mStateBean = stateBean;
        this.mListArg = new DefectServerInterface.GetRepairMultiListArg(stateBean, status, 0, "", "", "");
    }

    public RepairMultiListPresenter(RepairStateBean stateBean, String status, String buildings, String floor, String unit) {
        this.mStateBean = stateBean;
        // Type is 0 only when all three filters are empty and 1 otherwise; for example, buildings
        // "A" with empty floor and unit gives type 1.
        int type = TextUtils.isEmpty(buildings)
                && TextUtils.isEmpty(floor)
                && TextUtils.isEmpty(unit)
                ? 0 : 1;
        this.mListArg = new DefectServerInterface.GetRepairMultiListArg(stateBean, status, type, buildings, floor, unit);
    }

    private DefectDataModel.RepairMultiPageBuzObjCache getDefectMultiPageCache() {
        return getRepairDataModel().getRepairMultiPageCache();
    }

    private DefectDataModel getRepairDataModel() {
        // The model is looked up from DefectDataManager with mStateBean on each call, so the
        // presenter keeps no reference to it.
        return DefectDataManager.getRepairDataModel8State(mStateBean);
    }

    private void loadFirstPage() {
        getRepairList8Page(1);
    }

    public void checkRefresh() {

        // Leaves a running fetch alone, and otherwise reloads only when the cache holds nothing,
        // so returning to a filled list sends no request.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) return;

        DefectDataModel.RepairMultiPageBuzObjCache pageBuzObjCache = getDefectMultiPageCache();
        if (pageBuzObjCache.isEmpty()) reLoadFirstPage();

    }

    public void clearCache() {
        getRepairDataModel().destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public DefectServerInterface.GetRepairMultiListArg getListArg() {
        return mListArg;
    }

    public DefectBean getRepairBean8Position(int index) {
        return getDefectMultiPageCache().getPageBuzObj8Position(index);
    }

    public List<DefectBean> getRepairBeanList() {
        return getDefectMultiPageCache().getPageBuzObjList();
    }

    public int getRepairBeanListSize() {
        return getDefectMultiPageCache().getPageBuzObjListSize();
    }

    public void getRepairList8Page(final int page) {

        if (!isViewAttached()) return;

        // Drops the call while another page is still loading; once the stream ends, RxJava's
        // subscribe unsubscribes it, which frees this guard.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            return;

        boolean isEmpty = getDefectMultiPageCache().isEmpty();

        // The first flag reports whether the cache was empty before this load.
        getView().showLoadingRepairListUi(isEmpty, true, false);

        mSubscription = getView()
                .getFulUser()
                .flatMap(new Func1<FulUserInterface, Observable<List<DefectBean>>>() {
                    @Override
                    public Observable<List<DefectBean>> call(FulUserInterface fulUserInterface) {
                        // The user is set on the shared argument before the request is built, so
                        // each page goes out under the latest user the view supplies.
                        mListArg.setUser(fulUserInterface);

                        return getDataModel(RepairMultiListPresenter.this)
                                .getBuzObjMultiListObservable(page, mListArg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<List<DefectBean>>() {
                    @Override
                    public void call(List<DefectBean> situationBeanList) {

                        if (!isViewAttached()) return;

                        getView().showLoadingRepairListUi(false, false, false);

                        // This callback never reads the list itself, so rows are read back through
                        // getRepairBeanList and the other getters; only page 1 also gets the
                        // first-page success call.
                        getView().showRepairListUi();
                        if (page == 1)
                            getView().showGetRepairListFirstPageSuccUi();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {

                        if (!isViewAttached()) return;

                        MultiPageBuzObjDataSet pageBuzObjCache = obtainMultiPageCache(RepairMultiListPresenter.this);

                        // An empty stream is treated as the end of the data, not a failure; the
                        // empty view appears only if no earlier page was cached, so running out on
                        // page 3 keeps the rows shown.
                        if (e instanceof NoSuchElementException) {
                            getView().showLoadingRepairListUi(false, false, true);

                            if (pageBuzObjCache.isEmpty()) {
                                getView().showEmptyRepairListUi();
                            }
                            return;
                        }

                        if (e instanceof ErrorCodeException) {

                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();


                            int code = requestStatus.getStateCode();
                            String message = requestStatus.getStateMsg();
                            switch (code) {

                                // no more data on the server
                                case 2003:

                                    getView().showLoadingRepairListUi(false, false, true);

                                    if (pageBuzObjCache.isEmpty()) {
                                        getView().showEmptyRepairListUi();
                                    }
                                    break;

                                // Any other server code shows the failure view plus the server's
                                // own message.
                                default:
                                    getView().showLoadingRepairListUi(false, false, false);
                                    getView().showFailRepairListUi();
                                    showInfo(message);
                                    break;
                            }
                            return;
                        }

                        // Any other error shows the failure view without a message.
                        getView().showLoadingRepairListUi(false, false, false);
                        getView().showFailRepairListUi();

                        e.printStackTrace();

                    }
                });
    }

    public void loadNextPage() {
        DefectDataModel.RepairMultiPageBuzObjCache buzObjCache = getDefectMultiPageCache();
        // Both the end check and the next page number come from the cache, so pagination state
        // lives in the model, not here.
        if (buzObjCache.isReachEnd()) return;

        int page = buzObjCache.getNextPagination();
        getRepairList8Page(page);
    }

    public void reLoadFirstPage() {
        // Cancels the running fetch first, or the guard in getRepairList8Page would drop the page
        // 1 request; the cache is then cleared so page 1 starts an empty list.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
        getRepairDataModel().destroyBuzObjMultiCache();

        getView().showRepairListUi();

        loadFirstPage();
    }

    public void selectRepair(int index) {

        DefectBean defectBean = getRepairBean8Position(index);
        // Positions with no cached bean are ignored.
        if (defectBean == null) return;

        getView().showSelectedRepairUiAction(defectBean);

    }

    public static DefectServerInterface.GetRepairMultiListArg peekListArg(RepairMultiListPresenter presenter) {
        return presenter.mListArg;
    }

    /**
     * These static accessors let the anonymous callbacks above reach the cache and model.
     */
    public static DefectDataModel.RepairMultiPageBuzObjCache obtainMultiPageCache(RepairMultiListPresenter presenter) {
        return presenter.getDefectMultiPageCache();
    }

    public static DefectDataModel getDataModel(RepairMultiListPresenter presenter) {
        return presenter.getRepairDataModel();
    }
}
