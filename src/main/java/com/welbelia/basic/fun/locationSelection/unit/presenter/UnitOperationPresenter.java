/*
 * Binds a newly scanned NFC tag to a chosen unit. submitUnit checks its inputs at once, then shows
 * a loading dialog and chains two steps: the view's user-login observable supplies a user, and
 * flatMap turns that user, the unit and the tag into a submit request to the shared data model.
 * The result type decides the message and whether the page closes. Every success and error path
 * that runs with the view attached dismisses the dialog. detachView cancels the chain, so login or
 * submit results that arrive later are dropped.
 */
package com.welbelia.basic.fun.locationSelection.unit.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitDataManager;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.basic.fun.locationSelection.unit.view.inter.UnitOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class UnitOperationPresenter extends BasePresenter<UnitOperationsView> {

    private Subscription mSubscription;


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if( mSubscription != null && !mSubscription.isUnsubscribed() ) {
            mSubscription.unsubscribe();
        }
    }

    public void submitUnit(final UnitBean unitBean, final String newNfcTag) {
        if (!isViewAttached()) {
            return;
        }

        if (unitBean == null) {
            // Each check shows a message and returns before any dialog or request exists, so a
            // rejected input leaves nothing to clean up.
            showInfo("请选择需要更新信息的巡逻地点");
            return;
        }

        if (TextUtils.isEmpty(newNfcTag)) {
            showInfo("尚未获取到NFC标签，请扫描NFC标签");
            return;
        }

        final String existedNfcTag = unitBean.getNFCTag();
        // A blank existing tag never blocks the submit; only an exact match with a non-empty
        // current tag is refused.
        if (!TextUtils.isEmpty(existedNfcTag) && newNfcTag.equals(existedNfcTag)) {
            showInfo("获取的新NFC标签与原标签一样，请重新扫描NFC标签");
            return;
        }
        // Shown only after every check has passed, which is why the early returns do not need to
        // dismiss it.
        showLoadingDialog();
        // The submit waits for whatever login step the view runs, and an error from that step
        // reaches the error handler below.
        mSubscription = getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultTypeBean>>() {
                    @Override
                    public Observable<ResultTypeBean> call(UserInterface userBean) {
                        // The unit is read from the captured bean only when the login emits, and
                        // each emitted user yields one submit request.
                        String unit = unitBean.getUnit();
                        UnitServerInterface.SubmitUnitArg arg = new UnitServerInterface.SubmitUnitArg(userBean,unit,newNfcTag,null);
                        return UnitDataManager.sUnitDataModel.submitUnitObservable(arg)
                                .Observable();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                })
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        int type = resultTypeBean.getResultType();

                        // Result type 1 shows the success message and closes the page, 2 gets its
                        // own message and keeps the page open, and any other value is reported as
                        // a failure.
                        switch (type) {
                            case 1:
                                showInfo("更新巡逻点信息成功");
                                getView().closePage();
                                break;

                            case 2:
                                showInfo("改巡逻点无效");
                                break;

                            default:
                                showInfo("更新巡逻点信息失败");
                                break;
                        }
                        // Placed after the switch so the dialog goes away for every result type,
                        // including after closePage.
                        dismissLoadingDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Every branch dismisses the dialog; common errors and
                        // NoSuchElementException show nothing further from here.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            dismissLoadingDialog();
                        } else if (throwable instanceof NoSuchElementException) {
                            dismissLoadingDialog();
                        } else {
                            dismissLoadingDialog();
                            if (throwable instanceof ErrorCodeException) {
                                // Server status errors show the server's message; any other error
                                // shows the generic failed-to-get-data string and prints its stack
                                // trace.
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                int code = status.getStateCode();
                                String msg = status.getStateMsg();
                                showInfo(msg);
                            } else {
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }

}
