/*
 * Drives a Bluetooth door unlock as one chain of RxJava steps, then uploads a record of how it
 * went. Each attempt creates a fresh AccessCredentialsDoorArg and stores it in a field, and every
 * later step fills it in. The steps are: ask the view for the logged-in user, choose which
 * credentials and controls apply, check Bluetooth permission and that the adapter is on, then
 * unlock through DhAccessControlManager. There are two entry points. One scans for and matches any
 * permitted door (the V3 unlock). The other opens one door the caller already chose (the V4
 * unlock). attachView must run before either, because it creates the manager. Success or failure
 * is then handed to a lazily created child presenter, which uploads it and reports back to this
 * class as its view.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import android.bluetooth.BluetoothAdapter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.access.fun.accessControl.model.bean.AcUserMessage;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsDoorOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsUploadOpenDoorRecordView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg;
import com.welbelia.access.fun.accesscredentials.model.DhAccessControlManager;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsDoorArg;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.access.util.exception.MoveDeviceCloserThrowable;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.resource.L;
import com.dh.bluelock.object.LEDevice;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Implements the upload presenter's view interface, so the child upload presenter calls back into
 * this class. Most callbacks simply forward to this presenter's own attached view.
 */
public class AccessCredentialsDoorOperationPresenter extends BasePresenter<AccessCredentialsDoorOperationsView> implements AccessCredentialsUploadOpenDoorRecordView {

    /**
     * Static, so it is shared by every instance. getTime1 reads and replaces it, so each elapsed
     * figure is measured from the previous getTime1 call by any instance, or from class load for
     * the first call.
     */
    private static DateTime sOldDateTime = DateTime.now();
    /**
     * Stays null until the first attachView. It is never set back to null, so a later attach
     * reuses the same manager, and detachView only stops it.
     */
    private DhAccessControlManager mDhAccessControlManager;
    /**
     * Holds the attempt currently in progress. doOpenMultipleAccess and doOpenMultipleDHAccess
     * assign a new one when they are called, not when they are subscribed. showUserTips writes
     * into it, the error handlers upload it, and the filtered-list accessors read from it. It is
     * null until the first attempt starts.
     */
    private AccessCredentialsDoorArg mAccessCredentialsDoorArg;

    /**
     * Created on first use by getAccessCredentialsUploadDoOpenDoorRecordPresenter and then reused
     * for every later upload.
     */
    private AccessCredentialsUploadDoOpenDoorRecordPresenter mAccessCredentialsUploadDoOpenDoorRecordPresenter;

    public AccessCredentialsDoorOperationPresenter() {
        super();
    }

    @Override
    public void attachView(AccessCredentialsDoorOperationsView view) {
        super.attachView(view);
        if (mDhAccessControlManager == null) {
            mDhAccessControlManager = new DhAccessControlManager(view.getContext());
        }
        {
            // Process messages go through showUserTips. Each one is shown to the user and also
            // stored as the current attempt's fail info, so the last progress text becomes the
            // failure reason if the attempt later fails without a more specific tip.
            Observable<String> observable = mDhAccessControlManager.getProcessMessageObservable();
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String msg) {
                    showUserTips(msg);
                }
            };
            // Stream errors are only printed. In RxJava an error ends that subscription, so no
            // further process messages are shown after one arrives.
            Action1<Throwable> onExceptionHandler = new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    e.printStackTrace();
                }
            };
            observable.subscribe(action1, onExceptionHandler);
        }
        {
            // Log messages only go to the view's log panel. Unlike process messages, they never
            // touch the attempt's fail info.
            Observable<String> observable = mDhAccessControlManager.getLogMessageObservable();
            Action1<String> action1 = new Action1<String>() {
                @Override
                public void call(String msg) {
                    getView().showLog(msg);
                }
            };
            Action1<Throwable> onExceptionHandler = new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    e.printStackTrace();
                }
            };
            observable.subscribe(action1, onExceptionHandler);
        }

    }


    /**
     * Detaches the child upload presenter without retaining it, if one was ever created. Nothing
     * happens when the getter has never been called.
     */
    private void detachAccessCredentialsUploadDoOpenDoorRecordPresenter() {
        if (mAccessCredentialsUploadDoOpenDoorRecordPresenter != null) {
            mAccessCredentialsUploadDoOpenDoorRecordPresenter.detachView(false);
        }
    }

    @NonNull
    private Observable<AccessCredentialsDoorArg> filterAccessCredentialsObservable(final AccessCredentialsDoorArg arg) {
        Observable<AccessCredentialsDoorArg> observable = getView().getOriginalDoorAccessCredentialsObservable()
                .flatMap(new Func1<List<AccessCredentialsBean>, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(List<AccessCredentialsBean> allAccessCredentialsBeanList) {
                        List<AccessCredentialsBean> accessCredentialsBeanList = arg.getFilteredAccessCredentialsBeanList();
                        // The list belongs to arg and is cleared before it is refilled. If the
                        // view's observable emits more than once, the list reflects only the
                        // latest emission instead of piling up duplicates.
                        accessCredentialsBeanList.clear();
                        for (AccessCredentialsBean accessCredentialsBean : allAccessCredentialsBeanList) {
                            {
                                boolean isLiftControl = accessCredentialsBean.getAccessAreaDetails().isLiftControl();
                                if (!isLiftControl) {
                                    ArrayList<AccessControlBean> accessControlList = accessCredentialsBean.getAccessAreaDetails().getAccessControlList();
                                    ArrayList<AccessControlBean> resultAccessControlList = new ArrayList<AccessControlBean>();
                                    getView().showLog("可進區域：" + accessCredentialsBean.toString());
                                    for (AccessControlBean accessControl : accessControlList) {
                                        String hardwareType = accessControl.getHardwareType();
                                        if ("1".equals(hardwareType)) {
                                            resultAccessControlList.add(accessControl);
                                            getView().showLog("  可開門：" + accessControl.toString());
                                        }
                                    }
                                    // The trimmed list replaces the bean's own control list. The
                                    // bean objects that came from the view are changed in place
                                    // and from then on carry only type "1" controls.
                                    accessCredentialsBean.getAccessAreaDetails().setAccessControlList(resultAccessControlList);
                                    accessCredentialsBeanList.add(accessCredentialsBean);
                                }
                            }
                        }
                        // The emptiness check runs when this inner observable is subscribed, which
                        // flatMap does at once, after the loop above has finished filling the
                        // list.
                        return Observable.create(new Observable.OnSubscribe<AccessCredentialsDoorArg>() {
                            @Override
                            public void call(Subscriber<? super AccessCredentialsDoorArg> subscriber) {

                                // Zero surviving credentials sends NoAccessCredentialsException.
                                // The error handlers turn it into the "no permission to open the
                                // door" tip.
                                if (arg.getFilteredAccessCredentialsBeanList().size() > 0) {

                                    subscriber.onNext(arg);
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(new NoAccessCredentialsException());
                                }

                            }
                        });
                    }
                });
        return observable;
    }

    @NonNull
    private Observable<AccessCredentialsDoorArg> filterAccessCredentialsObservableNew(final AccessCredentialsDoorArg arg, final AccessControlBean accessControlBean) {
        arg.setScanRightAccedsassControl(accessControlBean);
        Observable<AccessCredentialsDoorArg> observable = Observable.create(new Observable.OnSubscribe<AccessCredentialsDoorArg>() {
            @Override
            public void call(Subscriber<? super AccessCredentialsDoorArg> subscriber) {
                subscriber.onNext(arg);
                subscriber.onCompleted();
            }
        });
        return observable;
    }

    /**
     * Returns the current time plus the milliseconds since the previous call, then stores now for
     * the next call. Example: calls at 10:00:00.000 and then 10:00:01.250 make the second result
     * end in "过了1250". The pipelines use it to time their steps.
     */
    public static String getTime1() {
        DateTime nowDateTime = DateTime.now();
        long l = nowDateTime.getMillis() - sOldDateTime.getMillis();
        String time = nowDateTime.toString() + " 过了" + l;
        sOldDateTime = nowDateTime;
        return time;
    }

    @NonNull
    private Observable<AccessCredentialsDoorArg> handleBtDeviceCallbackObservable(final AccessCredentialsDoorArg arg) {
        Observable<AccessCredentialsDoorArg> observable = null;

        observable = Observable.just(arg);

        return observable;
    }

    @NonNull
    private Observable<AccessCredentialsDoorArg> openBtDeviceDHObservable(final AccessCredentialsDoorArg arg) {
        AccessControlBean accessControlBean = arg.getScanRightAccedsassControl();

        arg.setSelectedAccessCredentials(accessControlBean.getAccessCredentialsBean());
        arg.setScanRightAccedsassControl(accessControlBean);
        arg.setScanRightDevice(accessControlBean.getLEDevice());

        String password = accessControlBean.getModulePassword();
        // The password is given both to the manager and, a few lines below, to the LEDevice itself
        // before the unlock call uses them.
        mDhAccessControlManager.setPassword(password);
        getView().showLog("  準備連接及打開：\n" + accessControlBean.toString());

        String tipFormate = getResourceString(R.string.access_you_are_accessing);
        String tip = String.format(tipFormate, accessControlBean.getName());
        // Because showUserTips also stores the text as fail info, this "accessing" tip is what
        // gets uploaded as the reason when a later failure shows no tip of its own. For example, a
        // DeviceConnectionFailedException only writes to the log.
        showUserTips(tip);

        LEDevice btDevice = accessControlBean.getLEDevice();
        btDevice.setDevicePsw(password);
        Observable<LEDevice> observable = mDhAccessControlManager.click2UnLockDoorV4(btDevice);

        // Every device the unlock observable emits is written into the same arg object, and that
        // arg is passed on. With several emissions, arg keeps the last device.
        Observable<AccessCredentialsDoorArg> accessCredentialsDoorArgObservable = observable.map(new Func1<LEDevice, AccessCredentialsDoorArg>() {
            @Override
            public AccessCredentialsDoorArg call(LEDevice device) {
                arg.setMatchedDevice(device);
                return arg;
            }
        });

        return accessCredentialsDoorArgObservable;
    }

    @NonNull
    private Observable<AccessCredentialsDoorArg> openBtDeviceObservable(final AccessCredentialsDoorArg arg) {

        Func1<LEDevice, Boolean> inRangeFilter = new Func1<LEDevice, Boolean>() {
            @Override
            public Boolean call(LEDevice leDevice) {
                // Credentials are checked in list order and controls in list order, and the first
                // control that passes returns true. A device is kept if any control across all
                // filtered credentials matches it.
                List<AccessCredentialsBean> filteredAccessCredentialsBeanList = arg.getFilteredAccessCredentialsBeanList();

                boolean isMatchedLEDevice = false;
                for (AccessCredentialsBean accessCredentialsBean : filteredAccessCredentialsBeanList) {
                    List<AccessControlBean> accessControlList = accessCredentialsBean.getAccessAreaDetails().getAccessControlList();
                    for (AccessControlBean accessControlBean : accessControlList) {

                        int rssi = leDevice.getRssi();
                        // The signal must be above the control's threshold and below zero.
                        // Example: with threshold -80, an RSSI of -65 passes, while -85 and 0 both
                        // fail. Readings of zero or above never pass.
                        boolean rssiIsOk = rssi > accessControlBean.getThreshold() && rssi < 0;

                        // contains, not equals, is used. A device passes whenever its name
                        // includes the gate name anywhere, such as a gate name followed by a
                        // suffix.
                        if (leDevice.getDeviceName().contains(accessControlBean.getGateName()) && rssiIsOk) {
                            isMatchedLEDevice = true;
                            return true;
                        }
                    }
                }
                return isMatchedLEDevice;
            }
        };

        Func1<LEDevice, Boolean> nameFilter = new Func1<LEDevice, Boolean>() {
            @Override
            public Boolean call(LEDevice leDevice) {
                List<AccessCredentialsBean> filteredAccessCredentialsBeanList = arg.getFilteredAccessCredentialsBeanList();

                boolean isMatchedLEDevice = false;
                for (AccessCredentialsBean accessCredentialsBean : filteredAccessCredentialsBeanList) {
                    List<AccessControlBean> accessControlList = accessCredentialsBean.getAccessAreaDetails().getAccessControlList();
                    for (AccessControlBean accessControlBean : accessControlList) {

                        // Unlike the other two predicates, there is no signal test here, so a
                        // matching device passes at any distance.
                        if (leDevice.getDeviceName().contains(accessControlBean.getGateName())) {
                            isMatchedLEDevice = true;
                            return true;
                        }

                    }
                }
                return isMatchedLEDevice;
            }
        };

        Func1<LEDevice, Boolean> gateFilter = new Func1<LEDevice, Boolean>() {
            @Override
            public Boolean call(LEDevice leDevice) {
                List<AccessCredentialsBean> filteredAccessCredentialsBeanList = arg.getFilteredAccessCredentialsBeanList();
                for (AccessCredentialsBean accessCredentialsBean : filteredAccessCredentialsBeanList) {
                    List<AccessControlBean> accessControlList = accessCredentialsBean.getAccessAreaDetails().getAccessControlList();
                    for (AccessControlBean accessControlBean : accessControlList) {

                        // Uses the same signal-strength rule as inRangeFilter: above the control's
                        // threshold and below zero.
                        int rssi = leDevice.getRssi();
                        boolean rssiIsOk = rssi > accessControlBean.getThreshold() && rssi < 0;
                        if (leDevice.getDeviceName().contains(accessControlBean.getGateName()) && rssiIsOk) {
                            // These writes are side effects of a predicate. arg ends up describing
                            // the last device that passed gateFilter, so the later success or
                            // failure upload refers to that credential, control and device.
                            arg.setSelectedAccessCredentials(accessCredentialsBean);
                            arg.setScanRightAccedsassControl(accessControlBean);
                            arg.setScanRightDevice(leDevice);


                            String password = accessControlBean.getModulePassword();
                            // The password is set on the manager before returning true, so it is
                            // in place before the manager goes on to connect to the device this
                            // predicate accepted.
                            mDhAccessControlManager.setPassword(password);
                            getView().showLog("  準備連接及打開：\n" + accessControlBean.toString());

                            String tipFormate = getResourceString(R.string.access_you_are_accessing);
                            String tip = String.format(tipFormate, accessControlBean.getName());
                            // This tip also becomes the attempt's fail info, through showUserTips.
                            showUserTips(tip);

                            return true;
                        }
                    }
                }
                return false;
            }
        };

        Observable<LEDevice> observable = mDhAccessControlManager.click2UnLockDoorV3(getContext(), inRangeFilter, nameFilter, gateFilter);

        // Records each device the V3 unlock emits as arg's matched device and passes the same arg
        // on.
        Observable<AccessCredentialsDoorArg> accessCredentialsDoorArgObservable = observable.map(new Func1<LEDevice, AccessCredentialsDoorArg>() {
            @Override
            public AccessCredentialsDoorArg call(LEDevice leDevice) {
                arg.setMatchedDevice(leDevice);
                return arg;
            }
        });

        return accessCredentialsDoorArgObservable;
    }

    /**
     * Shows the message to the user and stores it as the current attempt's fail info. It needs
     * mAccessCredentialsDoorArg to be set, which happens when an attempt begins.
     */
    private void showUserTips(String msg) {
        getView().showUserTips(msg);
        mAccessCredentialsDoorArg.setFailInfo(msg);
    }

    /**
     * Clears the selected flag on every credential in the current attempt's filtered list. It
     * depends on an attempt having set mAccessCredentialsDoorArg.
     */
    public void clearAccessCredentialsSelected() {
        List<AccessCredentialsBean> filteredAccessCredentialsList = getFilteredAccessCredentialsList();
        for (AccessCredentialsBean accessCredentialsBean : filteredAccessCredentialsList) {
            accessCredentialsBean.setSelected(false);
        }

    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mDhAccessControlManager != null) {
            mDhAccessControlManager.stop();
        }

    }

    /**
     * Unlocks one door the caller already chose, with results delivered on the main thread. On
     * success it stops the animation if the view is still attached, shows the success toast and
     * uploads a success record built from the emitted arg. On error it stops the animation, turns
     * the error type into a user tip or a log line, and uploads a failure record.
     */
    public void doOpenDoorMultipleDHAccess(final AccessControlBean accessControlBean) {

        L.d("bluetooth_door_method+++++filterAccessCredentialsObservable" + getTime1(), "");
        getView().showDoorActionAnimation();

        doOpenDoorMultipleDHObservable(accessControlBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccessCredentialsDoorArg>() {
                    @Override
                    public void call(AccessCredentialsDoorArg arg) {
                        // The result can arrive after the view has gone, so the animation is only
                        // stopped while a view is attached.
                        if (isViewAttached()) {
                            getView().stopDoorActionAnimation();
                        }

                        showInfo(R.string.open_door_success_toast);

                        AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(arg, true);

                        getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (isViewAttached()) {
                            getView().stopDoorActionAnimation();
                        }
                        e.printStackTrace();
                        // NoAccessCredentials gives the permission tip. Bluetooth off gives the
                        // turn-on-Bluetooth tip. Permission failure and MoveDeviceCloserThrowable
                        // both give the move-closer tip. Connection and scan failures only log, so
                        // the fail info keeps whatever tip was shown last. Any other error type
                        // shows nothing, but a failure record is still uploaded.
                        if (e instanceof NoAccessCredentialsException) {
                            String msg = getResourceString(R.string.access_You_dont_have_permission_to_open_the_door);
                            showUserTips(msg);
                            getView().showLog("通行證列表為空");

                        } else if (e instanceof BluetoothUnEnabledException) {
                            showUserTips(getResourceString(R.string.please_turn_on_the_bluetooth));
                            getView().showLog("请打开蓝牙设备");
                        } else if (e instanceof GetBluetoothPermissionFailException) {
                            showUserTips(getResourceString(R.string.access_Please_move_your_mobile_close_to_the_reader));
                            getView().showLog("獲取蓝牙權限失敗");
                        } else if (e instanceof DeviceConnectionFailedException) {
                            getView().showLog("藍牙設備連接失敗，請重試");
                        } else if (e instanceof ScanBlueToothFailException) {
                            getView().showLog("没有扫描到相应的蓝牙设备，请重试");
                        } else if (e instanceof MoveDeviceCloserThrowable) {
                            getView().showLog("MoveDeviceCloserThrowable閣下無權限開此門");
                            showUserTips(getResourceString(R.string.access_Please_move_your_mobile_close_to_the_reader));
                        }

                        // An error carries no arg, so the failure record is built from the field.
                        // That field holds the arg created when this run was assembled, including
                        // the fail info stored by the tips above.
                        AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(mAccessCredentialsDoorArg, false);
                        getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);
                    }
                });

    }


    public Observable<AccessCredentialsDoorArg> doOpenDoorMultipleDHObservable(final AccessControlBean accessControlBean) {
        // Provides the credential step for the chosen-door path. arg gets the chosen control and a
        // one-element filtered list holding that control's credential.
        // filterAccessCredentialsObservableNew then passes arg on without any check.
        return doOpenMultipleDHAccess(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
            @Override
            public Observable<AccessCredentialsDoorArg> call(AccessCredentialsDoorArg accessDoorArg) {
                accessDoorArg.setScanRightAccedsassControl(accessControlBean);
                ArrayList<AccessCredentialsBean> filteredAccessCredentialsBeanList = new ArrayList<>();
                filteredAccessCredentialsBeanList.add(accessControlBean.getAccessCredentialsBean());
                accessDoorArg.setFilteredAccessCredentialsBeanList(filteredAccessCredentialsBeanList);
                return filterAccessCredentialsObservableNew(accessDoorArg, accessControlBean);
            }
        });
    }

    public Observable<AccessCredentialsDoorArg> doOpenDoor_DoorControl() {
        // Provides the credential step for the scan path. It uses
        // filterAccessCredentialsObservable, which filters the view's full credential list and
        // raises an error when nothing remains.
        return doOpenMultipleAccess(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
            @Override
            public Observable<AccessCredentialsDoorArg> call(AccessCredentialsDoorArg accessDoorArg) {
                return filterAccessCredentialsObservable(accessDoorArg);
            }
        });
    }

    /**
     * Runs the scan path with results delivered on the main thread. Errors are handled the same
     * way as in doOpenDoorMultipleDHAccess. On success it only stops the animation and uploads the
     * success record; no success toast is shown here.
     */
    public void doOpenDoor_DoorControl_impl() {

        L.d("bluetooth_door_method+++++filterAccessCredentialsObservable" + getTime1(), "");
        getView().showDoorActionAnimation();
        doOpenDoor_DoorControl().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccessCredentialsDoorArg>() {
                    @Override
                    public void call(AccessCredentialsDoorArg arg) {
                        if (isViewAttached()) {
                            getView().stopDoorActionAnimation();
                        }

                        AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(arg, true);

                        getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (isViewAttached()) {
                            getView().stopDoorActionAnimation();
                        }
                        e.printStackTrace();

                        if (e instanceof NoAccessCredentialsException) {
                            String msg = getResourceString(R.string.access_You_dont_have_permission_to_open_the_door);
                            showUserTips(msg);
                            getView().showLog("通行證列表為空");

                        } else if (e instanceof BluetoothUnEnabledException) {
                            showUserTips(getResourceString(R.string.please_turn_on_the_bluetooth));
                            getView().showLog("请打开蓝牙设备");
                        } else if (e instanceof GetBluetoothPermissionFailException) {
                            showUserTips(getResourceString(R.string.access_Please_move_your_mobile_close_to_the_reader));
                            getView().showLog("獲取蓝牙權限失敗");
                        } else if (e instanceof DeviceConnectionFailedException) {
                            getView().showLog("藍牙設備連接失敗，請重試");
                        } else if (e instanceof ScanBlueToothFailException) {
                            getView().showLog("没有扫描到相应的蓝牙设备，请重试");
                        } else if (e instanceof MoveDeviceCloserThrowable) {
                            getView().showLog("MoveDeviceCloserThrowable閣下無權限開此門");
                            showUserTips(getResourceString(R.string.access_Please_move_your_mobile_close_to_the_reader));
                        }
                        // Built from the field for the same reason as in the chosen-door handler:
                        // the error value carries no arg.
                        AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(mAccessCredentialsDoorArg, false);
                        getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);
                    }
                });

    }


    /**
     * Assembles the scan-path pipeline. The steps are: login, the supplied credential step, time
     * stamp and permission check, adapter check, scanning unlock, then pass-through. Each flatMap
     * runs only after the step before it emits. An error at any step skips every later step and
     * goes straight to the subscriber's error handler. Nothing runs until the result is
     * subscribed, except creating the arg and storing it in the field.
     */
    public Observable<AccessCredentialsDoorArg> doOpenMultipleAccess(Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>> getFilteredAccessCredentialsListFunc) {
        // The assignment runs when this method is called, before any subscription.
        // mAccessCredentialsDoorArg already points at the new attempt by the time the error
        // handler reads it.
        Observable<AccessCredentialsDoorArg> filteredAccessCredentialsListResultObservable = Observable.just(mAccessCredentialsDoorArg = new AccessCredentialsDoorArg()).flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
            @Override
            public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg accessDoorArg) {
                // The view's login observable supplies the user. Each emitted user is set on the
                // same arg, which then continues down the chain.
                return getView().showUserLoginUiAction().map(new Func1<UserInterface, AccessCredentialsDoorArg>() {
                    @Override
                    public AccessCredentialsDoorArg call(final UserInterface userInterface) {
                        accessDoorArg.setUser(userInterface);
                        return accessDoorArg;
                    }
                });
            }
        })
                .flatMap(getFilteredAccessCredentialsListFunc)
                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg arg) {

                        // Stamped after the credential step and before the Bluetooth checks. The
                        // uploaded record therefore carries the time the attempt reached the
                        // device stage.
                        arg.setOccurrenceTime(DateTime.now());

                        //檢查藍牙權限
                        Observable<AccessCredentialsDoorArg> observable = getView().getBtPermission(arg)
                                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                                    @Override
                                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg permissionArg) {
                                        Observable<AccessCredentialsDoorArg> o = Observable.create(new Observable.OnSubscribe<AccessCredentialsDoorArg>() {
                                            @Override
                                            public void call(Subscriber<? super AccessCredentialsDoorArg> subscriber) {
                                                // The view reports its permission result in arg. A
                                                // false result ends the chain with
                                                // GetBluetoothPermissionFailException.
                                                if (permissionArg.getBtPermissionOrNot()) {
                                                    subscriber.onNext(permissionArg);
                                                    subscriber.onCompleted();
                                                } else {
                                                    subscriber.onError(new GetBluetoothPermissionFailException());
                                                }

                                            }
                                        });
                                        return o;
                                    }
                                });
                        return observable;

                    }
                })
                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg arg) {
                        Observable<AccessCredentialsDoorArg> observable = Observable.create(new Observable.OnSubscribe<AccessCredentialsDoorArg>() {
                            @Override
                            public void call(Subscriber<? super AccessCredentialsDoorArg> subscriber) {
                                // getDefaultAdapter returns null when the device has no Bluetooth
                                // hardware. That case is reported the same way as Bluetooth
                                // switched off.
                                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                                    subscriber.onError(new BluetoothUnEnabledException());
                                } else {
                                    subscriber.onNext(arg);
                                    subscriber.onCompleted();
                                }
                            }
                        });
                        return observable;
                    }
                })
                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg arg) {
                        // The logged time string gives the milliseconds since the previous
                        // getTime1 call, so the log shows how long the checks before this step
                        // took.
                        L.d("bluetooth_door_method+++++openBtDeviceObservable" + getTime1(), "");
                        Observable<AccessCredentialsDoorArg> observable = openBtDeviceObservable(arg);
                        return observable;
                    }
                })
                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg arg) {
                        L.d("bluetooth_door_method+++++filterAccessCredentialsObservable" + getTime1(), "");
                        Observable<AccessCredentialsDoorArg> observable = handleBtDeviceCallbackObservable(arg);
                        return observable;
                    }
                });
        return filteredAccessCredentialsListResultObservable;

    }


    /**
     * Same chain as doOpenMultipleAccess, except the open step calls openBtDeviceDHObservable.
     * That unlocks the control already recorded in arg, instead of scanning with the three
     * predicates.
     */
    public Observable<AccessCredentialsDoorArg> doOpenMultipleDHAccess(Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>> getFilteredAccessCredentialsListFunc) {
        Observable<AccessCredentialsDoorArg> filteredAccessCredentialsListResultObservable = Observable.just(mAccessCredentialsDoorArg = new AccessCredentialsDoorArg()).flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
            @Override
            public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg accessDoorArg) {
                return getView().showUserLoginUiAction().map(new Func1<UserInterface, AccessCredentialsDoorArg>() {
                    @Override
                    public AccessCredentialsDoorArg call(final UserInterface userInterface) {
                        accessDoorArg.setUser(userInterface);
                        return accessDoorArg;
                    }
                });
            }
        })
                .flatMap(getFilteredAccessCredentialsListFunc)
                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg arg) {

                        // Same time stamp position as in the scan path: after the credential step,
                        // before the Bluetooth checks.
                        arg.setOccurrenceTime(DateTime.now());

                        //檢查藍牙權限
                        Observable<AccessCredentialsDoorArg> observable = getView().getBtPermission(arg)
                                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                                    @Override
                                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg permissionArg) {
                                        Observable<AccessCredentialsDoorArg> o = Observable.create(new Observable.OnSubscribe<AccessCredentialsDoorArg>() {
                                            @Override
                                            public void call(Subscriber<? super AccessCredentialsDoorArg> subscriber) {
                                                if (permissionArg.getBtPermissionOrNot()) {
                                                    subscriber.onNext(permissionArg);
                                                    subscriber.onCompleted();
                                                } else {
                                                    subscriber.onError(new GetBluetoothPermissionFailException());
                                                }

                                            }
                                        });
                                        return o;
                                    }
                                });
                        return observable;

                    }
                })
                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg arg) {
                        Observable<AccessCredentialsDoorArg> observable = Observable.create(new Observable.OnSubscribe<AccessCredentialsDoorArg>() {
                            @Override
                            public void call(Subscriber<? super AccessCredentialsDoorArg> subscriber) {
                                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                                    subscriber.onError(new BluetoothUnEnabledException());
                                } else {
                                    subscriber.onNext(arg);
                                    subscriber.onCompleted();
                                }
                            }
                        });
                        return observable;
                    }
                })
                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg arg) {
                        L.d("bluetooth_door_method+++++openBtDeviceObservable" + getTime1(), "");
                        // Relies on the credential step having stored a scan control in arg, which
                        // doOpenDoorMultipleDHObservable does.
                        Observable<AccessCredentialsDoorArg> observable = openBtDeviceDHObservable(arg);
                        return observable;
                    }
                })
                .flatMap(new Func1<AccessCredentialsDoorArg, Observable<AccessCredentialsDoorArg>>() {
                    @Override
                    public Observable<AccessCredentialsDoorArg> call(final AccessCredentialsDoorArg arg) {
                        L.d("bluetooth_door_method+++++filterAccessCredentialsObservable" + getTime1(), "");
                        Observable<AccessCredentialsDoorArg> observable = handleBtDeviceCallbackObservable(arg);
                        return observable;
                    }
                });
        return filteredAccessCredentialsListResultObservable;

    }

    @NonNull
    public AccessCredentialsUploadDoOpenDoorRecordPresenter getAccessCredentialsUploadDoOpenDoorRecordPresenter() {
        if (mAccessCredentialsUploadDoOpenDoorRecordPresenter == null) {
            mAccessCredentialsUploadDoOpenDoorRecordPresenter = new AccessCredentialsUploadDoOpenDoorRecordPresenter();
            mAccessCredentialsUploadDoOpenDoorRecordPresenter.attachView(this);
        }
        return mAccessCredentialsUploadDoOpenDoorRecordPresenter;
    }

    /**
     * Returns the live list held by the current attempt's arg, not a copy. It needs an attempt to
     * have started.
     */
    public List<AccessCredentialsBean> getFilteredAccessCredentialsList() {
        return mAccessCredentialsDoorArg.getFilteredAccessCredentialsBeanList();
    }

    /**
     * Indexes straight into the filtered list. A position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public AccessCredentialsBean getFilteredAccessCredentialsList8Position(int position) {
        return getFilteredAccessCredentialsList().get(position);
    }

    public int getFilteredAccessCredentialsListSize() {
        return getFilteredAccessCredentialsList().size();
    }


    /**
     * Before attachView creates the manager, this returns an empty observable, so subscribers
     * complete at once instead of getting null.
     */
    public Observable<String> getLogMessageObservable() {
        Observable<String> observable = null;
        if (mDhAccessControlManager != null) {
            observable = mDhAccessControlManager.getLogMessageObservable();
        } else {
            observable = Observable.empty();
        }

        return observable;
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return getView().getUser();

    }

    /**
     * Reads the manager without a null check, so it needs attachView to have run first.
     */
    public Observable<AcUserMessage> getUserMessageObservable() {
        return mDhAccessControlManager.getUserMessageObservable();
    }

    /**
     * Reports whether attachView has ever created the manager. It stays true after detachView,
     * because the field is not cleared.
     */
    public boolean isRegister() {
        if (mDhAccessControlManager != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        getView().showIdentityInvalidationUiAction(message);
    }

    @Override
    public void showInfo(String info) {
        showLog(info);
        super.showInfo(info);

    }

    @Override
    public void showKickOutUiAction(String message) {
        getView().showKickOutUiAction(message);
    }

    @Override
    public void showLog(String infoMsg) {
        getView().showLog("OperationPresenter:" + infoMsg);
    }

    @Override
    public void showPermissionRejectUiAction(String message) {
        getView().showPermissionRejectUiAction(message);
    }

    @Override
    public void showUploadAccessDoOpenDoorRecordFailUi(AccessDoOpenDoorRecordArg arg) {

    }

    @Override
    public void showUploadAccessDoOpenDoorRecordSuccUi(AccessDoOpenDoorRecordArg arg, ResultBean resultBean) {

    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return getView().showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        getView().showUserNoExistUiAction();
    }

    /**
     * Inner Throwable subclasses with private constructors, so only this presenter's code can
     * create them. They carry no message. The error handlers only use them as markers in
     * instanceof checks to choose the user tip.
     */
    public class BluetoothUnEnabledException extends Throwable {

        private BluetoothUnEnabledException() {
        }
    }

    /**
     * The error handlers only write a retry log line for this type. They show no tip, so the
     * uploaded fail info stays the last tip shown.
     */
    public class DeviceConnectionFailedException extends Throwable {

        private DeviceConnectionFailedException() {
        }
    }

    /**
     * Raised when the view's permission check reports no Bluetooth permission. It is shown with
     * the move-closer tip.
     */
    public class GetBluetoothPermissionFailException extends Throwable {

        private GetBluetoothPermissionFailException() {
        }
    }

    /**
     * Raised on the scan path when no non-lift-control credential remains after filtering.
     */
    public class NoAccessCredentialsException extends Throwable {

        private NoAccessCredentialsException() {
        }
    }

    /**
     * Like the connection failure, this type only produces a log line and no user tip in the error
     * handlers.
     */
    public class ScanBlueToothFailException extends Throwable {


        private ScanBlueToothFailException() {

        }
    }

}
