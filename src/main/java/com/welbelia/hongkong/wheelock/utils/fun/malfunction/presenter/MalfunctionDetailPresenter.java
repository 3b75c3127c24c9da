/*
 * Loads one malfunction record and turns it into the sections of a detail screen. The processing
 * status and position type fixed at construction drive the page: the status chooses the title and,
 * through the chooseObj8ProcessingStatus helpers, which score, fee and action controls appear,
 * while the position type goes with the request and to the start-work screen.
 * doGetMalfunctionDetail shows the title and a loading state, cancels any earlier request and
 * subscribes to OfficeEntryDataManager. A result type of 0 goes to dealMalfuncition, which stores
 * the bean and pushes each section to the view in turn. startWork, addFeedBack and
 * getMalfunctionBean use that stored bean, so they only have data after such a load.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.OfficeEntryDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionClerk;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.MalfunctionDetailView;
import com.welbelia.utils.helper.PriceUtils;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.Locale;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class MalfunctionDetailPresenter extends BasePresenter<MalfunctionDetailView> {

    /**
     * Sent with the detail request and passed on to the start-work screen.
     */
    private int mPositionType;
    private String malfunctionId;

    private Subscription mSubscription;

    /**
     * Set only by dealMalfuncition; null until a response with result type 0 has arrived.
     */
    private MalfunctionBean mMalfunctionBean;

    /**
     * Fixed for the life of the presenter; every visibility rule below is derived from it.
     */
    private final int mProcessingStatus;

    /**
     * Maps codes 1 to 5 to the matching arguments in order, and any other code, including 0 or a
     * negative one, to the last argument.
     */
    private <T> T chooseObj8ProcessingStatus( int processingStatus,
                                              T signed, T acceptance, T waitingDeal,
                                              T preFeedBack, T completed, T deleted ) {
        switch( processingStatus ) {
            case 1:
                return signed;
            case 2:
                return acceptance;
            case 3:
                return waitingDeal;
            case 4:
                return preFeedBack;
            case 5:
                return completed;
            default:
                return deleted;
        }
    }

    /**
     * Groups the six cases into four: statuses 1, 2 and 3 give received, 4 gives replied, 5 gives
     * done and anything else gives closed. For example, with arguments (false, false, true, true),
     * status 3 yields false and status 5 yields true.
     */
    private <T> T chooseObj8ProcessingStatus( int processingStatus, T received, T replied, T done, T closed ) {
        return chooseObj8ProcessingStatus( processingStatus, received, received, received, replied, done, closed );
    }

    /**
     * Code 0 maps to custom, 1 to clerk, 2 to director, 3 to manager and any other code to other;
     * the parameter order differs from the case order.
     */
    private <T> T chooseObj8PositionType( int positionType, T clerk, T director, T manager, T custom, T other ) {
        switch( positionType ) {
            case 0:
                return custom;
            case 1:
                return clerk;
            case 2:
                return director;
            case 3:
                return manager;
            default:
                return other;
        }

    }

    public MalfunctionDetailPresenter( int processingStatus, int positionType, String malfunctionId ) {
        mProcessingStatus = processingStatus;
        mPositionType = positionType;
        this.malfunctionId = malfunctionId;
    }

    @Override
    public void detachView( boolean retainInstance ) {
        super.detachView( retainInstance );
        if( mSubscription != null && !mSubscription.isUnsubscribed() ) {
            mSubscription.unsubscribe();
        }
    }

    public void doGetMalfunctionDetail(){
        if( !isViewAttached() )
            return;
        MalfunctionClerk user = MalfunctionModule.getInstance().getUser();
        // Statuses 1 to 3 share one title, while 4, 5 and all other codes each get their own; for
        // example, status 4 gives malfunction_working_post.
        int titleStrResId = chooseObj8ProcessingStatus( mProcessingStatus,
                R.string.malfunction_will_do_post,
                R.string.malfunction_will_do_post,
                R.string.malfunction_will_do_post,
                R.string.malfunction_working_post,
                R.string.malfunction_post_feedback,
                R.string.malfunction_done_post );
        getView().showTitleUi( getView().getResourceString( titleStrResId ) );
        getView().showLoadingMalfunctionDetailUi();
        // Cancelling the previous request first stops a slower earlier response from landing after
        // a reload.
        if( mSubscription != null && !mSubscription.isUnsubscribed() )
            mSubscription.unsubscribe();
        mSubscription = OfficeEntryDataManager.GetMalfunctionDetail( user, mPositionType, malfunctionId )
                .subscribe( new Action1<MalfunctionBean>() {
                    @Override
                    public void call( MalfunctionBean malfunctionBean ) {
                        if( !isViewAttached() )
                            return;
                        // Result type 0 means normal data, 1 shows a kick-out action with the
                        // account-past-due message, and any other value shows the empty state.
                        switch( malfunctionBean.getResultType() ) {
                            default:
                                getView().showEmptyMalfunctionDetailUi();
                                break;
                            case 0:
                                dealMalfuncition( malfunctionBean );
                                break;
                            case 1:
                                String msg = getResourceString( R.string.malfunction_account_past_due );
                                getView().showKickOutUiAction( msg );
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call( Throwable throwable ) {
                        if( !isViewAttached() )
                            return;
                        // Errors the shared handler takes get no further change here. Otherwise no
                        // data shows the empty state, a server error code shows a generic toast,
                        // and any other error prints a stack trace and shows the empty state.
                        if( !ModelSourceExceptionUtils.dealCommonException( throwable, getView() ) ) {
                            if( throwable instanceof NoSuchElementException ) {
                                getView().showEmptyMalfunctionDetailUi();
                            } else {
                                if( throwable instanceof ErrorCodeException ) {
                                    RequestStatus status = ( (ErrorCodeException)throwable ).getRequestStatus();
                                    int errorCode = status.getStateCode();
                                    String stateMsg = status.getStateMsg();
                                    getView().showInfo( getView().getResourceString( R.string.util_toast_failed_get_data ) );
                                } else {
                                    throwable.printStackTrace();
                                    getView().showEmptyMalfunctionDetailUi();
                                }
                            }
                        }
                    }
                } );
    }

    /**
     * Stores the bean, switches the view to its detail state, then fills images, score, order,
     * contact, fees, service and director info and action buttons in that order. The localized
     * getters are passed a fixed simplified-Chinese locale, not the device locale.
     */
    private void dealMalfuncition( MalfunctionBean malfunctionBean ) {
        mMalfunctionBean = malfunctionBean;
        Locale locale = Locale.SIMPLIFIED_CHINESE;

        getView().showMalfunctionDetailUi();
        // Is manager?
        boolean isMangager = malfunctionBean.isManager();

        // Clerk UserName
        String clerkUserName = malfunctionBean.getClerkUserName8LanguageMode( locale );
        // Image list.
        String imageListStr = malfunctionBean.getImageList();
        String[] imageList;
        try {
            // Splits on commas; if splitting throws, for instance on a null string, the view gets
            // null instead of an array. An empty string yields a one-element array holding an
            // empty string.
            imageList = imageListStr.split( "," );
        } catch (Exception e) {
            imageList = null;
        }
        getView().showImageListUi( imageList );
        // Audio list
        String audioListStr = malfunctionBean.getAudioList();

        // score
        boolean canEvaluation = chooseObj8ProcessingStatus( mProcessingStatus, false, false, false, true );
        // Scoring is editable only for status 5, where the four-way helper returns its done
        // argument; every other status, including unknown ones, shows the score read-only.
        boolean systemScored = malfunctionBean.isSystemScore();
        int score = malfunctionBean.getScore();
        getView().showScoreInfoUi( canEvaluation, systemScored, score );

        // Order info.
        String order_formNO = malfunctionBean.getMalfunctionNo();
        String order_typeName = malfunctionBean.getMTypeName8LanguageMode( locale );
        String order_classifyName = malfunctionBean.getMClassifyName8LanguageMode( locale );
        String order_categoryName = malfunctionBean.getMCategoryName8LanguageMode( locale );
        malfunctionBean.getMClassify();

        getView().showOrderInfoUi( order_formNO, order_typeName, order_classifyName, order_categoryName );
        // Contact info.
        String room_no = malfunctionBean.getRoomNo();
        String user_userName = malfunctionBean.getUserName8LanguageMode( locale );
        String contactName = malfunctionBean.getContactName();
        String tel = malfunctionBean.getContact();
        String add_time = malfunctionBean.getAddTime();
        String book_time = malfunctionBean.getBookTime();
        String u_remark = malfunctionBean.getURemark();
        boolean isBookConfirm = malfunctionBean.isShowBookTime();
        getView().showContactInfoUi( isBookConfirm, user_userName, contactName, room_no, tel, book_time, u_remark, add_time);

        // True for status 5 and for any code outside 1 to 5, and false for statuses 1 to 4.
        boolean isPassedPage = chooseObj8ProcessingStatus( mProcessingStatus, false, false, true, true );

        // The unit is set before formatting so that all three amounts are shown with the dollar
        // sign.
        PriceUtils.setmPriceUnit( "$" );
        String services_fee = PriceUtils.getPriceSymbolStr2show( malfunctionBean.getPrice() );
        String human_price = PriceUtils.getPriceSymbolStr2show(malfunctionBean.getLaborCost());
        String parts_price = PriceUtils.getPriceSymbolStr2show(malfunctionBean.getMaterialCost());
        getView().showFeeInfoUi( isPassedPage ,services_fee, human_price, parts_price );

        // Produces "label(name)", with the resource label followed by the localized name in
        // parentheses.
        String servicerInfo = String.format( "%1$s(%2$s)", getView().getResourceString(R.string.malfunction_servicer_name),
                malfunctionBean.getServiceUserName8LanguageMode( locale ) );
        String directorInfo = String.format( "%1$s(%2$s)", getView().getResourceString(R.string.malfunction_manager_name),
                malfunctionBean.getDirectorUserName8LanguageMode( locale ) );
        String director_doResult  = malfunctionBean.getSRemark();
        String director_suggestion = malfunctionBean.getDRemark();
        // The service/director section is hidden when the record marks the user as a manager.
        boolean canShowDirectorLayout = !isMangager;
        getView().showServiceDirectorInfoUi( canShowDirectorLayout, servicerInfo, director_doResult, directorInfo, director_suggestion );

        int positionType = malfunctionBean.getPositionType();
        // Start work is shown for statuses 1 to 3 only. Addition is shown for 4, 5 and unknown
        // codes, and feedback for 5 and unknown codes.
        boolean show_startWorkBtn = chooseObj8ProcessingStatus( mProcessingStatus, true, false, false, false );
        boolean showAddition = chooseObj8ProcessingStatus( mProcessingStatus, false, true, true, true );
        boolean showFeedBack = chooseObj8ProcessingStatus( mProcessingStatus, false, false, true, true );
        getView().showOperationBtnUi( showAddition, show_startWorkBtn, showFeedBack );
    }

    /**
     * Passes the stored bean, which is null if no detail has loaded, and does not check that the
     * view is attached.
     */
    public void startWork() {
        getView().showStartWorkUi( mMalfunctionBean, mPositionType );
    }

    public MalfunctionBean getMalfunctionBean() {
        return mMalfunctionBean;
    }

    /**
     * Hands the stored bean and the constructor's status to the feedback screen; like startWork,
     * it relies on a prior successful load.
     */
    public void addFeedBack() {
        getView().showFeedBackUi( mMalfunctionBean, mProcessingStatus );
    }
}
