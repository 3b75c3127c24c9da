/*
 * Drives the lock SDK's static entry on Robolectric, with a callback subclass that records each
 * report as a short string. Each test calls bleLockInit, registers a Heard, starts a scan, connect
 * or open, and advances the main looper with idle or idleFor so that posted timeouts and reports
 * run. The connect tests first bind the real BluetoothBoardService through the shadow application,
 * so the SDK's bind gets that service. After each test, release uninitialises the SDK and clears
 * its static instance and the scanner's, so the next bleLockInit builds new ones.
 */
package com.dh.bluelock.pub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.os.Looper;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.scan.BaseBleScanner;
import com.dh.bluelock.service.BluetoothBoardService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lock SDK's entry: scans, the connect timeout, the service link and the open stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlueLockPubTest {

    /** Records what the SDK reports. */
    static class Heard extends BlueLockPubCallBackBase {
        /**
         * Reports are kept in arrival order, so the assertions check both what was reported and
         * the sequence.
         */
        final List<String> events = new ArrayList<>();

        Heard() {
            super();
        }

        @Override
        public void openCloseDeviceCallBack(int status, int openCloseType, String... arg2) {
            events.add("open " + status + " " + openCloseType);
        }

        @Override
        public void connectDeviceCallBack(int status, int connManagerMode) {
            events.add("connect " + status);
        }

        @Override
        public void disconnectDeviceCallBack(int reason, int source) {
            events.add("disconnect " + reason);
        }

        @Override
        public void scanDeviceEndCallBack(int status) {
            events.add("scanEnd " + status);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The SDK keeps one instance per process; each test starts with a new one. */
    @After
    public void release() throws Exception {
        BlueLockPub.bleLockUnInit();
        // The instance field is private and static, so it is cleared by reflection with a null
        // target.
        java.lang.reflect.Field instance = BlueLockPub.class.getDeclaredField("bluelockInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The scanner keeps its own static instance, which would otherwise carry a previous test's
        // scan state.
        BaseBleScanner.instance = null;
    }

    /** Binding the link service gives the real service, as on a phone. */
    private BluetoothBoardService bindableService() {
        // setupService creates the service and runs onCreate. The binder from onBind is then
        // registered for binds to this component.
        BluetoothBoardService service = Robolectric.setupService(BluetoothBoardService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothBoardService.class), service.onBind(null));
        return service;
    }

    private static LEDevice lock() {
        // The device id repeats the second constructor argument and matches the id passed to
        // oneKeyOpenDevice.
        LEDevice lock = new LEDevice("00:11:22:33:44:55", "0F01020304");
        lock.setDeviceId("0F01020304");
        lock.setDevicePsw("123456");
        return lock;
    }

    @Test
    public void openingALockReportsFailureToTheCallbackAndEveryListener() {
        BlueLockPub pub = BlueLockPub.bleLockInit(app);
        Heard main = new Heard();
        Heard listener = new Heard();
        pub.setResultCallBack(main);
        pub.addResultCallBack(listener);

        pub.oneKeyOpenDevice(lock(), "0F01020304", "123456");
        shadowOf(Looper.getMainLooper()).idle();

        // Both the callback set with setResultCallBack and the one added with addResultCallBack
        // receive the same status -6 and type -6.
        assertEquals(List.of("open -6 -6"), main.events);
        assertEquals(List.of("open -6 -6"), listener.events);
    }

    @Test
    public void aScanThatFindsNoLockEnds() {
        BlueLockPub pub = BlueLockPub.bleLockInit(app);
        Heard main = new Heard();
        pub.setResultCallBack(main);

        pub.scanDevice(1000);
        // Advancing 1100 ms, just past the 1000 passed to scanDevice, is enough for the end report
        // with status 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        assertEquals(List.of("scanEnd 0"), main.events);
    }

    @Test
    public void aScanWithBluetoothOffStillEnds() {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        // With the adapter off and BLE scanning not always available, the scan still ends with the
        // same report as a scan that finds nothing.
        shadowOf(adapter).setEnabled(false);
        shadowOf(adapter).setBleScanAlwaysAvailable(false);
        BlueLockPub pub = BlueLockPub.bleLockInit(app);
        Heard main = new Heard();
        pub.setResultCallBack(main);

        pub.scanDevice(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        assertEquals(List.of("scanEnd 0"), main.events);
    }

    @Test
    public void aConnectThatGetsNoAnswerTimesOutWithMinus6() {
        bindableService();
        BlueLockPub pub = BlueLockPub.bleLockInit(app);
        Heard main = new Heard();
        pub.setResultCallBack(main);

        pub.connectDevice(lock());
        // Nothing is reported after 4 s, and "connect -6" has arrived by 6 s, so the connect
        // timeout falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of(), main.events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(List.of("connect -6"), main.events);
    }

    @Test
    public void theServiceLinkGoingDownReachesTheCallback() {
        BluetoothBoardService service = bindableService();
        BlueLockPub pub = BlueLockPub.bleLockInit(app);
        Heard main = new Heard();
        pub.setResultCallBack(main);

        pub.connectDevice(lock());
        shadowOf(Looper.getMainLooper()).idle();
        // The bound service holds the lock's address, which shows the connect reached it.
        assertEquals("00:11:22:33:44:55", BluetoothBoardService.getDeviceAddress(service));

        // The GATT callback is called directly with status 0 and STATE_DISCONNECTED, and the SDK
        // passes this on as "disconnect 0".
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("disconnect 0"), main.events);
    }
}
