/*
 * Validates the owner contact form and submits a handover booking for the logged-in user, then
 * reports the outcome to the attached view. commitReservation first runs checkIfArgValid, which
 * shows a message for the first rule that fails and stops the submit. Only after that passes does
 * it ask the view for a logged-in user and send the booking through the shared
 * PreDefectDataManager model. A result type of 1 leads the view to the result record screen. Any
 * other result, and any error, ends in a message on the view. The loading dialog is shown once a
 * user is emitted, and it is dismissed on both the success and the error path.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreHandoverCommitOwnerInformationView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PreHandoverCommitOwnerInformationPresenter extends BasePresenter<PreHandoverCommitOwnerInformationView> {
    @Override
    public void attachView(PreHandoverCommitOwnerInformationView view) {
        super.attachView(view);
    }

    /**
     *  判断结果是否有效
     */
    public boolean isDataValid(String name, String phone, String houseOwnerPhone) {
        // Returns false as soon as any of the three values is null or empty as judged by
        // TextUtils.isEmpty; for example name "A", phone "" and houseOwnerPhone "123" give false.
        return !(TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(houseOwnerPhone));
    }

    /**
     * 判断输入是否有效
     */
    public boolean isDataValid(String... args) {
        // Starts as true, so calling with no arguments counts as valid; the loop stops at the
        // first null or empty entry.
        boolean isValid = true;

        for (String arg : args) {
            if (TextUtils.isEmpty(arg)) {
                isValid = false;
                break;
            }
        }

        return isValid;
    }

    /**
     * 参数是否合法，不合法时显示提示并返回true
     * ①手机号有8～15位
     * ②如果填写了第二电话--第二电话号码有8～15位
     * ③业主1邮箱不为空时，必须是正确的邮箱格式
     * ④业主2邮箱不为空时，必须是正确的邮箱格式
     */
    public boolean checkIfArgValid(String phone, String houseOwnerMail, String phone2, String houseOwnerMail2) {
        // phone must not be null here because length() is called on it directly; "1234567" (7
        // characters) fails, while 8 to 15 characters pass.
        if (phone.length() < 8 || phone.length() > 15) {
            showInfo(R.string.ful_phone);
            return true;
        }

        // The second phone is optional: when it is null or empty, the length rule is skipped. The
        // checks run in order, so only the message for the first failure is shown.
        if (!TextUtils.isEmpty(phone2)) {
            if (phone2.length() < 8 || phone2.length() > 15) {
                showInfo(R.string.ful_phone2);
                return true;
            }
        }


        // Both mail addresses are optional and are checked with SysRes.isEmailStrValid only when
        // they are non-empty.
        if (!TextUtils.isEmpty(houseOwnerMail)) {
            if (!SysRes.isEmailStrValid(houseOwnerMail)) {
                showInfo(R.string.handover_Please_enter_a_correct_email);
                return true;
            }
        }

        if (!TextUtils.isEmpty(houseOwnerMail2)) {
            if (!SysRes.isEmailStrValid(houseOwnerMail2)) {
                showInfo(R.string.handover_Please_enter_a_correct_email2);
                return true;
            }
        }


        return false;
    }

    /**
     * 提交预约info
     * @param houseOwnerMail  业主邮箱1
     */
    public void commitReservation(final String name, final String phone,
                                  final String houseOwnerMail, final String houseOwnerPhone2, final String houseOwnerMail2, final String remark) {

        // 参数不合法时直接返回
        if (checkIfArgValid(phone, houseOwnerMail, houseOwnerPhone2, houseOwnerMail2)) {
            return;
        }

        // The chain starts from the view's login action without an attach check before it; each
        // user the action emits triggers one booking request through flatMap.
        getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultTypeBean>>() {
                    @Override
                    public Observable<ResultTypeBean> call(UserInterface userInterface) {
                        // The loading dialog appears only after a user is emitted, so it is not
                        // shown while the login step is still pending.
                        showLoadingDialog();
                        // Arguments follow the model's order, which puts houseOwnerPhone2 before
                        // the two mails and so differs from this method's parameter order.
                        return PreDefectDataManager.sPreDefectDataModel.BookHandoverHouse(
                                userInterface, name, phone, houseOwnerPhone2,
                                houseOwnerMail, houseOwnerMail2, remark);
                    }
                })
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        // Called before the attach check, so it runs whether or not the view is
                        // still attached.
                        dismissLoadingDialog();

                        if (!isViewAttached()) {
                            return;
                        }


                        // Only resultType 1 counts as success; any other value, such as 0 or 2,
                        // shows the server's resultMsg as it is.
                        int resultType = resultTypeBean.getResultType();
                        String resultMsg = resultTypeBean.getResultMessage();
                        // 成功
                        if (resultType == 1) {

                            if (isViewAttached()) {
                                getView().go2FoaResultRecordUi();
                            }
                        }
                        // 失败
                        else {
                            getView().showInfo(resultMsg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        dismissLoadingDialog();

                        if (!isViewAttached()) {
                            return;
                        }

                        // The shared handler gets the first chance at the error; when it returns
                        // true, the error counts as handled and nothing more is shown.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            return;
                        }

                        PreHandoverCommitOwnerInformationView view = getView();

                        // An empty stream, a network failure and a server reply that could not be
                        // parsed all get the same network-failure message.
                        if (e instanceof NoSuchElementException || e instanceof ModelSource.NetworkException
                                || e instanceof ServerResultFormatException) {
                            view.showInfo(view.getResourceString(R.string.util_toast_network_fail));
                            return;
                        }

                        // Error codes first go to the shared bad-authority handler, which can act
                        // on the view; when it does not handle the code, the server's state
                        // message is shown.
                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();

                            // 处理errorCode需要在view上显示的情形
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) view, requestStatus)) {
                                return;
                            }

                            requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();

                            showInfo(errorMsg);
                            return;
                        }

                        // Any other throwable is only printed, and the user sees no message.
                        e.printStackTrace();
                    }
                });

    }

    @Override
    public void detachView(boolean isFinishing) {
        super.detachView(isFinishing);
    }

}
