/*
 * Base fragment for the pre-handover screens: it reads its inputs from the arguments Bundle and
 * forwards user, login and authority actions to the host activity. onAttach captures the host as a
 * PreDefectContainerView. onViewCreated then takes the shared toolbar from it, registers this
 * fragment as current and renews the toolbar before subclass code runs. Most view-interface
 * methods just delegate to that container, so the host must implement PreDefectContainerView or
 * those calls hit a null field. The fragment itself handles toasts and one tip dialog.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseMvpFragment;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseTitleBarView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PreDefectContainerView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTipDialogView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTitleBarView;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;

import rx.Observable;

/**
 * 类描述：验房中心Fragment基类
 */
public abstract class PrehandoverBaseFragment<V extends BaseView, P extends BasePresenter<V>>
        extends CaBaseMvpFragment<V, P> implements UserBadAuthorityView<UserInterface>, HandoverV2UserView, PrehandoverTipDialogView {
    /**
     * Bundle keys for the arguments the getters read; several getters use literal keys instead.
     */
    public static final String ARG_PrehandoverItem = "ARG_PrehandoverItem";
    public static final String ARG_WorkTrayObj = "ARG_WorkTrayObj";
    public static final String ARG_HouseFloorInfoId = "ARG_HouseFloorInfoId";
    public static final String ARG_BuildingName = "ARG_BuildingName";
    public static final String ARG_UnitName = "ARG_UnitName";
    public static final String ARG_FloorName = "ARG_FloorName";
    public static final String ARG_AppStaffRole = "ARG_AppStaffRole";
    public static final String ARG_AreaType = "ARG_AreaType";
    public static final String ARG_PrehandoverPlace = "ARG_PrehandoverPlace";
    /**
     * Host activity, set in onAttach only when it implements PreDefectContainerView; otherwise it
     * stays null.
     */
    protected PreDefectContainerView mContainerView;
    /**
     * Tip dialog last shown by showPrehandoverTipDialog; each call dismisses it and replaces it.
     */
    private AlertDialog mHoaTipDialog;


    protected PrehandoverTitleBarView mToolBarManager;

    /**
     * Each argument getter calls getArguments() directly, so a fragment created without arguments
     * throws; a missing string key yields null.
     */
    public String getAppStaffMalfunctionClassId() {
        return getArguments().getString("AppStaffMalfunctionClassId");
    }

    public String getAppStaffRole() {
        return getArguments().getString(ARG_AppStaffRole);
    }

    /**
     * Bundle.getInt returns 0 when ARG_AreaType was never put.
     */
    public int getAreaType() {
        return getArguments().getInt(ARG_AreaType);
    }

    public String getBuildingName() {
        return getArguments().getString(ARG_BuildingName);
    }

    public PreDefectContainerView getContainerView() {
        return mContainerView;
    }

    public String getFloorName() {
        return getArguments().getString(ARG_FloorName);
    }

    @Override
    public Observable<HandoverV2UserInterface> getHandoverV2User() {
        // Delegates to the container, so it needs onAttach to have found a PreDefectContainerView
        // host.
        return mContainerView.getHandoverV2User();
    }

    public String getMalfunctionClassId() {
        return getArguments().getString(" MalfunctionClassId");
    }

    public String getMalfunctionId() {
        return getArguments().getString("malfunctionId");
    }

    public String getMalfunctionImageId() {
        return getArguments().getString("MalfunctionImageId");
    }

    public String getPointImage() {
        return getArguments().getString("PointImage");
    }

    public String getPointLocation() {
        return getArguments().getString("PointLocation");
    }

    public String getPointName() {
        return getArguments().getString("PointName");
    }

    /**
     * Defaults to false when the key is absent.
     */
    public boolean getShowByClassIdOrAll() {
        return getArguments().getBoolean("ShowByClassIdOrAll");
    }

    public PrehandoverTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    public String getUnitInfoId() {
        return getArguments().getString("PARAMETER_UnitInfoId");
    }

    public String getUnitName() {
        return getArguments().getString(ARG_UnitName);
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    public WorkTrayObj getWorkTray() {
        return (WorkTrayObj) getArguments().getSerializable(ARG_WorkTrayObj);
    }

    /**
     * A fragment built with an empty Bundle has no WorkTrayObj, so this returns "0".
     */
    public String getWorkTrayId() {
        WorkTrayObj workTray = getWorkTray();
        return workTray == null ? "0" : workTray.getWorkTrayId();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PreDefectContainerView) {
            mContainerView = (PreDefectContainerView) activity;
            // Keeps the activity's support fragment manager in the inherited mFragmentManager. The
            // cast assumes a container host is a FragmentActivity.
            mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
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
        // Runs before super.onViewCreated, so by the time subclass code after the super call runs
        // (such as SampleFragment's uiAction), mToolBarManager is set and this fragment is the
        // container's current one.
        mToolBarManager = mContainerView.getPrehandoverToolBarView();

        mContainerView.setCurrentFragment(this);
        // The container may return no toolbar, and then renew is skipped.
        if (mToolBarManager != null) {
            mToolBarManager.renew();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        mContainerView.showIdentityInvalidationUiAction(message);
    }

    @Override
    public void showInfo(String message) {
        // Shown as a long toast on the host activity.
        Toast.Long(getActivity(), message);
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
    public void showPrehandoverTipDialog(String info, PrehandoverTipDialogListener dialogListener) {
        // The dialog is rebuilt on each call, so text and listener come from the current call.
        if (mHoaTipDialog != null) {
            mHoaTipDialog.dismiss();
            mHoaTipDialog = null;
        }
        if (mHoaTipDialog == null) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(com.newworld.R.layout.hoa_dialog_tip, null, false);
            TextView tvHoaDialogTip = (TextView) dialogView.findViewById(com.newworld.R.id.tv_hoa_dialog_tip);
            Button btnHoaDialogTip = (Button) dialogView.findViewById(com.newworld.R.id.btn_hoa_dialog_tip);
            tvHoaDialogTip.setText(info);
            btnHoaDialogTip.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The listener runs before the dialog is dismissed; with a null listener the
                    // button only closes the dialog.
                    if (dialogListener != null) {
                        dialogListener.onConfirmBanClick();
                    }
                    mHoaTipDialog.dismiss();
                }
            });
            // Not cancelable: a back press or an outside tap leaves it open, and only the button
            // closes it.
            mHoaTipDialog = new AlertDialog.Builder(getContext()).setCancelable(false).setView(dialogView).create();
        }
        mHoaTipDialog.show();
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    public void showUserOffLineView(String message) {
    }

    @Override
    public void toSaveUser(String message) {
        mContainerView.toSaveUser(message);
    }
}
