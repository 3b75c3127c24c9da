/*
 * Loads the pre-defect list page by page for one state and pre-defect id, and moves the list view
 * through loading, success, empty and failure states. Each request first asks the view for the
 * current user and stores it in the shared list argument. It then asks this presenter's own data
 * model for the requested page. The list accessors read the model's page cache, not the emitted
 * list. Only one request runs at a time: mSubscription marks it, new page requests are dropped
 * while it runs, and reLoadFirstPage and detachView cancel it.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataModel;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectMultiListView;
import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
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

public class PreDefectMultiListPresenter extends BasePresenter<PreDefectMultiListView> {

    private final PreDefectStateBean mStateBean;
    /**
     * Created per presenter, so each list has its own page cache; clearCache and reLoadFirstPage
     * empty it through destroyBuzObjMultiCache.
     */
    private PreDefectDataModel mPreDefectDataModel8State;
    /**
     * Built once in the constructor from the state bean and id; its user is overwritten before
     * every request.
     */
    private HandoverV2DefectServerInterface.GetPreDefectMultiListArg mListArg;
    /**
     * Non-null and still subscribed while a page request runs; getPreDefectList8Page and
     * checkRefresh use it as the busy flag.
     */
    private Subscription mSubscription;

    public PreDefectMultiListPresenter(PreDefectStateBean stateBean, String preDefectId) {
        mStateBean = stateBean;
        mListArg = new HandoverV2DefectServerInterface.GetPreDefectMultiListArg(stateBean,preDefectId);
        mPreDefectDataModel8State = new PreDefectDataModel();
    }

    //读取PreDefectDataModel中的分页缓存
    private PreDefectDataModel.PreDefectMultiPageBuzObjCache getPreDefectMultiPageCache() {
        return getPreDefectDataModel().getPreDefectMultiPageCache();
    }

    /**
     * Static accessors like this one let the anonymous RxJava callbacks reach presenter state
     * through PreDefectMultiListPresenter.this.
     */
    public static PreDefectDataModel.PreDefectMultiPageBuzObjCache getMultiPageCacheOf(PreDefectMultiListPresenter presenter) {
        return presenter.getPreDefectMultiPageCache();
    }


    //按页码请求数据，page = 1 表示第一页
    public void getPreDefectList8Page(final int page){

        // A call made while the view is detached or a request is still running is ignored, not
        // queued. For example, loadNextPage during an unfinished page 1 load does nothing, and the
        // caller must ask again later.
        if (!isViewAttached()){return;}
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }


        //缓存为空时，显示首次加载的界面
        boolean isFirstPage = getPreDefectMultiPageCache().isEmpty();
        //显示加载界面
        getView().showLoadingPreDefectListUi(isFirstPage, true, false);


        mSubscription =
                ((PreDefectMultiListView) getView())
                        //得到用户信息
                        .getHandoverV2User()
                        //利用用户信息请求相应页的数据
                        .flatMap(new Func1<HandoverV2UserInterface, Observable<List<PreDefectBean>>>() {
                            @Override
                            public Observable<List<PreDefectBean>> call(HandoverV2UserInterface hvui) {
                                // The shared argument is changed in place, so it carries the user
                                // from the latest request.
                                getListArgOf(PreDefectMultiListPresenter.this).setUser(hvui);
                                return getDataModelOf(PreDefectMultiListPresenter.this)
                                        .getBuzObjMultiListObservable(
                                                page, getListArgOf(PreDefectMultiListPresenter.this)
                                        )
                                        .Observable();
                            }
                        })
                        .subscribe(new Action1<List<PreDefectBean>>() {
                            @Override
                            public void call(List<PreDefectBean> preDefectList) {
                                // A result that arrives after the view has detached is dropped
                                // without touching the view.
                                if (!isViewAttached()){return;}

                                getView().showLoadingPreDefectListUi(false, false, false);

                                getView().showPreDefectListUi();

                                // Only page 1 triggers the first-page success UI, so the initial
                                // load and every reload reach it but later pages do not.
                                if (page == 1){
                                    getView().showGetPreDefectListFirstPageSuccUi();
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()){return;}

                                // Errors the common handler deals with end in the failure UI with
                                // no local message.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                                    getView().showLoadingPreDefectListUi(false, false, false);
                                    getView().showFailPreDefectListUi();
                                    return;
                                }

                                MultiPageBuzObjDataSet preDefectMultiPageCache = getMultiPageCacheOf(PreDefectMultiListPresenter.this);


                                // An empty result ends loading with the third flag set and shows
                                // the empty UI only when nothing is cached, so an empty later page
                                // keeps the rows already loaded.
                                if (throwable instanceof NoSuchElementException) {
                                    getView().showLoadingPreDefectListUi(false, false, true);
                                    if (preDefectMultiPageCache.isEmpty()){
                                        getView().showEmptyPreDefectListUi();
                                    }
                                }else if (throwable instanceof ErrorCodeException){
                                    //在这里把服务器返回的数据封装给RequestStatus
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    //在这里得到错误代码
                                    int stateCode = requestStatus.getStateCode();
                                    //得到state对应的message的错误代码
                                    String stateMsg = requestStatus.getStateMsg();
                                    switch (stateCode){
                                        default:
                                            getView().showLoadingPreDefectListUi(false, false, false);
                                            getView().showFailPreDefectListUi();
                                            showInfo(stateMsg);
                                            break;
                                        // Code 2003 is treated the same as NoSuchElementException;
                                        // every other code shows the failure UI and the server's
                                        // message.
                                        case 2003:
                                            getView().showLoadingPreDefectListUi(false, false, true);
                                            if (preDefectMultiPageCache.isEmpty()){
                                                 getView().showEmptyPreDefectListUi();
                                            }
                                            break;
                                    }
                                }else {
                                    // Any other error shows the failure UI with the generic
                                    // failed-to-get-data toast and prints the stack trace.
                                    getView().showLoadingPreDefectListUi(false, false, false);
                                    getView().showFailPreDefectListUi();
                                    showInfo(R.string.util_toast_failed_get_data);
                                    throwable.printStackTrace();
                                }

                            }
                        });


    }

    public HandoverV2DefectServerInterface.GetPreDefectMultiListArg getListArg(){
        return mListArg;
    }

    public static HandoverV2DefectServerInterface.GetPreDefectMultiListArg getListArgOf(PreDefectMultiListPresenter presenter) {
        return presenter.getListArg();
    }

    private PreDefectDataModel getPreDefectDataModel(){
        return mPreDefectDataModel8State;
    }

    public static PreDefectDataModel getDataModelOf(PreDefectMultiListPresenter presenter) {
        return presenter.getPreDefectDataModel();
    }

    /**
     * Reads the model's page cache, not a list held here; selectPreDefect treats a null result as
     * no item.
     */
    public PreDefectBean getPreDefectBean8Position(int position) {
        return getPreDefectMultiPageCache().getPageBuzObj8Position(position);
    }

    public List<PreDefectBean> getPreDefectBeanList() {
        return getPreDefectMultiPageCache().getPageBuzObjList();
    }

    public int getPreDefectBeanListSize() {
        return getPreDefectMultiPageCache().getPageBuzObjListSize();
    }



    private void loadFirstPage() {
        getPreDefectList8Page(1);
    }

    public void reLoadFirstPage() {
        // The cache is cleared first so the next request sees an empty cache, shows the first-load
        // UI and stores page 1 as the first page. A request still running is cancelled first.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        getPreDefectDataModel().destroyBuzObjMultiCache();
        getView().showPreDefectListUi();
        loadFirstPage();
    }

    public void loadNextPage() {
        MultiPageBuzObjDataSet preDefectMultiPageCache = getPreDefectMultiPageCache();
        // Once the cache reports the end, no further request is made; otherwise the cache supplies
        // the page number to ask for.
        if (preDefectMultiPageCache.isReachEnd()){
            return;
        }
        getPreDefectList8Page(preDefectMultiPageCache.getNextPagination());
    }



    /**
     * check the conditions to determine whether refresh necessary
     */
    public void checkRefresh(){
        // Refreshes only when no request is running and nothing is cached, so returning to a
        // filled list keeps it as it is.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            if (getPreDefectMultiPageCache().isEmpty()){
                reLoadFirstPage();
            }
        }
    }

    /**
     * clears the memory cache
     */
    public void clearCache() {
        // Empties the cache without cancelling a running request or updating the view.
        getPreDefectDataModel().destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {

        //除了调用基类的detachView方法外，还要手动解除mSubscription，避免内存泄漏
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * A null bean for the position ends the call without notifying the view.
     */
    public void selectPreDefect(int position) {
        PreDefectBean tb = getPreDefectBean8Position(position);
        if (tb == null) {
            return;
        }

        getView().showSelectedPreDefectUiAction(tb);
    }
}
