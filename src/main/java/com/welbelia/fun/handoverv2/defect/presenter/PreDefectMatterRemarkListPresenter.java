/*
 * Loads the remark entries for one matter and can restrict them to entries that carry images. The
 * request chain first waits for the view's login action to emit a user, then fetches remarks for
 * mMatterId with that user, filters them, stores the result and tells the view to show it. The
 * filter flag is read when the data arrives, not when the flag is set. So setIfFilterNoImages
 * takes effect on the next updateFulMatterRemarkList1. List access by position or size reads the
 * stored list and needs a successful load first.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import android.util.SparseArray;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.defect.model.RemarkDataModel;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectMatterRemarkListView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverMatterRemarkBean;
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

public class PreDefectMatterRemarkListPresenter extends BasePresenter<PreDefectMatterRemarkListView> {
    /**
     * Null until the first successful load; each success replaces it with the list, filtered or
     * not.
     */
    List<PrehandoverMatterRemarkBean> prehandoverMatterRemarkBeanList;
    private Subscription mSubscription;
    private String mMatterId;
    private SparseArray<PrehandoverMatterRemarkBean> mPrehandoverMatterRemarkBeanSparseArray;
    /**
     * False by default, so every remark is kept unless filtering is switched on.
     */
    private boolean mIfFilterNoImages;

    public PreDefectMatterRemarkListPresenter(String matterId) {
        mMatterId = matterId;
        mPrehandoverMatterRemarkBeanSparseArray = new SparseArray<>();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public int getFulMatterRemarkListSize() {
        // Requires a completed load; before one, the list is null.
        return prehandoverMatterRemarkBeanList.size();
    }

    public PrehandoverMatterRemarkBean getPrehandoverMatterRemarkBean8Position(int position) {
        return prehandoverMatterRemarkBeanList.get(position);
    }

    public List<PrehandoverMatterRemarkBean> getPrehandoverMatterRemarkBeanList() {
        return prehandoverMatterRemarkBeanList;
    }

    public void selectFulMatterRemark(int position) {
        PrehandoverMatterRemarkBean prehandoverMatterRemarkBean = getPrehandoverMatterRemarkBean8Position(position);
        getView().showSelectedFulMatterRemarkUiAction(prehandoverMatterRemarkBean);
    }

    public void setIfFilterNoImages(boolean fulfilOnly) {
        // Only stores the flag; the list on screen changes after the next update.
        mIfFilterNoImages = fulfilOnly;
    }

    public void updateFulMatterRemarkList1() {
        if (!isViewAttached()) {
            return;
        }
        if (prehandoverMatterRemarkBeanList == null) {
            // The loading state appears only before the first successful load.
            getView().showLoadingFulMatterRemarkListUi();
        }

        // Cancels a previous load so its late result cannot replace a newer one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // No remarks are requested until the login action emits a user; if it never emits, the
        // list is never fetched.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<PrehandoverMatterRemarkBean>>>() {
                    @Override
                    public Observable<ArrayList<PrehandoverMatterRemarkBean>> call(UserInterface userInterface) {
                        return RemarkDataModel.GetFulMatterRemarkListObservable(
                                userInterface, mMatterId
                        );
                    }
                })
                .map(new Func1<ArrayList<PrehandoverMatterRemarkBean>, ArrayList<PrehandoverMatterRemarkBean>>() {
                    @Override
                    public ArrayList<PrehandoverMatterRemarkBean> call(
                            ArrayList<PrehandoverMatterRemarkBean> prehandoverMatterRemarkBeans) {
                        if (!mIfFilterNoImages) {
                            // With filtering off, the fetched list is passed on unchanged.
                            return prehandoverMatterRemarkBeans;
                        }
                        ArrayList<PrehandoverMatterRemarkBean> fulfilMatterRemarkBeanArrayList =
                                new ArrayList<>();
                        for (PrehandoverMatterRemarkBean prehandoverMatterRemarkBean : prehandoverMatterRemarkBeans) {
                            ArrayList<PrehandoverMatterRemarkBean.MalfunctionImageRemarkImage> malfunctionImageRemarkImage
                                    = prehandoverMatterRemarkBean.getMalfunctionImageRemarkImage();
                            // Keeps an entry only if its image list is non-null and non-empty. For
                            // example, entries with 2 images, 0 images and a null list leave 1
                            // entry.
                            if (malfunctionImageRemarkImage != null && malfunctionImageRemarkImage.size() > 0) {
                                fulfilMatterRemarkBeanArrayList.add(prehandoverMatterRemarkBean);
                            }
                        }
                        return fulfilMatterRemarkBeanArrayList;
                    }
                })
                .subscribe(
                        new Action1<List<PrehandoverMatterRemarkBean>>() {
                            @Override
                            public void call(List<PrehandoverMatterRemarkBean> prehandoverMatterRemarkBeans) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // A filtered result that ends up empty is still shown through the
                                // normal list UI, because filtering raises no exception.
                                prehandoverMatterRemarkBeanList = prehandoverMatterRemarkBeans;
                                getView().showFulMatterRemarkListUi();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // If the shared utility has handled the error, only the fail state
                                // is shown.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    getView().showFailFulMatterRemarkListUi();
                                    return;
                                }
                                if (throwable instanceof NoSuchElementException) {
                                    getView().showEmptyFulMatterRemarkListUi();
                                } else {
                                    getView().showFailFulMatterRemarkListUi();
                                    if (throwable instanceof ErrorCodeException) {
                                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                        int stateCode = requestStatus.getStateCode();
                                        String message = requestStatus.getStateMsg();
                                        // State code 2003 replaces the fail state with the empty
                                        // state; other codes show the server message.
                                        if (stateCode != 2003) {
                                            showInfo(message);
                                        } else {
                                            getView().showEmptyFulMatterRemarkListUi();
                                        }
                                    } else {
                                        // Non-coded errors get the generic "failed to get data"
                                        // toast and are printed.
                                        showInfo(R.string.util_toast_failed_get_data);
                                        throwable.printStackTrace();
                                    }
                                }
                            }
                        }
                );
    }

}
