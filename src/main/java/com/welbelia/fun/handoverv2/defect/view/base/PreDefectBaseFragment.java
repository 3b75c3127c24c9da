/*
 * Base class for handover booking fragments hosted in an activity that implements
 * PreDefectContainerView. It forwards login, date and time picking, user lookup and
 * authority-error callbacks to that activity. onAttach captures the container and the activity's
 * support fragment manager. onViewCreated then takes the container's title bar, resets it and
 * registers this fragment as the current one before the superclass runs. Subclasses read the
 * matter id and staff role from the fragment arguments using the ARG_ keys. The view-interface
 * methods delegate straight to the container, so they depend on onAttach having run.
 */
package com.welbelia.fun.handoverv2.defect.view.base;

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
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectContainerView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectTitleBarView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * 交付v2 申请预约的 业务基类
 */
public abstract class PreDefectBaseFragment<V extends BaseView, P extends BasePresenter<V>> extends CaBaseMvpFragment<V, P>
        implements
        BoundedDateTimePickerView, UserBadAuthorityView<UserInterface>, HandoverV2UserView {
    /**
     * Code that writes the fragment arguments must use these same constants as the getters below,
     * because the matter key's string value does not match its field name.
     */
    public static final String ARG_MatterId = "ARG_MalfunctionImageId";
    public static final String ARG_AppStaffRole = "ARG_AppStaffRole";
    public static final String ARG_IsClickUploadPic = "ARG_IsClickUploadPic";
    protected PreDefectContainerView mContainerView;// 父视图
    protected PreDefectTitleBarView mToolBarManager;// 父视图使用的toolBar

    /**
     * 交付v2 的matter
     */
    public String getMatterId() {
        // getArguments() must be non-null here; Bundle.getString returns null when the key is
        // absent.
        return getArguments().getString(ARG_MatterId);
    }

    /**
     * 职位
     */
    public String getAppStaffRole() {
        return getArguments().getString(ARG_AppStaffRole);
    }

    /**
     * 父视图
     */
    public PreDefectContainerView getContainerView() {
        return mContainerView;
    }

    // ***************************************************************************************************
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attaching to an activity that does not implement PreDefectContainerView fails at once
        // with a RuntimeException.
        if (activity instanceof PreDefectContainerView) {
            // 包含PreDefectFragment的activity
            mContainerView = (PreDefectContainerView) activity;

        } else {
            throw new RuntimeException("该fragment所在的activity必须继承自FragmentActivity，且实现PreDefectContainerView接口");

        }

        // mFragmentManager is not declared in this class; the cast also requires the activity to
        // be a FragmentActivity.
        mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
    }

    @Override
    public boolean onBackPressed() {
        // Subclasses override this to change the default of false.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // 获取父view视图的toolbar，重置其初始状态
        mToolBarManager = mContainerView.getPreDefectToolBarView();
        // The container may return no title bar; in that case getToolBarManager returns null as
        // well.
        if (mToolBarManager != null) {
            mToolBarManager.renew();
        }

        // 将本fragment设置为父view的当前页面，便于显示及管理、控制
        mContainerView.setCurrentFragment(this);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 获取toolBarManager
     */
    public PreDefectTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    // ***************************************************************************************************
    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime startDate, DateTime endDate, DateTime nowDate) {
        // The picker and login methods return the container's observables unchanged, so their
        // values and errors come from the activity.
        return mContainerView.showDatePickerUiAction(startDate, endDate, nowDate);
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void showIdentityInvalidationUiAction(String errorMsg) {
        mContainerView.showIdentityInvalidationUiAction(errorMsg);
    }

    @Override
    public void showKickOutUiAction(String errorMsg) {
        mContainerView.showKickOutUiAction(errorMsg);
    }

    @Override
    public void showPermissionRejectUiAction(String errorMsg) {
        mContainerView.showPermissionRejectUiAction(errorMsg);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime startDate, DateTime endDate, DateTime nowDate) {
        return mContainerView.showTimePickerUiAction(startDate, endDate, nowDate);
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
    public void toSaveUser(String userId) {
        mContainerView.toSaveUser(userId);
    }

    @Override
    public Observable<HandoverV2UserInterface> getHandoverV2User() {
        return mContainerView.getHandoverV2User();
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime startDate, DateTime endDate, DateTime nowDate) {
        return mContainerView.showDateTimePickerUiAction(startDate, endDate, nowDate);
    }
}
