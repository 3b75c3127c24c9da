/*
 * Builds the list of door access points a logged-in user can open, ordered by Bluetooth signal
 * strength from a fresh BLE scan. getAccessControlListObservable chains the view's login user into
 * a credentials fetch, stores the credentials, and starts a permission check and scan. It then
 * waits on an Observable whose subscriber is kept in mScanSubscriber1 until the scan ends or
 * permission is refused. The scan fills mMaps and mLockMaps by upper-case MAC. The map step
 * flattens each credential's access points, keeps hardware types 1, 2 and 6, drops duplicate ids,
 * attaches RSSI and sorts, caching the result in mAccessControlBeans.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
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
import com.welbelia.utils.resource.L;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccessControlListPresenter extends BasePresenter<AccessCredentialsListView> {

    /**
     * Credentials from the latest load; set in the second flatMap and read by the position and
     * size getters, which need a load to have happened first.
     */
    List<AccessCredentialsBean> accessCredentials;
    /**
     * When true the access list is sorted by signal strength; when false it keeps the order left
     * by duplicate removal.
     */
    private boolean isSort = true;

    private boolean mIoState1 = true;

    private Subscription mSubscription;
    /**
     * Subscriber of the Observable returned after the credentials load; the scan or permission
     * callbacks push accessCredentials to it and complete it.
     */
    private Subscriber<? super List<AccessCredentialsBean>> mScanSubscriber1;
    private Subscriber<? super ArrayList<AccessControlBean>> mSubscriber;

    /**
     * Request argument reused across loads; only its user is replaced on each call.
     */
    private AccessCredentialsServerInterface.GetAccessCredentialsListArg mGetBuzObjListArg
            = new AccessCredentialsServerInterface.GetAccessCredentialsListArg(1);

    private ArrayList<AccessControlBean> mAccessControlBeans = new ArrayList<>();

    /**
     * Scan results keyed by upper-case MAC address: mMaps holds the lock-library device with its
     * RSSI, mLockMaps the platform Bluetooth device for the same address.
     */
    private HashMap<String, LEDevice> mMaps = new HashMap<>();
    private HashMap<String, BluetoothDevice> mLockMaps = new HashMap<>();

    private ScanFinishedListener scanFinishedListener;

    public AccessControlListPresenter(String s) {
    }

    private void showLog(String log) {
        log = "AccessControlListPresenter:" + log;
        getView().showLog(log);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Stops any active subscription held in mSubscription when the view goes away.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns null when no view is attached, so callers must check before subscribing.
     */
    public Observable<ArrayList<AccessControlBean>> getAccessControlListObservable() {
        if (!isViewAttached()) {
            return null;
        }
        showLog("調用getAccessControlListObservable");
        showLog("開始獲取緩存數據");
        return getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<AccessCredentialsBean>>>() {
                    @Override
                    public Observable<List<AccessCredentialsBean>> call(UserInterface userInterface) {
                        mGetBuzObjListArg.setUser(userInterface);
                        return AccessCredentialsDataManager
                                .sAccessCredentialsDataModel
                                .getAccessCredentialsObjListObservable(mGetBuzObjListArg)
                                .Observable();
                    }
                })
                .flatMap(new Func1<List<AccessCredentialsBean>, Observable<List<AccessCredentialsBean>>>() {
                    @Override
                    public Observable<List<AccessCredentialsBean>> call(List<AccessCredentialsBean> lists) {
                        accessCredentials = lists;
                        scanLEDeviceList();

                        // 掃描結束後由 mScanSubscriber1 發出數據
                        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {

                            @Override
                            public void call(final Subscriber<? super List<AccessCredentialsBean>> subscriber1) {
                                mScanSubscriber1 = subscriber1;
                            }


                        });
                    }
                })
                .map(new Func1<List<AccessCredentialsBean>, ArrayList<AccessControlBean>>() {
                    @Override
                    public ArrayList<AccessControlBean> call(List<AccessCredentialsBean> AccessCredentialsListCache) {
                        // Runs only after the scan side has emitted, so mMaps already holds the
                        // RSSI values used by the mapping.
                        mAccessControlBeans = getAccessControlBeans(AccessCredentialsListCache);
                        return mAccessControlBeans;
                    }
                });
    }

    public ArrayList<AccessControlBean> getAccessControlBeans() {
        return mAccessControlBeans;
    }

    /**
     * 將數據庫的 List<AccessCredentialsBean> 數據源轉換成 ArrayList<AccessControlBean>
     *
     * @param data 開鎖憑證的數據源
     * @return ArrayList<AccessControlBean> 門禁點開鎖列表的數據源
     */
    private ArrayList<AccessControlBean> getAccessControlBeans(List<AccessCredentialsBean> data) {

        // Builds a new list, so entries from earlier loads are not carried over.
        ArrayList<AccessControlBean> accessControlBeans = new ArrayList<>();

        // Each credential's access points are appended in turn; a null credential or one without
        // area details adds nothing.
        for (int i = 0; i < data.size(); i++) {
            ArrayList<AccessControlBean> rightAccessControlBeans =
                    getRightAccessControlBeanList(data.get(i));
            accessControlBeans.addAll(rightAccessControlBeans);
        }

        // 刪除重複的 通道
        Map<String, AccessControlBean> map = new HashMap<>();
        // Keyed by access control id, so a point listed under two credentials keeps the later
        // bean, and map iteration order replaces the input order.
        for (int i = 0; i < accessControlBeans.size(); i++) {
            AccessControlBean accessControlBean = accessControlBeans.get(i);
            map.put(accessControlBean.getAccessControlId(), accessControlBean);
        }
        accessControlBeans.clear();
        if (!map.isEmpty()) {
            for (Map.Entry<String, AccessControlBean> entry : map.entrySet()) {
                accessControlBeans.add(entry.getValue());
            }
        }

        accessControlBeans = updateAccessControlListWithRssi(accessControlBeans);
        showLog("匹配排序門禁 - " + accessControlBeans.toString());

        return accessControlBeans;
    }

    /**
     * 將 AccessCredentialsBean 疊代為 所有的 AccessControlBean 形成 List<AccessControlBean>
     *
     * @param accessCredentialsBean 開鎖憑證
     * @return List<AccessControlBean> 界面開鎖載體
     */
    private ArrayList<AccessControlBean> getRightAccessControlBeanList(AccessCredentialsBean accessCredentialsBean) {
        ArrayList<AccessControlBean> accessControlBeanList = new ArrayList<>();

        if (accessCredentialsBean == null) {
            return accessControlBeanList;
        }

        AccessAreaBean accessAreaDetails = accessCredentialsBean.getAccessAreaDetails();
        if (accessAreaDetails == null) {
            return accessControlBeanList;
        }

        ArrayList<AccessControlBean> accessControlBeans = accessAreaDetails.getAccessControlList();
        if (accessControlBeans != null && accessControlBeans.size() > 0) {
            for (int i = 0; i < accessControlBeans.size(); i++) {
                AccessControlBean accessControlBean = accessControlBeans.get(i);
                // 放置所屬的 開鎖憑證
                accessControlBean.setAccessCredentialsBean(accessCredentialsBean);
                // 放置藍牙 LEDevice
                String deviceAddress = accessControlBean.getModuleMacAddr();
                // Upper-cases the address to match the scan keys; a null or empty address is
                // looked up unchanged and finds no entry, giving the -200 placeholder.
                LEDevice leDevice
                        = mMaps.get(TextUtils.isEmpty(deviceAddress)?deviceAddress:deviceAddress.toUpperCase());
                accessControlBean.setLEDevice(leDevice);
                if (leDevice == null) {
                    // -200 marks a point not seen in the last scan; its absolute value 200 places
                    // it after any real reading when sorted.
                    accessControlBean.setRssi(-200);
                } else {
                    int rssi = leDevice.getRssi();
                    accessControlBean.setRssi(rssi);
                }

                // Only hardware types "1", "2" and "6" reach the list; beans of other types are
                // skipped even though the setters above have already run on them.
                if (("1".equals(accessControlBean.getHardwareType()) || "2".equals(accessControlBean.getHardwareType())) ||
                        "6".equals(accessControlBean.getHardwareType())){
                    accessControlBeanList.add(accessControlBean);
                }

            }
        }

        return accessControlBeanList;
    }

    /**
     * Requests Bluetooth permissions first; the scan, and with it the list emission, only continue
     * through the callbacks below.
     */
    private void scanLEDeviceList() {
        RxBlueToothPermissionsUtils.getInstance(getContext())
                .applyBlueToothPermissions()
                .subscribe(new Action1<Boolean>() {
                               @Override
                               public void call(Boolean granted) {
                                   // When permission is denied, no scan runs; the dialog is shown
                                   // and the credentials are passed on without a new scan.
                                   if (granted) {
                                       scanLEDeviceList1();
                                   }else {
                                       // 权限不足，不能扫描到蓝牙设备
                                       PermissionHelper.
                                               showMissingPermissionDialog(getContext());
                                       if (mScanSubscriber1 != null && !mScanSubscriber1.isUnsubscribed()) {
                                           mScanSubscriber1.onNext(accessCredentials);
                                           mScanSubscriber1.onCompleted();
                                       }
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();

                                if(mScanSubscriber1 != null && !mScanSubscriber1.isUnsubscribed()) {
                                    // A permission error is passed on to the list subscriber,
                                    // ending the chain with onError.
                                    mScanSubscriber1.onError(throwable);
                                }
                            }
                        });
    }

    /**
     * Clears both maps so devices from an earlier scan do not keep stale RSSI values.
     */
    private void scanLEDeviceList1() {

        showLog("調用scanLEDeviceList");
        mMaps.clear();
        mLockMaps.clear();

        // The scan stops after the 1000 ms timeout, and onScanFinished then receives the collected
        // devices.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(1000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                showLog("開始掃描");
            }

            @Override
            public void onScanning(BleDevice result) {
                showLog("掃到新設備 - " + result.getDevice().toString()+"（"+result.getRssi()+"）");
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                for (int i = 0; i < scanResultList.size(); i++) {
                    BleDevice bleDevice = scanResultList.get(i);
                    String scanRecordName = bleDevice.getName();
                    String scanRecordProximityUuid = bleDevice.getDevice().getName();
                    String scanRecordName1 = bleDevice.getKey();
                    String scanRecordMac = bleDevice.getMac();
                    int scanRecordMajor = bleDevice.getRssi();
                    String scanRecordMinor = bleDevice.getDevice().getAddress();

                    // Devices without an advertised name or a MAC are skipped; scanRecordMajor
                    // holds the RSSI and scanRecordMinor the platform address.
                    if (!TextUtils.isEmpty(scanRecordName) && !TextUtils.isEmpty(scanRecordMac)) {
                         L.i(
                                 "TAG",
                                 "BleManager 扫描的信息: 》》 Rssi：" + scanRecordMajor
                                         + "  DeviceName:" + scanRecordProximityUuid + "  key:  Mac:" + scanRecordMac  + " address: " + scanRecordMinor
                         );
                        LEDevice leDevice =
                                new LEDevice(scanRecordMac.toUpperCase(), scanRecordName);
                        leDevice.getDeviceId();
                        leDevice.setRssi(scanRecordMajor);
                        // Upper-case keys let lookups ignore the letter case used in the access
                        // point data.
                        mMaps.put(scanRecordMac.toUpperCase(), leDevice);
                        mLockMaps.put(scanRecordMac.toUpperCase(), bleDevice.getDevice());
                    }
                }

                showLog("結束掃描，共" + mMaps.size() + "個");
                for(LEDevice device : mMaps.values()){
                    showLog("設備 - " + device.getDeviceAddr() + "（"+device.getRssi()+"）");
                }

                // Releases the waiting chain: the stored credentials flow into the map step, which
                // now sees the new scan results.
                if(mScanSubscriber1 != null && !mScanSubscriber1.isUnsubscribed()) {
                    mScanSubscriber1.onNext(accessCredentials);
                    mScanSubscriber1.onCompleted();
                }
            }
        });
    }


    /**
     * @param accessControlBeanList 门禁点开锁列表的数据源
     * @return ArrayList<AccessControlBean> 门禁点开锁列表的数据源
     */
    public ArrayList<AccessControlBean> updateAccessControlListWithRssi(ArrayList<AccessControlBean> accessControlBeanList) {

        // Refreshes each bean's RSSI from mMaps in place, using -200 for unseen devices, then
        // sorts the same list when isSort is set and returns it.
        showLog("調用updateAccessControlListWithRssi" );

        Comparator<AccessControlBean> AccessControlBeanComparatorByRssi
                = new Comparator<AccessControlBean>() {
            @Override
            public int compare(AccessControlBean o1, AccessControlBean o2) {
                int rssi1 = o1.getRssi();
                int rssi2 = o2.getRssi();
                // Compares absolute values, so stronger signals nearer zero come first: RSSI -60,
                // -80 and an unseen -200 compare as 60, 80 and 200 and sort in that order.
                return Integer.compare(Math.abs(rssi1), Math.abs(rssi2));
            }
        };

        for (int i = 0; i < accessControlBeanList.size(); i++) {
            AccessControlBean accessControlBean = accessControlBeanList.get(i);
            String deviceAddress = accessControlBean.getModuleMacAddr();
            LEDevice leDevice = mMaps.get(TextUtils.isEmpty(deviceAddress) ? deviceAddress : deviceAddress.toUpperCase());

            if (leDevice != null) {
                int rssi = leDevice.getRssi();
                accessControlBeanList.get(i).setRssi(rssi);
            }else {
                accessControlBeanList.get(i).setRssi(-200);
            }

        }

        if (isSort) {
            Collections.sort(accessControlBeanList, AccessControlBeanComparatorByRssi);
        }

        return accessControlBeanList;
    }

    public boolean isSort() {
        return isSort;
    }

    public void setSort(boolean sort) {
        isSort = sort;
    }

    /**
     * Throws if no credentials are loaded yet or the position is out of range.
     */
    public AccessCredentialsBean getAccessCredentialsBean8Position(int position) {
        return accessCredentials.get(position);
    }

    public List<AccessCredentialsBean> getAccessCredentialsBeanList() {
        return accessCredentials;
    }

    public int getAccessCredentialsListSize() {
        return accessCredentials.size();
    }

    public void switchIoState() {
        mIoState1 = !mIoState1;
    }

    /**
     * Copies the cached access points except those whose gate name or access name contains one of
     * the listed markers; a null name would throw here.
     */
    public ArrayList<AccessEntranceObj> getAccessEntranceObjs() {
        ArrayList<AccessEntranceObj> accessEntranceObjList = new ArrayList<>();

        for (AccessControlBean accessControlBean : mAccessControlBeans){
            if (   accessControlBean.getGateName().contains("05F36863F6Dzjb")
                || accessControlBean.getGateName().contains("05F3686C4DDzjb")
                || accessControlBean.getAccessName().contains("V4112725073")
                || accessControlBean.getAccessName().contains("V4113589385")
                || accessControlBean.getAccessName().contains("V4112719990")
                || accessControlBean.getAccessName().contains("V4112695440")
            )
            {

            }else {
                accessEntranceObjList.add(accessControlBean);
            }
        }

        return accessEntranceObjList;
    }

    /**
     * Looks up the credential by list position and hands it to the view.
     */
    public void selectAccessCredentials(int position) {
        AccessCredentialsBean selectedAccessCredentialsBean =
                getAccessCredentialsBean8Position(position);
        getView().showSelectedAccessCredentialsUiAction(selectedAccessCredentialsBean);
    }
    public HashMap<String, LEDevice> getMaps() {
        return mMaps;
    }

    public HashMap<String, BluetoothDevice> getLockMaps() {
        return mLockMaps;
    }

    public void setScanFinishedListener(ScanFinishedListener scanFinishedListener) {
        this.scanFinishedListener = scanFinishedListener;
    }

    public interface ScanFinishedListener {
        void scanFinished();
    }

}
