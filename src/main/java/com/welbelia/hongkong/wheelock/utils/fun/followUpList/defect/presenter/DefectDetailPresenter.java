/*
 * Loads one defect's detail for a detail screen and serves its parts to the view by index, keeping
 * the loaded DefectBean in repairDetailBean as the shared state. updateRepairDetail gets a user
 * from the view, requests the detail with that user, the repair id and the staff role, and then
 * tells an optional listener and the view how it went. The PDF and matter-point accessors guard
 * against a missing detail, but getFulMatterList and the methods built on it do not.
 * selectPosition must run before the matter-point accessors and checkIfHasUnPassItem return
 * anything, because it fills mTempMalfunctionPointList from the detail.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectPdfBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.TempMalfunctionPointBean;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class DefectDetailPresenter extends BasePresenter<RepairDetailView> {

    /**
     * Optional callback, set through setListener, that receives every load result.
     */
    private OnRepairDetailListener mListener;
    /**
     * Detail from the last successful load. It stays null until one arrives, and the accessors
     * below read it.
     */
    DefectBean repairDetailBean;
    private String mRepairId;
    private String mAppStaffRole;
    private Subscription mSubscription;

    /**
     * Matter points for the position chosen last in selectPosition, sorted by point name. It stays
     * null until the first selection.
     */
    private ArrayList<TempMalfunctionPointBean> mTempMalfunctionPointList;

    public void updateRepairDetail() {
        updateRepairDetail(false);
    }


    /**
     * The flag picks mode 1 when true and mode 4 otherwise for the data model request. The
     * subscription is kept so that detachView can cancel it.
     */
    public void updateRepairDetail(boolean isFirstGetDataFromCache) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingRepairDetailUi();

        final int mode;
        if (isFirstGetDataFromCache) {
            mode = 1;
        } else {
            mode = 4;
        }
        // The view supplies the user as an Observable, and flatMap turns that user into the detail
        // request, so the request waits until a user is emitted.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<DefectBean>>() {
                    @Override
                    public Observable<DefectBean> call(UserInterface fbQAUser) {
                        DefectServerInterface.GetRepairDetailArg arg = new DefectServerInterface.GetRepairDetailArg(fbQAUser, mRepairId, mAppStaffRole);
                        return DefectDataManager.sDefectDataModel.getBuzObjDetailObservable(arg).setMode(mode).Observable();
                    }
                })
                .subscribe(new Action1<DefectBean>() {
                    @Override
                    public void call(DefectBean data) {
                        // The listener hears the result before the attached check, so it gets the
                        // outcome even when no view is attached at that moment.
                        if (mListener != null) {
                            mListener.onGetRepairDetailSucc(data);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        repairDetailBean = data;
                        getView().showRepairDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mListener != null) {
                            mListener.onGetRepairDetailFail(throwable);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the common handler returns true, only the failure UI is shown and
                        // the specific handling below is skipped.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailRepairDetailUi();
                            return;
                        }
                        // A NoSuchElementException is shown as an empty state, not as a failure.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyRepairDetailUi();
                        } else {
                            getView().showFailRepairDetailUi();
                            // An ErrorCodeException shows the server's state message. Any other
                            // error shows a generic toast.
                            if (throwable instanceof ErrorCodeException) {
                                ErrorCodeException ex = (ErrorCodeException) throwable;
                                RequestStatus requestStatus = ex.getRequestStatus();
                                int errorCode = requestStatus.getStateCode();
                                String error = requestStatus.getStateMsg();
                                showInfo(error);
                            } else {
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }

                });
    }

    /**
     * Returns true as soon as any matter item in the current point list has long-lead status 2. It
     * relies on selectPosition having filled the list first.
     */
    public boolean checkIfHasUnPassItem(){
        for (TempMalfunctionPointBean tempBean :mTempMalfunctionPointList){
            List<FulItem> temList = tempBean.getMatterList();
            for (FulItem item: temList){
                if (item.getLongLeadItemStatus() == 2){
                    return true;
                }
            }
        }
        return false;
    }

    public DefectDetailPresenter(String repairId, String appStaffRole) {
        mRepairId = repairId;
        mAppStaffRole = appStaffRole;

    }

    /**
     * Cancelling the pending load here means its callbacks stop once the view leaves.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public DefectBean getDefectBean() {
        return this.repairDetailBean;
    }

    /**
     * Pairs with getDefectBeanListSize for indexed access to the matter classes of the loaded
     * detail.
     */
    public FulMatter getDefectBean8Position(int position) {
        return getFulMatterList().get(position);
    }

    public int getDefectBeanListSize() {
        return getFulMatterList().size();
    }

    /**
     * Any exception while reading the PDF list, such as a null list or an index out of range, is
     * turned into null. No exception reaches the caller.
     */
    public DefectPdfBean getDefectPdfBean8Position(int pos) {
        DefectBean bean = repairDetailBean;
        if (bean == null) { return null; }
        try {
            return bean.getMalfunctionPDF().get(pos);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns 0 both when no detail is loaded and when reading the PDF list throws.
     */
    public int getDefectPdfListSize() {
        DefectBean bean = repairDetailBean;
        if (bean == null) { return 0; }
        try {
            return bean.getMalfunctionPDF().size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only valid once a successful load has set repairDetailBean, because nothing here checks it
     * for null.
     */
    public ArrayList<FulMatter> getFulMatterList() {
        return repairDetailBean.getFulMatterList();
    }

    /**
     * Finds the first matter class whose id matches, then the first item inside it with the
     * matching matter id. It returns null when nothing is loaded or nothing matches.
     */
    public FulItem getMatterBean(String malfunctionClassId, String matterId) {
        DefectBean bean = repairDetailBean;
        if (bean == null) { return null; }
        List<FulMatter> matterArray = bean.getFulMatterList();
        for (FulMatter matterBean: matterArray) {
            if (matterBean.getMalfunctionClassId().equals(malfunctionClassId)) {
                for (FulItem matterItemBean: matterBean.getMatterList()) {
                    if (matterItemBean.getMatterId().equals(matterId)) {
                        return matterItemBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Joins the ids of checked items across all matter classes with commas. For example, checked
     * ids "a" and "b" give "a,b". The trailing comma is cut off, and when nothing is checked the
     * result is "".
     */
    public String getMatterIdList() {
        StringBuilder builder = new StringBuilder();
        for (FulMatter matterBean :this.repairDetailBean.getFulMatterList()) {
            for (FulItem itemBean:matterBean.getMatterList()) {
                if (itemBean.isStatusChecked()) {
                    builder.append(itemBean.getMatterId());
                    builder.append(",");
                }
            }
        }
        String str = builder.toString();
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str.substring(0, str.length() - 1);
        }
    }

    /**
     * Returns null or 0 in the size method until selectPosition has built the list.
     */
    public TempMalfunctionPointBean getMatterItemBean8Position(int i) {
        if (mTempMalfunctionPointList == null) { return null; }
        return mTempMalfunctionPointList.get(i);
    }

    public int getMatterItemBeanListSize() {
        if (mTempMalfunctionPointList == null) { return 0; }
        return mTempMalfunctionPointList.size();
    }

    /**
     * Passes the matter class at this position to the view, unless the lookup gives null.
     */
    public void selectDefect(int position) {
        FulMatter bean = getDefectBean8Position(position);
        if (bean == null) {
            return;
        }
        getView().showSelectedDefectUiAction(bean);
    }

    public void selectMatterItem(int position) {
        TempMalfunctionPointBean bean = getMatterItemBean8Position(position);
    }

    /**
     * Position 0 merges the matter points of every matter class from getFulMatterList into a new
     * list. Any other position takes the points of entry position-1 from getMalfunctionClass and
     * uses that list directly. Either way, each point is first stamped with place and class fields
     * from its parent matter class.
     */
    public void selectPosition(int position) {
        if (position == 0) {
            mTempMalfunctionPointList = new ArrayList<>();
            for (FulMatter matterBean :repairDetailBean.getFulMatterList()) {
                ArrayList<TempMalfunctionPointBean> tempMalfunctionPointBeanArrayList = matterBean.getTempMalfunctionPoint();
                for (TempMalfunctionPointBean tempBean :tempMalfunctionPointBeanArrayList) {
                    tempBean.setPlaceName(matterBean.getMatterPlaceName());
                    tempBean.setPlaceId(matterBean.getMatterPlaceId());
                    tempBean.setMalfunctionClassId(matterBean.getMalfunctionClassId());
                    tempBean.setMalfunctionClassName(matterBean.getMatterPlaceName());
                }
                mTempMalfunctionPointList.addAll(tempMalfunctionPointBeanArrayList);
            }
        } else {
            FulMatter matterBean = this.repairDetailBean.getMalfunctionClass().get(position -1);
            ArrayList<TempMalfunctionPointBean> tempArrayList = matterBean.getTempMalfunctionPoint();
            for (TempMalfunctionPointBean tempBean :tempArrayList) {
                tempBean.setPlaceName(matterBean.getMatterPlaceName());
                tempBean.setPlaceId(matterBean.getMatterPlaceId());
                tempBean.setMalfunctionClassId(matterBean.getMalfunctionClassId());
                tempBean.setMalfunctionClassName(matterBean.getMatterPlaceName());
            }
            mTempMalfunctionPointList = tempArrayList;
        }
        // Sorts by point name read as an integer. A name that does not parse counts as 0, so "A",
        // "10" and "3" end up in the order "A", "3", "10".
        Collections.sort(mTempMalfunctionPointList, new Comparator<TempMalfunctionPointBean>() {
            @Override
            public int compare(TempMalfunctionPointBean tempMalfunctionPointBean, TempMalfunctionPointBean t1) {
                int index1 = 0, index2 = 0;
                try {
                    index1 = Integer.parseInt(tempMalfunctionPointBean.getPointName());
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }
                try {
                    index2 = Integer.parseInt(t1.getPointName());
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
                return index1 - index2;
            }
        });
        // The view is told to refresh only after the list is rebuilt and sorted.
        getView().showMatterListUi8Position();
    }

    /**
     * Returns this so that the call can be chained right after the constructor.
     */
    public DefectDetailPresenter setListener(OnRepairDetailListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnRepairDetailListener{
        void onGetRepairDetailSucc(DefectBean data);
        void onGetRepairDetailFail(Throwable throwable);
    }

}
