/*
 * Base fragment for pages hosted by an activity that implements VaContainerView. onAttach stores
 * the host as the container, registers this fragment as the current one, and takes the support
 * FragmentManager. onViewCreated then reads the host's toolbar and creates a tips presenter
 * attached to this fragment. onDestroyView renews the toolbar, detaches the presenter and
 * dismisses the tip dialog. User, login, permission, kick-out and tip calls are forwarded to the
 * container, while the tip dialog is built here.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base;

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
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaTips;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaTipsPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaTipsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaUserView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import rx.Observable;

/**
 * @Description: Fragment父类
 */

public abstract class VaBaseFragment<V extends BaseView, P extends BasePresenter<V>>
        extends CaBaseMvpFragment<V, P>
        implements UserBadAuthorityView<UserInterface>, FulUserView, HoaAndFulTipDialogView, VaTipsView, VaUserView {

    /**
     * Exists only between onViewCreated, which creates and attaches it, and onDestroyView, which
     * detaches it; the document-button listeners read it at click time.
     */
    private VaTipsPresenter mVaTipsPresenter;

    /**
     * 装载 Fragment 所在的 Activity，必需要继承 VaContainerView 接口
     */
    protected VaContainerView mContainerView;

    /**
     * Refetched from the container on every onViewCreated; public so subclasses can set titles and
     * buttons on it.
     */
    public VaTitleBarView mToolBarManager;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The container may hand back no toolbar, so renew is called only when one was obtained.
        if (mToolBarManager != null) {//recover ToolBar UI
            mToolBarManager.renew();
        }
        // Needs onViewCreated to have run, since that is where the presenter is created.
        mVaTipsPresenter.detachView(false);
        // Clearing the field makes the next showVaAndFulTipDialog build a new dialog rather than
        // reuse one tied to a destroyed view.
        if (mVaTipDialog != null) {
            mVaTipDialog.dismiss();
            mVaTipDialog = null;
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // Set before super.onViewCreated so the toolbar is ready for subclass code that runs after
        // super returns. It depends on onAttach having stored mContainerView, which happens only
        // for hosts implementing VaContainerView.
        this.mToolBarManager = this.mContainerView.getVaToolBarView();
        super.onViewCreated(view, savedInstanceState);
        // A new presenter per view creation, matching the detach in onDestroyView, so each view
        // lifetime has its own.
        this.mVaTipsPresenter = new VaTipsPresenter();
        this.mVaTipsPresenter.attachView(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // For any other host every field here stays null, and the forwarding methods below read
        // mContainerView without a check.
        if (activity instanceof VaContainerView) {
            this.mContainerView = (VaContainerView) activity;
            this.mContainerView.setCurrentFragment(this);
            // The cast requires the host to also be a FragmentActivity, as VaContainerView's
            // warning text states.
            this.mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Subclasses that need another result override this.
        return false;
    }

    /**
     * Wires the three layouts, in argument order, to tip kinds 1, 2 and 3. Debounced listeners
     * keep rapid repeat taps from issuing repeated selectTips calls.
     */
    public void initDocumentsBtnLls(final LinearLayout llFpTenancyAgreement, final LinearLayout llFpTool, final LinearLayout llFpProjectDrawing) {
        llFpTenancyAgreement.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                super.showMethodPathInLogCat();
                mVaTipsPresenter.selectTips(1);
            }
        });
        llFpTool.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                super.showMethodPathInLogCat();
                mVaTipsPresenter.selectTips(2);
            }
        });
        llFpProjectDrawing.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                super.showMethodPathInLogCat();
                mVaTipsPresenter.selectTips(3);
            }
        });
    }

    @Override
    public Observable<FulUserInterface> getVaUser() {
        // This and the methods below pass straight through to the container, so the host activity
        // supplies the real behaviour.
        return this.mContainerView.getVaUser();
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        return this.mContainerView.getFulUser();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // A UserNotLoginException thrown by the container propagates unchanged to the caller.
        return this.mContainerView.getUser();
    }

    public VaContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public void toSaveUser(final String realName) {
        this.mContainerView.toSaveUser(realName);
    }

    @Override
    public void showPermissionRejectUiAction(final String permissionName) {
        this.mContainerView.showPermissionRejectUiAction(permissionName);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return this.mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showIdentityInvalidationUiAction(final String repeatAccount) {
        this.mContainerView.showIdentityInvalidationUiAction(repeatAccount);
    }

    /**
     * Rebuilt on every show and dismissed when the view is destroyed.
     */
    private AlertDialog mVaTipDialog;

    @Override
    public void showVaAndFulTipDialog(final String vaAndFulTip, @Nullable final VaAndFulTipDialogListener vaAndFulTipDialogListener) {
        // Any earlier dialog is dismissed and a new one is built, so each call shows its own text
        // and runs its own listener.
        if (mVaTipDialog != null) {
            mVaTipDialog.dismiss();
            mVaTipDialog = null;
        }
        if (mVaTipDialog == null) {
            // Inflated with no parent because the AlertDialog, not a layout, becomes the view's
            // host.
            final View tipDialogContent = LayoutInflater.from(getActivity()).inflate(R.layout.hoa_dialog_tip, null, false);
            TextView tvHoaDialogTip = (TextView) tipDialogContent.findViewById(R.id.tv_hoa_dialog_tip);
            Button btnHoaDialogTip = (Button) tipDialogContent.findViewById(R.id.btn_hoa_dialog_tip);
            tvHoaDialogTip.setText(vaAndFulTip);
            btnHoaDialogTip.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(final View v) {
                    super.showMethodPathInLogCat();
                    // Reads the field at click time; because each new show dismisses the previous
                    // dialog, only the current one's button is reachable.
                    mVaTipDialog.dismiss();
                    // The listener is optional; when it is null the button only closes the dialog.
                    if (vaAndFulTipDialogListener != null) {
                        vaAndFulTipDialogListener.onConfirmBanClick();
                    }
                }
            });
            // setCancelable(false) blocks back and outside taps, so the button is the only way to
            // close it.
            mVaTipDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(tipDialogContent)
                    .create();
        }
        mVaTipDialog.show();
    }

    @Override
    public void showKickOutUiAction(final String kickOutMessage) {
        mContainerView.showKickOutUiAction(kickOutMessage);
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    @Override
    public void showTipUi(final VaTips vaTips) {
        mContainerView.showTipUi(vaTips);
    }
}
