/*
 * Loads the list of malfunction to-do book states for a list screen and answers the view's
 * position and size queries against the last list loaded. updateMalfunctionToDoBookStateList
 * subscribes to the shared data model's observable, stores the delivered list and asks the view to
 * redraw. Errors are sorted into empty, failed or message-shown outcomes. The subscription is kept
 * so detachView can cancel it, and both callbacks first check that the view is still attached.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookStateListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class MalfunctionToDoBookStateListPresenter extends BasePresenter<MalfunctionToDoBookStateListView> {

    /**
     * Null until the first successful load; the position and size accessors below dereference it,
     * so they are only valid once showMalfunctionToDoBookStateListUi has been called.
     */
    List<MalfunctionToDoBookStateBean> malfunctionToDoBookStateList;


    private Subscription mSubscription;



    public MalfunctionToDoBookStateListPresenter(){

    }


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels a pending load so its callbacks stop reaching a presenter whose view is gone;
        // the null check covers a detach before any load started.
        if(mSubscription != null && ! mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public List<MalfunctionToDoBookStateBean> getMalfunctionToDoBookBeanList() {
        return malfunctionToDoBookStateList;
    }

    public MalfunctionToDoBookStateBean getMalfunctionToDoBookStateBean8Position(int pos) {
        return malfunctionToDoBookStateList.get(pos);
    }

    public int getMalfunctionToDoBookStateListSize() {
        return malfunctionToDoBookStateList.size();
    }

    /**
     * Looks up the bean at the list index and hands it to the view; an index outside 0..size-1
     * throws from List.get.
     */
    public void selectMalfunctionToDoBookState(int position) {
        final MalfunctionToDoBookStateBean malfunctionToDoBookStateBean = getMalfunctionToDoBookStateBean8Position(position);
        getView().showSelectedMalfunctionToDoBookStateUiAction(malfunctionToDoBookStateBean);
    };



    public void updateMalfunctionToDoBookStateList() {

        if(! isViewAttached()) {
            return;
        }

        // The loading state is shown only on the first load; on later refreshes the previous list
        // stays on screen until the new one arrives.
        if(malfunctionToDoBookStateList == null) {
            getView().showLoadingMalfunctionToDoBookStateListUi();
        }

        mSubscription = MalfunctionToDoBookDataManager.sMalfunctionToDoBookDataModel
                .getMalfunctionToDoBookStateListObservable()
                .subscribe(new Action1<List<MalfunctionToDoBookStateBean>>() {
                    @Override
                    public void call(final List<MalfunctionToDoBookStateBean> malfunctionToDoBookStateList) {

                        // The view may have detached between subscribing and delivery, so the
                        // result is dropped rather than sent to a missing view.
                        if(!isViewAttached()) {
                            return;
                        }

                        MalfunctionToDoBookStateListPresenter.this.malfunctionToDoBookStateList = malfunctionToDoBookStateList;

                        getView().showMalfunctionToDoBookStateListUi();
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {

                        if(!isViewAttached()) {
                            return;
                        }

                        // Common failures handled by the shared helper end here with the failed
                        // UI; the checks below run only when it returns false.
                        if(ModelSourceExceptionUtils.dealCommonException(e,getView())) {
                            getView().showFailMalfunctionToDoBookStateListUi();
                            return;
                        }

                        // A NoSuchElementException is read as an empty result, not as a failure.
                        if(e instanceof NoSuchElementException){
                            // 没有结果
                            getView().showEmptyMalfunctionToDoBookStateListUi();
                        } else {
                            getView().showFailMalfunctionToDoBookStateListUi();
                            if(e instanceof ErrorCodeException){
                                RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                                int errorCode = requestStatus.getStateCode();
                                String errorMsg = requestStatus.getStateMsg();
                                // For an ErrorCodeException the failed UI is shown first; code
                                // 2003 then also shows the empty UI, and any other code shows the
                                // server's state message.
                                switch (errorCode){
                                    case 2003: {
                                        getView().showEmptyMalfunctionToDoBookStateListUi();
                                        break;
                                    }
                                    default:
                                        MalfunctionToDoBookStateListPresenter.this.showInfo(errorMsg);
                                }
                            }else {
                                // Errors without a request status fall back to the generic
                                // failed-to-get-data string and have their stack trace printed.
                                MalfunctionToDoBookStateListPresenter.this.showInfo(R.string.util_toast_failed_get_data);
                                e.printStackTrace();
                            }
                        }

                    }
                });

    }


}
