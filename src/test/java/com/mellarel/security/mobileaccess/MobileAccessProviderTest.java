package com.mellarel.security.mobileaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * The mobile access SDK as key_app's KeyGallagherHelper calls it: configured once for the
 * Application, it holds no credential yet, and an invitation code resolves against its site to
 * the registration address (nothing is sent). Its scanner takes the foreground mode the helper
 * sets.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileAccessProviderTest {

    @After
    public void forgetTheSdk() throws Exception {
        Field instance = MobileAccessProvider.class.getDeclaredField("sMobileAccess");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void configuredItHoldsNoCredentialAndResolvesAnInvitation() throws Exception {
        MobileAccess access = MobileAccessProvider.configure(RuntimeEnvironment.getApplication(), null, null, null);
        assertTrue(access.getMobileCredentials().isEmpty());
        // a bare site gets https, port 443 and the invitations path; a path of its own is kept
        assertEquals("https://site.example:443/api/invitations/AB12CD",
                access.resolveInvitationUri("site.example", "AB12CD").toString());
        assertEquals("https://site.example:8443/custom/AB12CD",
                access.resolveInvitationUri("https://site.example:8443/custom", "AB12CD").toString());
        // an escaped character in the site's path stays escaped
        assertEquals("https://site.example:443/custom%20path/AB12CD",
                access.resolveInvitationUri("https://site.example/custom%20path", "AB12CD").toString());
        try {
            MobileAccessProvider.configure(RuntimeEnvironment.getApplication(), null, null, null);
            throw new AssertionError("configured twice");
        } catch (FatalError expected) {
            // once per process
        }
    }

    @Test
    public void aForegroundScanRunsAtLowLatency() {
        Environment environment = (Environment) Proxy.newProxyInstance(
                Environment.class.getClassLoader(), new Class<?>[] {Environment.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isBluetoothScanningAvailable": return true;
                        case "mobileAccessStatesChanged": return Observable.never();
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter =
                ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);

        new BluetoothScanner(app, environment, new int[0])
                .scan(BluetoothScanMode.FOREGROUND_ONLY).subscribe();

        assertEquals(ScanSettings.SCAN_MODE_LOW_LATENCY, shadowOf(adapter.getBluetoothLeScanner())
                .getActiveScans().get(0).scanSettings().getScanMode());
    }
}
