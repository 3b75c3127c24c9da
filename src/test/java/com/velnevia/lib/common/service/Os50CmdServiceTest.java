/*
 * Drives the OS50 command service through one scan: the util starts the service, the test hands
 * that start intent to a created service and runs the main looper. The end of the scan arrives as
 * a UiBleScanEndEvent on the default EventBus, which Listener records. The fastble manager's
 * nearby list holds the one lock found, and the finally block removes both the listener and the
 * lock.
 */
package com.velnevia.lib.common.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.valmera.projectsea.ServicesScreenFixture;
import com.velnevia.lib.base.utils.AppUtil;
import com.velnevia.lib.base.utils.ContextHolder;
import com.velnevia.lib.common.service.event.UiBleScanEndEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Os50CmdServiceTest {

    /**
     * Public and static so EventBus can reach its subscriber method.
     */
    public static class Listener {
        final List<UiBleScanEndEvent> ends = new ArrayList<>();

        @Subscribe
        public void onEvent(UiBleScanEndEvent e) {
            ends.add(e);
        }
    }

    @Test
    public void theScanCommandReportsTheLocksInRange() throws Exception {
        // a bus of its own: pages of earlier tests in this sandbox stay subscribed to the scan's end
        ServicesScreenFixture.INSTANCE.forgetDefaultEventBus();
        Application app = (Application) RuntimeEnvironment.getApplication();
        // Both holders are set up before the service or util use the application.
        ContextHolder.init(app);
        AppUtil.initApp(app);
        // Location permission and an enabled GPS provider are in place before the scan starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Name, address and signal strength of the lock the scan will find.
        BleDevice lock = new BleDevice("OS50-1", "AA:BB:CC:DD:EE:01", -60);
        BleManager.getInstance().nearby().add(lock);
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            // Only created here; the command arrives later through startCommand.
            ServiceController<Os50CmdService> service = Robolectric.buildService(Os50CmdService.class).create();
            // The util starts the service on the application, which Robolectric records instead of
            // running it.
            Os50ServiceSendCmdUtils.getInstance().sendBleScanCmd(app);
            // The intent the util started is handed to the created service with flags 0 and start
            // id 1.
            Intent started = shadowOf(app).getNextStartedService();
            service.withIntent(started).startCommand(0, 1);
            // Lets the scan finish and post its end event.
            ShadowLooper.idleMainLooper();

            // Exactly one end event, whose first device is the lock added above.
            assertEquals(1, listener.ends.size());
            assertEquals("OS50-1", listener.ends.get(0).getBleDevices().get(0).getName());
            // Runs inside try; the finally block still unregisters and clears the nearby list when
            // a check fails.
            service.destroy();
        } finally {
            EventBus.getDefault().unregister(listener);
            BleManager.getInstance().nearby().clear();
        }
    }
}
