/*
 * Fetches e-card content for one card id and moves an ECardInfoView through loading, content,
 * empty and failure states. updateECardInfo waits for the view's login observable to emit a user,
 * puts that user into the request argument and flat-maps to the e-card data model's observable of
 * the content string. Each result goes to the optional listener first, even when the view is
 * detached, and then to the view only if one is attached. The last successful string is kept for
 * getContentStr, and detachView cancels the pending subscription.
 */
package com.welbelia.ecard.pub.user.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.ecard.pub.user.model.ECardDataManager;
import com.welbelia.ecard.pub.user.model.ECardServerInterface;
import com.welbelia.ecard.pub.user.view.inter.ECardInfoView;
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

public class ECardInfoPresenter extends BasePresenter<ECardInfoView> {

    /**
     * Card id fixed at construction and sent with every request.
     */
    private String mECardId;
    private Subscription mSubscription;

    private OnECardInfoListener mListener;


    /**
     * Latest content from a successful fetch; it stays null until one succeeds while a view is
     * attached.
     */
    String   contentStr;
    public ECardInfoPresenter(String ECardId) {
        mECardId = ECardId;
    }

 public  String getContentStr() {
  return contentStr;
 }

    public interface OnECardInfoListener {
        void onGetECardInfoSucc(String content);

        void onGetECardInfoFail(Throwable throwable);
    }

    /**
     * Returns this so the listener can be chained right after the constructor.
     */
    public ECardInfoPresenter setListener(OnECardInfoListener listener) {
        mListener = listener;
        return this;
    }


    public static OnECardInfoListener getListener(
            ECardInfoPresenter eCardInfoPresenter) {
        return eCardInfoPresenter.mListener;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unsubscribing stops a request still in flight from calling back after the view has gone.
        super.detachView(retainInstance);
        if (null != mSubscription && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public void   updateECardInfo(){
        // With no view there is no login observable to start from, so nothing is requested.
        if(!isViewAttached())return;
        getView().showLoadingECardInfoUi();
        // One argument object is captured by the callback, which sets the user on it when the
        // login observable emits.
        final ECardServerInterface.GetECardInfoArg arg = new ECardServerInterface.GetECardInfoArg(mECardId);
        mSubscription = getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<String>>() {
            @Override
            public Observable<String> call(UserInterface user) {
                arg.setUser(user);
                return ECardDataManager.sECardDataModel
                        .GetECardInfoObservable(arg).Observable();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                if(getListener(ECardInfoPresenter.this) != null){
                    getListener(ECardInfoPresenter.this).onGetECardInfoSucc(str);
                }
                if(!isViewAttached())return;
                contentStr=str;
                getView().showECardInfoUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if(getListener(ECardInfoPresenter.this) != null){
                    getListener(ECardInfoPresenter.this).onGetECardInfoFail(throwable);
                }
                if(!isViewAttached())return;
                // When the shared utility handles a common exception, the view only gets the
                // failure state and no message.
                if(ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                    getView().showFailECardInfoUi();
                    return ;
                }
                // NoSuchElementException is treated as no data, so the view shows the empty state.
                if( throwable instanceof NoSuchElementException
                        ){
                    getView().showEmptyECardInfoUi();
                }else {
                    getView().showFailECardInfoUi();
                    if(throwable instanceof ErrorCodeException){
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        // If the bad-authority helper handles this status, it owns the response
                        // and no message is shown here.
                        if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(((UserBadAuthorityView)getView()), requestStatus))return;


                        requestStatus.getStateCode() ;
                        // Otherwise the server's status message is shown to the user.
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
