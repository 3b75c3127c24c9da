/*
 * Loads the responses (remarks) for one matter and hands them to the view, keeping only those with
 * at least one image when filtering is on. At most one load runs at a time: each call to
 * updateFulMatterRemarkList1 cancels the earlier subscription, and detachView cancels the current
 * one. The loaded list is stored in remarkBeans, which stays null until the first success; the
 * size, position and selection methods read it, so they need a finished load. Errors are sorted
 * into the empty state for no data and the failure state otherwise, with a message where there is
 * one.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import android.util.SparseArray;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatterRemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterRemarkListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class FulMatterRemarkListPresenter extends BasePresenter<FulMatterRemarkListView> {
    /**
     * The running load, kept so a new load or a detach can cancel it.
     */
    private Subscription mSubscription;
    private SparseArray<FulMatterRemarkBean> mFulMatterRemarkBeanSparseArray;
    private boolean mIfFilterNoImages;
    private String mMatterId;
    /**
     * Current responses; null until the first successful load, which also decides whether the
     * loading UI is shown.
     */
    List<FulMatterRemarkBean> remarkBeans;
    public FulMatterRemarkListPresenter(String matterId) {
        mMatterId=matterId;
        mFulMatterRemarkBeanSparseArray=new SparseArray<>();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels the pending load so its result is not handled after the view has gone.
        if(mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public FulMatterRemarkBean getFulMatterRemarkBean8Position(int position) {
        return remarkBeans.get(position);
    }

    /**
     * @param ifFilterNoImages 為true, 結果列表僅包含有圖片的回應
     */
    public void setIfFilterNoImages(boolean ifFilterNoImages) {
        // Read inside the map step when the response arrives, so a change affects the next load,
        // or the current one if it has not yet returned.
        mIfFilterNoImages = ifFilterNoImages;
    }

    public int getFulMatterRemarkListSize() {
        return remarkBeans.size();
    }

    public List<FulMatterRemarkBean> getFulMatterRemarkBeanList() {
        return remarkBeans;
    }

    /**
     * Reloads the responses for mMatterId; it does nothing when no view is attached.
     */
    public void updateFulMatterRemarkList1() {
        if (!isViewAttached()) {
            return;
        }

        // 顯示加載
        if (remarkBeans == null) {
            getView().showLoadingFulMatterRemarkListUi();
        }

        // Cancels the earlier load so an older, slower response cannot overwrite the newer one.
        if(mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<FulMatterRemarkBean>>>() {
                        @Override
                        public Observable<ArrayList<FulMatterRemarkBean>> call(UserInterface user) {
                            return FulDataManager.GetFulMatterRemarkListObservable(user, mMatterId);
                        }

                        })
                .map(new Func1<ArrayList<FulMatterRemarkBean>, ArrayList<FulMatterRemarkBean>>() {
                    @Override
                    public ArrayList<FulMatterRemarkBean> call(ArrayList<FulMatterRemarkBean> fulMatterRemarkBeen) {

                        // 不需要過濾
                        if (!mIfFilterNoImages) {
                            return fulMatterRemarkBeen;
                        }

                        // 過濾掉不包含圖片的回應
                        ArrayList<FulMatterRemarkBean> fulMatterRemarkBeenNew = new ArrayList<>();
                        for (FulMatterRemarkBean f : fulMatterRemarkBeen) {
                            ArrayList<FulMatterRemarkBean.MalfunctionImageRemarkImage> remarkImageArrayList = f.getMalfunctionImageRemarkImage();
                            // Responses whose image list is null or empty are dropped, e.g. of 3
                            // responses with 2, 0 and null images only the first is kept.
                            if (remarkImageArrayList == null) {
                                continue;
                            }

                            if (remarkImageArrayList.size() <= 0) {
                                continue;
                            }

                            fulMatterRemarkBeenNew.add(f);
                        }

                        return fulMatterRemarkBeenNew;
                    }
                })
                .subscribe(new Action1<List<FulMatterRemarkBean>>() {
                    @Override
                    public void call(List<FulMatterRemarkBean> fulMatterRemarkBeen) {

                        if (!isViewAttached()) {
                            return;
                        }

                        // The list is replaced only while a view is attached, so a result that
                        // arrives after detach is dropped.
                        remarkBeans = fulMatterRemarkBeen;
                        getView().showFulMatterRemarkListUi();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if (!isViewAttached()) {
                            return;
                        }
                        // Common errors that the util has already handled only switch the view to
                        // the failure state.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailFulMatterRemarkListUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyFulMatterRemarkListUi();
                            return;
                        }

                        // The failure state is set first; state code 2003 then changes it to the
                        // empty state, while other server codes keep it and show the server
                        // message.
                        getView().showFailFulMatterRemarkListUi();

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();

                            if (stateCode == 2003) {
                                getView().showEmptyFulMatterRemarkListUi();
                                return;
                            }

                            showInfo(stateMsg);
                            return;
                        }

                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Opens the response at position in remarkBeans.
     */
    public void selectFulMatterRemark(int position) {
        FulMatterRemarkBean fulMatterRemarkBean8Position = getFulMatterRemarkBean8Position(position);
        getView().showSelectedFulMatterRemarkUiAction(fulMatterRemarkBean8Position);
    }

}
