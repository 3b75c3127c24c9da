/*
 * Base fragment for the property screens that binds itself to its host activity and hands
 * date/time pickers, login and authority prompts to it. onAttach stores the host as a
 * MyPropertyContainerView and takes its support fragment manager. onViewCreated then fetches the
 * host's shared title bar, resets it, and registers this fragment as the host's current one. Every
 * picker and user-authority method delegates straight to mContainerView, so all of them depend on
 * onAttach having run first.
 */
package com.welbelia.basic.fun.myproperty.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyBaseView;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyContainerView;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyTitleBarView;

import org.joda.time.DateTime;

import rx.Observable;

public class MyPropertyBaseFragment extends CaBaseViewFragment implements
        BoundedDateTimePickerView
        , UserBadAuthorityView<UserInterface>
        , MyPropertyBaseView {
    /**
     * Argument key string, exposed for other code; this class itself never reads it.
     */
    public static final String ARG_MyPropertyId = "ARG_MyPropertyId";
    protected MyPropertyContainerView mContainerView;
    /**
     * Title bar shared with the host; it is null until onViewCreated and stays null when the host
     * returns none.
     */
    protected MyPropertyTitleBarView mToolBarManager;

    public MyPropertyContainerView getContainerView() {
        return mContainerView;
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // A host that is not a MyPropertyContainerView fails fast here, since every delegating
        // method below dereferences mContainerView.
        if (context instanceof MyPropertyContainerView) {
            mContainerView = (MyPropertyContainerView) context;
        } else {
            throw new RuntimeException(MyPropertyContainerView.WARM_NEED_TO_IN_FRAGMENT_ACTIVITY);
        }
        // mFragmentManager is inherited from the base fragment; this cast assumes the host is a
        // FragmentActivity.
        mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The toolbar belongs to the host and is shared between screens, so renew restores the
        // back icon and hides the save button whatever an earlier screen set.
        mToolBarManager = mContainerView.getMyPropertyToolBarView();
        if (mToolBarManager != null) {
            mToolBarManager.renew();
        }
        // Registered before super.onViewCreated, so the host already treats this as the current
        // fragment while the superclass's view setup runs.
        mContainerView.setCurrentFragment(this);
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public boolean onBackPressed() {
        // Default for subclasses: the back press is not handled here.
        return false;
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime defaultTime, DateTime startTime, DateTime endTime) {
        return mContainerView.showDateTimePickerUiAction(defaultTime, startTime, endTime);
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime defaultDate, DateTime startDate, DateTime endDate) {
        return mContainerView.showDatePickerUiAction(defaultDate, startDate, endDate);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime defaultTime, DateTime startTime, DateTime endTime) {
        return mContainerView.showTimePickerUiAction(defaultTime, startTime, endTime);
    }

    @Override
    public void showPermissionRejectUiAction(String action) {
        mContainerView.showPermissionRejectUiAction(action);
    }


    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void showIdentityInvalidationUiAction(String action) {
        mContainerView.showIdentityInvalidationUiAction(action);
    }

    @Override
    public void showKickOutUiAction(String action) {
        mContainerView.showKickOutUiAction(action);
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }


    public MyPropertyTitleBarView getToolBarManager() {
        return mToolBarManager;
    }
}
