/*
 * Presenter for rating a handover with one of three score types plus optional text. attachView
 * reads the record id and the booked flag from the shared HoaDataManager cache, so that cache must
 * be filled before the view attaches. A true booked flag is treated as an evaluation already done.
 * submitEvaluation sends the score after login. On success it keeps the text, time and whether
 * default text was used, and updateEvaluationUi passes these to the view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentResultType;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaEvaluationView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.newworld.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class HoaEvaluationPresenter extends BasePresenter<HoaEvaluationView> {
    public static final int INT_SCORE_OK = 1;
    public static final int INT_SCORE_SMILE = 2;
    public static final int INT_SCORE_LAUGHTER = 3;



    /**
     * Lint-only restriction on selectScoreType arguments. SOURCE retention means nothing is
     * checked at runtime.
     */
    @IntDef({INT_SCORE_OK,INT_SCORE_SMILE,INT_SCORE_LAUGHTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScoreType{

    }
    /**
     * Laughter is the starting score, and attachView resets to it when no evaluation is recorded.
     */
    private int mScoreType = INT_SCORE_LAUGHTER;
    public boolean isDataValid(String evaluationContent){
        return true;
    }
    public boolean isEvaluateSucc() {
        return mEvaluateSucc;
    }

    private boolean mEvaluateSucc;
    private boolean mSystemScore;
    private Subscription mSubscription;

    private DateTime mScoreTime;
    private String mScoreDetails;

    @Override
    public void attachView(HoaEvaluationView mvpView) {
        super.attachView(mvpView);
        HoaDataManager.HandoverAppointmentCache cache = HoaDataManager.sCache;
        mHandoverHouseRecordId = cache.getHandoverHouseRecord().getHandoverHouseRecordId();
        // When this is true, submitEvaluation refuses to send, and updateEvaluationUi shows the
        // success form.
        mEvaluateSucc = cache.getDateHoaResult().isBooked();
        if (!mEvaluateSucc){
            mScoreType = INT_SCORE_LAUGHTER;
        }
    }

    private String mHandoverHouseRecordId;
    private Subscription mSubmitEvaluationSubscription;

    /**
     * Chooses one of three values by the current score. Any value other than OK or SMILE falls to
     * default and returns forLaught, whatever the case order. For example, a score type of 2
     * returns forSmile.
     */
    public <T> T getObj8ScoreType(T forOk,T forSmile,T forLaught){
        switch (mScoreType){
            case INT_SCORE_OK:
                return forOk;
            default:
                return forLaught;

            case INT_SCORE_SMILE:
                return forSmile;
        }
    }

    public void selectScoreType(@ScoreType int scoreType){
        mScoreType = scoreType;
    }

    public void submitEvaluation(String evaluationContent){
        // Ignores the call once an evaluation has succeeded or while an earlier submission is
        // still subscribed, which prevents duplicate scores.
        if (mEvaluateSucc){
            return;
        }
        if (mSubmitEvaluationSubscription!=null&&!mSubmitEvaluationSubscription.isUnsubscribed()){
            return;
        }
        // An empty text is replaced by a system string resource. For example, "" sends the default
        // text and later sets mSystemScore to true.
        final String content = TextUtils.isEmpty(evaluationContent)
                ? getResourceString(R.string.handover_evaluation_system)
                : evaluationContent;
        mSubmitEvaluationSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<HandoverAppointmentResultType>>() {
                    @Override
                    public Observable<HandoverAppointmentResultType> call(UserInterface buser) {
                        return HoaDataManager.ScoreandoverHouse(buser,
                                mScoreType,
                                content,
                                mHandoverHouseRecordId

                        );
                    }
                }).subscribe(new Action1<HandoverAppointmentResultType>() {
                    @Override
                    public void call(HandoverAppointmentResultType type) {
                        if (!isViewAttached()){
                            return;
                        }
                        // Only result type 1 counts as success. Any other value shows the failure
                        // message and allows a retry.
                        if (type.getResultType() == 1){
                            mEvaluateSucc = true;
                            mScoreDetails = content;
                            mScoreTime = DateTime.now();
                            // This tests the caller's original argument, not the substituted
                            // content, to record whether the default text was used.
                            mSystemScore = TextUtils.isEmpty(evaluationContent);
                            getView().showInfo(getView().getResourceString(R.string.handover_evaluation_succ));
                            updateEvaluationUi();
                            getView().closeAndOpenEvaluationSuccUi();
                        }else {
                            getView().showInfo(getView().getResourceString(R.string.handover_evaluation_fail));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if (!isViewAttached()){
                            return;
                        }
                        // Errors the common handler takes are not shown again here. Network-type
                        // errors get the network message, and everything else gets the
                        // evaluation-failure message.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable,getView())){
                        }
                        else if (throwable instanceof NoSuchElementException
                                ||    throwable instanceof ModelSource.NetworkException
                                ||    throwable instanceof ServerResultFormatException
                                ){
                            getView().showInfo(getView().getResourceString(R.string.util_toast_network_fail));
                        }else {
                            throwable.printStackTrace();
                            getView().showInfo(getView().getResourceString(R.string.handover_evaluation_fail));
                        }
                    }
                });
    }

    public void updateEvaluationUi() {
        if (mEvaluateSucc){
            // Score time and details are set only by a successful submission. Before that, the
            // unsubmitted form gets null details.
            getView().showEvaluationSuccUi(mSystemScore,mScoreType,mScoreDetails,mScoreTime);
        }else {
            getView().showEvaluationUi(mScoreType,mScoreDetails);
        }
    }
}
