/*
 * Drives a paged list of location images. Pages are requested through the static
 * LocationImageDataManager.sLocationImageDataModel, and every size, position and list query reads
 * that model's multi-page cache, so the cache is state shared with anything else using the model.
 * checkRefresh, loadNextPage and reLoadFirstPage all lead into getLocationImageList8Page. That
 * method drops the call while the single stored Subscription is still running. Request outcomes
 * become view calls: loading flags, the list, empty or fail screens, and messages; detachView
 * cancels the running request.
 */
package com.welbelia.basic.fun.locationImage.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.locationImage.model.LocationImageDataManager;
import com.welbelia.basic.fun.locationImage.model.LocationImageServerInterface;
import com.welbelia.basic.fun.locationImage.model.bean.LocationImageBean;
import com.welbelia.basic.fun.locationImage.view.inter.LocationImageMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class LocationImageMultiListPresenter extends BasePresenter<LocationImageMultiListView> {

    /**
     * Holds the running page request; while it is non-null and not unsubscribed a load is in
     * flight, which blocks new loads and refreshes.
     */
    private Subscription mSubscription;
    /**
     * Status id passed into every list request argument built in getLocationImageList8Page.
     */
    private String mLocationImageStatusId;

    public LocationImageMultiListPresenter(String mLocationImageStatusId) {
        this.mLocationImageStatusId = mLocationImageStatusId;
    }

    /**
     * Page numbers start at 1 here; loadNextPage takes later numbers from the cache's
     * getNextPagination.
     */
    private void loadFirstPage() {
        getLocationImageList8Page(1);
    }

    public void checkRefresh()
    {
        // A load is already running and its outcome will update the view, so no second request or
        // reload is started.
        if((mSubscription!=null)&& !mSubscription.isUnsubscribed())
        {
            return;
        }

        MultiPageBuzObjDataSet locationImageMultiCache=LocationImageDataManager.sLocationImageDataModel.getLocationImageMultiPageCache();

        // A non-empty cache is left as it is, so returning to the screen keeps the pages already
        // loaded.
        if(locationImageMultiCache.isEmpty())
        {
            //if LocationImage page is empty, reload first page.
            reLoadFirstPage();
        }
    }

    /**
     * Unlike reLoadFirstPage, this starts no load and does not touch the view.
     */
    public void clearCache() {
        LocationImageDataManager.sLocationImageDataModel.destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean chromeTransitionCompleteNoClearView) {
        super.detachView(chromeTransitionCompleteNoClearView);
        // Cancelling here stops late results from being delivered; the callbacks also check
        // isViewAttached as a second guard.
        if((mSubscription!=null)&&!mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Reads from the shared cache rather than a presenter field, so the result reflects whatever
     * the model currently holds; selectLocationImage treats a null result as no item.
     */
    public LocationImageBean getLocationImageBean8Position(int position) {
        final MultiPageBuzObjDataSet<LocationImageBean> mLocationImageListCache = LocationImageDataManager.sLocationImageDataModel.getLocationImageMultiPageCache();
        return mLocationImageListCache.getPageBuzObj8Position(position);
    }

    public List<LocationImageBean> getLocationImageBeanList() {
        final MultiPageBuzObjDataSet<LocationImageBean> mLocationImageListCache = LocationImageDataManager.sLocationImageDataModel.getLocationImageMultiPageCache();
        return mLocationImageListCache.getPageBuzObjList();
    }

    public void getLocationImageList8Page(final int pageNumber)
    {
        // Both guards return silently, so a loadNextPage fired while the first page is still
        // loading is dropped rather than queued.
        if(!isViewAttached())
        {return;}

        if((mSubscription!=null)&&!mSubscription.isUnsubscribed())
        {return;}

        MultiPageBuzObjDataSet locationImageMultiPageCache=LocationImageDataManager.sLocationImageDataModel.getLocationImageMultiPageCache();
        // Decided before the request starts: an empty cache, e.g. right after reLoadFirstPage
        // destroyed it, makes the view show its first-load indicator; otherwise the view treats it
        // as a later page load.
        boolean isInitialLoading=locationImageMultiPageCache.isEmpty();
        getView().showLoadingLocationImageListUi(isInitialLoading,true,false);

        final LocationImageServerInterface.GetLocationImageMultiListArg arg =new LocationImageServerInterface.GetLocationImageMultiListArg(mLocationImageStatusId);

        // The observable gets a default creator and a serializer, then a mode, and only then is
        // subscribed; the returned Subscription is stored so later calls can see that a load is
        // running.
        mSubscription=LocationImageDataManager.sLocationImageDataModel.getBuzObjMultiListObservable(pageNumber,arg)
                .setDefaultCreator(new Func1<MutiPageRequester, Observable<List<LocationImageBean>>>() {
                    @Override
                    public Observable<List<LocationImageBean>> call(MutiPageRequester myInfoMRO) {
                        List<LocationImageBean> mList= new ArrayList<>();
                        for(int i=0;i < 20;i+=1)
                        {
                            LocationImageBean mLocationImageBean=new LocationImageBean(String.valueOf(i),"測試數據".concat(String.valueOf(i)));
                            mList.add(mLocationImageBean);
                        }
                        return Observable.just(mList);
                    }
                },new Func1<List<LocationImageBean>, String>() {
                    @Override
                    public String call(List<LocationImageBean> mLocationImageBeens) {
                        // Serialises a bean list to a JSON string with Gson.
                        return new Gson().toJson(mLocationImageBeens);
                    }
                })
                .setMode(5)
                .Observable()
                .subscribe(new Action1<List<LocationImageBean>>() {
                    @Override
                    public void call(List<LocationImageBean> locationImageList) {

                        // The list argument is not read here; the view is only told to stop
                        // loading and redraw, and list content comes from the cache-backed
                        // getters.
                        if(!isViewAttached())
                        {return;}

                        getView().showLoadingLocationImageListUi(false, false, false);

                        getView().showLocationImageListUi();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if(!isViewAttached())
                        {return;}

                        // Exceptions the shared helper recognises and handles end with the fail
                        // screen and no further message from this presenter.
                        if(ModelSourceExceptionUtils.dealCommonException(throwable,getView()))
                        {
                            getView().showLoadingLocationImageListUi(false,false,false);
                            getView().showFailLocationImageListUi();
                            return;
                        }

                        MultiPageBuzObjDataSet locationImageMultiPageCache=LocationImageDataManager.sLocationImageDataModel.getLocationImageMultiPageCache();

                        // Treated as no more data: the third loading flag is set, and the empty
                        // screen appears only when nothing was loaded before, so a failed next
                        // page keeps the existing items.
                        if(throwable instanceof NoSuchElementException)
                        {
                            getView().showLoadingLocationImageListUi(false,false,true);

                            if(locationImageMultiPageCache.isEmpty())
                            {
                                getView().showEmptyLocationImageListUi();
                            }

                            return;

                        }

                        if(throwable instanceof ErrorCodeException)
                        {
                            RequestStatus requestStatus=((ErrorCodeException)throwable).getRequestStatus();

                            // Authority errors go to the shared helper first, and if it handles
                            // them no list UI change is made here; the cast requires the view to
                            // also implement UserBadAuthorityView.
                            if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView)getView(),requestStatus))
                            {
                                return;
                            }

                            int errorCode=requestStatus.getStateCode();

                            String errorMessage=requestStatus.getStateMsg();

                            switch (errorCode)
                            {

                                //列表無數據
                                case 2003:
                                    // Code 2003 gets the same handling as NoSuchElementException
                                    // above.
                                    getView().showLoadingLocationImageListUi(false,false,true);

                                    if(locationImageMultiPageCache.isEmpty())
                                    {
                                        getView().showEmptyLocationImageListUi();
                                    }

                                    break;

                                default:
                                    // Any other code shows the fail screen plus the server's
                                    // message.
                                    getView().showLoadingLocationImageListUi(false,false,false);
                                    getView().showFailLocationImageListUi();

                                    showInfo(errorMessage);
                            }

                            return;

                        }

                        // Unrecognised errors show the fail screen and a generic
                        // failed-to-get-data message, and the stack trace is printed.
                        getView().showLoadingLocationImageListUi(false,false,false);
                        getView().showFailLocationImageListUi();

                        showInfo(com.newworld.R.string.util_toast_failed_get_data);

                        throwable.printStackTrace();

                    }
                });

    }

    public int getLocationImageListSize()
    {
        final MultiPageBuzObjDataSet<LocationImageBean> mLocationImageListCache=LocationImageDataManager.sLocationImageDataModel.getLocationImageMultiPageCache();

        return mLocationImageListCache.getPageBuzObjListSize();
    }

    public void loadNextPage()
    {
        MultiPageBuzObjDataSet locationImageMultiPageCache=LocationImageDataManager.sLocationImageDataModel.getLocationImageMultiPageCache();

        // At the end nothing is requested; otherwise the cache supplies the next page number, and
        // the request is still dropped if a load is running.
        if(locationImageMultiPageCache.isReachEnd())
        {return;}

        getLocationImageList8Page(locationImageMultiPageCache.getNextPagination());
    }

    public void reLoadFirstPage()
    {
        //destroy cache data
        LocationImageDataManager.sLocationImageDataModel.destroyBuzObjMultiCache();

        // Destroying the cache before this redraw and before loadFirstPage makes the view show an
        // empty list, and the load that follows sees an empty cache and reports itself as initial
        // loading.
        getView().showLocationImageListUi();

        loadFirstPage();
    }

    //on location image list item clicked, show the selected location image.
    public void selectLocationImage(int position) {
        //在位置上獲取locationImage


        final LocationImageBean locationImageBean=getLocationImageBean8Position(position);

        //判斷locationImageBean是否為null
        if(locationImageBean==null)
        {
            // No bean at that position, so nothing is shown.
            return;
        }

        getView().showSelectedLocationImageUiAction(locationImageBean);

    }
}
