/*
 * Base fragment for access-credential pages whose host activity implements
 * AccessCredentialsContainerView; it hands user lookup, date and time pickers, location permission
 * and login or authority error screens to that container. onAttach stores the host as the
 * container and swaps in the activity's support fragment manager. onViewCreated then takes the
 * container's title bar, resets it with renew, and registers itself as the current fragment, all
 * before super.onViewCreated. Every delegating method needs onAttach to have run first, because
 * each one dereferences the container. Subclasses also get a vibrate helper, and any pattern still
 * playing is cancelled in onDestroyView.
 */
package com.welbelia.accessImpl.accessCredentials.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsBaseView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsContainerView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsTitleBarView;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;

public class AccessCredentialsBaseFragment extends CaBaseViewFragment implements BoundedDateTimePickerView, UserBadAuthorityView<UserInterface>, AccessCredentialsBaseView {

    //从上一个界面传递过来的卡信息
    public static final String ARG_AccessCredentialsId = "ARG_AccessCredentialsId";

    /**
     * Set only in onAttach; any delegating method called before attach throws NullPointerException
     * on this field.
     */
    protected AccessCredentialsContainerView mContainerView;
    private Subscriber<? super Boolean> mLocationSubscriber;
    /**
     * Taken from the container each time a view is created; it may be null, and then no reset
     * happens.
     */
    protected AccessCredentialsTitleBarView mToolBarManager;
    /**
     * Kept in a field so onDestroyView can stop a pattern that is still running.
     */
    private Vibrator mVibrator;

    /**
     * This fragment adds no logic of its own; the permission result Observable comes entirely from
     * the container.
     */
    public Observable<Boolean> getLocationPermissionObservable() {
        return mContainerView.getLocationPermissionObservable();
    }

    public AccessCredentialsContainerView getContainerView() {
        return this.mContainerView;
    }

    public AccessCredentialsTitleBarView getToolBarManager() {
        return this.mToolBarManager;
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checking at attach time makes an unsuitable host fail at once, so later delegation can
        // rely on a non-null container.
        if (activity instanceof AccessCredentialsContainerView) {
            mContainerView = (AccessCredentialsContainerView) activity;
        } else {
            throw new RuntimeException("该fragment所在的activity必须继承自FragmentActivity，且实现AccessCredentialsContainerView接口");
        }

        //这里覆盖掉基类的Fragmentmanager
        this.mFragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
    }

    /**
     * 返回false告诉父Activity让Activity去关闭，如果是子Fragment则让ChildFragment的父级Fragment去关闭它.
     * 返回true告诉父Activity自己消耗了点击事件，并做了些什么，则直接返回.
     */
    @Override
    public boolean onBackPressed() {
        // The default hands the back press to the host to close the page; a subclass returns true
        // only if it handles the press itself.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when vibrate was never called, so there is nothing to cancel.
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // renew puts the shared title bar back to its default state, so buttons set up by the
        // previously shown page do not carry over.
        mToolBarManager = mContainerView.getAccessCredentialsToolBarView();

        if (null != mToolBarManager) {
            mToolBarManager.renew();
        }
        // The container is told which fragment is on screen before the superclass finishes view
        // setup.
        mContainerView.setCurrentFragment(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime minDateTime, DateTime defaultDateTime, DateTime maxDateTime) {
        return mContainerView.showDatePickerUiAction(minDateTime, defaultDateTime, maxDateTime);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime minDateTime, DateTime defaultDateTime, DateTime maxDateTime) {
        return mContainerView.showDateTimePickerUiAction(minDateTime, defaultDateTime, maxDateTime);
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        mContainerView.showIdentityInvalidationUiAction(message);
    }

    @Override
    public void showKickOutUiAction(String text) {
        mContainerView.showKickOutUiAction(text);
    }

    @Override
    public void showPermissionRejectUiAction(String text) {
        mContainerView.showPermissionRejectUiAction(text);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime minDateTime, DateTime defaultDateTime, DateTime maxDateTime) {
        return mContainerView.showTimePickerUiAction(minDateTime, defaultDateTime, maxDateTime);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    public void vibrate(boolean isSuccess) {
        // The Vibrator is looked up again on every call, so this needs an attached activity,
        // because getActivity() is null otherwise.
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        if (isSuccess) {
            // In the Android pattern form, values alternate off and on durations, starting with
            // off, and -1 means no repeat. Success gives two 400 ms pulses, each after a 100 ms
            // pause, for 1000 ms in total; failure gives one pulse, for 500 ms.
            mVibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
        } else {
            mVibrator.vibrate(new long[]{100, 400}, -1);
        }
    }
}
