/*
 * Loads the logged-in user's detail and moves a UserDetailView through loading, content, empty and
 * failure states. getUserLoginBeanObservable chains the view's login observable into the user data
 * model's detail request, which is built from the emitted user with mode 2. updateUserDetail
 * cancels any running request, subscribes to that chain and hands every result to the optional
 * listener. Only while a view is attached does it also store the bean and update the view. Common
 * exceptions and error codes lead to the failure state; NoSuchElementException leads to the empty
 * state.
 */
package com.welbelia.ecard.pub.user.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.ecard.pub.user.model.UserDataManager;
import com.welbelia.ecard.pub.user.model.UserServerInterface;
import com.welbelia.ecard.pub.user.view.inter.UserDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class UserDetailPresenter extends    BasePresenter<UserDetailView> {

    private Subscription mSubscription;

    /**
     * Last bean loaded successfully while a view was attached; null until then.
     */
    UserBean userBean;

    private OnUserDetailListener mListener;

    /**
     * Returns a fresh presenter with no listener and no loaded bean.
     */
    @NonNull
    public static UserDetailPresenter newMemberInstance(Context context) {

        return new UserDetailPresenter();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (null != mSubscription && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public interface OnUserDetailListener {
        void onGetUserDetailSucc(UserBean mMemberBean);

        void onGetUserDetailFail(Throwable throwable);
    }

    public UserDetailPresenter setListener(OnUserDetailListener listener) {
        mListener = listener;
        return this;
    }

    public static OnUserDetailListener getListener(
            UserDetailPresenter userDetailPresenter) {
        return userDetailPresenter.mListener;
    }

    /**
     * Calls getView() without checking attachment, so it must run while a view is attached; one
     * detail request is made for each user the login observable emits.
     */
    public Observable<UserBean> getUserLoginBeanObservable() {
        return getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<UserBean>>() {
                    @Override
                    public Observable<UserBean> call(UserInterface user) {
                        UserServerInterface.GetUserDetailArg userDetailArg = new UserServerInterface.GetUserDetailArg();
                        userDetailArg.setUser(user);

                        return  UserDataManager.sUserDataModel
                                .getBuzObjDetailObservable(userDetailArg)
                                .setMode(2).Observable();

                    }
                });
    }


    public void   updateUserDetail(){
        if(!isViewAttached())return;
        getView().showLoadingUserDetailUi();

        // Cancelling the earlier subscription keeps two requests from writing userBean and
        // updating the view out of order.
        if (null != mSubscription && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
        mSubscription = getUserLoginBeanObservable().subscribe(new Action1<UserBean>() {
            @Override
            public void call(UserBean mMemberBean) {
                // The listener hears the result before the attachment check, so it is notified
                // even when no view remains.
                if(getListener(UserDetailPresenter.this) != null){
                    getListener(UserDetailPresenter.this).onGetUserDetailSucc(mMemberBean);
                }
                if(!isViewAttached())return;
                userBean=mMemberBean;
                getView().showUserDetailUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if(getListener(UserDetailPresenter.this) != null){
                    getListener(UserDetailPresenter.this).onGetUserDetailFail(throwable);
                }
                if(!isViewAttached())return;
                // When the shared utility handles a common exception, the view only gets the
                // failure state and no message.
                if(ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                    getView().showFailUserDetailUi();
                    return ;
                }
                // NoSuchElementException means no user detail, so the empty state is shown instead
                // of failure.
                if( throwable instanceof NoSuchElementException
                        ){
                    getView().showEmptyUserDetailUi();
                }else {
                    getView().showFailUserDetailUi();
                    // An error code shows the server's status message and ends the handling there.
                    if(throwable instanceof ErrorCodeException){
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        requestStatus.getStateCode() ;
                        String msg = requestStatus.getStateMsg();
                        showInfo(msg);
                        return ;
                    }
                    // Any other error shows the generic failed-to-get-data message and prints the
                    // stack trace.
                    showInfo(R.string.util_toast_failed_get_data);
                    throwable.printStackTrace();
                }
            }
        });
    }


}
