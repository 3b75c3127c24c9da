/*
 * Drives a screen for editing and uploading a malfunction report whose fields are kept in an
 * upload argument held by MalfunctionDataManager. Refreshing either page pushes that argument,
 * built for the view's current user, back to the view. uploadEditedMalfunction checks the user and
 * the argument, attaches the user and starts the upload. On success the cached argument is cleared
 * and the page closes; on failure the dialog is dismissed and the error is reported.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.presenter.BaseUserPresenter;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionClerk;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionEditorView;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class MalfunctionEditorPresenter extends BaseUserPresenter<MalfunctionEditorView> {

    private Subscription mSubscription;

    public MalfunctionEditorPresenter(){
    }

    @Override
    public void attachView( MalfunctionEditorView malfunctionEditorView ) {
        super.attachView( malfunctionEditorView );
    }

    @Override
    public void detachView( boolean retainInstance ) {
        super.detachView( retainInstance );
        if( mSubscription != null && !mSubscription.isUnsubscribed() ) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * The up-page and down-page refreshes both end in the same call, which pushes the cached
     * argument to the view.
     */
    public void updateMalfunctionUpPage() {
        updateMalfunctionDownPage();
    }

    public void updateMalfunctionDownPage() {
        updateMalfunctionAddition();
    }

    private void updateMalfunctionAddition() {
        if( !isViewAttached() )
            return;
        getView().showMalfunctionArgUiAction( getUploadBuzObjArg() );
    }

    /**
     * Returns null after telling the view the user is missing when getting the user throws or the
     * user is not a MalfunctionClerk, since the failed cast is caught by the same block. Otherwise
     * the argument comes from MalfunctionDataManager for that user.
     */
    public MalfunctionServerInterface.UploadMalfunctionArg getUploadBuzObjArg(){
        MalfunctionClerk user = null;
        try {
            user = (MalfunctionClerk) getView().getUser();
        } catch (Exception e) {
            getView().showUserNoExistUiAction();
            return null;
        }
        return MalfunctionDataManager.getUploadBuzObjArg( user );
    }

    public void clearCache(){
        MalfunctionDataManager.clearUploadArg();
    }

    public void uploadEditedMalfunction() {
        if( !isViewAttached() )
            return;
        UserInterface user = null;
        MalfunctionServerInterface.UploadMalfunctionArg arg = null;
        try {
            user = getView().getUser();
            // A null here means the user-missing UI has already been shown, so the method just
            // returns.
            arg = getUploadBuzObjArg();
            if( arg == null )
                return;
            arg.setUser( user );
        } catch( UserNotLoginException e ) {
            getView().showUserNoExistUiAction();
            return;
        }
        uploadEditedMalfunction1( getUploadBuzObjArg() );
    }

    /**
     * Public, so it can be called with any argument; unlike uploadEditedMalfunction it shows the
     * dialog without checking that the view is attached.
     */
    public void uploadEditedMalfunction1( MalfunctionServerInterface.UploadMalfunctionArg arg ) {
        showLoadingDialog();
        mSubscription = MalfunctionDataManager.sMalfunctionDataModel.uploadMalfunctionObservable( arg )
                .subscribe( new Action1<ResultTypeBean>() {
                    @Override
                    public void call( ResultTypeBean resultTypeBean ) {
                        // The dialog is dismissed before the attach check on success, whereas the
                        // error path checks first.
                        dismissLoadingDialog();
                        if( !isViewAttached() )
                            return;
                        // The cache is cleared only after a successful upload, so a failed upload
                        // keeps the edited fields.
                        clearCache();
                        getView().closePage();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call( Throwable throwable ) {
                        if( !isViewAttached() )
                            return;
                        // Every branch past the attach check dismisses the dialog; no data needs
                        // no message.
                        if( !ModelSourceExceptionUtils.dealCommonException( throwable, getView() ) ) {
                            if( throwable instanceof NoSuchElementException ) {
                                dismissLoadingDialog();
                            } else {
                                dismissLoadingDialog();
                                if( throwable instanceof ErrorCodeException ) {
                                    RequestStatus status = ( (ErrorCodeException)throwable ).getRequestStatus();
                                    // The bad-authority helper gets first look at a server error
                                    // code, and the cast requires the view to implement
                                    // UserBadAuthorityView. When the helper returns true it has
                                    // handled the code; otherwise the server's own message is
                                    // shown.
                                    if( CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView( (UserBadAuthorityView)getView(), status ) )
                                        return;
                                    int errorCode = status.getStateCode();
                                    String stateMsg = status.getStateMsg();
                                    showInfo( stateMsg );
                                } else {
                                    throwable.printStackTrace();
                                }
                            }
                        } else {
                            dismissLoadingDialog();
                        }
                    }
                } );
    }
}
