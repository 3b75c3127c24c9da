/*
 * Loads a list of follow-up tags of one type for the current user and tracks which of them are
 * checked. updateFulClassTagList1 asks the view for a logged-in user and fetches the tag list
 * through FulDataManager. It then pre-checks any ids given earlier with setDefaultCheckedIdList
 * and tells the view which list screen to show. Checked tags live in a SparseArray keyed by the
 * numeric class id, which getMalfunctionClassIdList joins into a comma-separated string. A
 * separate single selection by list position is kept for callers that pick one tag.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulClassTagListView;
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

public class FulClassTagListPresenter extends BasePresenter<FulClassTagListView> {
    /**
     * Copies the names in list order. This is only valid after a load has delivered the list,
     * since fulTagBeans is assigned in the success callback.
     */
    public String[] getFulTagStrItems() {
        String[] result = new String[fulTagBeans.size()];

        for (int i = 0; i < fulTagBeans.size(); i++) {
            String name;
            FulTagBean item = fulTagBeans.get(i);
            name = item.getName();
            result[i] = name;
        }

        return result;
    }

    public List<FulTagBean> getFulTagBeanList() {
        return fulTagBeans;
    }

    public FulTagBean getSelectedFulTagBean8Position() {
        return mSelectedFulTagBean8Position;
    }

    private FulTagBean mSelectedFulTagBean8Position;

    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * The three wrappers pass type codes 4, 1 and 2, and the same code later decides which list
     * screen the success path shows.
     */
    public void updateFulClassTagList4LongItem() {
        updateFulClassTagList1(4);
    }

    public void updateFulClassTagList4DefectClass() {
        updateFulClassTagList1(1);
    }

    public void updateFulClassTagList4Position() {
        updateFulClassTagList1(2);
    }

    public void updateFulClassTagList1(int type) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingFulClassTagListUi();
        // Kept so detachView can cancel an in-flight request. A later call cancels the earlier
        // request before replacing the stored subscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // The fetch starts only after the view supplies a user. If that Observable completes
        // empty, no request is made and neither callback runs.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<FulTagBean>>>() {
                    @Override
                    public Observable<ArrayList<FulTagBean>> call(UserInterface userInterface) {
                        return FulDataManager.GetFulTagListObservable(userInterface, type);
                    }
                })
                .subscribe(new Action1<List<FulTagBean>>() {
                    @Override
                    public void call(List<FulTagBean> malfunctionClassBeans) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Replaces the held list, but earlier checked tags are kept because the
                        // SparseArray is never cleared here.
                        fulTagBeans = malfunctionClassBeans;

                        if (!TextUtils.isEmpty(mDefaultCheckedIdList)) {
                            // Each comma-separated id is matched against the new list by class id,
                            // and ids not in the list are skipped. For example, "3,9" with only id
                            // 3 present checks just that tag.
                            String[] ids = mDefaultCheckedIdList.split(",");
                            for (String id : ids) {
                                FulTagBean bean = getSelectedObj(id, fulTagBeans);
                                if (bean == null) {
                                    continue;
                                }
                                addFulClassTag(bean);
                            }
                        }

                        // Any type other than 1, 2 or 4 loads the list but shows no list screen.
                        switch (type) {
                            case 1:
                                getView().showFulClassTagListUi4DefectClass();
                                break;
                            case 2:
                                getView().showFulClassTagListUi4PositionClass();
                                break;

                            case 4:
                                getView().showFulClassTagListUi4LongItem();
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // When dealCommonException reports that it handled the error itself, only
                        // the fail screen is shown; otherwise the error is sorted below.
                        boolean shouldErrorToast = !ModelSourceExceptionUtils.dealCommonException(throwable, getView());
                        if (shouldErrorToast) {
                            if (throwable instanceof NoSuchElementException) {
                                //如果是因为没有元素（Observable是空的），则触发show empty UI
                                getView().showEmptyFulClassTagListUi();
                                return;
                            }
                            // The fail screen is shown first, so for code 2003 the empty screen is
                            // shown after it.
                            getView().showFailFulClassTagListUi();
                            if (throwable instanceof ErrorCodeException) {
                                //如果远程返回的状态码是2003（没有找到与要求匹配的实体），显示空列表Ui
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                int state = status.getStateCode();
                                String msg = status.getStateMsg();
                                if (state == 2003) {
                                    getView().showEmptyFulClassTagListUi();
                                } else {
                                    showInfo(msg);
                                }

                            } else {
                                // Any other error gets a generic failed-to-load toast and has its
                                // stack trace printed.
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        } else {
                            getView().showFailFulClassTagListUi();
                        }
                    }
                });
    }


    List<FulTagBean> fulTagBeans;

    public FulTagBean getFulTagBean8Position(int position) {
        return fulTagBeans.get(position);
    }

    /**
     * Records a single selection, separate from the checked set, and passes the chosen bean to the
     * view.
     */
    public void selectFulClassTag(int position) {
        mSelectedFulTagBean8Position = getFulTagBean8Position(position);
        getView().showSelectedFulClassTagUiAction(mSelectedFulTagBean8Position);
    }


    public int getFulClassTagListSize() {
        return fulTagBeans.size();
    }


    private String mDefaultCheckedIdList;

    /**
     * Must be set before the load finishes to take effect, since the ids are read only in the
     * success callback.
     */
    public void setDefaultCheckedIdList(String localClassIds) {
        mDefaultCheckedIdList = localClassIds;
    }

    /**
     * Toggles by class id: a checked tag is removed and an unchecked one is added.
     */
    public void switchClassCheck(FulTagBean fulTagBean) {
        if (isClassCheck(fulTagBean)) {
            deleteFulClassTag(fulTagBean);
        } else {
            addFulClassTag(fulTagBean);
        }
    }

    private FulTagBean getSelectedObj(String id, List<FulTagBean> fulTagBeans) {
        for (FulTagBean fulTagBean : fulTagBeans) {
            if (fulTagBean.getMalfunctionClassId().equals(id)) {
                return fulTagBean;
            }
        }

        return null;
    }

    private SparseArray<FulTagBean> mFulTagBeanSparseArray = new SparseArray<>();

    public void addFulClassTag(FulTagBean fulTagBean) {
        // Class ids must be numeric strings, because Integer.parseInt throws NumberFormatException
        // otherwise. Adding an id that is already checked replaces the stored bean, since
        // SparseArray.append falls back to put for a key that is not larger than the last one.
        int id = Integer.parseInt(fulTagBean.getMalfunctionClassId());
        mFulTagBeanSparseArray.append(id, fulTagBean);
    }

    public void deleteFulClassTag(FulTagBean fulTagBean) {
        int id = Integer.parseInt(fulTagBean.getMalfunctionClassId());
        mFulTagBeanSparseArray.remove(id);
    }

    public boolean isClassCheck(FulTagBean fulTagBean) {
        // Compares by class id, so a bean with the same id from a reloaded list counts as checked.
        for (int i = 0; i < mFulTagBeanSparseArray.size(); i++) {
            if (TextUtils.equals(fulTagBean.getMalfunctionClassId(),
                    mFulTagBeanSparseArray.valueAt(i).getMalfunctionClassId())) {
                return true;
            }
        }
        return false;
    }

    public String getMalfunctionClassIdList() {
        StringBuilder sb = new StringBuilder();
        // SparseArray keeps its keys in ascending order, so tags checked as 7 and then 3 come out
        // as "3,7", whatever order they were checked in.
        for (int i = 0; i < mFulTagBeanSparseArray.size(); i++) {
            int key = mFulTagBeanSparseArray.keyAt(i);

            FulTagBean fulTagBean = mFulTagBeanSparseArray.get(key);
            String classId = fulTagBean.getMalfunctionClassId();
            sb.append(classId);
            sb.append(",");
        }
        String malfunctionClassIds = sb.toString();
        // With nothing checked the builder is empty and an empty string is returned; otherwise the
        // trailing comma is cut off.
        if (TextUtils.isEmpty(malfunctionClassIds)) {
            return "";
        }
        malfunctionClassIds = malfunctionClassIds.substring(0, malfunctionClassIds.length() - 1);
        return malfunctionClassIds;
    }
}
