/*
 * Deletes one or more follow-up matters after the user confirms. A single item, or every item of a
 * matter, becomes a comma-separated id string, which is sent with the view's user through
 * DefectDataManager. The result or error is then turned into view feedback. The two public
 * deleteMatters overloads only show the confirmation dialog. The private String overload makes the
 * request and keeps its Subscription in mSubscription, which detachView cancels. Errors are split
 * into reason exceptions, common model exceptions, error-code exceptions and a generic failure.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectDeleteOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class DefectDeleteOperatorPresenter extends BaseUserPresenter<DefectDeleteOperatorView> {
    /**
     * These reason strings are compared with IllegalStateException messages; only Invalid_time has
     * its own branch here.
     */
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";
    public static final String ERROR_REASON_User_cancel = "用戶取消";
    public static final String ERROR_REASON_Invalid_time = "凍結期";

    /**
     * Holds the latest delete subscription. Each delete replaces it and there is no in-flight
     * check, so detach cancels only the newest one.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(DefectDeleteOperatorView defectEditOperatorView) {
        super.attachView(defectEditOperatorView);
    }

    /**
     * Confirms, then deletes the single matter id of this item.
     */
    public void deleteMatters(final FulItem fulItem) {

        showDialogWithCancel(getResourceString(R.string.ful_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteMatters(fulItem.getMatterId());
            }
        });

    }
    /**
     * Confirms, then deletes every item of the matter in one request.
     */
    public void deleteMatters(final FulMatter fulMatter) {

        showDialogWithCancel(getResourceString(R.string.ful_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder matterIdListBuilder = new StringBuilder();
                List<FulItem> fulItemList = fulMatter.getMatterList();
                for (FulItem fulItem :
                        fulItemList) {
                    String matterId = fulItem.getMatterId();
                    // Every id gets a trailing comma. For example, ids A and B build "A,B," and
                    // the cut below sends "A,B".
                    matterIdListBuilder.append(matterId).append(",");
                }

                String matterIdListString = matterIdListBuilder.toString();
                // An empty item list yields an empty string, so no request is made and the
                // substring never sees length 0.
                if (TextUtils.isEmpty(matterIdListString)) {
                    return;
                }
                matterIdListString = matterIdListString.substring(0, matterIdListString.length()-1);

                deleteMatters(matterIdListString);
            }
        });

    }

    /**
     * Checks the view first because it supplies the user and the loading dialog.
     */
    private void deleteMatters(final String matterIdList) {
        if (!isViewAttached()) {
            return;
        }

        showLoadingDialog();

        mSubscription = getView().getFulUser()
                .flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(FulUserInterface fulUserInterface) {
                        // The id string is passed as built, whether a single id or a comma-joined
                        // list.
                        DefectServerInterface.DeleteRepairArg deleteRepairArg = new DefectServerInterface.DeleteRepairArg(fulUserInterface, matterIdList);
                        return DefectDataManager.sDefectDataModel
                                .deleteBuzObjResultObservable(deleteRepairArg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean obj) {
                        if (!isViewAttached()) {
                            return;
                        }

                        dismissLoadingDialog();

                        int resultCode = obj.getResultType();

                        // Only a result type of 1 is success; any other value shows the
                        // delete-fail text.
                        if (1 != resultCode) {
                            showInfo(R.string.ful_defect_detail_delete_fail);
                            return;
                        }

                        getView().showDeleteMattersSuccUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // A reason error dismisses the loading dialog itself. Only Invalid_time
                        // shows a message; other reasons end silently.
                        if (throwable instanceof IllegalStateException) {
                            dismissLoadingDialog();
                            // String.valueOf turns a null message into the text "null", which
                            // falls to the silent default.
                            switch (String.valueOf(throwable.getMessage())) {
                                default:
                                    break;
                                case ERROR_REASON_Invalid_time:
                                    showDialog((AlertDialog.Builder) null);
                                    showDialog(getResourceString(R.string.ful_defect_detail_matter_status_timeout));
                                    break;
                            }
                            return;
                        }

                        dismissLoadingDialog();
                        // When the shared utility handles a common model exception, no further
                        // feedback is given.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }

                        // NoSuchElementException ends with only the loading dialog dismissed.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }

                        // Error-code exceptions show the server's own message text.
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            requestStatus.getStateCode();
                            String msg = requestStatus.getStateMsg();
                            showInfo(msg);
                            return;
                        }

                        // Other errors are logged and a generic failure message is shown.
                        throwable.printStackTrace();
                        showInfo(R.string.ful_defect_detail_delete_fail);
                    }
                });
    }

    /**
     * Cancels the pending delete so its callbacks stop once the view is gone.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

}
