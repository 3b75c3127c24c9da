/*
 * Presenter that sends edits of a defect matter to the server and reports each outcome to the
 * view. Every request method follows one pattern: it returns early if no view is attached, shows
 * the loading dialog, takes the user emitted by the view's getHandoverV2User, builds an argument
 * object from it, and flatMaps into an observable from PreDefectDataManager.sPreDefectDataModel.
 * The subscriber then dismisses the dialog and shows a success UI, a server message or a generic
 * failure text. All requests share mSubscription, which detachView cancels.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectSubmitMatterRemarkOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.ResultBean;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PreDefectSubmitMatterRemarkOperatorPresenter extends BaseUserPresenter<PreDefectSubmitMatterRemarkOperatorView> {
    /**
     * Holds the most recently started request; each request method overwrites it, so detachView
     * cancels only the latest one.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(PreDefectSubmitMatterRemarkOperatorView view) {
        super.attachView(view);
    }

    /**
     * Role copied into the remark upload argument by submitRemark; the no-argument constructor
     * leaves it null, and null is then what gets set on the argument.
     */
    private String mAppStaffRole;

    public PreDefectSubmitMatterRemarkOperatorPresenter(String mAppStaffRole) {
        this.mAppStaffRole = mAppStaffRole;
    }

    public PreDefectSubmitMatterRemarkOperatorPresenter() {
    }

    // mZLType: 1 = position class change, 2 = long lead item change
    private void staffUpdateMalfunctionMatter(final String mMatterId, final String classOrUnit, final String positionItemId, final String position
            , final String clsId, final String itemId, final int mZLType, final String qty, final String unitPrice) {
        // With no view attached this returns before the dialog is shown, so no request is made and
        // nothing has to be dismissed later.
        if (!isViewAttached()) return;
        showLoadingDialog();
        // For each user the view emits, a StaffUpdateMalfunctionMatterArg is built from the
        // captured parameters and the update observable is subscribed. What classOrUnit,
        // positionItemId and position hold depends on which public wrapper made the call.
        mSubscription = getView().getHandoverV2User().flatMap(new Func1<HandoverV2UserInterface, Observable<ResultTypeBean>>() {
            @Override
            public Observable<ResultTypeBean> call(HandoverV2UserInterface hvui) {
                HandoverV2DefectServerInterface.StaffUpdateMalfunctionMatterArg arg = new HandoverV2DefectServerInterface.StaffUpdateMalfunctionMatterArg(hvui
                        , mMatterId, mZLType, classOrUnit, positionItemId, position, clsId, itemId, qty, unitPrice);
                return PreDefectDataManager.sPreDefectDataModel.staffUpdateMalfunctionMatterObservable(arg);
            }
        }).subscribe(new Action1<ResultTypeBean>() {
            @Override
            public void call(ResultTypeBean resultTypeBean) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                // Only resultType 1 counts as success; any other value, for example 0, shows the
                // generic submit-failure text and no success UI.
                if (resultTypeBean.getResultType() != 1) {
                    showInfo(com.newworld.R.string.prehandover_defect_detail_submit_fail);
                    return;
                }
                // Any type other than 1 takes the long lead item branch, so a type of 3 would also
                // report a long lead item change.
                if (mZLType != 1) {
                    getView().showChangeLongLeadItemSuccUi();
                } else {
                    getView().showChangePositionClassSuccUi();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                // When dealCommonException returns true it has already dealt with the error for
                // this view, so nothing more is shown.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                // A NoSuchElementException ends the request silently, with no message.
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                // For an ErrorCodeException the state message from its RequestStatus is shown
                // instead of the generic text.
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    requestStatus.getStateCode();
                    String msg = requestStatus.getStateMsg();
                    showInfo(msg);
                    return;
                }
                // Any other error is printed, and a generic failure message is shown.
                throwable.printStackTrace();
                showInfo(com.newworld.R.string.prehandover_defect_detail_submit_fail);
            }
        });
    }

    /**
     * Sends the unit in the classOrUnit slot and empty positionItemId and position. For example,
     * clsId "A" and itemId "B" go out in their own slots together with qty, unitPrice and type 2.
     */
    public void changeLongLeadItem(String MatterId, String clsId, String itemId, String unit, String unitPrice, String qty) {
        staffUpdateMalfunctionMatter(MatterId, unit, "", "", clsId, itemId
                , 2, qty, unitPrice);
    }

    /**
     * Reuses the same request with shifted arguments. clsId goes in the classOrUnit slot and
     * itemId in positionItemId, while the clsId, itemId, qty and unitPrice slots are sent as empty
     * strings with type 1.
     */
    public void changePositionClass(String MatterId, String clsId, String itemId, String position) {
        staffUpdateMalfunctionMatter(MatterId, clsId, itemId, position, "", ""
                , 1, "", "");
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing stops the callbacks of a request still in flight. Only the subscription
        // stored last is covered.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Uploads a remark with local image paths and the report-to-QA flag. Unlike the other requests
     * here, it tells the view about failure as well as success, through
     * showSubmitMatterRemarkFailUi.
     */
    public void submitRemark(final String mMatterId, final String mRemark, final ArrayList<String> mImagePathList
            , final boolean mIsReportQa) {
        if (!isViewAttached()) return;
        showLoadingDialog();
        mSubscription = getView().getHandoverV2User().flatMap(new Func1<HandoverV2UserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(HandoverV2UserInterface hvui) {
                HandoverV2DefectServerInterface.SubmitMatterRemarkArg arg = new HandoverV2DefectServerInterface.SubmitMatterRemarkArg(hvui, mMatterId, mRemark);
                // The role, QA flag and image list are set after construction. mAppStaffRole is
                // read when the user is emitted, not when submitRemark is called.
                arg.setAppStaffRole(mAppStaffRole);
                arg.setReportQAChb(mIsReportQa);
                arg.setLocalImageUrlList(mImagePathList);
                return PreDefectDataManager.sPreDefectDataModel.uploadMalfunctionObservable(arg);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                if (resultBean.getResultType() != 1) {
                    showInfo(com.newworld.R.string.prehandover_defect_detail_submit_fail);
                    getView().showSubmitMatterRemarkFailUi();
                    return;
                }
                getView().showSubmitMatterRemarkSuccUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    // The failure UI is still shown when dealCommonException handles the error,
                    // unlike the other requests in this presenter.
                    getView().showSubmitMatterRemarkFailUi();
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                // Every error except NoSuchElementException and those handled above reaches the
                // failure UI. An error that is not an ErrorCodeException gets no text, only a
                // stack trace.
                getView().showSubmitMatterRemarkFailUi();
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

    /**
     * Sends the matter's unit, quantity, remark and unit price. The UpdateMatterArg constructor
     * takes quantity before unit, the reverse of this method's parameter order.
     */
    public void updateMatter(final String mMatterId, final String mUnit, final String mQty, final String remark
            , final String unitPrice) {
        if (!isViewAttached()) return;
        showLoadingDialog();
        mSubscription = getView().getHandoverV2User().flatMap(new Func1<HandoverV2UserInterface, Observable<ResultTypeBean>>() {
            @Override
            public Observable<ResultTypeBean> call(HandoverV2UserInterface hvui) {
                HandoverV2DefectServerInterface.UpdateMatterArg arg = new HandoverV2DefectServerInterface.UpdateMatterArg(hvui
                        , mMatterId, mQty, mUnit, remark, unitPrice);
                return PreDefectDataManager.sPreDefectDataModel.updateMatterObservable(arg);
            }
        }).subscribe(new Action1<ResultTypeBean>() {
            @Override
            public void call(ResultTypeBean resultTypeBean) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                if (resultTypeBean.getResultType() != 1) {
                    showInfo(com.newworld.R.string.prehandover_defect_detail_submit_fail);
                    return;
                }
                getView().showUpdateMatterRemarkSuccUi();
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
                showInfo(com.newworld.R.string.prehandover_defect_detail_submit_fail);
            }
        });
    }
}
