/*
 * Loads the detail of one booking by its id and drives the view through its loading, shown, empty
 * and failed states. An optional listener hears every success and failure, even when no view is
 * attached, while the view is updated only while attached. The loaded bean is kept in a field so
 * it can be read back once showMalfunctionToDoBookDetailUi is called. Detaching the view cancels a
 * request still running.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class MalfunctionToDoBookDetailPresenter extends BasePresenter<MalfunctionToDoBookDetailView> {

    private String mMalfunctionToDoBookId;

    private Subscription mSubscription;

    private OnMalfunctionToDoBookDetailListener mListener;

    /**
     * The id is fixed for the life of the presenter, so every refresh asks for the same booking.
     */
    public MalfunctionToDoBookDetailPresenter(String malfunctionToDoBookId) {
        this.mMalfunctionToDoBookId = malfunctionToDoBookId;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public MalfunctionToDoBookDetailPresenter setListener(OnMalfunctionToDoBookDetailListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Returns at once without a view, so neither the listener nor the view hears anything for that
     * call.
     */
    public void updateMalfunctionToDoBookDetail() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingMalfunctionToDoBookDetailUi();
        MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookDetailArg arg = new MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookDetailArg(mMalfunctionToDoBookId);
        mSubscription = MalfunctionToDoBookDataManager.sMalfunctionToDoBookDataModel
                .getBuzObjDetailObservable(arg)
                .Observable()
                .subscribe(new Action1<MalfunctionToDoBookBean>() {
                    @Override
                    public void call(MalfunctionToDoBookBean malfunctionToDoBookDetailJsonStruct) {
                        // The listener is told before the attach check, so it still gets the
                        // result after the view is gone.
                        if (null != mListener) {
                            mListener.onGetMalfunctionToDoBookDetailSucc(malfunctionToDoBookDetailJsonStruct);
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                        // Stores the bean before showing the UI, so getMalfunctionToDoBookBean
                        // already returns it by the time showMalfunctionToDoBookDetailUi runs.
                        malfunctionToDoBookBean = malfunctionToDoBookDetailJsonStruct;
                        getView().showMalfunctionToDoBookDetailUi();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (null != mListener) {
                            mListener.onGetMalfunctionToDoBookDetailFail(e);
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                        // Errors that the common helper handles still switch the view to its
                        // failed state.
                        if(ModelSourceExceptionUtils.dealCommonException(e, getView())){
                            getView().showFailMalfunctionToDoBookDetailUi();
                            return;
                        }

                        // NoSuchElementException is shown as an empty result rather than a
                        // failure.
                        if (e instanceof NoSuchElementException) {
                            getView().showEmptyMalfunctionToDoBookDetailUi();
                            return;
                        }

                        // Every other error shows the failed state first and then a message: the
                        // server's text for ErrorCodeException, otherwise a generic toast with a
                        // printed stack trace.
                        getView().showFailMalfunctionToDoBookDetailUi();
                        if(e instanceof ErrorCodeException){
                            ErrorCodeException thisE = (ErrorCodeException)e;
                            RequestStatus requestStatus = thisE.getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            showInfo(stateMsg);
                        }else {
                            showInfo(R.string.util_toast_failed_get_data);
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancelling here keeps the request from calling back into a detached view, and the
        // listener is not called after this either.
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public interface OnMalfunctionToDoBookDetailListener {
        void onGetMalfunctionToDoBookDetailSucc(MalfunctionToDoBookBean malfunctionToDoBookBean);
        void onGetMalfunctionToDoBookDetailFail(Throwable e);
    }

    MalfunctionToDoBookBean malfunctionToDoBookBean;

    /**
     * Null until the first successful load; a later failure keeps the last loaded bean.
     */
    public MalfunctionToDoBookBean getMalfunctionToDoBookBean() {
        return malfunctionToDoBookBean;
    }
}
