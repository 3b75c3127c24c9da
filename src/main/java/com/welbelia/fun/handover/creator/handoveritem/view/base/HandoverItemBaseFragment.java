/*
 * A base fragment for handover item pages that does no UI work of its own. In onAttach it binds to
 * its host activity as a HandoverClientItemContainerView, and it forwards user lookups, date and
 * time pickers, and login or authority prompts to that host. In onViewCreated it takes the host's
 * title bar manager, renews it and registers itself as the host's current fragment, so subclasses
 * that call super first start from a reset toolbar. Every forwarding method reads mContainerView,
 * so none of them can run before onAttach without throwing NullPointerException.
 */
package com.welbelia.fun.handover.creator.handoveritem.view.base;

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
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemBaseView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemTitleBarView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;

import org.joda.time.DateTime;

import rx.Observable;

public class HandoverItemBaseFragment extends CaBaseViewFragment implements BoundedDateTimePickerView, UserBadAuthorityView<UserInterface>, PrehandoverItemBaseView, HandoverV2UserView, FulUserView {

    /**
     * Bundle key under which the page builders store the item id that the page fragments read back
     * in onViewCreated.
     */
    public static final String ARG_PrehandoverItemId = "ARG_PrehandoverItemId";


    /**
     * Host activity, assigned only in onAttach and null until then.
     */
    protected HandoverClientItemContainerView mContainerView;

    /**
     * Title bar manager fetched from the host in onViewCreated; it is null when the host returns
     * none, which onViewCreated checks before use.
     */
    protected PrehandoverItemTitleBarView mToolBarManager;

    public HandoverClientItemContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        return mContainerView.getFulUser();
    }

    @Override
    public Observable<HandoverV2UserInterface> getHandoverV2User() {
        return mContainerView.getHandoverV2User();
    }

    public PrehandoverItemTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host must implement HandoverClientItemContainerView, or attaching fails with a
        // RuntimeException; the cast below also needs a FragmentActivity, or it throws
        // ClassCastException.
        if (context instanceof HandoverClientItemContainerView) {
            mContainerView = (HandoverClientItemContainerView) context;
        } else {
            throw new RuntimeException("该fragment所在的activity必须继承自FragmentActivity，且实现PrehandoverItemContainerView接口");
        }
        // Keeps the host's support fragment manager in the inherited mFragmentManager field.
        mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false on every call; neither page fragment in this package overrides it.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The toolbar is fetched again and renewed on each view creation; with
        // HandoverItemTitleBarManager this hides the save view and restores the back icon, so a
        // previous page's settings are cleared before the subclass sets its own title.
        mToolBarManager = mContainerView.getPrehandoverItemToolBarView();
        if (mToolBarManager != null) {
            mToolBarManager.renew();
        }

        // Registers this fragment with the host before super runs, so the host already treats this
        // page as current when the rest of the view setup runs.
        mContainerView.setCurrentFragment(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime initDateTime, DateTime minDateTime, DateTime maxDateTime) {
        return mContainerView.showDatePickerUiAction(initDateTime, minDateTime, maxDateTime);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime initDateTime, DateTime minDateTime, DateTime maxDateTime) {
        return mContainerView.showDateTimePickerUiAction(initDateTime, minDateTime, maxDateTime);
    }

    @Override
    public void showIdentityInvalidationUiAction(String msg) {
        mContainerView.showIdentityInvalidationUiAction(msg);
    }

    @Override
    public void showKickOutUiAction(String msg) {
        mContainerView.showKickOutUiAction(msg);
    }

    @Override
    public void showPermissionRejectUiAction(String msg) {
        mContainerView.showPermissionRejectUiAction(msg);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime initDateTime, DateTime minDateTime, DateTime maxDateTime) {
        return mContainerView.showTimePickerUiAction(initDateTime, minDateTime, maxDateTime);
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
    public void toSaveUser(String email) {
        mContainerView.toSaveUser(email);
    }

}
