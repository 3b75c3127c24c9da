/*
 * Base for fragments hosted by an activity that implements FoaContainerView. On attach the
 * fragment registers itself with that container and takes the container's fragment manager, and
 * the user, login and permission callbacks below are forwarded to the container. On view creation
 * it takes the container's toolbar and attaches its own FoaTipsPresenter, which the
 * document-button clicks drive. On view destruction it renews the toolbar, detaches that presenter
 * and dismisses any tip dialog. It also builds a non-cancelable tip dialog whose single button
 * closes it and notifies a listener.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base;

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
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaTips;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaTipsPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaTipsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaTitleBarView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaUserView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import rx.Observable;

public abstract class FoaBaseFragment<V extends BaseView, P extends BasePresenter<V>>
        extends CaBaseMvpFragment<V, P> implements UserBadAuthorityView<UserInterface>,FoaTipsView,FoaUserView, HoaAndFulTipDialogView, FulUserView {

    /**
     * Set only in onAttach, and only when the activity implements FoaContainerView; otherwise it
     * stays null and each forwarding method below throws NullPointerException.
     */
    protected FoaContainerView mContainerView;

    /**
     * Public so subclasses can use it, as SampleFragment does to set its title; it is null until
     * onViewCreated runs.
     */
    public FoaTitleBarView mToolBarManager;

    /**
     * Created and attached in onViewCreated and detached in onDestroyView, so it lives with the
     * view rather than with the fragment.
     */
    private FoaTipsPresenter mFoaTipsPresenter;
    /**
     * At most one tip dialog is kept at a time; null when none has been built or after the view is
     * destroyed.
     */
    private AlertDialog mFoaTipDialog;

    public FoaContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public Observable<FulUserInterface> getFoaUser() {
        return mContainerView.getFoaUser();
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        return mContainerView.getFulUser();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    /**
     * The three layouts select tips 1, 2 and 3 in the order passed. Call this only after
     * onViewCreated, because mFoaTipsPresenter is null before then and a click would throw.
     */
    public void initDocumentsBtnLls(LinearLayout ll1, LinearLayout ll2, LinearLayout ll3) {
        ll1.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFoaTipsPresenter.selectTips(1);
            }
        });
        ll2.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFoaTipsPresenter.selectTips(2);
            }
        });
        ll3.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFoaTipsPresenter.selectTips(3);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts that are not containers are ignored here. A container is also cast to
        // FragmentActivity, so a container that is not one throws ClassCastException.
        if (activity instanceof FoaContainerView) {
            mContainerView = (FoaContainerView) activity;
            // Tells the container which fragment is now current, so later attaches replace the
            // earlier one.
            mContainerView.setCurrentFragment(this);
            mFragmentManager = ((FragmentActivity) mContainerView).getSupportFragmentManager();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toolbar comes from the container, so it is renewed when this view goes away. The
        // null check covers a view destroyed before onViewCreated set it.
        if (mToolBarManager != null)
            mToolBarManager.renew();
        mFoaTipsPresenter.detachView(false);
        // Dismissed and cleared so the dialog does not outlive its view, and a later
        // showFoaAndFulTipDialog starts with a new one.
        if (mFoaTipDialog != null) {
            mFoaTipDialog.dismiss();
            mFoaTipDialog = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Fetched before the superclass's onViewCreated runs, so the toolbar is already set for
        // any code that runs inside that call.
        mToolBarManager = mContainerView.getFoaToolBarView();
        super.onViewCreated(view, savedInstanceState);

        // A new presenter is made for each view, with this fragment attached as its FoaTipsView.
        mFoaTipsPresenter = new FoaTipsPresenter();
        mFoaTipsPresenter.attachView(this);
    }

    @Override
    public void showFoaAndFulTipDialog(String tips, HoaAndFulTipDialogView.FoaAndFulTipDialogListener tipQuestionDialogListener) {
        // Any earlier dialog is dismissed and a new one is built, so each call shows its own text
        // and runs its own listener.
        if (mFoaTipDialog != null) {
            mFoaTipDialog.dismiss();
            mFoaTipDialog = null;
        }
        if (mFoaTipDialog == null) {
            // Inflated with no parent, because the dialog supplies its own window for the layout.
            View dialogTipView = LayoutInflater.from(getActivity()).inflate(R.layout.hoa_dialog_tip, null, false);
            TextView tvTip = (TextView) dialogTipView.findViewById(R.id.tv_hoa_dialog_tip);
            Button btnThanks = (Button) dialogTipView.findViewById(R.id.btn_hoa_dialog_tip);
            tvTip.setText(tips);

            btnThanks.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The dialog closes first, then the listener runs; a null listener means the
                    // button only closes it.
                    mFoaTipDialog.dismiss();
                    if (tipQuestionDialogListener != null) {
                        tipQuestionDialogListener.onConfirmBanClick();
                    }
                }
            });
            // Not cancelable, so the back key and outside taps do not close it; only the button
            // does.
            mFoaTipDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(false).setView(dialogTipView).create();
        }
        mFoaTipDialog.show();
    }

    /**
     * This and the following view callbacks pass straight through to the container, which does the
     * actual UI work.
     */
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
    public void showTipUi(FoaTips foaTips) {
        mContainerView.showTipUi(foaTips);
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

}
