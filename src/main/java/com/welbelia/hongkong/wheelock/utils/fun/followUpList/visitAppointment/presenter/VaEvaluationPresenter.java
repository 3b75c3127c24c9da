/*
 * Lets the user score a handover-house visit once and shows either the scoring form or the
 * submitted result. attachView reads the record id and a booked flag from the data manager's
 * static cache; when that flag is true the presenter treats the evaluation as done.
 * submitEvaluation waits for the view's login observable, sends the score type, comment and record
 * id, and on success keeps the details locally, refreshes the UI, requests the visit date list
 * again and refreshes user info. getObj8ScoreType lets the view pick an image or other value that
 * matches the current score type.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import android.support.annotation.IntDef;
import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hkUtils.pc_hk.presenter.UpdateUserInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaResultType;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaEvaluationView;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.newworld.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class VaEvaluationPresenter extends UpdateUserInfoPresenter<VaEvaluationView> {
    private String mHandoverHouseRecordId;
    /**
     * mSubmitEvaluationSubscription also blocks a second submit while one is in flight;
     * mSubscription belongs to the date-list refresh.
     */
    private Subscription mSubscription,mSubmitEvaluationSubscription;
    private String mScoreDetails;
    /**
     * Starts at INT_SCORE_LAUGHTER (3) and is reset to it on attach while no evaluation is done.
     */
    private int mScoreType=INT_SCORE_LAUGHTER;
    private boolean mSystemScore;
    private boolean mEvaluateSucc;
    /**
     * Taken from the device clock when the server accepts the score.
     */
    private DateTime mScoreTime;
    @Override
    public void attachView(VaEvaluationView view) {
        super.attachView(view);
        VaDataManager.VaCache cache=VaDataManager.sCache;
        // The cache must already hold a handover record and a date result. This runs on every
        // attach, so a reattach re-reads them and overwrites mEvaluateSucc.
        mHandoverHouseRecordId=cache.getHandoverHouseRecord().getMalfunctionHSRecordId();
        mEvaluateSucc=cache.getDateVaResult().isBooked();
        if (!mEvaluateSucc){
            mScoreType=INT_SCORE_LAUGHTER;
        }
    }
    /**
     * Source-only annotation, so it lets tools check int score types without reaching the compiled
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({INT_SCORE_OK, INT_SCORE_SMILE, INT_SCORE_LAUGHTER})
    public @interface ScoreType{

    }
    public static final int INT_SCORE_OK=1;
    public static final int INT_SCORE_SMILE=2;
    public static final int INT_SCORE_LAUGHTER=3;
    /**
     * Not range-checked; any value other than 1 or 2 later behaves as INT_SCORE_LAUGHTER in
     * getObj8ScoreType.
     */
    public void selectScoreType(int scoreType){
        mScoreType=scoreType;
    }
    /**
     * Accepts any text, including empty, because an empty comment is replaced by the system text
     * on submit.
     */
    public boolean isDataValid(String s){
        return true;
    }

    /**
     * Example: mScoreType 2 returns smileImg; 3 or any unknown value returns sadImg because
     * default falls through to the LAUGHTER case.
     */
    public <T> T getObj8ScoreType(T okImg,T smileImg,T sadImg){
        switch(mScoreType){
            case INT_SCORE_OK:
                return okImg;
            case INT_SCORE_SMILE:
                return smileImg;
            default:
            case INT_SCORE_LAUGHTER:
                return sadImg;
        }
    }
    public boolean isEvaluateSucc(){
        return mEvaluateSucc;
    }

    public void submitEvaluation(String comment){
        // No resubmit after success, and no second request while the previous submit is still
        // subscribed.
        if (mEvaluateSucc){
            return;
        }
        if (mSubmitEvaluationSubscription!=null&&!mSubmitEvaluationSubscription.isUnsubscribed()){
            return;
        }
        String scoreReason;
        // An empty or null comment is sent as the system evaluation text and later shown as a
        // system score.
        if (TextUtils.isEmpty(comment)){
            scoreReason=getResourceString(R.string.handover_evaluation_system);
        } else {
            scoreReason=comment;
        }
        final String content=scoreReason;
        mSubmitEvaluationSubscription= ((VaEvaluationView) getView()).showUserLoginUiAction()
        .flatMap(new Func1<UserInterface, Observable<VaResultType>>() {
            @Override
            public Observable<VaResultType> call(UserInterface userInterface) {
                return VaDataManager.ScoreandoverHouse(userInterface,getScoreType(VaEvaluationPresenter.this),
                        content,getHandoverHouseRecordId(VaEvaluationPresenter.this));
            }
        })
        .subscribe(new Action1<VaResultType>() {
            @Override
            public void call(VaResultType v) {
                if (!VaEvaluationPresenter.this.isViewAttached()) {
                    return;
                }
                // Any result type other than 1 is a failure; state stays unevaluated so the user
                // can submit again.
                if (1!=v.getResultType()){
                    getView().showInfo(getView().getResourceString(R.string.handover_evaluation_fail));
                    return;
                }
                // These fields must be set before updateEvaluationUi, which reads them to draw the
                // success layout.
                markEvaluateSucc(VaEvaluationPresenter.this);
                mScoreDetails=content;
                mScoreTime=DateTime.now();
                mSystemScore=TextUtils.isEmpty(comment);
                getView().showInfo(getView().getResourceString(R.string.handover_evaluation_succ));
                updateEvaluationUi();
                // Reloads the date list in the background; its result is not used here.
                callUpdateVaResult(VaEvaluationPresenter.this);
                VaEvaluationPresenter.this.updateCurrentUserInfo();
                getView().closeAndOpenEvaluationSuccUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!VaEvaluationPresenter.this.isViewAttached()) {
                    return;
                }
                // Network, format and empty-source errors share one toast. Other errors are
                // printed and reported as a failed evaluation.
                if (!ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    if (throwable instanceof NoSuchElementException ||
                            throwable instanceof ModelSource.NetworkException ||
                            throwable instanceof ServerResultFormatException) {
                        String str=getView().getResourceString(R.string.util_toast_network_fail);
                        getView().showInfo(str);
                    }else{
                        throwable.printStackTrace();
                        getView().showInfo(getView().getResourceString(R.string.handover_evaluation_fail));
                    }
                }
            }
        });
    }

    private static boolean markEvaluateSucc(VaEvaluationPresenter vaEvaluationPresenter) {
        vaEvaluationPresenter.mEvaluateSucc=true;
        return true;
    }

    /**
     * Shows the result layout once evaluated, otherwise the form with the current score type and
     * any stored details.
     */
    public void updateEvaluationUi() {
        if (mEvaluateSucc){
            getView().showEvaluationSuccUi(mSystemScore,mScoreType,mScoreDetails,mScoreTime);
        }else{
            getView().showEvaluationUi(mScoreType,mScoreDetails);
        }
    }

    private void updateVaResult() {
        // Replaces mSubscription on each call; each callback unsubscribes it after the first
        // result or error.
        mSubscription= ((VaEvaluationView) getView()).showUserLoginUiAction()
        .flatMap(new Func1<UserInterface, Observable<ArrayList<VaDate>>>() {
            @Override
            public Observable<ArrayList<VaDate>> call(final UserInterface user) {
                return VaDataManager.GetHandoverHouseDateList(user);
            }
        })
        .subscribe(new Action1<ArrayList<VaDate>>() {
            @Override
            public void call(ArrayList<VaDate> dates) {
                if (mSubscription!=null&&!mSubscription.isUnsubscribed()) {
                    mSubscription.unsubscribe();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mSubscription!=null&&!mSubscription.isUnsubscribed()) {
                    mSubscription.unsubscribe();
                }
            }
        });
    }
    private static void callUpdateVaResult(VaEvaluationPresenter vaEvaluationPresenter) {
        vaEvaluationPresenter.updateVaResult();
    }

    /**
     * Static accessors that the anonymous callbacks use to read the presenter's private state.
     */
    private static int getScoreType(VaEvaluationPresenter vaEvaluationPresenter) {
        return vaEvaluationPresenter.mScoreType;
    }

    private static String getHandoverHouseRecordId(VaEvaluationPresenter vaEvaluationPresenter) {
        return vaEvaluationPresenter.mHandoverHouseRecordId;
    }
}
