/*
 * Base fragment for the follow-up screens, tied to a host that implements FulContainerView.
 * onAttach stores the host as the container, and onViewCreated then takes its toolbar, registers
 * this fragment as current and resets the title bar. That order matters: if the host is not a
 * FulContainerView, mContainerView stays null and onViewCreated fails. Login, kick-out, identity,
 * permission and user lookups are all forwarded to the container. Subclasses read their inputs
 * from argument keys and share one tip dialog at a time.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base;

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
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.utils.imageMark.model.bean.ImageMarkResultObj;
import com.welbelia.utils.imageMark.view.base.ImageMarkActivity;
import com.welbelia.utils.imageMark.view.inter.ImageMarkView;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import rx.Observable;

/**
 * dsc FulBaseFragment, 保修中Fragment的基类, 封装一些组合View的操作
 */

public abstract class FulBaseFragment extends CaBaseViewFragment
        implements UserBadAuthorityView<UserInterface>, FulUserView, HoaAndFulTipDialogView, ImageMarkView {
    /**
     * Set only in onAttach; stays null when the host activity does not implement FulContainerView,
     * and every forwarding method below then throws.
     */
    protected FulContainerView mContainerView;
    protected FulTitleBarView mToolBarManager;
    /**
     * At most one tip dialog exists; each showHoaAndFulTipDialog call replaces it.
     */
    private AlertDialog mHoaTipDialog;

    public static final String ARG_DefectId = "ARG_DefectId";
    public static final String ARG_AppStaffRole = "ARG_AppStaffRole";
    /**
     * The key's value differs from the constant's name, so writers and readers must both use this
     * constant rather than a typed string.
     */
    public static final String ARG_MatterId = "ARG_MalfunctionImageId";
    public static final String ARG_MalfunctionClassId = "ARG_MalfunctionClassId";
    public static final String ARG_FulItem = "ARG_FulItem";


    public FulContainerView getContainerView() {
        return mContainerView;
    }

    public FulTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Besides FulContainerView, the host must also be a FragmentActivity, or the cast below
        // throws ClassCastException.
        if (activity instanceof FulContainerView) {
            this.mContainerView = (FulContainerView)activity;
            // mFragmentManager来自父类
            this.mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // 保存工具对象
        mToolBarManager = mContainerView.getFulToolBarView();
        // Runs before super.onViewCreated, so the container knows the current fragment before any
        // subclass code that follows the super call.
        mContainerView.setCurrentFragment(this);
        // 始载入界面时复位标题栏
        if (mToolBarManager != null) {
            // Resetting happens here, before subclasses set their own title after calling super
            // (as SampleFragment.initViews does), so the reset does not wipe that title.
            mToolBarManager.renew();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showKickOutUiAction(String kickOutRsn) {
        // 被踢下线
        mContainerView.showKickOutUiAction(kickOutRsn);
    }

    @Override
    public void showIdentityInvalidationUiAction(String IdentityExceptionMsg) {
        // 用户身份验证失败
        mContainerView.showIdentityInvalidationUiAction(IdentityExceptionMsg);
    }

    @Override
    public void showPermissionRejectUiAction(String rejectReason) {
        // 权限不足
        mContainerView.showPermissionRejectUiAction(rejectReason);
    }



    @Override
    public boolean onBackPressed() {
        // 本类不处理返回键
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showInfo(String msg) {
        // Uses the host activity as context, so it applies only while the fragment is attached.
        Toast.Long(getActivity(), msg);
    }

    /**
     * 展示提示弹窗
     * @param tipMsg 提示语
     * @param listener [HoaAndFulTipDialogListener]
     */
    @Override
    public void showHoaAndFulTipDialog(String tipMsg, final HoaAndFulTipDialogListener listener) {
        // 旧弹窗先关闭, 每次按本次的提示语和listener重新创建
        if (mHoaTipDialog != null) {
            mHoaTipDialog.dismiss();
            mHoaTipDialog = null;
        }
        // Always true at this point, because the block above cleared any earlier dialog.
        if (mHoaTipDialog == null){
            // 装载弹窗View
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.hoa_dialog_tip, null, false);
            // 定义控件
            TextView textView = (TextView) view.findViewById(R.id.tv_hoa_dialog_tip);
            Button   button   = (Button)   view.findViewById(R.id.btn_hoa_dialog_tip);
            // 显示控件
            textView.setText(tipMsg);
            button.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View clickBtn) {
                    super.showMethodPathInLogCat();
                    // 回调确认点击
                    if (listener != null) {
                        // The confirm callback runs before the dialog is dismissed, and a null
                        // listener just closes the dialog.
                        listener.onConfirmBanClick();
                    }
                    // 弹窗消失
                    mHoaTipDialog.dismiss();
                }
            });
            // 创建Dialog并保存
            mHoaTipDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(view)
                    .create();
        }
        // It cannot be cancelled, so only the button closes it.
        mHoaTipDialog.show();
    }

    public void showUserOffLineView(String s) {}

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    @Override
    public void toSaveUser(String userInfo) {
        mContainerView.toSaveUser(userInfo);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        // 显示登录框，且返回登录后的Observable
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public Observable<ImageMarkResultObj> createImageMarkResultObservable() {
        // Emits one new, empty ImageMarkResultObj and then completes; it carries no marking
        // result.
        return Observable.just(new ImageMarkResultObj());
    }

    @Override
    public void startImageMark(String original) {
        // Opens the image-mark screen from the host activity, passing the given string through
        // unchanged.
        ImageMarkActivity.start(getActivity(), original);
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        return mContainerView.getFulUser();
    }

    public String getDefectId() {
        // Bundle.getString returns null for a missing key; getArguments itself is null unless a
        // builder set a bundle (SampleFragment.Builder sets an empty one).
        return getArguments().getString(ARG_DefectId);
    }

    public String getAppStaffRole() {
        return getArguments().getString(ARG_AppStaffRole);
    }

    public String getMatterId() {
        return getArguments().getString(ARG_MatterId);
    }

    public String getMalfunctionClassId() {
        return getArguments().getString(ARG_MalfunctionClassId);
    }

    public FulItem getFulItem() {
        // Returns null when the key is absent, and throws ClassCastException if the stored value
        // is not a FulItem.
        return (FulItem) getArguments().getSerializable(ARG_FulItem);
    }

}
