/*
 * An abstract MVP fragment base for this module that hands user, login and tip work to its host
 * activity. In onAttach it keeps the activity as the container when it implements
 * HoaContainerView, registers itself as that container's current fragment and takes its support
 * fragment manager. In onViewCreated it gets the toolbar from the container and creates and
 * attaches a tips presenter; onDestroyView restores the toolbar and detaches that presenter. Most
 * other methods pass straight to the container, so the host must implement HoaContainerView before
 * any of them runs.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseMvpFragment;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentTips;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaTipsPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaTipsView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaUserView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.view.inter.UserUpdateView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import rx.Observable;

/**
 * Fragment集中处理一些操作的中间处理类
 */
public abstract class HoaBaseFragment<V extends BaseView, P extends BasePresenter<V>> extends CaBaseMvpFragment<V, P> implements
        UserBadAuthorityView<UserInterface>,
        HoaAndFulTipDialogView,
        HoaTipsView,
        HoaUserView,
        UserUpdateView<HoaUserInterface> {
    /**
     * Bundle key read by getAssignmentDate; a subclass's builder must put it into the arguments
     * for that method to return a value.
     */
    public static final String ARG_AssignmentDate = "ARG_AssignmentDate";

    /**
     * Set only in onAttach, and only when the host implements HoaContainerView; otherwise it stays
     * null and every forwarding method below would fail.
     */
    protected HoaContainerView mContainerView;
    /**
     * Holds the tip dialog last shown, so a new call can dismiss it before building its
     * replacement.
     */
    private AlertDialog mHoaTipDialog;
    /**
     * Lives from onViewCreated to onDestroyView; the three tip buttons call it, so
     * initDocumentsBtnLls only works once the view has been created.
     */
    private HoaTipsPresenter mHoaTipsPresenter;


    /**
     * Returns null when the builder put no date under ARG_AssignmentDate into the arguments.
     */
    public String getAssignmentDate() {
        return getArguments().getString(ARG_AssignmentDate);
    }

    public HoaContainerView getContainerView() {
        return mContainerView;
    }

    /**
     * Each row asks the tips presenter for one tip type: order way is 1, test evaluation 2 and
     * tips 3. Debounced listeners keep a quick double tap from sending the same request twice.
     */
    public void initDocumentsBtnLls(LinearLayout lls_order_way, LinearLayout lls_test_evaluation, LinearLayout lls_tips) {
        lls_order_way.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mHoaTipsPresenter.selectTips(1);
            }
        });
        lls_test_evaluation.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mHoaTipsPresenter.selectTips(2);
            }
        });
        lls_tips.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mHoaTipsPresenter.selectTips(3);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 自动缓存已附加该Fragment的Activity
        if (activity instanceof HoaContainerView) {
            mContainerView = (HoaContainerView) activity;
            mContainerView.setCurrentFragment(this);
            // The cast needs the host to be a FragmentActivity, as the container's warning
            // constant states.
            mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
    }

    /**
     * Returning false leaves the back press to the host; subclasses that handle it themselves
     * override this to return true.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The user methods below only delegate to the container and depend on onAttach having set it.
     */
    @Override
    public Observable<HoaUserInterface> getHoaUser() {
        return mContainerView.getHoaUser();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void toSaveUser(String hp) {
        mContainerView.toSaveUser(hp);
    }

    @Override
    public Observable<HoaUserInterface> update4UserInfo() {
        return mContainerView.update4UserInfo();
    }

    @Override
    public void onDestroyView() {
        // The toolbar is shared with the host, so each fragment puts back the title-bar buttons it
        // changed when its view goes away.
        super.onDestroyView();
        // 恢复原本Title按钮操作内容
        if (null != mToolBarManager) {
            mToolBarManager.renew();
        }
        mHoaTipsPresenter.detachView(false);
    }

    /**
     * Shared toolbar of the container, set in onViewCreated and renewed in onDestroyView.
     */
    public HoaTitleBarView mToolBarManager;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Fetched before calling super, so it is already set when subclass code after its own
        // super call uses it, as SampleFragment does to set the title.
        mToolBarManager = mContainerView.getHoaToolBarView();
        super.onViewCreated(view, savedInstanceState);
        // init tips presenter
        mHoaTipsPresenter = new HoaTipsPresenter();
        mHoaTipsPresenter.attachView(HoaBaseFragment.this);
    }

    @Override
    public void showHoaAndFulTipDialog(String tip, final HoaAndFulTipDialogListener listener) {
        // Any earlier dialog is dismissed and a new one is built, so each call shows its own tip
        // text and runs its own listener.
        if (null != mHoaTipDialog) {
            mHoaTipDialog.dismiss();
            mHoaTipDialog = null;
        }
        if (null == mHoaTipDialog) {
            // Inflated with a null root because the dialog, not a parent view, sets the layout.
            View dlgView = LayoutInflater.from(getActivity()).inflate(R.layout.hoa_dialog_tip, null, false);
            TextView tv_content = dlgView.findViewById(R.id.tv_hoa_dialog_tip);
            Button btn_confirm = dlgView.findViewById(R.id.btn_hoa_dialog_tip);
            tv_content.setText(tip);
            // The dialog cannot be cancelled, so this confirm button is the only way to close it;
            // it dismisses first and then calls the listener, which may be null.
            btn_confirm.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();

                    mHoaTipDialog.dismiss();
                    if (null != listener) {
                        listener.onConfirmBanClick();
                    }
                }
            });
            // init
            mHoaTipDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(dlgView)
                    .create();
        }
        mHoaTipDialog.show();
    }

    /**
     * The authority-failure actions below are handled by the host container, not by each fragment.
     */
    @Override
    public void showIdentityInvalidationUiAction(String tip) {
        mContainerView.showIdentityInvalidationUiAction(tip);
    }

    @Override
    public void showPermissionRejectUiAction(String tip) {
        mContainerView.showPermissionRejectUiAction(tip);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showKickOutUiAction(String tip) {
        mContainerView.showKickOutUiAction(tip);
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    /**
     * Tip pages chosen through the tips presenter are shown by the container.
     */
    @Override
    public void showTipUi(HandoverAppointmentTips tips) {
        mContainerView.showTipUi(tips);
    }
}
