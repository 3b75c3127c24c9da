/*
 * Builds open-door records for door, lift, on-site and remote locker attempts, and uploads them to
 * the server. Each of the four createUploadBuzObjArg overloads fills an AccessDoOpenDoorRecordArg
 * with the credential id, validity end, success flag, fail text tagged with a channel label, gate
 * id and name, Bluetooth signal strength, timing, and phone, network and app version details.
 * Three overloads are static; the AccessControlBean one needs an attached view to read the user.
 * uploadAccessDoOpenDoorRecord waits for the view's login action, attaches the user, sends the
 * record, and on a network error caches it and starts the cached-upload manager. mSubscription
 * holds the running upload so detachView can cancel it.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsUploadOpenDoorRecordView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface.AccessLockersOpenDoorArg;
import com.welbelia.access.fun.accesscredentials.model.AccessUploadCacheDataManager;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsDoorArg;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsLiftArg;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.helper.Helper_NetWork;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.clj.fastble.data.BleDevice;
import com.dh.bluelock.object.LEDevice;

import java.util.List;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccessCredentialsUploadDoOpenDoorRecordPresenter extends
        BasePresenter<AccessCredentialsUploadOpenDoorRecordView> {

    /**
     * Latest upload subscription; each uploadAccessDoOpenDoorRecord call overwrites it, so
     * detachView can cancel only the most recent upload.
     */
    private Subscription mSubscription;

    /**
     * Door attempt record. Returns null when the filtered credential list is null or empty, so
     * callers can hand the result straight to uploadAccessDoOpenDoorRecord, which ignores null.
     */
    @Nullable
    public static AccessDoOpenDoorRecordArg createUploadBuzObjArg(
            AccessCredentialsDoorArg accessCredentialsDoorArg, boolean isSuccess) {
        AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = new AccessDoOpenDoorRecordArg();
        AccessCredentialsBean filterAccessCredentialsBean = accessCredentialsDoorArg.getSelectedAccessCredentials();
        List<AccessCredentialsBean> list = accessCredentialsDoorArg.getFilteredAccessCredentialsBeanList();
        AccessCredentialsBean accessCredentialsBean;
        if (list == null || list.size() == 0) {
            return null;
        }
        // The last filtered credential supplies the fallback credential id and gate id, used when
        // the attempt failed or nothing was selected.
        accessCredentialsBean = list.get(list.size() - 1);
        String temp = accessCredentialsBean.getAccessCredentialsId() + "";
        // Uses the selected credential's id only when the attempt succeeded and a credential was
        // selected; otherwise it uses the last filtered credential's id, made a string by
        // concatenation.
        accessDoOpenDoorRecordArg.setAccessCredentialsId(isSuccess && filterAccessCredentialsBean != null ? filterAccessCredentialsBean.getAccessCredentialsId() : temp);
        // On the fallback path the validity end is the current time rather than a credential end
        // time; every time in the record uses the pattern yyyy-MM-dd HH:mm:ss.
        accessDoOpenDoorRecordArg.setValidEndDataTime(isSuccess && filterAccessCredentialsBean != null ? filterAccessCredentialsBean.getEndTime().toString("yyyy-MM-dd HH:mm:ss") : DateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
        accessDoOpenDoorRecordArg.setSuccess(isSuccess);
        // The door-control label is appended even on success; a null fail info becomes the text
        // "null" plus the label, by Java string concatenation.
        accessDoOpenDoorRecordArg.setFailInfo(accessCredentialsDoorArg.getFailInfo() + "「門控」");
        AccessControlBean accessControlBean = accessCredentialsDoorArg.getScanRightAccedsassControl();
        // The fallback gate id is the first access control of the fallback credential's area; an
        // empty control list makes get(0) throw here.
        String temp2 = accessCredentialsBean.getAccessAreaDetails().getAccessControlList().get(0).getAccessControlId() + "";
        accessDoOpenDoorRecordArg.setAccessControlId(isSuccess && accessControlBean != null ? accessControlBean.getAccessControlId() : temp2);
        accessDoOpenDoorRecordArg.setGateName(isSuccess && accessControlBean != null ? accessControlBean.getGateName() : "N/A");
        LEDevice leDevice = accessCredentialsDoorArg.getScanRightDevice();
        // Signal strength is the scanned device's RSSI as text, or "0" when the attempt failed or
        // no device was scanned.
        accessDoOpenDoorRecordArg.setBluetoothSignalStrength(isSuccess && leDevice != null ? String.valueOf(leDevice.getRssi()) : "0");
        DateTime occurrenceTime = accessCredentialsDoorArg.getOccurrenceTime();
        // The occurrence time must be non-null here; unlike the lift overload, there is no
        // fallback to now.
        accessDoOpenDoorRecordArg.setOccurrenceTime(occurrenceTime.toString("yyyy-MM-dd HH:mm:ss"));
        // Elapsed seconds from the attempt to record creation, e.g. 1500 ms gives "1.5s".
        accessDoOpenDoorRecordArg.setSpendTime((DateTime.now().getMillis() - occurrenceTime.getMillis()) / 1000.0f + "s");

        String model = android.os.Build.MODEL; // 手機型號
        String version = android.os.Build.VERSION.RELEASE; // 系統版本
        // The module-wide context serves both the network type lookup and the package manager
        // lookup below.
        Context context = AccessModule.getInstance().getContext();
        String network = Helper_NetWork.getAPNTypeName(context);
        accessDoOpenDoorRecordArg.setMobilePhoneModel(model);
        accessDoOpenDoorRecordArg.setMobilePhoneSystem(version);
        accessDoOpenDoorRecordArg.setNetworkEnvironment(network);
        accessDoOpenDoorRecordArg.setUserMobile(accessCredentialsDoorArg.getUser().getMobilePhone());

        // App version name; it stays null in the record if the package lookup throws
        // NameNotFoundException.
        String systemVersion = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            systemVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        accessDoOpenDoorRecordArg.setUserVersion(systemVersion);
        return accessDoOpenDoorRecordArg;
    }

    /**
     * Lift attempt record, built the same way as the door overload but with the lift-control label
     * and the RSSI of a BleDevice. Returns null on a null or empty filtered list.
     */
    @Nullable
    public static AccessDoOpenDoorRecordArg createUploadBuzObjArg(
            AccessCredentialsLiftArg accessCredentialsLiftArg, boolean isSuccess) {
        AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = new AccessDoOpenDoorRecordArg();
        AccessCredentialsBean filterAccessCredentialsBean = accessCredentialsLiftArg.getSelectedAccessCredentials();
        List<AccessCredentialsBean> list = accessCredentialsLiftArg.getFilteredAccessCredentialsBeanList();
        AccessCredentialsBean accessCredentialsBean;
        if (list == null || list.size() == 0) {
            return null;
        }
        accessCredentialsBean = list.get(list.size() - 1);
        String temp = accessCredentialsBean.getAccessCredentialsId() + "";
        accessDoOpenDoorRecordArg.setAccessCredentialsId(isSuccess && filterAccessCredentialsBean != null ? filterAccessCredentialsBean.getAccessCredentialsId() : temp);
        accessDoOpenDoorRecordArg.setValidEndDataTime(isSuccess && filterAccessCredentialsBean != null ? filterAccessCredentialsBean.getEndTime().toString("yyyy-MM-dd HH:mm:ss") : DateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
        accessDoOpenDoorRecordArg.setSuccess(isSuccess);
        accessDoOpenDoorRecordArg.setFailInfo(accessCredentialsLiftArg.getFailInfo() + "「梯控」");
        AccessControlBean accessControlBean = accessCredentialsLiftArg.getScanRightAccessControl();
        String accessControlId = accessCredentialsBean.getAccessAreaDetails().getAccessControlList().get(0).getAccessControlId() + "";
        accessDoOpenDoorRecordArg.setAccessControlId(isSuccess && accessControlBean != null ? accessControlBean.getAccessControlId() : accessControlId);
        accessDoOpenDoorRecordArg.setGateName(isSuccess && accessControlBean != null ? accessControlBean.getGateName() : "N/A");
        // Signal strength comes from a BleDevice here, not the LEDevice used for doors.
        BleDevice leDevice = accessCredentialsLiftArg.getScanRightDevice();
        accessDoOpenDoorRecordArg.setBluetoothSignalStrength(isSuccess && leDevice != null ? String.valueOf(leDevice.getRssi()) : "0");
        DateTime occurrenceDateTime = accessCredentialsLiftArg.getOccurrenceTime();
        // A missing occurrence time is replaced by now, so the spend time comes out near "0.0s"
        // instead of throwing.
        if (occurrenceDateTime == null) {
            occurrenceDateTime = DateTime.now();
        }
        accessDoOpenDoorRecordArg.setOccurrenceTime(occurrenceDateTime.toString("yyyy-MM-dd HH:mm:ss"));
        accessDoOpenDoorRecordArg.setSpendTime((DateTime.now().getMillis() - occurrenceDateTime.getMillis()) / 1000.0f + "s");

        String model = android.os.Build.MODEL; // 手機型號
        String version = android.os.Build.VERSION.RELEASE; // 系統版本
        Context context = AccessModule.getInstance().getContext();
        String network = Helper_NetWork.getAPNTypeName(context);
        accessDoOpenDoorRecordArg.setMobilePhoneModel(model);
        accessDoOpenDoorRecordArg.setMobilePhoneSystem(version);
        accessDoOpenDoorRecordArg.setNetworkEnvironment(network);
        accessDoOpenDoorRecordArg.setUserMobile(accessCredentialsLiftArg.getUser().getMobilePhone());

        String systemVersion = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            systemVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        accessDoOpenDoorRecordArg.setUserVersion(systemVersion);
        return accessDoOpenDoorRecordArg;
    }

    /**
     * Record for a control that carries its own credential; returns null when the control has
     * none. The success branches also read the control's own id and name.
     */
    @Nullable
    public AccessDoOpenDoorRecordArg createUploadBuzObjArg(
            AccessControlBean _accessControlBean, boolean isSuccess, String errorMsg) {
        AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = new AccessDoOpenDoorRecordArg();
        AccessCredentialsBean accessCredentialsBean = _accessControlBean.getAccessCredentialsBean();
        if (accessCredentialsBean == null) return null;

        String accessCredentialsId = accessCredentialsBean.getAccessCredentialsId() + "";
        // Both branches read the same credential's id; on failure it is only turned into a string
        // by concatenation.
        accessDoOpenDoorRecordArg.setAccessCredentialsId(isSuccess ? accessCredentialsBean.getAccessCredentialsId() : accessCredentialsId);
        // On failure the validity end is the current time; on success the credential's end time
        // must be non-null.
        accessDoOpenDoorRecordArg.setValidEndDataTime(isSuccess ? accessCredentialsBean.getEndTime().toString("yyyy-MM-dd HH:mm:ss") : DateTime.now().toString("yyyy-MM-dd HH:mm:ss"));
        accessDoOpenDoorRecordArg.setSuccess(isSuccess);
        accessDoOpenDoorRecordArg.setFailInfo(errorMsg + "「門控」");
        // The failure gate id is the first control listed in the credential's area; an empty list
        // throws.
        String gateId = accessCredentialsBean.getAccessAreaDetails().getAccessControlList().get(0).getAccessControlId() + "";
        accessDoOpenDoorRecordArg.setAccessControlId(isSuccess ? _accessControlBean.getAccessControlId() : gateId);
        accessDoOpenDoorRecordArg.setGateName(isSuccess ? _accessControlBean.getGateName() : "N/A");
        // 获取设备的信号强度
        LEDevice rightDevice = _accessControlBean.getLEDevice();
        accessDoOpenDoorRecordArg.setBluetoothSignalStrength(isSuccess && rightDevice != null ? String.valueOf(rightDevice.getRssi()) : "0");
        // Occurrence is taken as now, so the spend time on the next line compares two
        // near-simultaneous readings and is about "0.0s".
        DateTime occurrenceTime = DateTime.now();
        accessDoOpenDoorRecordArg.setOccurrenceTime(occurrenceTime.toString("yyyy-MM-dd HH:mm:ss"));
        // 耗时 s
        accessDoOpenDoorRecordArg.setSpendTime((DateTime.now().getMillis() - occurrenceTime.getMillis()) / 1000.0f + "s");

        String model = android.os.Build.MODEL; // 手機型號
        String version = android.os.Build.VERSION.RELEASE; // 系統版本
        Context context = AccessModule.getInstance().getContext();
        String network = Helper_NetWork.getAPNTypeName(context);
        accessDoOpenDoorRecordArg.setMobilePhoneModel(model);
        accessDoOpenDoorRecordArg.setMobilePhoneSystem(version);
        accessDoOpenDoorRecordArg.setNetworkEnvironment(network);
        // The phone number comes from the attached view's user; a not-logged-in user leaves it
        // empty instead of failing the build.
        try {
            accessDoOpenDoorRecordArg.setUserMobile(getView().getUser().getMobilePhone());
        } catch (UserNotLoginException ex) {
            accessDoOpenDoorRecordArg.setUserMobile("");
        }

        String systemVersion = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            systemVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        accessDoOpenDoorRecordArg.setUserVersion(systemVersion);
        return accessDoOpenDoorRecordArg;
    }

    /**
     * Remote locker record. It returns the record in every case; the control bean, its credential
     * and the occurrence time must be non-null. The credential id and validity end come from the
     * control's credential whether or not the attempt succeeded.
     */
    @Nullable
    public static AccessDoOpenDoorRecordArg createUploadBuzObjArg(
            AccessLockersOpenDoorArg _accessLockersOpenDoorArg, boolean isSuccess) {
        AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = new AccessDoOpenDoorRecordArg();
        AccessControlBean accessControlBean = _accessLockersOpenDoorArg.getAccessControlBean();
        AccessCredentialsBean accessCredentialsBean = accessControlBean.getAccessCredentialsBean();
        accessDoOpenDoorRecordArg.setAccessCredentialsId(accessCredentialsBean.getAccessCredentialsId());
        DateTime.now().toString("yyyy-MM-dd HH:mm:ss");
        accessDoOpenDoorRecordArg.setValidEndDataTime(accessCredentialsBean.getEndTime().toString("yyyy-MM-dd HH:mm:ss"));
        accessDoOpenDoorRecordArg.setSuccess(isSuccess);
        // Fail text is tagged with the remote locker-control label.
        accessDoOpenDoorRecordArg.setFailInfo(_accessLockersOpenDoorArg.getFailInfo() + "「櫃門遠程控制」");
        String gateId = accessCredentialsBean.getAccessAreaDetails().getAccessControlList().get(0).getAccessControlId() + "";
        // On failure the gate id is the first control of the credential's area, not the control
        // that was used.
        accessDoOpenDoorRecordArg.setAccessControlId(isSuccess ? accessControlBean.getAccessControlId() : gateId);
        accessDoOpenDoorRecordArg.setGateName(isSuccess ? accessControlBean.getGateName() : "N/A");
        // 获取设备的信号强度
        accessDoOpenDoorRecordArg.setBluetoothSignalStrength("0");
        DateTime occurrenceTime = _accessLockersOpenDoorArg.getOccurrenceTime();
        accessDoOpenDoorRecordArg.setOccurrenceTime(occurrenceTime.toString("yyyy-MM-dd HH:mm:ss"));
        // 耗时 s
        accessDoOpenDoorRecordArg.setSpendTime((DateTime.now().getMillis() - occurrenceTime.getMillis()) / 1000.0f + "s");

        String model = android.os.Build.MODEL; // 手機型號
        String version = android.os.Build.VERSION.RELEASE; // 系統版本
        Context context = AccessModule.getInstance().getContext();
        String network = Helper_NetWork.getAPNTypeName(context);
        accessDoOpenDoorRecordArg.setMobilePhoneModel(model);
        accessDoOpenDoorRecordArg.setMobilePhoneSystem(version);
        accessDoOpenDoorRecordArg.setNetworkEnvironment(network);
        accessDoOpenDoorRecordArg.setUserMobile(_accessLockersOpenDoorArg.getUser().getMobilePhone());

        String systemVersion = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            systemVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        accessDoOpenDoorRecordArg.setUserVersion(systemVersion);
        return accessDoOpenDoorRecordArg;
    }

    @Override
    public void attachView(AccessCredentialsUploadOpenDoorRecordView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The base detach runs first, then any upload still in flight is cancelled so its
        // callbacks stop.
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    /**
     * 上传开门记录
     *
     * @param accessDoOpenDoorRecordArg，要上传的数据
     */
    public void uploadAccessDoOpenDoorRecord(final AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg) {
        // A null argument, such as the null that some builders return, is ignored without any UI.
        if (accessDoOpenDoorRecordArg == null) {
            return; // 等于null的时候就返回
        }
        // Without a view there is no login action to start the chain, so nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        // The view's login action emits the user; flatMap stores it on the record and switches to
        // the upload request, whose result or error reaches the handlers below.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(UserInterface userInterface) {
                        accessDoOpenDoorRecordArg.setUser(userInterface);
                        return AccessCredentialsDataManager.sAccessCredentialsDataModel.uploadAccessDoOpenDoorRecordObservable(accessDoOpenDoorRecordArg);
                    }
                })
                .subscribe(new Action1<ResultBean>() {
                               @Override
                               public void call(ResultBean resultBean) {
                                   // The loading dialog is closed before the attach check, so it
                                   // closes even after the view detaches.
                                   AccessCredentialsUploadDoOpenDoorRecordPresenter.this.dismissLoadingDialog();
                                   if (AccessCredentialsUploadDoOpenDoorRecordPresenter.this.isViewAttached()) {
                                       String message = resultBean.getResultMessage();
                                       // Result type 1 is success; any other value shows the
                                       // failure UI with the same record.
                                       if (resultBean.getResultType() != 1) {
                                           // 提交失败
                                           getView().showUploadAccessDoOpenDoorRecordFailUi(accessDoOpenDoorRecordArg);
                                       } else {
                                           getView().showUploadAccessDoOpenDoorRecordSuccUi(accessDoOpenDoorRecordArg, resultBean);
                                       }
                                       // 请求返回后删除缓存
                                       AccessCredentialsDataManager.sAccessCredentialsDataModel.deleteUploadAccessDoOpenDoorRecordArgMapCache(accessDoOpenDoorRecordArg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AccessCredentialsUploadDoOpenDoorRecordPresenter.this.dismissLoadingDialog();
                                if (!isViewAttached()) {
                                    return;
                                }
                                // 断网保存起来
                                if (throwable instanceof ModelSource.NetworkException) {
                                    dismissLoadingDialog();
                                    AccessCredentialsDataManager.sAccessCredentialsDataModel.saveFailUploadAccessDoOpenDoorRecordArg(accessDoOpenDoorRecordArg);
                                    AccessUploadCacheDataManager.startUploadAccessDoOpenDoorRecord();
                                } else {
                                    // The shared handler may consume common exceptions first.
                                    // After that, an empty stream (NoSuchElementException) is
                                    // dropped silently, and every other error shows the failure
                                    // UI.
                                    if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                                        return;
                                    // 空 返回空
                                    if (throwable instanceof NoSuchElementException) {

                                    } else {
                                        // 提交失败
                                        getView().showUploadAccessDoOpenDoorRecordFailUi(accessDoOpenDoorRecordArg);

                                        // 错误码，展示错误
                                        if (throwable instanceof ErrorCodeException) {
                                            // Authority error codes are handled by the shared
                                            // util, which needs the view cast to
                                            // UserBadAuthorityView (a view without that interface
                                            // throws here); other codes show the server's state
                                            // message.
                                            ErrorCodeException myException = (ErrorCodeException) throwable;
                                            RequestStatus requestStatus = myException.getRequestStatus();
                                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                                return;
                                            }
                                            int stateCode = requestStatus.getStateCode();
                                            String stateMsg = requestStatus.getStateMsg();
                                            showInfo(stateMsg);
                                        } else {
                                            // Errors without a server code only print their stack
                                            // trace after the failure UI.
                                            throwable.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
    }

}
