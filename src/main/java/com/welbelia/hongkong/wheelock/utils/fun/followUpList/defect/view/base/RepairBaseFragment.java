/*
 * Base for repair fragments hosted in an activity that implements RepairContainerView. It reads
 * the building, floor, unit and item id from the fragment's arguments. It forwards user lookups,
 * date and time pickers, and login or permission prompts to that container. The container is
 * captured in onAttach, so every delegating method here needs the fragment to be attached first.
 * On view creation the fragment renews the container's toolbar and registers itself as the current
 * fragment.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseMvpFragment;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;

import org.joda.time.DateTime;

import rx.Observable;

public abstract class RepairBaseFragment<V extends BaseView, P extends BasePresenter<V>>
        extends CaBaseMvpFragment<V, P>
        implements BoundedDateTimePickerView, UserBadAuthorityView<UserInterface>, FulUserView {

    /**
     * Argument keys for the values read by the getters below; each getter needs the fragment to
     * have been given an arguments bundle.
     */
    public static final String ARG_DefectId = "ARG_DefectBean";
    public static final String ARG_Building = "ARG_Building";
    public static final String ARG_Floor = "ARG_Floor";
    public static final String ARG_Unit = "ARG_Unit";

    /**
     * Set in onAttach from the host activity and null before that.
     */
    protected RepairContainerView mContainerView;

    /**
     * Taken from the container in onViewCreated; it stays null if the container returns none.
     */
    protected RepairTitleBarView mToolBarManager;

    public String getBuilding() {
        return getArguments().getString(ARG_Building);
    }

    public RepairContainerView getContainerView() {
        return mContainerView;
    }

    public String getDefectId() {
        return getArguments().getString(ARG_DefectId);
    }

    public String getFloor() {
        return getArguments().getString(ARG_Floor);
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        return mContainerView.getFulUser();
    }

    public RepairTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    public String getUnit() {
        return getArguments().getString(ARG_Unit);
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts without RepairContainerView are rejected with a RuntimeException. The host is then
        // cast to FragmentActivity to put its support fragment manager into the inherited
        // mFragmentManager, and that cast throws ClassCastException for any other activity.
        if (!(activity instanceof RepairContainerView))
            throw new RuntimeException("该fragment所在的activity必须继承自FragmentActivity，且实现RepairContainerView接口");
        mContainerView = (RepairContainerView) activity;
        mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before the superclass's onViewCreated: the toolbar is renewed only if the container
        // returns one, and then this fragment becomes the container's current one.
        mToolBarManager = mContainerView.getRepairToolBarView();
        if (mToolBarManager != null)
            mToolBarManager.renew();
        mContainerView.setCurrentFragment(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime currentTime, DateTime rightTime, DateTime leftTime) {
        return mContainerView.showDatePickerUiAction(currentTime, rightTime, leftTime);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime currentTime, DateTime rightTime, DateTime leftTime) {
        return mContainerView.showDateTimePickerUiAction(currentTime, rightTime, leftTime);
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        mContainerView.showIdentityInvalidationUiAction(message);
    }

    @Override
    public void showKickOutUiAction(String message) {
        mContainerView.showKickOutUiAction(message);
    }

    @Override
    public void showPermissionRejectUiAction(String message) {
        mContainerView.showPermissionRejectUiAction(message);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime currentTime, DateTime rightTime, DateTime leftTime) {
        return mContainerView.showTimePickerUiAction(currentTime, rightTime, leftTime);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    @Override
    public void toSaveUser(String userJson) {
        mContainerView.toSaveUser(userJson);
    }
}
