/*
 * Loads the list of item-class beans under a parent class id and keyword, keeps the latest result,
 * and tracks one selected bean that is pushed to the view. updateMalClassTwoList cancels any
 * running request, subscribes to the shared data model's observable, and on success stores the
 * list, shows it and selects row 0. Failures are routed to empty, fail or info UI. The held
 * subscription lets both the next update and detachView cancel an outstanding request. The
 * position-based getters read whatever the last successful load stored.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.presenter;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.MalClassTwoDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.MalClassTwoServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.MalClassTwoBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.view.inter.MalClassTwoListView;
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

public class MalClassTwoListPresenter extends BasePresenter<MalClassTwoListView> {
    /**
     * Currently selected bean; null after clearSelection, or when a selection is made on a missing
     * or empty list.
     */
    private MalClassTwoBean mSelectedMalClassTwoBean;
    /**
     * Handle of the one request that may be in flight; replaced on every update.
     */
    private Subscription mSubscription;

    /**
     * Null until the first successful load, then replaced wholesale by each later success.
     */
    List<MalClassTwoBean> malClassTwoBeans;

    @Override
    public void attachView(MalClassTwoListView baseView) {
        super.attachView(baseView);
    }

    /**
     * Passes null to the view, so showSelectedMalClassTwoUiAction must accept a null bean.
     */
    public void clearSelection() {
        mSelectedMalClassTwoBean = null;
        getView().showSelectedMalClassTwoUiAction(mSelectedMalClassTwoBean);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing stops callbacks once the view is gone; the callbacks also check
        // isViewAttached for responses already on their way.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns null for a null or empty list, otherwise list.get(position), so position must lie in
     * 0..size-1; with three items, position 0 gives the first.
     */
    @Nullable
    public MalClassTwoBean getMalClassTwoBean8Position(int position) {
        if (malClassTwoBeans == null || malClassTwoBeans.size() == 0) {
            return null;
        }
        return malClassTwoBeans.get(position);
    }

    /**
     * Hands out the stored list itself; the fallback is a fresh empty list each call, so edits
     * made to it are not kept.
     */
    public List<MalClassTwoBean> getMalClassTwoBeanList() {
        if (malClassTwoBeans != null) {
            return malClassTwoBeans;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Precondition: a load must have succeeded first, because the stored list is read directly.
     */
    public int getMalClassTwoListSize() {
        return malClassTwoBeans.size();
    }

    /**
     * Looks the bean up by position and notifies the view even when the lookup yields null.
     */
    public void selectMalClassTwo(int position) {
        mSelectedMalClassTwoBean = getMalClassTwoBean8Position(position);
        getView().showSelectedMalClassTwoUiAction(mSelectedMalClassTwoBean);
    }

    public void updateMalClassTwoList(int ItemParentClassId, String Keyword) {
        // Without a view there is nowhere to show results, so no request is made.
        if (!isViewAttached()) return;

        MalClassTwoServerInterface.GetMalClassTwoListArg getBuzObjListArg =
                new MalClassTwoServerInterface.GetMalClassTwoListArg(ItemParentClassId, Keyword);

        // Cancelling the earlier request keeps a slower, older response from overwriting the list
        // of a newer search.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = MalClassTwoDataManager.sMalClassTwoDataModel.getBuzObjListObservable(getBuzObjListArg)
                .setPreHandleErrorcodeFunc(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        return Observable.just(s);
                    }
                })
                .setMode(2)
                .Observable()
                .subscribe(new Action1<List<MalClassTwoBean>>() {
                               @Override
                               public void call(List<MalClassTwoBean> buzObjs) {
                                   // The view may have detached between sending the request and
                                   // receiving the response.
                                   if (!isViewAttached()) return;
                                   malClassTwoBeans = buzObjs;
                                   getView().showMalClassTwoListUi();
                                   // Each load resets the selection to the first row, which
                                   // becomes null when the returned list is empty.
                                   selectMalClassTwo(0);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   if (!isViewAttached()) return;
                                   // A true result means the shared utility already handled the
                                   // exception, so only the fail UI is shown here.
                                   if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                       getView().showFailMalClassTwoListUi();
                                       return;
                                   }

                                   // An observable that emits no element surfaces as
                                   // NoSuchElementException and is treated as an empty result.
                                   if (throwable instanceof NoSuchElementException) {
                                       getView().showEmptyMalClassTwoListUi();
                                   } else {
                                       getView().showFailMalClassTwoListUi();
                                       // For server error codes, the RequestStatus decides the
                                       // outcome: any code other than the one below shows the
                                       // server's own message.
                                       if (throwable instanceof ErrorCodeException) {
                                           RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                           int stateCode = requestStatus.getStateCode();
                                           String stateMsg = requestStatus.getStateMsg();
                                           // 2003: request succeeded but no data was returned
                                           if (stateCode == 2003) {
                                               getView().showEmptyMalClassTwoListUi();
                                           } else {
                                               showInfo(stateMsg);
                                           }
                                       } else {
                                           // Any other throwable gets the generic
                                           // failed-to-get-data toast plus a printed stack trace.
                                           showInfo(com.newworld.R.string.util_toast_failed_get_data);
                                           throwable.printStackTrace();
                                       }
                                   }
                               }
                           }
                );

    }
}
