/*
 * Base fragment for the malfunction to-do book screens that forwards date and time pickers, login
 * and permission prompts, and page navigation to the hosting activity. onAttach checks that the
 * activity implements MalfunctionToDoBookContainerView and keeps it along with its support
 * fragment manager. onViewCreated then fetches and renews the container's title bar and registers
 * the fragment as the container's current one. The picker, user and navigation methods are
 * one-line delegations to mContainerView, so none of them can be used before onAttach has run.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseMvpFragment;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookPageStarterView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookTitleBarView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;

import org.joda.time.DateTime;

import rx.Observable;

import prinevio.Result;

public class MalfunctionToDoBookBaseFragment<V extends BaseView, P extends BasePresenter<V>> extends CaBaseMvpFragment<V, P> implements DateTimePickerView, UserBadAuthorityView<UserInterface>, MalfunctionToDoBookPageStarterView {


    /**
     * Set in onAttach to the host activity cast to the container interface; null before that.
     */
    protected MalfunctionToDoBookContainerView mContainerView;

    /**
     * Obtained from the container in onViewCreated and possibly null, which is why only a non-null
     * bar is renewed.
     */
    protected MalfunctionToDoBookTitleBarView mToolBarManager;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach time instead of at the first delegated call, which would otherwise
        // dereference a null container.
        if(!(activity instanceof MalfunctionToDoBookContainerView)){
            throw new RuntimeException("该fragment所在的activity必须继承自FragmentActivity，且实现MalfunctionToDoBookContainerView接口");
        } else {

            mContainerView = (MalfunctionToDoBookContainerView)activity;

            // Fills the mFragmentManager field inherited from the base fragment class with the
            // host's support fragment manager; the cast relies on the host being a
            // FragmentActivity, as the error message above requires.
            mFragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated, so the title bar is renewed and the container knows its
        // current fragment before the base class handles the view.
        mToolBarManager = mContainerView.getMalfunctionToDoBookToolBarView();
        if(mToolBarManager != null){
            mToolBarManager.renew();
        }

        // Registered on each view creation, so the container points at whichever fragment most
        // recently created its view.
        mContainerView.setCurrentFragment(MalfunctionToDoBookBaseFragment.this);
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public MalfunctionToDoBookContainerView getContainerView(){
        return this.mContainerView;
    }

    public MalfunctionToDoBookTitleBarView getToolBarManager(){
        return this.mToolBarManager;
    }


    @NonNull
    @Override
    public P createPresenter() {
        return null;
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime originDateTime) {
        // The picker is opened through the container and its Observable is returned unchanged, so
        // the caller subscribes to get the chosen DateTime.
        return mContainerView.showDatePickerUiAction(originDateTime);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime originDateTime) {
        return mContainerView.showTimePickerUiAction(originDateTime);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime currentDateTime) {
        return mContainerView.showDateTimePickerUiAction(currentDateTime);
    }


    @Override
    public void showPermissionRejectUiAction(String info) {
        mContainerView.showPermissionRejectUiAction(info);
    }

    @Override
    public void showIdentityInvalidationUiAction(String info) {
        mContainerView.showIdentityInvalidationUiAction(info);
    }

    @Override
    public void showKickOutUiAction(String info) {
        mContainerView.showKickOutUiAction(info);
    }


    @Override
    public void exitOtModule() {
        mContainerView.exitOtModule();
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        // The container's login Observable is returned unchanged to the caller.
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Passes through the container's UserNotLoginException without catching it.
        return mContainerView.getUser();
    }

    @Override
    public void pageBack() {
        mContainerView.pageBack();
    }


    @Override
    public void goBackPage(int pageCount) {
        // pageCount is passed on unchanged; how many pages it pops is decided by the container.
        mContainerView.goBackPage(pageCount);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookDetailPage(Context context, T srcFragment,
                                                                      String MalfunctionToDoBookId) {
        // Page openers pass the context, source fragment and arguments to the container and return
        // its Observable of Result<T>, typed by the source fragment's class.
        return mContainerView.showMalfunctionToDoBookDetailPage(context,srcFragment,MalfunctionToDoBookId);
    }


    @Override
    public <T extends Fragment> Observable<Result<T>> showMsgNotificationListPage(Context context, T srcFragment,
                                                                                  String MalfunctionToDoBookId,
                                                                                  String startDate,
                                                                                  String endDate) {

        return mContainerView.showMsgNotificationListPage(context,srcFragment,MalfunctionToDoBookId,startDate,endDate);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookStateListPage(
                                                Context context, T srcFragment,
                                                  String MalfunctionToDoBookId,
                                                  String startDate,
                                                  String endDate) {

        return mContainerView.showMalfunctionToDoBookStateListPage(context,srcFragment,MalfunctionToDoBookId,startDate,endDate);
    }

    @Override
    public <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookRecordListPage(Context context, T srcFragment) {

        return mContainerView.showMalfunctionToDoBookRecordListPage(context,srcFragment);
    }


}
