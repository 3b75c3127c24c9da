/*
 * Submits a clerk's completion of a repair job to the malfunction data model and reports the
 * outcome to the attached view. doClerkDone builds a request from the module's current user plus
 * the image, service-type, cost and remark strings, shows a loading state and subscribes to the
 * model's observable. A success stores the returned bean for getClerkDoneBean to read, while an
 * error chooses between empty, fail and toast feedback. The selected-material methods read and
 * edit the data model's shared clerk-done cache. Detaching the view cancels a pending submission.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.ClerkDoneBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MaterialSelectedListBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalDoClerkDoneView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class MalDoClerkDonePresenter extends BasePresenter<MalDoClerkDoneView> {

    /**
     * Result of the last successful submission; null until a success callback has run, and left
     * unchanged by a failed one.
     */
    private ClerkDoneBean mClerkDoneBean;
    /**
     * Handle to the latest submission so detachView can cancel it; each doClerkDone call replaces
     * it.
     */
    private Subscription mSubscription;


    public MalDoClerkDonePresenter() {
    }

    @Override
    public void detachView( boolean retainInstance ) {
        super.detachView( retainInstance );
        // Cancelling here stops the callbacks from firing for a view that is gone; the null check
        // covers a presenter that never submitted.
        if( mSubscription != null && !mSubscription.isUnsubscribed() ) {
            mSubscription.unsubscribe();
        }
    }

    public void doClerkDone( String begImgs, String finImgs, String serviceType,
                             String consumableCost, String remark ) {
        // With no view there is nowhere to show loading or results, so nothing is sent.
        if( !isViewAttached() )
            return;
        // The module must already hold a user, since its id and token are read to build the
        // request.
        UserInterface user = MalfunctionModule.getInstance().getUser();
        getView().showLoadingClerkDoneUi();
        MalfunctionServerInterface.ClerkUserDoneVJArg arg = new MalfunctionServerInterface.ClerkUserDoneVJArg(user.getUserId(), user.getUserToken(),
                begImgs, finImgs, serviceType, consumableCost, remark);
        mSubscription = MalfunctionDataManager.sMalfunctionDataModel.doClerkDoneObservable(arg)
                .subscribe(new Action1<ClerkDoneBean>() {
                    @Override
                    public void call( ClerkDoneBean clerkDoneBean ) {
                        // The view may have been detached while the request ran, so each callback
                        // checks again before using it.
                        if( !isViewAttached() )
                            return;
                        mClerkDoneBean = clerkDoneBean;
                        getView().doClerkDoneSucc();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call( Throwable throwable ) {
                        if( !isViewAttached() )
                            return;
                        // The shared handler gets first look; if it returns true the view is only
                        // switched to the fail state. Otherwise a NoSuchElementException counts as
                        // no data and shows the empty state, and any other error shows the fail
                        // state plus a generic failed-to-get-data toast for a server error code,
                        // or a printed stack trace.
                        if( !ModelSourceExceptionUtils.dealCommonException( throwable, getView() ) ) {
                            if( throwable instanceof NoSuchElementException ) {
                                getView().showEmptyClerkDoneUi();
                            } else {
                                getView().showFailClerkDoneUi();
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
                            getView().showFailClerkDoneUi();
                        }
                    }
                } );
    }

    /**
     * Reads straight from the data model's clerk-done cache, so the result reflects whatever has
     * been added to or removed from that cache.
     */
    public ArrayList<MaterialSelectedListBean> getSelectedMaterialIdList(){
        return MalfunctionDataManager.sMalfunctionDataModel.getMalClerkDoneDataCache().getMaterialSelectedListBeen();
    }

    /**
     * Removes the item from the shared cache, then asks the view to redraw; there is no attach
     * check, so the view must be attached when this is called.
     */
    public void deleteSelectedMaterial( MaterialSelectedListBean materialSelectedListBean ){
        MalfunctionDataManager.sMalfunctionDataModel.getMalClerkDoneDataCache().removeSelectedMaterial( materialSelectedListBean );
        getView().updateSelectedMaterialList();
    }

    /**
     * Null until a submission has succeeded.
     */
    public ClerkDoneBean getClerkDoneBean() {
        return mClerkDoneBean;
    }
}
