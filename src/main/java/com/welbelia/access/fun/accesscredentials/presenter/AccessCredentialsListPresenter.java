/*
 * Turns the user's access credentials into a list of door controllers for the view, ranked by how
 * strongly each controller's Bluetooth module is heard nearby.
 * getAccessControlBeanListModelObservable asks the view for a logged-in user, loads credentials
 * through the shared data model and merges them into one bean per controller id, filtered by
 * hardware type. scanLEDeviceList gets Bluetooth permission, and in instant mode location
 * permission too, then runs one timed BLE scan that fills two maps keyed by upper-case MAC.
 * getStrongerRssiBleObservable joins both streams, attaches the matching device and RSSI to each
 * bean and sorts them. updateAccessCredentialsList subscribes to that result, stores it as the
 * target list and picks the view state from the outcome.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.AccessControlModule;
import com.welbelia.access.fun.accessarea.model.bean.AccessAreaBean;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsListView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessEntranceObj;
import com.welbelia.utils.RxBlueToothPermissionsUtils;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dh.bluelock.object.LEDevice;
import com.newworld.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class AccessCredentialsListPresenter extends BasePresenter<AccessCredentialsListView> {


    /**
     * Request argument shared by every data request from this presenter; each request stores the
     * current user on this same object before loading.
     */
    private AccessCredentialsServerInterface.GetAccessCredentialsListArg mGetBuzObjListArg;
    private Subscription mSubscription;
    /**
     * Hardware types allowed into the shown list. They are applied when building the bean list,
     * again when matching against the scan, and again when building the entrance list.
     */
    private ArrayList<String> mHardwareTypeList4Show;
    /**
     * Beans from the last list emission. updateAccessCredentialsList replaces the whole list, and
     * updateAccessControlListWithRssi reorders it in place.
     */
    private ArrayList<AccessControlBean> mTargetAccessControlBeans;
    /**
     * Scan results keyed by upper-case MAC. The map is cleared at the start of each scan and
     * emitted as this same instance when the scan ends, so a holder of an earlier emission sees it
     * emptied by the next scan.
     */
    private HashMap<String, LEDevice> mLEDeviceMaps;
    /**
     * Platform device objects from the same scan, under the same upper-case MAC keys as
     * mLEDeviceMaps, exposed through getBleDeviceMaps4DY01.
     */
    private HashMap<String, BluetoothDevice> mBleDeviceMaps4DY01;
    /**
     * Rebuilt on each list emission from the target beans, minus the fixed-name exclusions and
     * types outside mHardwareTypeList4Show; null until the first emission.
     */
    private ArrayList<AccessEntranceObj> mAccessEntranceObjs;

    private ScanFinishedListener mScanFinishedListener;
    private Subscriber<? super UserInterface> mScanLEDevicesSubscriber;
    /**
     * Chooses between network and cache loading. It selects the data mode, makes the connectivity
     * check apply, and makes the scan also require location permission.
     */
    private boolean mIsRequestDataInstantly;
    /**
     * When false, updateAccessControlListWithRssi leaves the target list in its existing order.
     */
    private boolean isSort = true;

    @Deprecated
    public AccessCredentialsListPresenter(String hardwareType8Search) {
        this(false, new ArrayList<>());
    }

    public AccessCredentialsListPresenter(ArrayList<String> hardwareTypeList) {
        this(false, hardwareTypeList);
    }

    /**
     * Stores the filter and the loading flag. The mode given to the request argument here is 2 for
     * instant loading and 1 otherwise, though each request later sets its own mode on the model
     * observable.
     */
    public AccessCredentialsListPresenter(boolean isRequestDataInstantly, ArrayList<String> hardwareTypeList) {
        int getObjMode = isRequestDataInstantly ? 2 : 1;
        mHardwareTypeList4Show = hardwareTypeList;
        mGetBuzObjListArg = new AccessCredentialsServerInterface.GetAccessCredentialsListArg(getObjMode);
        mTargetAccessControlBeans = new ArrayList<>();
        mLEDeviceMaps = new HashMap<>();
        mBleDeviceMaps4DY01 = new HashMap<>();
        mIsRequestDataInstantly = isRequestDataInstantly;
    }

    private boolean mIoState1 = true;

    private ArrayList<AccessControlBean> generateRightAccessControlBeanList(AccessCredentialsBean accessCredentialsBean) {
        return mTargetAccessControlBeans;

    }

    /**
     * Linear search over the scan map that returns the first device
     * isAccessControlBeanMatchLEDevice accepts, or null when none does or the map is empty.
     * HashMap order is unspecified, so which device wins when several match is not fixed.
     */
    private LEDevice getMatchedLEDeviceFromList(AccessControlBean accessControlBean, HashMap<String, LEDevice> leDeviceMaps) {
        Set<String> keys = leDeviceMaps.keySet();
        for (String key : keys) {
            LEDevice value = leDeviceMaps.get(key);
            if (isAccessControlBeanMatchLEDevice(accessControlBean, value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Unsubscribes the list request on detach so its callbacks stop reaching the view. Only the
     * subscription from the latest updateAccessCredentialsList call is held here.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

    }

    /**
     * Raw credential list from the most recent load, set inside the mapping step. It is null until
     * the first load emits, so the position and size accessors need a completed load first.
     */
    List<AccessCredentialsBean> accessCredentialsBeans;

    /**
     * Builds a cold stream for the permitted bean list; nothing is requested until it is
     * subscribed. The view's login action supplies the user, the data model loads the credentials,
     * and the mapping step flattens them into one bean per access control id whose hardware type
     * is in the given list.
     */
    public Observable<ArrayList<AccessControlBean>> getAccessControlBeanListModelObservable(ArrayList<String> hardwareTypeList8AvoidPasswdInput, boolean isLoadCache) {

        SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "通行數據請求" + (mIsRequestDataInstantly ? "網絡" : "緩存") + "getAccessControlBeanListModelObservable");
        return ((AccessCredentialsListView) getView()).showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<List<AccessCredentialsBean>>>() {
            @Override
            public Observable<List<AccessCredentialsBean>> call(UserInterface userInterface) {
                mGetBuzObjListArg.setUser(userInterface);
                // Mode is 2 for instant loading and 4 otherwise, with isLoadCache overriding both
                // to 3. For example, isLoadCache true with instant loading still gives 3.
                int getObjMode = mIsRequestDataInstantly ? 2 : 4;

                if (isLoadCache) {
                    getObjMode = 3;
                }

                showLog(mIsRequestDataInstantly ? "開始獲取網絡數據 mIsRequestDataInstantly = true" : "開始獲取緩存數據 mIsRequestDataInstantly = false");
                return AccessCredentialsDataManager.sAccessCredentialsDataModel.getAccessCredentialsObjListObservable(mGetBuzObjListArg).setMode(getObjMode).Observable();
            }
        }).map(new Func1<List<AccessCredentialsBean>, ArrayList<AccessControlBean>>() {
            @Override
            public ArrayList<AccessControlBean> call(List<AccessCredentialsBean> accessCredentialsBeans) {
                AccessCredentialsListPresenter.this.accessCredentialsBeans = accessCredentialsBeans;
                showLog("  1.1 獲取全部的通行證");
                // This first pass only logs each non-lift-control area and its controllers; it
                // changes nothing.
                for (int i = 0; i < accessCredentialsBeans.size(); i++) {
                    AccessCredentialsBean accessCredentialsBean2 = accessCredentialsBeans.get(i);
                    if (accessCredentialsBean2 != null && accessCredentialsBean2.getAccessAreaDetails() != null && !accessCredentialsBean2.getAccessAreaDetails().isLiftControl()) {
                        getView().showLog("  " + (i + 1) + ".可進區域：" + accessCredentialsBean2.toString());

                        ArrayList<AccessControlBean> accessControlBeanList = accessCredentialsBean2.getAccessAreaDetails().getAccessControlList();
                        for (int j = 0; j < accessControlBeanList.size(); j++) {
                            AccessControlBean accessControlBean = accessControlBeanList.get(j);
                            getView().showLog("         " + (j + 1) + ".可前往：" + accessControlBean.toString());
                        }
                    }

                }
                // Keyed by access control id so a controller reached through several credentials
                // yields one bean. Example: credentials A and B both list door D1. A's bean for D1
                // is stored and starts its credential list with A, then B is appended to that same
                // bean's list.
                HashMap<String, AccessControlBean> finalAccessControlBeans4Maps = new HashMap<>();
                for (int i = 0; i < accessCredentialsBeans.size(); i++) {
                    final AccessCredentialsBean accessCredentialsBean = accessCredentialsBeans.get(i);
                    // Credentials whose type does not fit the current loading flag, and
                    // credentials without area details, contribute no controllers.
                    if (accessCredentialsBean != null && accessCredentialsBean.isMatch8Type8RequestDataInstantly(mIsRequestDataInstantly)) {
                        AccessAreaBean accessAreaDetails = accessCredentialsBean.getAccessAreaDetails();
                        if (accessAreaDetails != null) {
                            ArrayList<AccessControlBean> accessControlBeans = accessAreaDetails.getAccessControlList();
                            for (AccessControlBean accessControlBean : accessControlBeans) {
                                String key = accessControlBean.getAccessControlId();
                                AccessControlBean accessControlBean2Put = finalAccessControlBeans4Maps.get(key);
                                if (accessControlBean2Put == null) {
                                    finalAccessControlBeans4Maps.put(key, accessControlBean);

                                    //首次出現的門禁：建立同一門禁的通行證列表
                                    accessControlBean.createCredentials4SameControl(accessCredentialsBean);

                                } else {
                                    //同一門禁已存在：合併通行證
                                    accessControlBean2Put.getCredentials4SameControl().add(accessCredentialsBean);
                                }
                                accessControlBean.setAccessCredentialsBean(accessCredentialsBean);
                            }
                        }
                    }
                }

                ArrayList<AccessControlBean> accessControlBeans = new ArrayList<AccessControlBean>();

                // Map order is not stable, so the returned list is unordered. Ranking happens
                // later, in getStrongerRssiBleObservable or updateAccessControlListWithRssi.
                Set<Map.Entry<String, AccessControlBean>> entrySet = finalAccessControlBeans4Maps.entrySet();
                for (Map.Entry<String, AccessControlBean> entry : entrySet) {
                    AccessControlBean newAccessControlBean = entry.getValue();

                    // The list passed in decides which types survive. getStrongerRssiBleObservable
                    // passes mHardwareTypeList4Show and then applies the same check again.
                    boolean isHardwareTypeInclude = AccessControlBean.isHardwareTypeInclude(newAccessControlBean.getHardwareType(), hardwareTypeList8AvoidPasswdInput);
                    if (isHardwareTypeInclude) {
                        accessControlBeans.add(newAccessControlBean);
                    }
                }
                return accessControlBeans;
            }
        });
    }

    /**
     * Indexes the raw credential list, not the merged bean list, so positions must come from a
     * view built on getAccessCredentialsBeanList.
     */
    public AccessCredentialsBean getAccessCredentialsBean8Position(int position) {
        return accessCredentialsBeans.get(position);
    }

    public List<AccessCredentialsBean> getAccessCredentialsBeanList() {
        return accessCredentialsBeans;
    }

    public int getAccessCredentialsListSize() {
        return accessCredentialsBeans.size();
    }

    public ArrayList<AccessEntranceObj> getAccessEntranceObjs() {
        return mAccessEntranceObjs;
    }

    public HashMap<String, BluetoothDevice> getBleDeviceMaps4DY01() {
        return mBleDeviceMaps4DY01;
    }

    public HashMap<String, LEDevice> getLEDeviceMaps() {
        return mLEDeviceMaps;
    }

    /**
     * combineLatest emits only after both the scan and the list have emitted once, and reruns the
     * matching whenever either emits again, using the other's last value. With isIgnoreRssi true
     * every permitted bean is kept whatever its signal; otherwise beans below their threshold are
     * dropped. An empty list is returned when nothing survives.
     */
    @NonNull
    public Observable<ArrayList<AccessControlBean>> getStrongerRssiBleObservable(boolean isIgnoreRssi, boolean isLoadCache) {
        SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "匹配篩選過濾排序 信號最強藍牙列表第一個getStrongerRssiBleObservable = C");
        return Observable.combineLatest(scanLEDeviceList(), getAccessControlBeanListModelObservable(mHardwareTypeList4Show, isLoadCache), new Func2<HashMap<String, LEDevice>, ArrayList<AccessControlBean>, ArrayList<AccessControlBean>>() {
            @Override
            public ArrayList<AccessControlBean> call(HashMap<String, LEDevice> bleDevices, ArrayList<AccessControlBean> accessControlBeans) {
                showLog("    匹配篩選過濾排序 信號最強藍牙列表第一個getStrongerRssiBleObservable = C");
                HashMap<String, AccessControlBean> strongerSignalAccessControlBeanMaps = new HashMap<>();

                if (accessControlBeans != null && accessControlBeans.size() > 0) {
                    for (int j = 0; j < accessControlBeans.size(); j++) {
                        AccessControlBean accessControlBean = accessControlBeans.get(j);

                        // Upper-casing matches the key form used by scanLEDeviceList1, so a stored
                        // "aa:bb" finds the device saved under "AA:BB". An empty or null MAC finds
                        // nothing.
                        String macAddress = accessControlBean.getModuleMacAddr();
                        if (!TextUtils.isEmpty(macAddress)) {
                            macAddress = macAddress.toUpperCase();
                        }

                        LEDevice leDevice = bleDevices.get(macAddress);
                        accessControlBean.setLEDevice(leDevice);
                        // -200 marks a controller not heard in this scan. Under the absolute-value
                        // sort it ranks after any real reading, for example after -95.
                        if (leDevice == null) {
                            accessControlBean.setRssi(-200);
                        } else {
                            accessControlBean.setRssi(leDevice.getRssi());
                        }
                        boolean isMatchRssi = accessControlBean.isRssiMatchThreshold();

                        boolean isHardwareTypeInclude = AccessControlBean.isHardwareTypeInclude(accessControlBean.getHardwareType(), mHardwareTypeList4Show);
                        if (isHardwareTypeInclude) {
                            if (isMatchRssi || isIgnoreRssi) {
                                // Keyed by id, so a repeated id in the input keeps only its last
                                // bean.
                                strongerSignalAccessControlBeanMaps.put(accessControlBean.getAccessControlId(), accessControlBean);
                            } else {
                                showLog("      閾值不達標（< " + accessControlBean.getThreshold() + "）：" + accessControlBean.toString());
                            }
                        } else {
                            showLog("      類型不匹配：" + accessControlBean.toString());
                        }
                    }
                }
                if (strongerSignalAccessControlBeanMaps.isEmpty()) {
                    showLog("    經過篩選後結果：");
                    showLog("      未有符合條件及權限的門禁");
                    return new ArrayList<>();
                } else {

                    ArrayList<AccessControlBean> accessControlBeans1 = new ArrayList<AccessControlBean>();

                    Set<Map.Entry<String, AccessControlBean>> entrySet1 = strongerSignalAccessControlBeanMaps.entrySet();
                    for (Map.Entry<String, AccessControlBean> entry : entrySet1) {
                        AccessControlBean accessControlBean = entry.getValue();
                        accessControlBeans1.add(accessControlBean);
                    }
                    // Sorting by absolute RSSI puts the strongest signal first: readings -58, -200
                    // and -74 come out as -58, -74, -200.
                    Comparator<AccessControlBean> comparator = new Comparator<AccessControlBean>() {
                        @Override
                        public int compare(AccessControlBean o1, AccessControlBean o2) {

                            return Integer.compare(Math.abs(o1.getRssi()), Math.abs(o2.getRssi()));
                        }


                    };
                    Collections.sort(accessControlBeans1, comparator);
                    showLog("    經過排序處理");

                    StringBuilder stringBuilder = new StringBuilder();

                    for (int i = 0; i < accessControlBeans1.size(); i++) {
                        AccessControlBean accessControlBean = accessControlBeans1.get(i);
                        stringBuilder.append((i + 1) + "," + accessControlBean.toString() + "\n");
                    }
                    showLog("    經過篩選後結果：");
                    showLog("數據為：\n" + stringBuilder.toString());

                    return accessControlBeans1;
                }


            }
        });
    }

    @NonNull
    public Observable<ArrayList<AccessControlBean>> getTargetAccessControlBeanObservable() {

        // Loads the list filtered by the constructor's hardware types, without the cache override
        // and without any scan matching.
        return getAccessControlBeanListModelObservable(mHardwareTypeList4Show, false);
    }

    public ArrayList<AccessControlBean> getTargetAccessControlBeans() {
        return mTargetAccessControlBeans;
    }

    //判斷LEDevice與AccessControlBean是否配對
    public boolean isAccessControlBeanMatchLEDevice(AccessControlBean accessControlBean, LEDevice leDevice) {
        // A null or empty module MAC is read as empty, so it matches no device address.
        String iBeaconDeviceMac = TextUtils.isEmpty(accessControlBean.getModuleMacAddr()) ? "" : accessControlBean.getModuleMacAddr().toUpperCase();
        // Two tests decide the match. The first compares the bean's upper-cased module MAC with
        // the device address. The second splits the lift-number field on '*', comparing the first
        // part with the device name and the second with the address; for "DOOR1*AA:BB", a device
        // named DOOR1 matches. A field with no '*' can still match by name, but when the name
        // differs, indexing the missing second part throws. A null field throws as well, and the
        // catch leaves the second test false in both cases.
        String deviceAddr = leDevice.getDeviceAddr();

        boolean isBlueboothName = iBeaconDeviceMac.equals(deviceAddr);
        boolean isBlueboothName2 = false;
        try {
            String[] bluetoothAppNames = accessControlBean.getAccessLiftNo().split("\\*");
            if (bluetoothAppNames[0].equals(leDevice.getDeviceName()) || bluetoothAppNames[1].equals(deviceAddr)) {
                isBlueboothName2 = true;
            }
        } catch (Exception e) {

        }
        // Both results go to AccessControlBean.getObj8HardwareType together with the bean's
        // hardware type: the MAC test in the first six argument slots and the name-or-address test
        // in the last two.
        return AccessControlBean.getObj8HardwareType(accessControlBean.getHardwareType(), isBlueboothName, isBlueboothName, isBlueboothName, isBlueboothName, isBlueboothName, isBlueboothName, isBlueboothName2, isBlueboothName2);

    }

    public boolean isSort() {
        return isSort;
    }

    public boolean isTimeSlotInclude(ArrayList<AccessCredentialsBean>
                                             candidateGetAccessCredentialsBeans, DateTime currentDateTime) {
        return false;
    }

    /**
     * The stream runs only when subscribed. Bluetooth permission is requested first, location
     * permission is asked from the view only in instant mode, and a granted location result starts
     * one scan through scanLEDeviceList1.
     */
    public Observable<HashMap<String, LEDevice>> scanLEDeviceList() {
        SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "M掃描藍牙流scanLEDeviceList=B");
        return RxBlueToothPermissionsUtils.getInstance(getContext()).applyBlueToothPermissions().flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean aBoolean) {
                if (mIsRequestDataInstantly) {
                    return ((AccessCredentialsListView) getView()).getLocationPermissionObservable();
                } else {
                    return Observable.just(true);
                }
            }
        })
                .flatMap(new Func1<Boolean, Observable<HashMap<String, LEDevice>>>() {
                    @Override
                    public Observable<HashMap<String, LEDevice>> call(Boolean isGPSPermission) {
                        if (isGPSPermission) {
                            return Observable.create(new Observable.OnSubscribe<HashMap<String, LEDevice>>() {
                                @Override
                                public void call(Subscriber<? super HashMap<String, LEDevice>> subscriber) {
                                    scanLEDeviceList1(subscriber);
                                }
                            });
                        } else {
                            PermissionHelper.showMissingPermissionDialog(getContext());
                            // An empty result makes combineLatest complete without emitting, so only
                            // the completion callback runs for this request.
                            return Observable.empty();
                        }

                    }
                });

    }

    /**
     * Starts one BLE scan with a 2200 ms timeout and reports only once, when the scan finishes, by
     * emitting the filled map and completing. Both maps are cleared first, so results from an
     * earlier scan never mix in.
     */
    public void scanLEDeviceList1(final Subscriber<? super HashMap<String, LEDevice>> subscriber) {

        showLog("調用AccessCredentialsListPresenter.scanLEDeviceList");
        mLEDeviceMaps.clear();
        mBleDeviceMaps4DY01.clear();
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(2200)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        BleManager.getInstance()
                .scan(new BleScanCallback() {
                    @Override
                    public void onScanStarted(boolean success) {
                    }

                    @Override
                    public void onScanning(BleDevice result) {
                    }


                    @Override

                    public void onScanFinished(List<BleDevice> scanResultList) {

                        for (int j = 0; j < scanResultList.size(); j++) {

                            BleDevice bleDevice = scanResultList.get(j);
                            String name = bleDevice.getName();
                            String mac = bleDevice.getMac();
                            bleDevice.getKey();
                            String deviceName = bleDevice.getDevice().getName();
                            String address = bleDevice.getDevice().getAddress();
                            int rssi = bleDevice.getRssi();

                            // Devices with no advertised name or MAC are left out of both maps but
                            // still appear in the log below. A MAC seen twice keeps its last
                            // entry.
                            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mac)) {
                                L.d("TAG", "message", new Object[0]);
                                L.d("TAG", "BleManager 扫描的信息: 》》 Rssi：" + rssi + "  DeviceName:" + deviceName + "  key:  Mac:" + mac + " address: " + address, new Object[0]);

                                LEDevice leDevice = new LEDevice(mac.toUpperCase(), name);
                                leDevice.setRssi(rssi);

                                mLEDeviceMaps.put(mac.toUpperCase(), leDevice);
                                mBleDeviceMaps4DY01.put(mac.toUpperCase(), bleDevice.getDevice());

                            }

                        }

                        showLog("  3.2.2 掃描藍牙結束");
                        showLog("     打印搜索到的藍牙設備");
                        for (int i = 0; i < scanResultList.size(); i++) {
                            BleDevice bleDevice = scanResultList.get(i);
                            showLog("      " + (i + 1) + ".藍牙設備" + bleDevice.getName() + "（" + bleDevice.getMac() + "）強度(" + bleDevice.getRssi() + ")");
                        }

                        // Emits the shared field rather than a copy, then completes, so each
                        // subscription to the scan yields exactly one map.
                        subscriber.onNext(getLEDeviceMaps());
                        subscriber.onCompleted();

                    }
                });


    }

    /**
     * The position indexes the raw credential list from the last load; the chosen credential goes
     * straight to the view.
     */
    public void selectAccessCredentials(int position) {
        AccessCredentialsBean accessCredentialsBean1 = getAccessCredentialsBean8Position(position);
        getView().showSelectedAccessCredentialsUiAction(accessCredentialsBean1);

    }

    public void setScanFinishedListener(ScanFinishedListener scanFinishedListener) {
        mScanFinishedListener = scanFinishedListener;
    }

    public void setSort(boolean sort) {
        isSort = sort;
    }

    /**
     * Drops the message when no view is attached, so background callbacks can log without a null
     * check.
     */
    public void showLog(String message) {
        if (isViewAttached()) {
            getView().showLog(message);
        }
    }

    public void switchIoState() {
        mIoState1 = !mIoState1;
    }


    /**
     * Reuses the last scan instead of scanning again. Each target bean is matched through
     * isAccessControlBeanMatchLEDevice and gets that device's RSSI, or -200 when nothing matches.
     * The list is then sorted in place by absolute RSSI when isSort is true. Does nothing without
     * an attached view.
     */
    public void updateAccessControlListWithRssi() {

        if (!isViewAttached()) {
            return;
        }

        showLog("調用AccessCredentialsListPresenter.updateAccessControlListWithRssi");
        for (int i = 0; i < mTargetAccessControlBeans.size(); i++) {
            AccessControlBean accessControlBean = mTargetAccessControlBeans.get(i);
            LEDevice leDevice = getMatchedLEDeviceFromList(accessControlBean, mLEDeviceMaps);
            if (leDevice != null) {

                accessControlBean.setLEDevice(leDevice);
                accessControlBean.setRssi(leDevice.getRssi());
                showLog("AccessControlBean[" + accessControlBean.toString() + "]找到對應LEDevice[" + leDevice.toString() + "]");
            } else {
                accessControlBean.setRssi(-200);
                showLog("AccessControlBean[" + accessControlBean.toString() + "]找不到對應LEDevice");

            }
        }
        if (isSort) {
            // For example, -60, -200 and -45 sort to -45, -60, -200, so unmatched beans fall to
            // the end.
            Comparator<AccessControlBean> comparator = new Comparator<AccessControlBean>() {
                @Override
                public int compare(AccessControlBean o1, AccessControlBean o2) {
                    //按信號強度絕對值升序
                    return Integer.compare(Math.abs(o1.getRssi()), Math.abs(o2.getRssi()));
                }
            };

            Collections.sort(mTargetAccessControlBeans, comparator);
        }
    }

    /**
     * Runs the full scan-and-match flow with the signal threshold ignored and maps its outcome
     * onto the view. A list emission sets the targets and the entrance list, an error picks an
     * empty or failed state, and completion without any list shows the failed state. In instant
     * mode with no connectivity it stops early with the network-broken UI.
     */
    public void updateAccessCredentialsList() {
        SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "updateAccessCredentialsList");


        if (!isViewAttached()) {
            return;
        }

        showLog("調用AccessCredentialsListPresenter.getAccessControlListObservable");
        if (!SysRes.isConnected(getContext()) && mIsRequestDataInstantly) {
            //網絡有中斷的話顯示網絡中斷UI
            dismissLoadingDialog();
            getView().showNetworkBrokenUi();
            return;
        }
        // A one-element array lets the anonymous callbacks set and read the same flag. Completion
        // uses it to tell a normal finish from a stream that ended without a list, such as after
        // location permission was refused.
        final boolean[] isListEmitted = {false};
        mSubscription = getStrongerRssiBleObservable(true, false)
                .subscribe(new Action1<ArrayList<AccessControlBean>>() {
                    @Override
                    public void call(ArrayList<AccessControlBean> accessControlBeans) {
                        isListEmitted[0] = true;
                        mTargetAccessControlBeans = accessControlBeans;

                        ArrayList<AccessEntranceObj> accessEntranceObjs = new ArrayList<>();
                        mAccessEntranceObjs = accessEntranceObjs;
                        // Beans whose gate or access name contains any of the fixed strings below
                        // are skipped; the rest enter the entrance list only if their hardware
                        // type is allowed. The empty or filled view state below is chosen from the
                        // target list, so it does not depend on this filtering.
                        for (AccessControlBean accessControlBean : getTargetAccessControlBeans()) {
                            if (accessControlBean.getGateName().contains("05F36863F6Dzjb") || accessControlBean.getGateName().contains("05F3686C4DDzjb")
                                    || accessControlBean.getAccessName().contains("V4112725073")
                                    || accessControlBean.getAccessName().contains("V4113589385")
                                    || accessControlBean.getAccessName().contains("V4112719990")
                                    || accessControlBean.getAccessName().contains("V4112695440")
                            ) {
                                continue;
                            } else {
                                boolean isHardwareTypeInclude = AccessControlBean.isHardwareTypeInclude(accessControlBean.getHardwareType(), mHardwareTypeList4Show);
                                if (isHardwareTypeInclude) {
                                    // AccessControlBean is added directly, so it is itself an
                                    // AccessEntranceObj.
                                    mAccessEntranceObjs.add(accessControlBean);

                                }
                            }
                        }

                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }
                        if (mTargetAccessControlBeans.size() == 0) {
                            getView().showEmptyAccessCredentialsListUi();
                        } else {

                            getView().showAccessCredentialsListUiAction();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();

                        if (!isViewAttached()) {
                            return;
                        }
                        // Order matters: the shared handler gets the first chance, and when it
                        // handles the error the failed state is shown. A NoSuchElementException
                        // means no data and shows the empty state.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailAccessCredentialsListUi();
                            return;
                        } else if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyAccessCredentialsListUi();
                        } else if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            // The cast requires the view to also implement UserBadAuthorityView.
                            // When that handler consumes the status, nothing more is shown here.
                            boolean isDealErrorCodeSelfError = CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus);
                            if (isDealErrorCodeSelfError) return;
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();


                            // Code 2003 is treated as an empty list rather than a failure. Any
                            // other code shows the server's message and the failed state.
                            switch (stateCode) {

                                case 2003: {
                                    getView().showEmptyAccessCredentialsListUi();
                                }
                                break;
                                default: {
                                    showInfo(stateMsg);
                                    getView().showFailAccessCredentialsListUi();
                                }
                                break;
                            }
                        } else {
                            showInfo(R.string.util_toast_failed_get_data);
                            getView().showFailAccessCredentialsListUi();
                            throwable.printStackTrace();
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Completion also follows a normal emission once the sources finish; the
                        // flag keeps that case from replacing the shown list with the failed
                        // state.
                        if (isListEmitted[0]) {
                            return;
                        }
                        dismissLoadingDialog();
                        if (isViewAttached()) {
                            getView().showFailAccessCredentialsListUi();
                        }
                    }
                });
    }

    public interface ScanFinishedListener {
        void scanFinished();
    }

}
