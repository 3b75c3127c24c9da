/*
 * Sends several kinds of edits for a defect and turns each server reply into a view call: matter
 * types and lift fields, a remark with picture URLs, a position class change and a long lead item
 * change. Every path runs the same way: check the view is attached, get a user stream from the
 * view, flatMap the user into a DefectServerInterface argument, and send it through
 * DefectDataManager.sDefectDataModel. The ResultBean or the error then goes back to the view.
 * updateMatter and staffUpdateMalfunctionMatter are each shared by wrapper methods that fix a mode
 * number. All requests store into the same mSubscription field, which detachView cancels.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitMatterRemarkOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class DefectSubmitMatterRemarkOperatorPresenter extends BaseUserPresenter<DefectSubmitMatterRemarkOperatorView> {

    /**
     * Shared by all four request paths; each new request replaces the previous reference, and
     * detachView only cancels the one stored last.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(DefectSubmitMatterRemarkOperatorView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Sends mode 2 with typeA and typeC set to "0" and the other fields empty; mode 2 skips the
     * loading dialog but still reports success or failure from the reply.
     */
    public void checkReportList(String defectId) {
        updateMatter(defectId, "0", "", "0", "", "", 2);
    }

    /**
     * Used for a real edit: always mode 1, so the loading dialog is shown.
     */
    public void updateMatter(String defectId, String typeA, String typeB, String typeC, String liftFieldA, String liftFieldB) {
        updateMatter(defectId, typeA, typeB, typeC, liftFieldA, liftFieldB, 1);
    }

    /**
     * mode is 1 from the six-argument overload and 2 from checkReportList; with mode 2 no dialog
     * is shown, yet both handlers still call dismissLoadingDialog.
     */
    public void updateMatter(String defectId, String typeA, String typeB, String typeC, String liftFieldA, String liftFieldB, final int mode) {
        if (!isViewAttached()) {
            return;
        }
        // only mode 1 shows the loading dialog
        if (mode == 1) {
            showLoadingDialog();
        }
        mSubscription = getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(FulUserInterface fulUserInterface) {
                // The constructor takes typeB before typeA, then typeC and the two lift fields;
                // changing either order shifts which value lands in which field.
                DefectServerInterface.UpdateMatterArg updateMatterArg = new DefectServerInterface.UpdateMatterArg(fulUserInterface, mode, defectId, typeB, typeA, typeC, liftFieldA, liftFieldB);
                return DefectDataManager.sDefectDataModel.updateMatterObservable(updateMatterArg);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // Only result type 1 counts as success; every other type shows the generic failure
                // message.
                if (resultBean.getResultType() == 1) {
                    getView().showUpdateMatterRemarkSuccUi();
                } else {
                    showInfo(R.string.ful_defect_detail_submit_fail);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                // Server errors show their state message; other errors are printed and get the
                // generic failure message.
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                    RequestStatus requestStatus = errorCodeException.getRequestStatus();
                    int stateCode = requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();
                    showInfo(stateMsg);
                } else {
                    throwable.printStackTrace();
                    showInfo(R.string.ful_defect_detail_submit_fail);
                }
            }
        });
    }

    /**
     * Uploads a note with a list of picture URLs; on every failure except a NoSuchElementException
     * the view also gets showSubmitMatterRemarkFailUi.
     */
    public void submitRemark(String defectId, String note, final ArrayList<String> malfunctionPicUrls) {
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();
        mSubscription = getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(FulUserInterface fulUserInterface) {
                DefectServerInterface.SubmitMatterRemarkArg submitRemarkArg = new DefectServerInterface.SubmitMatterRemarkArg(fulUserInterface, defectId, note, malfunctionPicUrls);
                return DefectDataManager.sDefectDataModel.uploadMalfunctionObservable(submitRemarkArg);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                if (resultBean.getResultType() == 1) {
                    getView().showSubmitMatterRemarkSuccUi();
                } else {
                    // Unlike the other paths, a non-success reply also calls
                    // showSubmitMatterRemarkFailUi on the view.
                    showInfo(R.string.ful_defect_detail_submit_fail);
                    getView().showSubmitMatterRemarkFailUi();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // Even when the shared helper has handled the error, the view still gets the fail
                // UI call before returning.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showSubmitMatterRemarkFailUi();
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                // Reached for every remaining error before the message is chosen; errors that are
                // not server errors are printed with no message shown.
                getView().showSubmitMatterRemarkFailUi();
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                    RequestStatus requestStatus = errorCodeException.getRequestStatus();
                    int stateCode = requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();
                    showInfo(stateMsg);
                } else {
                    throwable.printStackTrace();
                }
            }
        });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Mode 1 with the three type fields; the lift fields and the note are sent empty.
     */
    public void changePositionClass(String defectId, String type1, String type2, String type3) {
        staffUpdateMalfunctionMatter(defectId, type1, type2, type3, "", "", 1, "");
    }

    /**
     * Unlike the other methods, the user comes from showUserLoginUiAction, which yields a
     * UserInterface rather than a FulUserInterface; mode then decides which success UI call
     * follows.
     */
    private void staffUpdateMalfunctionMatter(final String defectId, final String type1, final String type2, final String type3, final String liftFiel1, final String liftFiel2, final int mode, final String note) {
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();
        mSubscription = getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(UserInterface userInterface) {
                DefectServerInterface.StaffUpdateMalfunctionMatterArg updateMatterArg = new DefectServerInterface.StaffUpdateMalfunctionMatterArg(userInterface, defectId, mode, type1, type2, type3, liftFiel1, liftFiel2, note);

                return DefectDataManager.sDefectDataModel.staffUpdateMalfunctionMatterObservable(updateMatterArg);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                if (resultBean.getResultType() == 1) {
                    // mode 1 is the position class change, any other the long lead item change
                    if (mode != 1) {
                        getView().showChangeLongLeadItemSuccUi();
                    } else {
                        getView().showChangePositionClassSuccUi();
                    }
                } else {
                    showInfo(R.string.ful_defect_detail_submit_fail);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                    RequestStatus requestStatus = errorCodeException.getRequestStatus();
                    int stateCode = requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();

                    showInfo(stateMsg);
                } else {
                    // Errors that are not server errors are printed and the generic failure
                    // message is shown.
                    throwable.printStackTrace();
                    showInfo(R.string.ful_defect_detail_submit_fail);
                }
            }
        });
    }

    /**
     * Mode 2 with the two lift fields and a note; the three type fields are sent empty, and
     * success goes to showChangeLongLeadItemSuccUi.
     */
    public void changeLongLeadItem(String defectId, String liftField1, String liftField2, String note) {
        staffUpdateMalfunctionMatter(defectId, "", "", "", liftField1, liftField2, 2, note);
    }
}
