/*
 * Drives phone-based door unlocking over Bluetooth LE through one shared presenter instance that
 * an OpenDoorView attaches to. register builds a DhAccessControlManager for the configured user
 * and, depending on stored settings, subscribes either to automatic walk-up opening or to
 * accelerometer shake events, while click2OpenDoor runs a single unlock on demand. Shake and click
 * unlocks go through openDoorOnce, whose errors notify the view and reset the manager status; a
 * successful open ends in a toast, a vibration and a view callback. A chain of checkFlow steps
 * leads the user through dialogs to diagnose a failed open and uploads a text record of each
 * outcome. Long-lived subscriptions sit in a CompositeSubscription that unRegister cancels
 * together with the sensor listener and vibrator, and register must run before the methods that
 * use the manager.
 */
package com.welbelia.access.fun.accessControl.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.access.fun.accessControl.AccessControl;
import com.welbelia.access.fun.accessControl.model.AccessControlDataManager;
import com.welbelia.access.fun.accessControl.model.DhAccessControlManager;
import com.welbelia.access.fun.accessControl.model.ShakeListener;
import com.welbelia.access.fun.accessControl.model.bean.AcUserMessage;
import com.welbelia.access.fun.accessControl.model.bean.RewardBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.view.OpenDoorView;
import com.welbelia.access.util.exception.AntiPassbackThrowable;
import com.welbelia.access.util.exception.ChooseDeviceManuallyThrowable;
import com.welbelia.access.util.exception.MoveDeviceCloserThrowable;
import com.welbelia.access.util.exception.NoAccessForSpecificDeviceException;
import com.welbelia.access.util.exception.NoAccessThrowable;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.ServerOption;
import com.newworld.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * Singleton presenter whose state lives across activities: getInstance hands out the one object,
 * register fills the manager, subscription and sensor fields, and unRegister tears them down
 * again.
 */
public class OpenDoorPresenter extends BasePresenter<OpenDoorView> {

    public static final String TAG = "门禁";
    /**
     * 存放同一时刻订阅了多个Subscription，为了合并执行取消订阅
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Set only when register picks shake mode, so unRegister checks it for null before removing
     * the listener.
     */
    private SensorManager mSensorManager;
    /**
     * Source of shake events; register builds a new one each time shake mode is chosen.
     */
    private ShakeListener mShakeListener;
    /**
     * Holds the vibrator from the most recent vibrate call so that unRegister can cancel a pattern
     * that is still running.
     */
    private Vibrator mVibrator;
    /**
     * Null until register runs; isRegister tests it, and most calls that use it assume register
     * has already happened.
     */
    private DhAccessControlManager mDhAccessControlManager;
    private static OpenDoorPresenter sOpenDoorPresenter;
    /**
     * The in-flight click unlock; every outcome branch in click2OpenDoor1 cancels it through
     * closeClickOpenDoorSubscription.
     */
    private Subscription mOpenDoorSubscription;
    /**
     * A delay of 3000 milliseconds, that is three seconds.
     */
    public static final int DELAY_MILLIS_DISMISS_DIALOG = 3000;
    /**
     * Set back to zero at the start of each click2OpenDoor call.
     */
    private int mReConnectTime4Click2OpenDoor;
    /**
     * Created by initDoorLog and cancelled in detachView; it is kept outside the composite, so
     * unRegister does not touch it.
     */
    private Subscription mLogMessageSubscription;
    /**
     * Assigned in getOpenDoorRewardSubscription and cancelled once the first reward result has
     * been handled.
     */
    private Subscription mGetOpenDoorRewardSubscription;
    /**
     * 检测权限用
     */
    private Subscription mCheckAuthenticateSubscription;

    /**
     * 当前手机系统是否支持进行门禁操作
     */
    public static boolean isSystemSupport() {
        // Returns true unconditionally, so the support guard at the top of register never stops
        // registration.
        return true;
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from building two presenters.
     */
    public static OpenDoorPresenter getInstance() {
        if (sOpenDoorPresenter == null) {
            synchronized (OpenDoorPresenter.class) {
                if (sOpenDoorPresenter == null) {
                    sOpenDoorPresenter = new OpenDoorPresenter();
                }
            }
        }
        return sOpenDoorPresenter;
    }

    /**
     * Private so that getInstance is the only way to get a presenter; every field stays null until
     * register runs.
     */
    private OpenDoorPresenter() {

    }

    /**
     * unRegister stops the manager but leaves this field set, so after the first register this
     * keeps returning true.
     */
    public boolean isRegister() {
        return mDhAccessControlManager != null;
    }

    /**
     * Acts only when the application context implements OpenDoorView; otherwise the call does
     * nothing at all.
     */
    public void reRegister(Context context, String openDoorBtnStr) {
        // 实例必须是OpenDoorView的子类才能执行部分
        if (context.getApplicationContext() instanceof OpenDoorView) {
            // Tearing down first keeps the old sensor listener and subscriptions from running
            // alongside the new ones that register creates.
            if (isRegister()) {
                unRegister();
            }
            register(context);
        }
    }

    /**
     * 注册
     *
     * @param context
     */
    public void register(Context context) {
        // Because isSystemSupport returns true, execution always continues past this guard.
        if (!isSystemSupport()) {
            return;
        }
        // The manager and the sensor service receive the application context rather than the
        // caller's context.
        Context appContext = context.getApplicationContext();
        // The configured user supplies the token for auto mode and is captured by the shake
        // pipeline for every unlock attempt.
        OpenDoorUserBean openDoorUserBean = AccessControl.getInstance().getConfiguration().getOpenDoorUser();
        // A fresh manager is built on every register; an older one is stopped only if unRegister
        // ran first, as reRegister does.
        mDhAccessControlManager = new DhAccessControlManager(appContext, openDoorUserBean);
        // A new composite is needed because an RxJava 1 CompositeSubscription that has been
        // unsubscribed immediately unsubscribes anything added to it later.
        mCompositeSubscription = new CompositeSubscription();
        /**
         * 蓝牙检测
         */
        if (!ifBluetoothEnabled()) {
            // Only a warning here: registration goes on with Bluetooth off, unlike
            // click2OpenDoor1, which aborts in that case.
            Toast.Long(context, R.string.please_turn_on_the_bluetooth);
        }

        /**
         * 订阅返回的常用信息
         */
        Subscription processMessageSubscription = mDhAccessControlManager.getProcessMessageObservable()
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        showInfo(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        mCompositeSubscription.add(processMessageSubscription);

        /**
         * 检测：自动走近开门
         */
        if (AccessControlDataManager.isAutoOpenDoor()) {
            String token = openDoorUserBean.getUserToken();
            // 执行自动走近开门，成功的话展示成功界面并震动
            Subscription autoFeelDoorSub = mDhAccessControlManager.autoFeelDoor(context, token)
                    .subscribe(createActionAfterDoorOpen(appContext)
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Only NoAccess and AntiPassback errors notify the view and
                                    // reset the manager; since any error ends this subscription,
                                    // auto opening stays off until the next register.
                                    if (isViewAttached()) {
                                        if (throwable instanceof NoAccessThrowable
                                                || throwable instanceof AntiPassbackThrowable) {
                                            getView().onAutoFeelOpenFail();
                                            mDhAccessControlManager.resetStatus();
                                        }
                                    }
                                    throwable.printStackTrace();
                                }
                            });
            mCompositeSubscription.add(autoFeelDoorSub);
            /**
             * 检测：-*-摇一摇开门-*-
             */
        } else if (AccessControlDataManager.isShakeOpenDoor()) {
            // Shake mode: accelerometer readings flow into the listener, which emits on its
            // observable.
            mShakeListener = new ShakeListener();
            // 获取传感器管理
            mSensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensorValues = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // SENSOR_DELAY_NORMAL is the standard Android rate for non-game sensor updates.
            mSensorManager.registerListener(mShakeListener, sensorValues, SensorManager.SENSOR_DELAY_NORMAL);

            // ※※※ 摇一摇带动的后续部分 ※※※
            Subscription shakeSubscription = mShakeListener.getAccelerometerValuesObservable()
                    .flatMap(new Func1<float[], Observable<String>>() {
                        @Override
                        public Observable<String> call(float[] accelerometerValues) {
                            // 摇一摇后立即给个震动
                            vibrate(context, true);
                            // 摇一摇后显示动画
                            getView().showDoorActionAnimation();
                            // Errors are turned into an empty result inside the inner stream, so
                            // one failed attempt does not end the outer shake subscription and
                            // later shakes still work.
                            return openDoorOnce(context, openDoorUserBean)
                                    .onErrorResumeNext(new Func1<Throwable, Observable<String>>() {
                                        @Override
                                        public Observable<String> call(Throwable throwable) {
                                            getView().stopDoorActionAnimation();
                                            throwable.printStackTrace();
                                            return Observable.empty();
                                        }
                                    });
                        }
                    })
                    .subscribe(createActionAfterDoorOpen(appContext)
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Reached only by errors from outside the inner unlock, such
                                    // as the listener's stream itself, and that ends shake
                                    // handling until the next register.
                                    getView().stopDoorActionAnimation();
                                    throwable.printStackTrace();
                                }
                            });
            mCompositeSubscription.add(shakeSubscription);
        }
    }

    /**
     * Builds the success callback shared by the auto and shake paths: it stops the animation first
     * and then runs actAfterDoorOpen.
     */
    @NonNull
    private Action1<String> createActionAfterDoorOpen(final Context context) {
        return new Action1<String>() {
            @Override
            public void call(String s) {
                getView().stopDoorActionAnimation();
                actAfterDoorOpen(context);
            }
        };
    }

    /**
     * Returns at once when no view is attached, because the user for the check comes from the
     * view.
     */
    public void check4OpenFail() {
        if (!isViewAttached()) {
            return;
        }
        // The bean is created once and carried down the chain, so each step fills fields on the
        // same object.
        Observable.just(new CheckResultBean())
                .flatMap(new Func1<CheckResultBean, Observable<CheckResultBean>>() {
                    @Override
                    public Observable<CheckResultBean> call(final CheckResultBean checkResultBean) {
                        return getView().getOpenDoorUser()
                                .map(new Func1<OpenDoorUserBean, CheckResultBean>() {
                                    @Override
                                    public CheckResultBean call(OpenDoorUserBean userBean) {
                                        // Stores the user from the view in the bean and passes the
                                        // same bean on.
                                        checkResultBean.userBean = userBean;
                                        return checkResultBean;
                                    }
                                });
                    }
                })
                .subscribe(new Action1<CheckResultBean>() {
                               @Override
                               public void call(CheckResultBean checkResultBean) {

                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * 开始走流程检测为什么开不了门，需要用到上传错误日志部分
     * 流程2、选择用户拥有权限下的门禁
     * 流程3、手机缓存中是否有该门禁
     * 流程4、有则判断用户开该门禁的信号强度是否达到阈值（提示走近点再做）
     * 流程5、让用户重新尝试，并记录用户的选择
     *
     * @param checkResultBean 机身信息、流程中判断产生的信息
     */
    private Observable<CheckResultBean> checkFlow2_selectTargetDoor(
            final CheckResultBean checkResultBean) {
        // Step 2 of the diagnosis: fetch the doors the user may open, let them pick one in a
        // dialog, then move on to step 3 or upload an error.
        Observable<CheckResultBean> checkObservable;
        final OpenDoorUserBean userBean = checkResultBean.userBean;
        String token = userBean.getUserToken();
        final String estateId = userBean.getEstateId();
        // The door list comes from the user's token and estate id, and the dialog is shown only
        // after that list has arrived.
        checkObservable = AccessControlDataManager.getOpenDoorInfoListObservable(token, estateId)
                .flatMap(new Func1<ArrayList<OpenDoorInfoBean>, Observable<CheckResultBean>>() {
                    @Override
                    public Observable<CheckResultBean> call(final ArrayList<OpenDoorInfoBean> accessList) {
                        checkResultBean.accessList = accessList;

                        // Observable.create holds back the stream until the user presses confirm,
                        // so the next flatMap runs only after a choice is made.
                        return Observable.create(new Observable.OnSubscribe<CheckResultBean>() {
                            @Override
                            public void call(final Subscriber<? super CheckResultBean> subscriber) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                // One slot longer than the list because index 0 is the "none"
                                // entry; with two doors the array holds three names and choice 2
                                // maps to accessList.get(1).
                                String[] doorNameArr = new String[accessList.size() + 1];// 用来存放门禁名称的数组
                                doorNameArr[0] = "无";
                                for (int i = 0; i < accessList.size(); i++) {
                                    doorNameArr[i + 1] = accessList.get(i).getAccessName();
                                }
                                builder.setTitle("根据您的认证信息，您可开启如下门禁，请选择您准备打开的门禁：");
                                // Not cancelable, so the confirm button is the only way to close
                                // the dialog and release the waiting stream.
                                builder.setCancelable(false);
                                // 默认选中"无"（第0项），其余各项对应accessList中的第which - 1个门禁
                                builder.setSingleChoiceItems(doorNameArr, 0, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Choice 0 is skipped here, so confirming with only "none"
                                        // selected leaves targetDoor null.
                                        if (which != 0) {
                                            checkResultBean.targetDoor = accessList.get(which - 1);
                                        }
                                    }
                                })
                                        .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Emits the bean and completes before dismissing, so
                                                // the downstream step sees the choice made at the
                                                // moment confirm was pressed.
                                                subscriber.onNext(checkResultBean);
                                                subscriber.onCompleted();
                                                dialog.dismiss();
                                            }
                                        });
                                showDialog(builder);
                            }
                        });
                    }
                })
                /**
                 * 链接上流程，判断目标门禁有无
                 */
                .flatMap(new Func1<CheckResultBean, Observable<CheckResultBean>>() {
                    @Override
                    public Observable<CheckResultBean> call(CheckResultBean checkResultBean) {
                        // With no target chosen, the flow records an error that names the user's
                        // mobile number and ends there; otherwise it goes on to the scan in step
                        // 3.
                        OpenDoorInfoBean targetDoor = checkResultBean.targetDoor;
                        if (targetDoor == null) {
                            String errorMsg = "用户【" + checkResultBean.userBean.getUserMobile() + "】" +
                                    "在其有权限的门禁列表中找不到想打开的目标门禁。";
                            return uploadError(checkResultBean, errorMsg);
                        }
                        return checkFlow3_isTargetDoorExist(checkResultBean);
                    }
                });

        return checkObservable;
    }

    /**
     * 流程3、检索周围是否存在该门禁
     *
     * @param checkResultBean
     */
    private Observable<CheckResultBean> checkFlow3_isTargetDoorExist(final CheckResultBean checkResultBean) {
        Observable<CheckResultBean> checkFlowObservable;

        // The animation starts before the scan and stops in doOnNext as soon as the scan result
        // arrives.
        getView().showDoorActionAnimation();// 开始搜索的动画
        final String accessName = checkResultBean.targetDoor.getAccessName();
        String checkInfo = "开始检索周围是否存在【" + checkResultBean.targetDoor.getAccessName() + "】门禁";
        // The manager answers with a boolean that says whether accessName is among the LE devices
        // it scanned; checkInfo is the progress text passed along with it.
        checkFlowObservable = mDhAccessControlManager.isTargetDoorExistInAllLEDeviceListObservable(accessName, checkInfo)
                .doOnNext(new Action1<Boolean>() {// 结束搜索的动画
                    @Override
                    public void call(Boolean aBoolean) {
                        getView().stopDoorActionAnimation();
                    }
                })
                .flatMap(new Func1<Boolean, Observable<CheckResultBean>>() {
                    @Override
                    public Observable<CheckResultBean> call(final Boolean targetDoorExist) {
                        // Records the scan outcome on the bean whichever branch follows.
                        checkResultBean.checkPassed = targetDoorExist;
                        /**
                         * 【点击开门】找不到设备
                         */
                        if (!targetDoorExist) {
                            // Tells the user that the failure has been recorded; the button only
                            // closes the dialog.
                            showDialog(new AlertDialog.Builder(getContext())
                                    .setMessage("您的开门异常情况已记录，非常抱歉给您带来不便，我们会对该位置门禁的异常情况进行处理，请耐心等待~")
                                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }));

                            String accessName = checkResultBean.targetDoor.getAccessName();
                            String userPhone = checkResultBean.userBean.getUserMobile();
                            // The device list is appended only when it is non-empty, so the record
                            // never ends in a bare heading.
                            String allLEDeviceListAroundDoor = mDhAccessControlManager.getAllLEDeviceListAroundDoor();
                            String persionMobileInfoStr = TextUtils.isEmpty(allLEDeviceListAroundDoor) ? "" :
                                    "\n搜索到周围的蓝牙设备如下：" + allLEDeviceListAroundDoor;
                            String errorMsg = "用户【" + userPhone + "】尝试打开【" + accessName + "】门禁，" +
                                    "结果APP没找到相应门禁【" + checkResultBean.targetDoor.getGateName() + "】。" +
                                    persionMobileInfoStr;
                            // The scan failed, so the chain ends with an upload instead of moving
                            // on to step 4.
                            return uploadError(checkResultBean, errorMsg);
                            /**
                             * 【点击开门】找到门禁，执行后续流程4
                             */
                        } else {
                            return checkFlow4_isTargetDoorSignalStrengthValid(checkResultBean);
                        }
                    }
                });

        return checkFlowObservable;
    }

    /**
     * Sends one failure record and maps the server reply back to the same bean, so every checkFlow
     * branch returns an Observable of CheckResultBean.
     */
    @NonNull
    private Observable<CheckResultBean> uploadError(final CheckResultBean checkResultBean, String errorMsg) {
        OpenDoorInfoBean targetDoor = checkResultBean.targetDoor;
        String gateName;
        // Without a target door the estate id takes the gate-name slot, which happens when the
        // user confirmed step 2 with "none".
        if (targetDoor == null) {
            gateName = checkResultBean.userBean.getEstateId();
        } else {
            gateName = targetDoor.getGateName();
        }
        // The message goes first and the gate second, the same order doOpenDoorRecord uses.
        return AccessControlDataManager.DoOpenDoorRecordObservable(errorMsg, gateName)
                .map(new Func1<String, CheckResultBean>() {
                    @Override
                    public CheckResultBean call(String s) {
                        return checkResultBean;
                    }
                });
    }

    /**
     * 流程4、有则判断用户开该门禁的信号强度是否达到阈值（提示走近点再做）
     *
     * @param checkResultBean
     */
    private Observable<CheckResultBean> checkFlow4_isTargetDoorSignalStrengthValid(final CheckResultBean checkResultBean) {
        // Step 4: ask the manager whether the target's signal strength meets the open threshold,
        // then either record a failure or go on to step 5.
        Observable<CheckResultBean> checkObservable;
        String accessName = checkResultBean.targetDoor.getAccessName();
        checkObservable = mDhAccessControlManager.isTargetDoorSignalStrengthValidInObservable(accessName)
                .flatMap(new Func1<Boolean, Observable<CheckResultBean>>() {
                    @Override
                    public Observable<CheckResultBean> call(Boolean strengthValid) {
                        // Overwrites the step 3 result, so checkPassed always reflects the last
                        // check that ran.
                        checkResultBean.checkPassed = strengthValid;
                        /**
                         * 不满足流程4，UI界面提示用户靠近点再操作
                         */
                        if (!strengthValid) {
                            // Asks the user to retry from within one metre of the door; the button
                            // only closes the dialog.
                            showDialog(new AlertDialog.Builder(getContext())
                                    .setMessage("请尝试在离门禁1m的距离内开门")
                                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }));

                            String accessName = checkResultBean.targetDoor.getAccessName();
                            String userPhone = checkResultBean.userBean.getUserMobile();
                            // Brand and model are joined with no separator between them.
                            String phoneBrandAndModel = Build.BRAND + Build.MODEL;
                            // The measured strength and the threshold come from the manager as
                            // ready-made strings and go into the record unchanged.
                            String wrongTargetDoorSignalStrengthInfo =
                                    mDhAccessControlManager.getTargetDoorSignalStrengthInfo();
                            String threshHoldInfo = mDhAccessControlManager.getDoorStrengthOpenInfo();
                            String errorMsg = "用户【" + userPhone + "】使用【" + phoneBrandAndModel + "】手机尝试打开" +
                                    "【" + accessName + "】门禁，APP找到门禁【" +
                                    checkResultBean.targetDoor.getGateName() + "】，但门禁强度為" +
                                    wrongTargetDoorSignalStrengthInfo + "當前阈值為" + threshHoldInfo + "，导致开门失败";
                            return uploadError(checkResultBean, errorMsg);
                        } else {
                            // Signal strength is good enough, so the user is asked to try again in
                            // step 5.
                            return checkFlow5_isUserFindSelfCheckWork(checkResultBean);
                        }
                    }
                });

        return checkObservable;
    }

    /**
     * 流程5、提示用户重新尝试，并上传用户的选择
     *
     * @param checkResultBean
     */
    private Observable<CheckResultBean> checkFlow5_isUserFindSelfCheckWork(final CheckResultBean checkResultBean) {
        // Step 5: the scan and strength checks passed, so the user is asked to retry and their
        // answer is uploaded.
        Observable<CheckResultBean> checkObservable;
        // Not cancelable, so one of the two buttons has to be pressed; each one sets the flag and
        // then emits the bean.
        checkObservable = Observable.create(new Observable.OnSubscribe<CheckResultBean>() {
            @Override
            public void call(final Subscriber<? super CheckResultBean> subscriber) {

                showDialog(new AlertDialog.Builder(getContext())
                        .setMessage("门禁正常，请重新尝试")
                        .setCancelable(false)
                        .setNegativeButton("仍打不开", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkResultBean.isUserFindSelfCheckWork = false;
                                subscriber.onNext(checkResultBean);
                            }
                        })
                        .setPositiveButton("再次尝试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkResultBean.isUserFindSelfCheckWork = true;
                                subscriber.onNext(checkResultBean);
                            }
                        }));
            }
        }).flatMap(new Func1<CheckResultBean, Observable<CheckResultBean>>() {
            @Override
            public Observable<CheckResultBean> call(CheckResultBean checkResultBean) {
                // Both answers produce a record with strength, threshold and nearby devices; only
                // the wording about the user's choice differs.
                String accessName = checkResultBean.targetDoor.getAccessName();
                String userPhone = checkResultBean.userBean.getUserMobile();
                String phoneBrandAndModel = Build.BRAND + Build.MODEL;
                String allLEDeviceListAroundDoor = mDhAccessControlManager.getAllLEDeviceListAroundDoor();
                String persionMobileInfoStr = TextUtils.isEmpty(allLEDeviceListAroundDoor) ? "" :
                        "\n搜索到周围的蓝牙设备如下：" + allLEDeviceListAroundDoor;
                String gateName = checkResultBean.targetDoor.getGateName();
                String wrongTargetDoorSignalStrengthInfo =
                        mDhAccessControlManager.getTargetDoorSignalStrengthInfo();
                String threshHoldInfo = mDhAccessControlManager.getDoorStrengthOpenInfo();
                String errorMsg;
                // true means the user chose to try again, false means they said the door still
                // will not open.
                if (checkResultBean.isUserFindSelfCheckWork) {
                    errorMsg = "用户【" + userPhone + "】使用【" + phoneBrandAndModel + "】手机尝试打开" +
                            "【" + accessName + "】门禁，APP找到相应门禁【" + gateName + "】，" +
                            "门禁强度為" + wrongTargetDoorSignalStrengthInfo + "當前阈值為" + threshHoldInfo + "，" +
                            "用户选择重新尝试。" + persionMobileInfoStr;
                    return uploadError(checkResultBean, errorMsg);
                } else {
                    // Only the "still can't open" answer also shows the dialog saying the problem
                    // has been recorded.
                    showDialog(new AlertDialog.Builder(getContext())
                            .setMessage("您的开门异常情况已记录，非常抱歉给您带来不便，我们会对该位置门禁的异常情况进行处理，请耐心等待~")
                            .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }));
                    errorMsg = "用户【" + userPhone + "】使用【" + phoneBrandAndModel + "】手机尝试打开" +
                            "【" + accessName + "】门禁，APP找到相应门禁【" + gateName + "】，" +
                            "门禁强度為" + wrongTargetDoorSignalStrengthInfo + "當前阈值為" + threshHoldInfo + "，" +
                            "但用户表示仍打不开。" + persionMobileInfoStr;
                    return uploadError(checkResultBean, errorMsg);
                }
            }
        });

        return checkObservable;
    }

    /**
     * 点击开门
     *
     * @param context
     * @param openDoorUserBean
     * @param openDoorBtnWordings
     * @param serverOption
     */
    public void click2OpenDoor(final Context context, final OpenDoorUserBean openDoorUserBean,
                               final String openDoorBtnWordings, final ServerOption serverOption) {
        // 刚注册，备份数据还没拿到的话 view也不会初始化
        if (!isViewAttached()) {
            return;
        }
        // Reset on every click, so each click starts a new attempt count.
        mReConnectTime4Click2OpenDoor = 0;
        // The double vibration and animation give instant feedback before the Bluetooth work
        // starts; the animation is stopped on every outcome path below.
        vibrate(context, true);
        getView().showDoorActionAnimation();// 开始搜索的动画
        click2OpenDoor1(context, openDoorUserBean, openDoorBtnWordings, serverOption);
    }

    /**
     * @param context          请保持该context()存活的时候！
     * @param openDoorUserBean
     * @param openDoorBtnText
     * @param serverOption
     */
    private void click2OpenDoor1(final Context context, final OpenDoorUserBean openDoorUserBean,
                                 final String openDoorBtnText, final ServerOption serverOption) {
        // Checked again because this method runs the unlock and its callbacks use the view.
        if (!isViewAttached()) {
            return;
        }
        /**
         * 蓝牙检测
         */
        if (!ifBluetoothEnabled()) {
            Toast.Short(context, R.string.please_turn_on_the_bluetooth);
            getView().stopDoorActionAnimation();// 结束搜索的动画
            return;
        }
        // Kept in a field so closeClickOpenDoorSubscription can cancel it; openDoorOnce already
        // observes on the main thread, so these callbacks touch the view there.
        mOpenDoorSubscription = openDoorOnce(context, openDoorUserBean)
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // The click path ends in onClickOpenSucc, while auto and shake
                                   // end in onAutoFeelOrShakeOpenSucc.
                                   getView().stopDoorActionAnimation();// 结束搜索的动画，注意有区分
                                   actAfterDoorOpenFromClick(context, openDoorUserBean, openDoorBtnText, serverOption);
                                   closeClickOpenDoorSubscription();
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // Each error type gets its own handling, and every branch stops
                                // the animation and cancels the click subscription; types that are
                                // not listed are only printed.
                                if (throwable instanceof MoveDeviceCloserThrowable) {
                                    String showStr = getResourceString(R.string.please_move_your_phone_to_the_reader);
                                    showInfo(showStr);
                                    getView().stopDoorActionAnimation();
                                    getView().showDoorLog(getResourceString(R.string.disconnect_tips));
                                    closeClickOpenDoorSubscription();
                                } else if (throwable instanceof NoAccessForSpecificDeviceException) {
                                    // This exception carries the device name and failure text that
                                    // make up the open record.
                                    NoAccessForSpecificDeviceException e = (NoAccessForSpecificDeviceException) throwable;
                                    String throwableMessage = e.getMessage();
                                    showInfo(throwableMessage);
                                    getView().stopDoorActionAnimation();
                                    String deviceTitle = e.getDeviceName();
                                    String erroInfo = e.getFailInfo();
                                    doOpenDoorRecord(deviceTitle, erroInfo);
                                    getView().stopDoorActionAnimation();
                                    closeClickOpenDoorSubscription();
                                } else if (throwable instanceof AntiPassbackThrowable) {
                                    // The exception message is recorded as the device, with the
                                    // fixed text "AntiPassback" as the record message.
                                    String deviceStr = throwable.getMessage();
                                    doOpenDoorRecord(deviceStr, "AntiPassback");
                                    getView().stopDoorActionAnimation();
                                    closeClickOpenDoorSubscription();
                                } else if (throwable instanceof ChooseDeviceManuallyThrowable) {
                                    getView().stopDoorActionAnimation();
                                    closeClickOpenDoorSubscription();
                                    // The exception message is passed to the view unchanged as the
                                    // index container for a manual device choice.
                                    String indexContainer = throwable.getMessage();
                                    getView().onStaffOpenClassRoom(indexContainer);
                                } else {
                                    getView().stopDoorActionAnimation();
                                    throwable.printStackTrace();
                                    closeClickOpenDoorSubscription();
                                }
                            }
                        });
    }

    /**
     * The reward request is observed on the main thread, so its result can open dialogs on the
     * view.
     */
    private Observable<RewardBean> getOpenDoorReward(Context context, String blueToothTitle,
                                                     String openDoorBtnText, ServerOption serverOption) {
        Observable<RewardBean> observable = AccessControlDataManager
                .DoOpenDoorGetRewardObservable(context, blueToothTitle, openDoorBtnText, serverOption)
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Shows a prize dialog when surplus is zero or more and a no-prize dialog when it is negative;
     * a surplus of 0 still gets the prize dialog, and a null bean shows nothing.
     */
    private void getOpenDoorRewardSubscription(Context context, String blueToothTitle,
                                               String openDoorBtnText, ServerOption serverOption) {
        mGetOpenDoorRewardSubscription = getOpenDoorReward(context, blueToothTitle, openDoorBtnText, serverOption)
                .subscribe(new Action1<RewardBean>() {
                               @Override
                               public void call(RewardBean rewardBean) {
                                   if (isViewAttached()) {
                                       if (rewardBean != null) {
                                           long surplus = rewardBean.getSurplus();
                                           if (surplus >= 0) {
                                               getView().createPrizeDialog(rewardBean);
                                           } else {
                                               getView().createNoPrizeDialog(rewardBean);
                                           }
                                       }
                                   }
                                   // Cancelled after the first result whether or not a view was
                                   // attached; on error the subscription is left as it is and the
                                   // error is only printed.
                                   closeGetOpenDoorRewardSubscription();
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Forwards the text as the record message and blueToothTitle as the device, then clears the
     * stored record argument.
     */
    public void doOpenDoorRecord(String blueToothTitle, String openDoorBtnText) {
        AccessControlDataManager.DoOpenDoorRecordObservable(openDoorBtnText, blueToothTitle)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        AccessControlDataManager.destroyDoOpenDoorRecordArg();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The stored argument is read, and then cleared just as on success.
                        AccessControlDataManager.getDoOpenDoorRecordArg();
                        // 上传失败也要将数据清空掉
                        AccessControlDataManager.destroyDoOpenDoorRecordArg();
                    }
                });
    }

    /**
     * Guarded by null and unsubscribed checks, so calling it more than once is harmless.
     */
    private void closeGetOpenDoorRewardSubscription() {
        if (mGetOpenDoorRewardSubscription != null
                && !mGetOpenDoorRewardSubscription.isUnsubscribed()) {
            mGetOpenDoorRewardSubscription.unsubscribe();
        }
    }

    /**
     * Cancels the click unlock and the authentication check together; both checks make repeat
     * calls harmless.
     */
    private void closeClickOpenDoorSubscription() {
        if (mOpenDoorSubscription != null && !mOpenDoorSubscription.isUnsubscribed()) {
            mOpenDoorSubscription.unsubscribe();
        }
        if (mCheckAuthenticateSubscription != null && !mCheckAuthenticateSubscription.isUnsubscribed()) {
            mCheckAuthenticateSubscription.unsubscribe();
        }
    }

    /**
     * @param context
     * @param openDoorUserBean
     * @param openDoorBtnText
     * @param serverOption
     */
    private void actAfterDoorOpenFromClick(Context context, OpenDoorUserBean openDoorUserBean,
                                           String openDoorBtnText, ServerOption serverOption) {
        // The toast and single vibration run even without a view; the single vibration is how the
        // user tells success apart from the double one at the start.
        Toast.Short(context, R.string.open_door_success_toast);
        vibrate(context, false);
        // isViewAttached否则新生的presenter在activity销毁时也会响应订阅
        if (isViewAttached()) {
            getView().onClickOpenSucc();
        }
    }

    /**
     * Success handling for auto and shake opens, with the same toast and vibration as the click
     * path.
     */
    private void actAfterDoorOpen(Context context) {
        Toast.Short(context, R.string.open_door_success_toast);
        vibrate(context, false);
        // isViewAttached否则新生的presenter在activity销毁时也会响应订阅
        if (isViewAttached()) {
            getView().onAutoFeelOrShakeOpenSucc();
        }
    }

    /**
     * Wrapping the call in just and flatMap defers click2UnLockDoorV2 until subscription, so each
     * subscribe starts a fresh unlock attempt.
     */
    private Observable<String> openDoorOnce(final Context context, final OpenDoorUserBean openDoorUserBean) {
        // 调用单次开门接口
        Observable<String> resultObservable = Observable.just(openDoorUserBean)
                .flatMap(new Func1<OpenDoorUserBean, Observable<String>>() {
                    @Override
                    public Observable<String> call(OpenDoorUserBean openDoorUserBean) {
                        return mDhAccessControlManager.click2UnLockDoorV2(context, openDoorUserBean);
                    }
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // With no view attached this returns before resetStatus, so the manager
                        // status is reset only while a view is present.
                        if (!isViewAttached()) {
                            return;
                        }
                        // Both the shake and the click failure callbacks fire whatever started the
                        // attempt, so the view has to cope with the one that does not apply.
                        if (throwable instanceof NoAccessThrowable || throwable instanceof AntiPassbackThrowable) {
                            getView().onShakeOpenFail();
                            getView().onClickOpenDoorFail();
                        } else if (throwable instanceof MoveDeviceCloserThrowable) {
                            getView().onClickOrShakeSearchFail();
                        }
                        mDhAccessControlManager.resetStatus();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        return resultObservable;
    }

    /**
     * 震动手机
     *
     * @param context
     * @param isDoubleVibrate true=2次震动
     */
    private void vibrate(Context context, boolean isDoubleVibrate) {
        // Stored in the field so that unRegister can cancel the pattern.
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 震动 需要若干毫秒，下面param指定停顿与震动时长交替进行
        long[] pattern;
        // The Android pattern alternates off and on times starting with a pause: the double form
        // waits 100, buzzes 400, waits 100, buzzes 400, 1000 ms in all; the single form lasts 500
        // ms.
        if (isDoubleVibrate) {
            pattern = new long[]{100, 400, 100, 400};
        } else {
            pattern = new long[]{100, 400};
        }
        // 第二个参数：repeat : 设置振动时是否重复，-1不重复
        mVibrator.vibrate(pattern, -1);
    }

    /**
     * Only the log subscription is cancelled here; auto, shake and message subscriptions keep
     * running until unRegister, which is why their callbacks check isViewAttached.
     */
    @Override
    public void detachView(boolean remerberOnRestart) {
        super.detachView(remerberOnRestart);

        if (mLogMessageSubscription != null && !mLogMessageSubscription.isUnsubscribed()) {
            mLogMessageSubscription.unsubscribe();
        }
    }

    /**
     * Uses the manager without a null check, so register must have run first.
     */
    public Observable<AcUserMessage> getUserMessageObservable() {
        return mDhAccessControlManager.getUserMessageObservable();
    }

    /**
     * Returns an empty observable before register, so subscribers complete at once instead of
     * failing.
     */
    public Observable<String> getLogMessageObservable() {
        if (mDhAccessControlManager != null) {
            return mDhAccessControlManager.getLogMessageObservable();
        }
        return Observable.empty();
    }

    /**
     * 测试版 展示信息
     *
     * @param isTestVer
     * @param openDoorUserBean
     */
    public void initDoorLog(boolean isTestVer, OpenDoorUserBean openDoorUserBean) {
        // Returns when no view is attached, because every line below writes to the view's log.
        if (!isViewAttached()) {
            return;
        }

        // In the test build only: prints the user's accessible door names through Arrays.toString
        // and then streams the manager's log lines to the view.
        if (isTestVer) {
            getView().showDoorLog("\n只会在测试版显示开门信息：");
            String t1 = String.format("\n当前用户能开的门禁（蓝牙名称）有：\n%1$s\n",
                    Arrays.toString(openDoorUserBean.getUserAccessStrArr()));
            getView().showDoorLog(t1);

            // getInstance returns this same singleton, and the subscription is cancelled in
            // detachView.
            mLogMessageSubscription = getInstance().getLogMessageObservable()
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            getView().showDoorLog(s);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * 当前手机内置蓝牙是否开启
     */
    public boolean ifBluetoothEnabled() {
        // getDefaultAdapter returns null on hardware without Bluetooth, and that counts as
        // disabled.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter != null) {
            return mBluetoothAdapter.isEnabled();
        } else {
            return false;
        }
    }

    /**
     * Uses the manager without a null check, so register must have run first.
     */
    public void resetStatus(Context context) {
        mDhAccessControlManager.resetStatus();
        Toast.Short(context, "重置成功~可以开门了~");
    }

    public void unRegister() {
        // The listener is removed whenever a sensor manager was set up, whatever the current
        // setting.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mShakeListener);
        }
        // The manager is stopped but left in the field, so isRegister still reports true.
        if (mDhAccessControlManager != null) {
            mDhAccessControlManager.stop();
        }
        // Cancels everything register added to the composite: messages, auto opening and shake
        // handling.
        closeSubscription();
        // Cancels any vibration pattern still running from the last vibrate call.
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    /**
     * Once unsubscribed the composite cannot be reused, which is why register builds a new one.
     */
    private void closeSubscription() {
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 获取连接前的延时
     */
    public static int getDelayBefore2Connect() {
        // These accessors read and write static fields of DhAccessControlManager, so a change
        // affects the current manager and any manager built later.
        return DhAccessControlManager.DELAY_BEFORE_2_CONNECT;
    }

    /**
     * 获取开门前的延时
     */
    public static int getDelayBefore2Unlock() {
        // Returns the value currently held in the manager's static field.
        return DhAccessControlManager.DELAY_BEFORE_2_UNLOCK;
    }

    /**
     * 获取当前阀值，拿来判断能否开门
     */
    public static int getThresHold() {
        // The minimum signal value the manager compares against before allowing an open, as the
        // step 4 upload text reports.
        return DhAccessControlManager.ACCESS_THRESHOLD_MIN;
    }

    /**
     * Changes the threshold used by every manager instance, including one already running.
     */
    public static void setThresHold(int dbThreshold) {
        DhAccessControlManager.ACCESS_THRESHOLD_MIN = dbThreshold;
    }

    /**
     * 设置开门前的延时
     *
     * @param delayBefore2UnlockDefault0
     */
    public static void setDelayBefore2Unlock(int delayBefore2UnlockDefault0) {
        // Written straight to the shared static field, with no range check here.
        DhAccessControlManager.DELAY_BEFORE_2_UNLOCK = delayBefore2UnlockDefault0;
    }

    /**
     * Written straight to the shared static field, with no range check here.
     */
    public static void setDelayBefore2Connect(int delayBefore2ConnectDefault) {
        DhAccessControlManager.DELAY_BEFORE_2_CONNECT = delayBefore2ConnectDefault;
    }

    /**
     * @param accessList
     * @param openDoorBtnText
     */
    private boolean isInList(List<OpenDoorInfoBean> accessList, String openDoorBtnText) {
        // Matches by substring: button text "Gate A open" contains the access name "Gate A" and
        // returns true; an empty list returns false.
        for (OpenDoorInfoBean result : accessList) {
            String accessName = result.getAccessName();
            if (openDoorBtnText.contains(accessName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 只用于开门流程中
     */
    public class CheckResultBean {
        /**
         * Created only by the presenter, since the constructor is private, and filled step by step
         * as the diagnosis chain advances.
         */
        OpenDoorUserBean userBean;
        /**
         * Boxed, so it stays null until step 3 sets it.
         */
        Boolean checkPassed;
        ArrayList<OpenDoorInfoBean> accessList; // 用户的门禁权限集合
        /**
         * Null until the user picks a door in step 2, and uploadError falls back to the estate id
         * while it is null.
         */
        OpenDoorInfoBean targetDoor; // 用户想打开的（目标）门禁/设备
        /**
         * Set by the step 5 buttons; true means the user chose to try again.
         */
        public boolean isUserFindSelfCheckWork;

        private CheckResultBean() {
        }
    }

}
