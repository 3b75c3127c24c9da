/*
 * Drives a list screen of repair states. It sets the title from the staff flag and role, loads the
 * list for mAppStaffRole from DefectStateDataManager's model, caches it in repairStateList, and
 * moves the view between loading, list, empty and fail states. The view then reads the cache
 * through getRepairStateListSize and getRepairStateBean8Position, and selectRepairState hands the
 * tapped item back to it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.DefectStateDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole.HoaFulRole;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.view.inter.RepairStateListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class DefectStateListPresenter extends BasePresenter<RepairStateListView> {

    /**
     * Holds only the latest request; a new updateRepairStateList call unsubscribes the previous one
     * before replacing it, so detachView unsubscribes the only pending one.
     */
    private Subscription mSubscription;
    /**
     * 有列表信息的类型角色：
     *      “3”物业评估，
     *      “4”承办商，
     *      “5”物业验收，
     *      “6”检查员
     *      等
     * （用Id标识）
     */
    private String mAppStaffRole;

    /**
     * Chooses the title branch in getTitleString; when false the role is ignored for the title.
     */
    private boolean mIsFromStaff;

    public DefectStateListPresenter(String appStaffRole, boolean isFromStaff) {
        super();
        mAppStaffRole = appStaffRole;
        mIsFromStaff = isFromStaff;
    }

    /**
     * For staff, role "8" gives ful_defect_fellow_up, "15" gives ful_confirm_booking, and any
     * other role, for example "3", gives ful_defect_follow_up; non-staff always get
     * home_follow_up_list.
     */
    @NonNull
    private String getTitleString(){
        if(mIsFromStaff){
            switch (mAppStaffRole){
                case HoaFulRole.ROLE_TYPE_8_HPML_Hoa_FollowUp:
                    return getResourceString(R.string.ful_defect_fellow_up);
                case HoaFulRole.ROLE_TYPE_15_Appointment:
                    return getResourceString(R.string.ful_confirm_booking);
                default:
                    return getResourceString(R.string.ful_defect_follow_up);
            }
        }else{
            return getResourceString(R.string.home_follow_up_list);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    /**
     * The view can receive null here if the list is not loaded yet or the position is out of
     * range.
     */
    public void selectRepairState(int listPosition) {
        RepairStateBean repairStateBean = getRepairStateBean8Position(listPosition);
        getView().showSelectedRepairStateUiAction(repairStateBean);
    }

    /**
     * Null until the first successful load; an error keeps the last loaded list.
     */
    List<RepairStateBean> repairStateList;

    public void updateRepairStateList() {

        if(!isViewAttached()){
            return;
        }

        getView().showTitleUi(getTitleString());

        // The loading state appears only before the first load, so a refresh keeps the old list on
        // screen.
        if(repairStateList == null){
            getView().showLoadingRepairStateListUi();
        }
        // Cancelling the previous request stops an older response from overwriting a newer one.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        mSubscription = DefectStateDataManager.sDefectStateDataModel.getRepairStateListObservable(mAppStaffRole)
                .subscribe(new Action1<List<RepairStateBean>>() {
                    @Override
                    public void call(List<RepairStateBean> repairStateBeanList) {
                        // A response can arrive after the view detaches, so nothing touches the
                        // view then.
                        if(!isViewAttached()){
                            return;
                        }
                        repairStateList = repairStateBeanList;
                        getView().showRepairStateListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(!isViewAttached()){
                            return;
                        }
                        // When dealCommonException returns true, the view gets the fail state and
                        // nothing else runs.
                        if(ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                            getView().showFailRepairStateListUi();
                            return;
                        }else if(throwable instanceof NoSuchElementException){
                            getView().showEmptyRepairStateListUi();
                            return;
                        }
                        // The fail state is shown first, so code 2003 ends up showing fail and
                        // then empty, while any other code shows the server's stateMsg.
                        getView().showFailRepairStateListUi();
                        if(throwable instanceof ErrorCodeException){
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            switch (stateCode) {
                                case 2003:
                                    // no data
                                    getView().showEmptyRepairStateListUi();
                                    break;
                                default:
                                    showInfo(stateMsg);
                                    break;
                            }
                        }else{
                            // Any other throwable gets the generic failure message, and its stack
                            // trace is printed.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Throws NullPointerException before the first successful load, so call it only after
     * showRepairStateListUi.
     */
    public int getRepairStateListSize() {
        return repairStateList.size();
    }

    @Nullable
    public RepairStateBean getRepairStateBean8Position(int newPosition) {
        // Catching Exception covers both a null list and a bad index; for a list of 3, position 3
        // returns null.
        try {
            return repairStateList.get(newPosition);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Returns the cached list itself, not a copy, and null before the first load.
     */
    public List<RepairStateBean> getRepairStateBeanList() {
        return repairStateList;
    }

}
