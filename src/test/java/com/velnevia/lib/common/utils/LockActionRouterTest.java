package com.velnevia.lib.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.velnevia.lib.base.utils.AppUtil;
import com.velnevia.lib.common.base.LockModel;
import com.velnevia.lib.common.service.Os50CmdService;
import com.velnevia.lib.common.service.os50cmd.Os50Cmd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The lock action router as key_app starts it (FastbleBlueToothManager's open, KeyArtisLockHelper's
 * fingerprint actions): it scans for the chosen lock by its Bluetooth name and, for an Adel lock
 * ("ADOS_" name), asks the lock service to connect; with no lock chosen it only says so. The radio
 * is the fastble stand-in with the lock in its nearby list.
 */
@RunWith(RobolectricTestRunner.class)
public class LockActionRouterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        LockModel.clear();
        BleManager.getInstance().nearby().clear();
    }

    @Test
    public void anAdelLockFoundByItsNameIsConnected() {
        AppUtil.initApp(app);
        LockModel.getInstance().setLockid("L-1");
        LockModel.getInstance().setBlename("ADOS_1");
        BleDevice lock = new BleDevice("ADOS_1", "AA:BB:CC:DD:EE:01", -60);
        BleManager.getInstance().nearby().add(new BleDevice("ALOCK-9", "AA:BB:CC:DD:EE:09", -50));
        BleManager.getInstance().nearby().add(lock);

        new LockActionRouter(app, LockUtil.LockAction.Open);
        ShadowLooper.idleMainLooper();

        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(Os50CmdService.class.getName(), command.getComponent().getClassName());
        assertEquals(Os50Cmd.OS_50_CMD_CONNECT_BLE.ordinal(), command.getIntExtra("SmartLockIntentIntKey", -1));
        assertEquals("AA:BB:CC:DD:EE:01", ((BleDevice) command.getParcelableExtra("SmartLockIntentSerialKey")).getMac());
    }

    @Test
    public void noLockChosenScansNothing() {
        LockModel.getInstance().setLockid("nolock");
        new LockActionRouter(app, LockUtil.LockAction.Open);
        ShadowLooper.idleMainLooper();
        assertEquals("No Lock", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
