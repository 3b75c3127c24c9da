/*
 * Fetches the current user's info through an injected Observable and hands the resulting JSON
 * string to the attached view. The observable must be set with
 * setCustomGetCurrentUserInfoObservable before either update method runs, because the update
 * subscribes to it directly and a null field would throw. setShowLodingDialog decides whether a
 * loading dialog wraps the request, and setListener registers a callback for failures. An update
 * is skipped when no view is attached, when the user is not logged in, or when the user has no
 * token or id. Errors go first to the common exception handler, then to a network-failure toast or
 * to bad-authority error-code handling.
 */
package com.welbelia.hkUtils.pc_hk.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hkUtils.pc_hk.inter.UpdateUserInfoView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 用于更新当前用户信息<br>
 *
 * @see #updateCurrentUserInfo()
 */
public class UpdateUserInfoPresenter<P extends UpdateUserInfoView> extends BasePresenter<P>
{
    /**
     * When true, the dialog is shown before subscribing and dismissed on success or on error; it
     * stays false unless setShowLodingDialog is called.
     */
    private boolean mShowLodingDialog;
    /**
     * Source of the user-info JSON; the same observable is subscribed again on every update call.
     */
    private Observable<String> mCustomGetCurrentUserInfoObservable;
    /**
     * Optional failure callback; it may stay null, and the error handler checks for that.
     */
    private Listener mListener;

    /**
     * @see #updateCurrentUserInfo(boolean)
     */
    public void updateCurrentUserInfo()
    {
        updateCurrentUserInfo(false);
    }

    /**
     * @see #updateCurrentUserInfo()
     * @see #updateCurrentUserInfoV3
     */
    private void updateCurrentUserInfo(boolean hasRefreshAccessToken)
    {
        // The view is needed both for getUser and for delivering the result, so nothing is fetched
        // without one.
        if (!this.isViewAttached())
        {
            return;
        }

        // A missing token, a missing user id, or UserNotLoginException from getUser ends the
        // update quietly: no dialog is shown and the listener is not called.
        try
        {
            UserInterface userInterface = this.getView().getUser();
            if (TextUtils.isEmpty(userInterface.getUserToken()))
            {
                return;
            }

            if (TextUtils.isEmpty(userInterface.getUserId()))
            {
                return;
            }
        } catch (UserNotLoginException e)
        {
            return;
        }
        if (mShowLodingDialog)
        {
            this.showLoadingDialog();
        }


        // Subscribes with a success handler that delivers the JSON and an error handler; no
        // completion handler is passed.
        mCustomGetCurrentUserInfoObservable
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>()
        {
            @Override
            public void call(String json)
            {

                // The view may have detached while the request ran, so it is checked again before
                // the dialog is dismissed and the JSON is delivered.
                if (UpdateUserInfoPresenter.this.isViewAttached())
                {
                    if (mShowLodingDialog)
                    {
                        UpdateUserInfoPresenter.this.dismissLoadingDialog();
                    }
                    UpdateUserInfoPresenter.this.getView().doAfterGetUserInfo(json);
                }
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                // The listener is told before the view check, so it hears about a failure even
                // after the view has detached.
                if (mListener != null)
                {
                    mListener.onUpdateUserInfoFail();
                }
                if (!UpdateUserInfoPresenter.this.isViewAttached())
                {
                    return;
                }

                if (mShowLodingDialog)
                {
                    UpdateUserInfoPresenter.this.dismissLoadingDialog();
                }

                // If the shared handler reports the error as dealt with, the dialog is dismissed
                // here whatever mShowLodingDialog is, and handling stops.
                if (ModelSourceExceptionUtils
                        .dealCommonException(throwable, UpdateUserInfoPresenter.this.getView()))
                {
                    UpdateUserInfoPresenter.this.dismissLoadingDialog();
                    return;
                }

                // Both of these error types show the same network-failure string from resources,
                // then stop.
                if (throwable instanceof NoSuchElementException
                        || throwable instanceof ServerResultFormatException)
                {
                    UpdateUserInfoPresenter.this.getView()
                            .showInfo(getView().getResourceString(R.string.util_toast_network_fail));
                    return;
                } else if (throwable instanceof ErrorCodeException)
                {
                    // The error code's RequestStatus goes to the bad-authority handler with the
                    // view; if that handler does not deal with it, control falls through to the
                    // stack trace below.
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    boolean isAlreadyDeal =
                            CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView(UpdateUserInfoPresenter.this.getView(),
                                            requestStatus);
                    if (isAlreadyDeal)
                    {
                        return;
                    }
                    int stateCode = requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();
                }

                // Every error not dealt with above ends here, after the listener and the dialog
                // have already been handled.
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void attachView(P view)
    {
        super.attachView(view);
    }


    /**
     * Must be called before updateCurrentUserInfo or updateCurrentUserInfoV3.
     */
    public void setCustomGetCurrentUserInfoObservable(Observable<String> getCurrentUserInfoObservable)
    {
        mCustomGetCurrentUserInfoObservable = getCurrentUserInfoObservable;
    }

    /**
     * Returns this so calls can be chained with setShowLodingDialog.
     */
    public UpdateUserInfoPresenter<P> setListener(Listener listener)
    {
        mListener = listener;
        return this;
    }

    public UpdateUserInfoPresenter<P> setShowLodingDialog(boolean showLodingDialog)
    {
        mShowLodingDialog = showLodingDialog;
        return this;
    }

    /**
     * Runs the same fetch as updateCurrentUserInfo(), but passes true for hasRefreshAccessToken.
     */
    public void updateCurrentUserInfoV3()
    {
        this.updateCurrentUserInfo(true);
    }

    /**
     * Lets a caller react to a failed update separately from the view's own error display.
     */
    public interface Listener
    {
        void onUpdateUserInfoFail();
    }
}
