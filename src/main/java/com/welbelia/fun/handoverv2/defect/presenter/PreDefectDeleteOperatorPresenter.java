/*
 * A presenter that asks the user to confirm, then deletes pre-handover defect items on the server
 * and reports the result. Every public entry point shows a confirm dialog with a cancel button. On
 * confirm it passes one id, or a comma-joined list of item image ids, to the private
 * deleteMatters(String). That method gets the user from the view, sends a delete request through
 * the shared data model, and maps the result or error to messages and a refresh call on the view.
 * The request is kept in mSubscription so that detachView can cancel it.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDeleteOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PreDefectDeleteOperatorPresenter  extends BaseUserPresenter<PreDefectDeleteOperatorView> {
    /**
     * Holds only the most recent delete request; each call to deleteMatters(String) overwrites it,
     * so detachView cancels just that one.
     */
    private Subscription mSubscription;
    /**
     * Written by deleteMatterList with the id it is about to delete.
     */
    private String mMalfunctionId;
    /**
     * IllegalStateException messages that the delete error handler compares by exact string
     * equality in a switch.
     */
    public static final String ERROR_REASON_Invalid_time = "凍結期";
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";
    public static final String ERROR_REASON_User_cancel = "用戶取消";

    @Override
    public void attachView(PreDefectDeleteOperatorView view) {
        super.attachView(view);
    }

    /**
     * Joins the image ids of every item in the matter, e.g. items with ids 7 and 9 give "7,9,",
     * trimmed below to "7,9". possition and malfunctionId do not affect the request.
     */
    public void deleteMatters(final MalfunctionClassBean matter, long possition, String malfunctionId) {
        //show dialog
        showDialogWithCancel(getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder sb = new StringBuilder();
                for (PrehandoverItemBean itemBean : matter.getPrehandoverItems()) {
                    sb.append(itemBean.getMalfunctionImageId()).append(",");
                }
                String malfunctionIds = sb.toString();
                // The string is empty only when the matter has no items; in that case no request
                // is made and no loading dialog appears.
                if (TextUtils.isEmpty(malfunctionIds)) {
                    return;
                }
                //去掉最后一个点
                malfunctionIds = malfunctionIds.substring(0, malfunctionIds.length() - 1);
                deleteMatters(malfunctionIds);
            }

        });
    }

    /**
     * Sends the single item's image id as is, with no joining or trimming.
     */
    public void deleteItem(final PrehandoverItemBean item) {
        //show dialog
        showDialogWithCancel(getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String malfunctionIds = item.getMalfunctionImageId();
                deleteMatters(malfunctionIds);
            }

        });
    }

    /**
     * The server gets matterId; the malfunctionId parameter is not sent.
     */
    public void deleteMatterList(final String matterId, long position, final String malfunctionId) {
        //show dialog
        showDialogWithCancel(getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mMalfunctionId = matterId;
                deleteMatters(matterId);
            }

        });
    }
    //删除点集合
    public void deleteMatter(final MalfunctionClassBean matter) {
        //show dialog
        showDialogWithCancel(getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //获取所有需要删除的id集合
                StringBuilder sb = new StringBuilder();
                for (PrehandoverPointBean pointBean : matter.getTempMalfunctionPoint()) {
                    for (PrehandoverItemBean itemBean : pointBean.getMatterList()) {
                        sb.append(itemBean.getMalfunctionImageId()).append(",");
                    }
                }
                String malfunctionIds = sb.toString();
                // This guard keeps substring(0, -1) from throwing when no ids were collected; for
                // "3,4," it leaves "3,4".
                if (!malfunctionIds.isEmpty()) {
                    malfunctionIds = malfunctionIds.substring(0, malfunctionIds.length() - 1);
                }

                StringBuilder builder = new StringBuilder(malfunctionIds);
                deleteMatters(builder.toString());
            }

        });
    }

    /**
     * Same as deleteMatter, but for the items of a single point.
     */
    public void deletePoint(final PrehandoverPointBean point) {
        //show dialog
        showDialogWithCancel(getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //获取所有需要删除的id集合 压缩到一个list
                StringBuilder sb = new StringBuilder();
                for (PrehandoverItemBean itemBean : point.getMatterList()) {
                    sb.append(itemBean.getMalfunctionImageId()).append(",");
                }
                String malfunctionIds = sb.toString();
                if (!malfunctionIds.isEmpty()) {
                    malfunctionIds = malfunctionIds.substring(0, malfunctionIds.length() - 1);
                }

                StringBuilder builder = new StringBuilder(malfunctionIds);
                deleteMatters(builder.toString());
            }

        });
    }

    /**
     * Returns without showing the loading dialog if the view is gone. Otherwise the loading dialog
     * stays up until one of the callbacks below dismisses it.
     */
    private void deleteMatters(final String matterIds) {
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();

        // Each user the view emits is turned by flatMap into a delete request that carries that
        // user and the joined ids.
        mSubscription = getView().getHandoverV2User()
                .flatMap(new Func1<HandoverV2UserInterface, Observable<ResultTypeBean>>() {
                    @Override
                    public Observable<ResultTypeBean> call(HandoverV2UserInterface handoverV2User) {
                        HandoverV2DefectServerInterface.DeletePreDefectArg arg = new HandoverV2DefectServerInterface.DeletePreDefectArg(handoverV2User, matterIds);
                        return PreDefectDataManager.sPreDefectDataModel.deleteBuzObjResultObservable(arg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        //提示
                        if (resultTypeBean.getResultType() != 1) {
                            String result_msg = resultTypeBean.getResultMessage();
                            if (SysRes.isNotNAstring(result_msg)) {
                                getView().showInfo(result_msg);
                            } else {
                                showInfo(R.string.utils_text_Submission_Failed);
                            }
                        } else {
                            String result_msg = resultTypeBean.getResultMessage();
                            if (SysRes.isNotNAstring(result_msg)) {
                                getView().showInfo(result_msg);
                            } else {
                                showInfo(R.string.utils_text_Submission_successfully);
                            }
                            //提交成功 刷新界面
                            getView().showDeleteMattersSuccUi();
                        }
                        // Runs after either branch, so the dialog closes only after the message
                        // has been queued.
                        dismissLoadingDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The exception message selects the reaction. User cancel and any unlisted
                        // reason show nothing. This branch dismisses the loading dialog itself
                        // before returning.
                        if (throwable instanceof IllegalStateException) {
                            dismissLoadingDialog();
                            String reason = String.valueOf(throwable.getMessage());
                            switch (reason) {
                                case ERROR_REASON_Invalid_time:
                                    showDialog((AlertDialog.Builder) null);
                                    showDialog(getResourceString(R.string.prehandover_defect_detail_matter_status_timeout));
                                    break;
                                case ERROR_REASON_User_cancel:
                                    break;
                            }
                            return;
                        }
                        // The remaining error paths close the loading dialog first. If
                        // dealCommonException returns true it has handled the error and nothing
                        // more is shown.
                        dismissLoadingDialog();
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }

                        // NoSuchElementException ends the request with no message.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }

                        // For an ErrorCodeException, the state message from its RequestStatus is
                        // shown instead of the default failure text.
                        if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException ece = (ErrorCodeException) throwable;
                            RequestStatus stats = ece.getRequestStatus();
                            int code = stats.getStateCode();
                            String msg = stats.getStateMsg();
                            showInfo(msg);
                            return;
                        }

                        // Any other throwable is logged and shown as a generic submission failure.
                        throwable.printStackTrace();
                        showInfo(R.string.utils_text_Submission_Failed);
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancelling here means a request still running after detach does not reach the callbacks.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
