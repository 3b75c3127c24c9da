/*
 * Fetches the list of material classes for the module's current user and keeps it for the view to
 * read. getMaterialClassList shows a loading state and subscribes to the data model's observable
 * with the user's id and token. On success it stores the list and signals the view, which then
 * reads it through getMaterialClassListBeen. Errors go first to the shared common-exception
 * handler, then map to empty or fail states, with a generic toast for server error codes.
 * Detaching the view cancels the request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MaterialClassListBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionMaterialClassListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class MalfunctionMaterialClassListPresenter extends BasePresenter<MalfunctionMaterialClassListView> {

    private Subscription mSubscription;

    /**
     * Null until the first successful fetch, and replaced as a whole by each later one.
     */
    private ArrayList<MaterialClassListBean> mMaterialClassListBeen;

    public MalfunctionMaterialClassListPresenter() {
    }

    @Override
    public void detachView( boolean retainInstance ) {
        super.detachView( retainInstance );
        // Cancelling on detach stops the callbacks from reaching a view that is gone.
        if( mSubscription != null && !mSubscription.isUnsubscribed() ) {
            mSubscription.unsubscribe();
        }
    }

    public void getMaterialClassList() {
        // Without a view there is nowhere to show loading or results, so no request is made.
        if( !isViewAttached() )
            return;

        // The module must already hold a user, since its id and token form the request argument.
        UserInterface user = MalfunctionModule.getInstance().getUser();
        getView().showLoadingMaterialClassListUi();
        MalfunctionServerInterface.GetMaterialListArg arg = new MalfunctionServerInterface.GetMaterialListArg(user.getUserId(),user.getUserToken());
        mSubscription = MalfunctionDataManager.sMalfunctionDataModel.getMaterialClassListObservable( arg )
                .subscribe( new Action1<ArrayList<MaterialClassListBean>>() {
                    @Override
                    public void call( ArrayList<MaterialClassListBean> materialClassListBeen ) {
                        // The view may have been detached while the request ran, so this is
                        // checked again.
                        if( !isViewAttached() )
                            return;
                        mMaterialClassListBeen = materialClassListBeen;
                        // Only a signal; the view has to call getMaterialClassListBeen to get the
                        // stored list.
                        getView().showGetMaterialListSucc();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call( Throwable throwable ) {
                        if( !isViewAttached() )
                            return;
                        // If the shared handler does not take the error, no data shows the empty
                        // state. Any other error shows the fail state plus a generic
                        // failed-to-get-data toast for a server error code, or a printed stack
                        // trace.
                        if( !ModelSourceExceptionUtils.dealCommonException( throwable, getView() ) ) {
                            if( throwable instanceof NoSuchElementException ) {
                                getView().showEmptyMaterialClassListUi();
                            } else {
                                getView().showFailMaterialClassListUi();
                                if( throwable instanceof ErrorCodeException ) {
                                    RequestStatus status = ( (ErrorCodeException)throwable ).getRequestStatus();
                                    int errorCode = status.getStateCode();
                                    String stateMsg = status.getStateMsg();
                                    getView().showInfo( getView().getResourceString( R.string.util_toast_failed_get_data ) );
                                } else {
                                    throwable.printStackTrace();
                                }
                            }
                        } else {
                            // Errors the shared handler has dealt with still put the list into its
                            // fail state.
                            getView().showFailMaterialClassListUi();
                        }
                    }
                } );
    }

    /**
     * Returns the list from the last successful fetch, or null if none has succeeded.
     */
    public ArrayList<MaterialClassListBean> getMaterialClassListBeen() {
        return mMaterialClassListBeen;
    }
}
