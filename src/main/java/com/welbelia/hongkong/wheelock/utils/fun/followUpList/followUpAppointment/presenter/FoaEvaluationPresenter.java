/*
 * Lets the user rate a handover appointment and submit the rating with an optional comment.
 * attachView reads the record id and whether it is already rated from FoaDataManager's cache. The
 * view picks a score through selectScoreType, and getObj8ScoreType maps the score to view objects.
 * submitEvaluation sends the score once a logged-in user is available; on success it records the
 * result, refreshes the screen, requests the date list and updates the user info.
 * updateEvaluationUi shows either the editable form or the finished result, depending on
 * mEvaluateSucc.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hkUtils.pc_hk.presenter.UpdateUserInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaResultType;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaEvaluationView;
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

public class FoaEvaluationPresenter extends UpdateUserInfoPresenter<FoaEvaluationView> {

    /**
     * Score values sent to the server and passed to the view; 3 is also the default.
     */
    public static final int INT_SCORE_OK = 1;
    public static final int INT_SCORE_SMILE = 2;
    public static final int INT_SCORE_LAUGHTER = 3;

    private String mHandoverHouseRecordId;
    private Subscription mSubscription;
    /**
     * Laughter is the starting choice.
     */
    private @ScoreType int mScoreType = INT_SCORE_LAUGHTER;
    private String mScoreDetails;
    private DateTime mScoreTime;
    /**
     * True when the comment was left empty and the system text was sent in its place.
     */
    private boolean mSystemScore;
    /**
     * Starts from the cached booked flag and becomes true after a successful submit; while true,
     * submitEvaluation does nothing.
     */
    private boolean mEvaluateSucc;
    /**
     * Kept so that a second submit is dropped while one is still running.
     */
    private Subscription mSubmitEvaluationSubscription;

    @Override
    public void attachView(FoaEvaluationView view) {
        super.attachView(view);
        FoaDataManager.FoaCache cache = FoaDataManager.sCache;
        // The record must already be in the cache when the view attaches.
        mHandoverHouseRecordId = cache.getHandoverHouseRecord().getMalfunctionBookId();
        mEvaluateSucc = cache.getDateFoaResult().isBooked();
        // A record that is not yet rated starts again from the laughter score.
        if (!mEvaluateSucc) {
            mScoreType = INT_SCORE_LAUGHTER;
        }
    }

    public void selectScoreType(@ScoreType int scoreType) {
        mScoreType = scoreType;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScoreType {

    }

    /**
     * Returns one of three objects for the current score: 1 gives okObj, 2 gives smileObj, and 3
     * or any other value gives autoScore. Example: after selectScoreType(2) it returns smileObj.
     */
    public <T> T getObj8ScoreType(T okObj, T smileObj, T autoScore) {
        switch (mScoreType) {
            case INT_SCORE_OK:
                return okObj;
            case INT_SCORE_SMILE:
                return smileObj;
            case INT_SCORE_LAUGHTER:
            default:
                return autoScore;
        }
    }

    /**
     * Accepts any text, including empty, because an empty comment is replaced on submit.
     */
    public boolean isDataValid(String evaluation) {
        return true;
    }

    public boolean isEvaluateSucc() {
        return mEvaluateSucc;
    }

    public void submitEvaluation(String evaluation) {
        if (mEvaluateSucc) {
            return;
        }
        if (mSubmitEvaluationSubscription != null
                && !mSubmitEvaluationSubscription.isUnsubscribed()) {
            return;
        }
        // Computed before evaluation is replaced, so it records whether the user typed nothing.
        final boolean systemScore = TextUtils.isEmpty(evaluation);
        if (TextUtils.isEmpty(evaluation)) {
            evaluation = getResourceString(R.string.handover_evaluation_system);
        }
        //finally evaluation content
        final String evaluationContent = evaluation;
        mSubmitEvaluationSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<FoaResultType>>() {
                    @Override
                    public Observable<FoaResultType> call(UserInterface userInterface) {
                        // mScoreType is read only when the user arrives, so a score changed before
                        // then is the one sent.
                        return FoaDataManager.ScoreandoverHouse(userInterface, mScoreType
                                , evaluationContent, mHandoverHouseRecordId);
                    }
                }).subscribe(new Action1<FoaResultType>() {
                    @Override
                    public void call(FoaResultType foaResultType) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Only 1 counts as success; any other value leaves the record unrated, so
                        // the user can submit again.
                        switch (foaResultType.getResultType()) {
                            case 1:
                                // These fields are set before updateEvaluationUi, which reads them
                                // to show the finished view.
                                mEvaluateSucc = true;
                                mScoreDetails = evaluationContent;
                                mScoreTime = DateTime.now();
                                mSystemScore = systemScore;
                                getView().showInfo(getView()
                                        .getResourceString(R.string.handover_evaluation_succ));
                                updateEvaluationUi();

                                //refresh from server if success
                                updateFoaResult();

                                updateCurrentUserInfo();

                                getView().closeAndOpenEvaluationSuccUi();
                                break;
                            default:
                                getView().showInfo(getView()
                                        .getResourceString(R.string.handover_evaluation_fail));
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        if (ModelSourceExceptionUtils
                                .dealCommonException(throwable, getView())) {
                            return;
                        }

                        // An empty stream, a network error and a malformed reply all show the same
                        // network failure text.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showInfo(getView()
                                    .getResourceString(R.string.util_toast_network_fail));
                        } else if (throwable instanceof ModelSource.NetworkException) {
                            getView().showInfo(getView()
                                    .getResourceString(R.string.util_toast_network_fail));
                        } else if (throwable instanceof ServerResultFormatException) {
                            getView().showInfo(getView()
                                    .getResourceString(R.string.util_toast_network_fail));
                        } else {
                            // Other errors are logged and reported as an evaluation failure.
                            throwable.printStackTrace();
                            getView().showInfo(getView()
                                    .getResourceString(R.string.handover_evaluation_fail));
                        }
                    }
                });
    }

    /**
     * Shows the finished result with its time and whether the system text was used, or else the
     * editable form with the current score and details.
     */
    public void updateEvaluationUi() {
        if (mEvaluateSucc) {
            getView().showEvaluationSuccUi(mSystemScore, mScoreType, mScoreDetails, mScoreTime);
        } else {
            getView().showEvaluationUi(mScoreType, mScoreDetails);
        }
    }

    /**
     * Requests the date list after a successful evaluation; the returned list is not used here,
     * and both callbacks only end the subscription.
     */
    private void updateFoaResult() {
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<FoaDate>>>() {
                    @Override
                    public Observable<ArrayList<FoaDate>> call(UserInterface userInterface) {
                        return FoaDataManager.GetHandoverHouseDateList(userInterface);
                    }
                }).subscribe(new Action1<ArrayList<FoaDate>>() {
                    @Override
                    public void call(ArrayList<FoaDate> foaDates) {
                        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                            mSubscription.unsubscribe();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                            mSubscription.unsubscribe();
                        }
                    }
                });
    }
}
