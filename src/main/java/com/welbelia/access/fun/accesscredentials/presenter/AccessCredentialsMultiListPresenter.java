/*
 * Loads a paginated list of access credentials for one status id and runs Bluetooth discovery to
 * connect to a nearby device. For the list, getAccessCredentialsList8Page waits for the view's
 * login action to give a user, asks the data model for the list, and reports loading, empty or
 * failure states back to the view. The view then reads the items from the model's multi-page cache
 * through the getters. For Bluetooth, startScan begins discovery and registers mReceiver, which
 * records "LM06" devices with their RSSI in mBluetoothDeviceMap. When discovery finishes, the
 * receiver unregisters itself through stopScan and connects to the strongest device.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsMultiListView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataModel;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.util.bluetooth.BluetoothClient;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AccessCredentialsMultiListPresenter extends BasePresenter<AccessCredentialsMultiListView> {
    /**
     * Holds the page request in flight. While it is non-null and not unsubscribed, checkRefresh,
     * reLoadFirstPage and getAccessCredentialsList8Page all return early, so at most one request
     * runs at a time.
     */
    private Subscription mSubscription;
    /**
     * Status id fixed at construction and copied into every list request argument.
     */
    private String mAccessCredentialsStatusId;

    private AccessCredentialsDataModel mAccessCredentialsDataModel;
    private BluetoothClient mBluetoothClient;

    // 搜索到的蓝牙设备集合(蓝牙设备-信号强度值)
    private ConcurrentHashMap<BluetoothDevice, Short> mBluetoothDeviceMap;
    /**
     * Set only when a subscriber subscribes to the stream returned by scanningObservable.
     */
    private Subscriber<? super BluetoothClass.Device> mScanningSubscriber = null;
    private Context mContext;

    /**
     * The context given here is kept for the BluetoothClient and for registering and unregistering
     * mReceiver, so it must outlive the scan.
     */
    public AccessCredentialsMultiListPresenter(String accessCredentialsStatusId, Context context) {
        mBluetoothDeviceMap = new ConcurrentHashMap<>();
        mAccessCredentialsStatusId = accessCredentialsStatusId;
        mContext = context;

        mAccessCredentialsDataModel = new AccessCredentialsDataModel();
        mBluetoothClient = new BluetoothClient(mContext);
    }

    private AccessCredentialsDataModel getAccessCredentialsDataModel() {
        return mAccessCredentialsDataModel;
    }

    private void loadFirstPage() {
        getAccessCredentialsList8Page(1);
    }

    /**
     * Reloads from page 1 only when no request is running and the cache is empty; a cache that
     * already holds items is left untouched.
     */
    public void checkRefresh() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        if (getAccessCredentialsDataModel().getAccessCredentialsMultiPageCache().isEmpty()) {
            reLoadFirstPage();
        }
    }

    public void clearCache() {
        getAccessCredentialsDataModel().destroyBuzObjMultiCache();
    }

    /**
     * Cancels a running request on detach; the callbacks also check isViewAttached in case a
     * result arrives during the cancel.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Indexes the cache's flattened item list; selectAccessCredentials treats a null result as
     * nothing to select.
     */
    public AccessCredentialsBean getAccessCredentialsBean8Position(int position) {
        return getAccessCredentialsDataModel().getAccessCredentialsMultiPageCache().
                getPageBuzObj8Position(position);
    }

    public List<AccessCredentialsBean> getAccessCredentialsBeanList() {
        return getAccessCredentialsDataModel().getAccessCredentialsMultiPageCache().getPageBuzObjList();
    }

    /**
     * Pages are numbered from 1, as loadFirstPage shows. The first loading call passes whether the
     * cache is empty, so the view can tell an initial load from a next-page load.
     */
    public void getAccessCredentialsList8Page(int pagination) {
        if (!isViewAttached()) {
            return;
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        boolean isCacheEmpty = getAccessCredentialsDataModel().getAccessCredentialsMultiPageCache().isEmpty();
        getView().showLoadingAccessCredentialsListUi(isCacheEmpty, true, false);

        final AccessCredentialsServerInterface.GetAccessCredentialsMultiListArg arg =
                new AccessCredentialsServerInterface.GetAccessCredentialsMultiListArg(mAccessCredentialsStatusId);
        // The request is built only after the view's login action emits a user, which is stored
        // into the shared arg before the model call.
        mSubscription = getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<AccessCredentialsBean>>>() {
                    @Override
                    public Observable<List<AccessCredentialsBean>> call(UserInterface user) {
                        arg.setUser(user);
                        return getAccessCredentialsDataModel().getAccessCredentialsObjSingleListObservable(arg);
                    }
                })
                .subscribe(new Action1<List<AccessCredentialsBean>>() {
                    @Override
                    public void call(List<AccessCredentialsBean> singleBuzObjList) {
                        // The view may have detached while the request was pending, so no view
                        // method is called then.
                        if (!isViewAttached()) {
                            return;
                        }

                        // Clears the loading state and shows the list, which the view reads from
                        // the cache through the getters.
                        getView().showLoadingAccessCredentialsListUi(false, false, false);
                        getView().showAccessCredentialsListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Exceptions consumed by the common handler end here, after the same arg
                        // is passed to the shared data model's getBuzObjSingleListObservable.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            AccessCredentialsDataManager.sAccessCredentialsDataModel.getBuzObjSingleListObservable(arg);
                            return;
                        }

                        MultiPageBuzObjDataSet offGuardBuzObjMultiPageCache =
                                getAccessCredentialsDataModel().getAccessCredentialsMultiPageCache();
                        // A NoSuchElementException is treated as no more data. Loading finishes
                        // with the third flag set, and the empty UI is shown only when the cache
                        // holds nothing at all.
                        if (e instanceof NoSuchElementException) {
                            getView().showLoadingAccessCredentialsListUi(false, false, true);
                            if (offGuardBuzObjMultiPageCache.isEmpty()) {
                                getView().showEmptyAccessCredentialsListUi();
                            }
                            return;
                        }

                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            // Authority-related codes go to the view utility first, which is why
                            // the view is cast to UserBadAuthorityView; if the utility handled the
                            // code, nothing else is shown.
                            if (CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView(((UserBadAuthorityView) getView()), requestStatus)) {
                                return;
                            }

                            int code = requestStatus.getStateCode();
                            String errMsg = requestStatus.getStateMsg();
                            switch (code) {
                                // Code 2003 takes the same path as NoSuchElementException: loading
                                // finished, and the empty UI shown only on an empty cache.
                                case 2003:
                                    getView().showLoadingAccessCredentialsListUi(false, false, true);
                                    if (offGuardBuzObjMultiPageCache.isEmpty()) {
                                        getView().showEmptyAccessCredentialsListUi();
                                    }
                                    break;
                                default:
                                    // Any other code shows the failure UI with the server's own
                                    // message.
                                    getView().showFailAccessCredentialsListUi();
                                    showInfo(errMsg);
                                    break;
                            }
                            return;
                        }

                        // Any other exception falls back to the failure UI with a generic string
                        // resource.
                        getView().showFailAccessCredentialsListUi();
                        showInfo(com.newworld.R.string.util_toast_failed_get_data);
                        e.printStackTrace();
                    }
                });
    }

    public int getAccessCredentialsListSize() {
        return getAccessCredentialsDataModel().getAccessCredentialsMultiPageCache().getPageBuzObjListSize();
    }

    public BluetoothClient getBluetoothClient() {
        return mBluetoothClient;
    }

    public ConcurrentHashMap<BluetoothDevice, Short> getBluetoothDeviceMap() {
        return mBluetoothDeviceMap;
    }

    /**
     * Stops once the cache reports its end; otherwise the cache supplies the next page number to
     * request.
     */
    public void loadNextPage() {
        MultiPageBuzObjDataSet<AccessCredentialsBean> offGuardMultiPageCache =
                getAccessCredentialsDataModel().getAccessCredentialsMultiPageCache();
        if (offGuardMultiPageCache.isReachEnd()) {
            return;
        }
        getAccessCredentialsList8Page(offGuardMultiPageCache.getNextPagination());
    }

    /**
     * Checks the busy guard before destroying the cache, so the cache is never cleared while a
     * request is still filling it. The list is then refetched from page 1.
     */
    public void reLoadFirstPage() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        getAccessCredentialsDataModel().destroyBuzObjMultiCache();
        getView().showAccessCredentialsListUi();
        loadFirstPage();
    }

    /**
     * Receives both the found and the discovery-finished broadcasts; registerBluetoothReceiver
     * adds one registration per action.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Devices with an empty name, or a name without "LM06", are skipped. A device
                // found again overwrites its earlier RSSI, because the device itself is the map
                // key.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().contains("LM06")) {
                    // 从intent中获取设备的RSSI值,Short类型
                    Short rssi = intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);
                    mBluetoothDeviceMap.put(device, rssi);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Unregisters first, so no further broadcasts arrive while choosing a device. The
                // map entries are then copied into a list that can be sorted.
                stopScan();
                List<Map.Entry<BluetoothDevice, Short>> data = new ArrayList<>(mBluetoothDeviceMap.entrySet());
                // With no devices only a message is shown; with exactly one, it is connected
                // directly without sorting.
                if (data.size() == 0) {
                    showInfo("没有查找到电梯设备");
                } else if (data.size() == 1) {
                    mBluetoothClient.connect(data.get(0).getKey().getAddress());
                    showInfo("扫描结束，连接蓝牙" + data.get(0).getKey().getName());
                } else if (data.size() >= 2) {
                    // The sort is descending by RSSI, so index 0 holds the highest value. For
                    // example, -45 comes before -80.
                    Collections.sort(data, new Comparator<Map.Entry<BluetoothDevice, Short>>() {
                        @Override
                        public int compare(Map.Entry<BluetoothDevice, Short> info1, Map.Entry<BluetoothDevice, Short> info2) {
                            return info2.getValue().compareTo(info1.getValue());
                        }
                    });

                    mBluetoothClient.connect(data.get(0).getKey().getAddress());
                    showInfo("扫描结束，连接蓝牙" + data.get(0).getKey().getName());
                }
            }
        }
    };

    /**
     * Registers the same receiver once per action. A single unregisterReceiver call in stopScan
     * removes both registrations.
     */
    public void registerBluetoothReceiver() {
        // 注册广播接收者，接收蓝牙发现讯息
        IntentFilter discoveryFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        mContext.registerReceiver(mReceiver, discoveryFilter);

        IntentFilter discoveryFinishFilter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        mContext.registerReceiver(mReceiver, discoveryFinishFilter);
    }

    /**
     * Positions outside the cache give a null bean here, so the view is never told about a
     * selection.
     */
    public void selectAccessCredentials(int position) {
        AccessCredentialsBean accessCredentialsBean = getAccessCredentialsBean8Position(position);
        if (accessCredentialsBean == null) {
            return;
        }

        getView().showSelectedAccessCredentialsUiAction(accessCredentialsBean);
    }

    public void setBluetoothConnectionListener(BluetoothClient.BluetoothConnectionListener bluetoothConnectionListener) {
        mBluetoothClient.setBluetoothConnectionListener(bluetoothConnectionListener);
    }

    /**
     * Replaces the map that the receiver writes to. The receiver reads the field on each
     * broadcast, so later results go into the new map.
     */
    public void setBluetoothDeviceMap(ConcurrentHashMap<BluetoothDevice, Short> map) {
        mBluetoothDeviceMap = map;
    }

    public void setBluetoothStateListener(BluetoothClient.BluetoothStateListener bluetoothStateListener) {
        mBluetoothClient.setBluetoothStateListener(bluetoothStateListener);
    }

    public void setOnDataReceivedListener(BluetoothClient.OnDataReceivedListener onDataReceivedListener) {
        mBluetoothClient.setOnDataReceivedListener(onDataReceivedListener);
    }

    /**
     * Discovery starts before the receiver is registered. Calling this twice without stopScan in
     * between registers the receiver again.
     */
    public void startScan() {
        mBluetoothClient.startDiscovery();
        registerBluetoothReceiver();
    }

    /**
     * Android's unregisterReceiver throws IllegalArgumentException if the receiver is not
     * registered, so this should only follow startScan. It also runs automatically when discovery
     * finishes.
     */
    public void stopScan() {
        mBluetoothClient.cancelDiscovery();
        mContext.unregisterReceiver(mReceiver);
    }

    /**
     * The client reset (cancel discovery, stop the service, disconnect, restart the service with
     * false) runs immediately when this method is called, not on subscribe. Discovery starts only
     * on subscription, on a new thread, and the subscriber is stored in mScanningSubscriber. The
     * timeout ends the stream with a TimeoutException if no item arrives within scanTimeoutMillis.
     */
    public Observable<BluetoothClass.Device> scanningObservable(int scanTimeoutMillis) {
        mBluetoothClient.cancelDiscovery();
        mBluetoothClient.stopService();
        mBluetoothClient.disconnect();
        mBluetoothClient.startService(false);
        return Observable.create(new Observable.OnSubscribe<BluetoothClass.Device>() {
            @Override
            public void call(Subscriber<? super BluetoothClass.Device> subscriber) {
                mBluetoothClient.startDiscovery();
                mScanningSubscriber = subscriber;
            }
        }).timeout(scanTimeoutMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread());
    }
}
