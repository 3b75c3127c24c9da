/*
 * Presenter that moves a pre-defect through status changes and loads a staff list. Each status
 * action maps to a numeric doType and calls updateStatus, which reuses one UpdatePreDefectArg
 * built in the constructor. updateStatus sets the doType and the emitted user on that argument and
 * sends it to getUpdatePreDefectObservable, and the server's result type then selects a success
 * UI, a fixed message, a dialog or a server message. processComplete stores appStaffRole before
 * its request because the result-8 dialog tests it. getStaffInfoList runs separately under its own
 * subscription.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectUpdateStatusOperatorView;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2RoleHelper;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PreDefectUpdateStatusOperatorPresenter extends BaseUserPresenter<PreDefectUpdateStatusOperatorView> {
    /**
     * mSubscription holds the latest status request and staffInfoSubscription the staff list
     * request; detachView cancels both.
     */
    private Subscription mSubscription, staffInfoSubscription;

    @Override
    public void attachView(PreDefectUpdateStatusOperatorView view) {
        super.attachView(view);
    }

    /**
     * One argument object is shared by all status requests, and each request overwrites only
     * doType and user on it. getUpdatePreDefectArg returns this same instance, so fields a caller
     * changes on it are sent with later requests.
     */
    private HandoverV2DefectServerInterface.UpdatePreDefectArg mUpdatePreDefectArg;
    private String mPreDefectId;
    private String appStaffMalfunctionClassId;
    /**
     * Set only by processComplete and cleared after the result-8 dialog is shown.
     */
    private String appStaffRole;

    public PreDefectUpdateStatusOperatorPresenter(String mPreDefectId, String appStaffMalfunctionClassId) {
        this.mPreDefectId = mPreDefectId;
        this.appStaffMalfunctionClassId = appStaffMalfunctionClassId;
        // The argument is built once here from the defect id and the class id; updateStatus later
        // sets doType and user on it before each send.
        mUpdatePreDefectArg = HandoverV2DefectServerInterface.UpdatePreDefectArg.
                newUpdateStatusInstance(1, mPreDefectId, null, appStaffMalfunctionClassId);
    }

    private void updateStatus(final int doType) {
        if (!isViewAttached()) return;
        showLoadingDialog();
        mSubscription = getView().getHandoverV2User().flatMap(new Func1<HandoverV2UserInterface, Observable<ResultTypeBean>>() {
            @Override
            public Observable<ResultTypeBean> call(HandoverV2UserInterface hvui) {
                // Setting doType and user on the shared argument here, once the user is known, is
                // what lets one object serve every status action.
                mUpdatePreDefectArg.setDoType(doType);
                mUpdatePreDefectArg.setUser(hvui);
                return PreDefectDataManager.sPreDefectDataModel.getUpdatePreDefectObservable(mUpdatePreDefectArg);
            }
        }).subscribe(new Action1<ResultTypeBean>() {
            @Override
            public void call(ResultTypeBean resultTypeBean) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                int serverReturnCode = resultTypeBean.getResultType();
                // 1: success, 4: previous defects not completed, 8: server notice message
                switch (serverReturnCode) {
                    case 4:
                        showInfo(com.newworld.R.string.prehandover_defect_detail_previous_defects_not_completed);
                        break;
                    case 1:
                        getView().showUpdateStatusSuccUi(doType);
                        break;
                    case 8:
                        String serverTipsMsg = resultTypeBean.getResultMessage();
                        // The dialog needs all three conditions: a message that passes
                        // SysRes.isNotNAstring, doType 6 (sent only by processComplete), and a
                        // role that HandoverV2RoleHelper treats as follow-up main. For example,
                        // result 8 after checkThrouth (doType 7) shows nothing at all.
                        if (SysRes.isNotNAstring(serverTipsMsg) && doType == 6
                                && HandoverV2RoleHelper.isRoleHandoverV22FollowUpMain(appStaffRole)) {
                            new AlertDialog.Builder(getContext()).setTitle("").setMessage(serverTipsMsg)
                                    .setNegativeButton(com.newworld.R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                            // Clearing the role means a later result 8 shows no dialog until
                            // processComplete sets the role again.
                            appStaffRole = null;
                        }
                        break;
                    default:
                        // Any other code shows the server's message, or the generic failure text
                        // when SysRes.isNotNAstring rejects that message.
                        String msg = resultTypeBean.getResultMessage();
                        if (!SysRes.isNotNAstring(msg)) {
                            showInfo(com.newworld.R.string.prehandover_defect_detail_submit_fail);
                            break;
                        }
                        showInfo(msg);
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    requestStatus.getStateCode();
                    String msg = requestStatus.getStateMsg();
                    showInfo(msg);
                    return;
                }
                // An error that matches none of the cases above only prints its stack trace; no
                // message is shown.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Sends doType 10; SubProcessed sends the same value.
     */
    public void SubProcess() {
        updateStatus(10);
    }

    public void SubProcessed() {
        updateStatus(10);

    }

    /**
     * The acceptance and check actions share codes: the not-passed variants send 8 and the passed
     * variants send 7.
     */
    public void acceptanceNotThrouth() {
        updateStatus(8);
    }

    public void acceptanceThrouth() {
        updateStatus(7);
    }

    public void checkNotThrouth() {
        updateStatus(8);

    }

    public void checkThrouth() {
        updateStatus(7);

    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (staffInfoSubscription != null && !staffInfoSubscription.isUnsubscribed()) {
            staffInfoSubscription.unsubscribe();
        }
    }

    public void evaluateBtn() {
        updateStatus(5);
    }

    /**
     * Loads staff without showing the loading dialog. The user comes from the view's
     * showUserLoginUiAction rather than getHandoverV2User, and the list goes straight to
     * getStaffInfoListSuccUi.
     */
    public void getStaffInfoList() {
        if (!isViewAttached()) return;
        staffInfoSubscription = getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<List<UserInterface>>>() {
            @Override
            public Observable<List<UserInterface>> call(UserInterface ui) {
                HandoverV2DefectServerInterface.GetStaffInfoListArg arg = new HandoverV2DefectServerInterface.GetStaffInfoListArg();
                arg.setUser(ui);
                return PreDefectDataManager.sPreDefectDataModel.GetStaffInfoListObservable(arg);
            }
        }).subscribe(new Action1<List<UserInterface>>() {
            @Override
            public void call(List<UserInterface> userInterfaceList) {
                if (!isViewAttached()) return;
                getView().getStaffInfoListSuccUi(userInterfaceList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    requestStatus.getStateCode();
                    String msg = requestStatus.getStateMsg();
                    showInfo(msg);
                    return;
                }
                throwable.printStackTrace();
            }
        });
    }

    public HandoverV2DefectServerInterface.UpdatePreDefectArg getUpdatePreDefectArg() {
        return mUpdatePreDefectArg;
    }

    public void hasFollow(String s) {
        // Sends doType 8, the same value as the not-passed actions.
        updateStatus(8);
    }

    /**
     * Stores the role before sending doType 6, so the result-8 branch can test it.
     */
    public void processComplete(String appStaffRole) {
        this.appStaffRole = appStaffRole;
        updateStatus(6);
    }

    public void remind() {
        // Sends doType 11.
        updateStatus(11);
    }
}
