/*
 * A MockWebServer answers the SOAP calls by the method named in each request's SOAPAction header,
 * and the login, user, e-card and access modules are pointed at it. WorkManager is set up with an
 * executor that runs work on the calling thread. Each test opens a page through AccessApi, builds
 * the RxActivityResult holder and the ToAccessMoudleActivity it starts, waits for the page to
 * finish and hands its result back to the holder. memberReads counts user reads, so the refresh
 * test can tell when the e-card reads the member again.
 */
package com.welbelia.access.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.newworld.R;
import com.welbelia.access.accesscredentials.impl.AccessCredentialsActivity;
import com.welbelia.access.fun.accesscredentials.model.AccessUploadCacheDataManager;
import com.welbelia.accessImpl.accessCredentials.view.page.AccessCredentialsViewPagerFragment;
import com.welbelia.api.AccessApi;
import com.welbelia.api.EnumLanguageType;
import com.welbelia.ecard.ECardModule;
import com.welbelia.ecard.PersonalCenterActivity;
import com.welbelia.ecard.pub.user.UserModule;
import com.welbelia.fun.basemoudle.pub.model.ServerUtil;
import com.welbelia.fun.login.LoginModule;
import com.welbelia.utils.serverrequest.ServerOption;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import prinevio.RxActivityResult;

/** The access SDK's two page calls from key_app: each signs the member in over SOAP, then opens its pages. */
@RunWith(RobolectricTestRunner.class)
public class AccessPagesJobTest {
    /**
     * The tail of every successful reply: state code 1001 and the object's closing brace, added
     * after ResultData.
     */
    private static final String OK = "\"StateList\":[{\"StateCode\":1001,\"StateMsg\":\"OK\"}]}";
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts GetCurrentUserInfo requests; the refresh test compares it before and after a pause
     * and resume.
     */
    private final AtomicInteger memberReads = new AtomicInteger();

    /**
     * Turns JSON into a JSON string literal by escaping its double quotes: {"Salt":"s1"} becomes
     * "{\"Salt\":\"s1\"}". Backslashes are not escaped.
     */
    private static String quoted(String json) {
        return "\"" + json.replace("\"", "\\\"") + "\"";
    }

    @Before
    public void start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops everything up to the header's last slash and all double quotes, so a
                // quoted action ending in /UserLogin gives UserLogin.
                String method = request.getHeader("SOAPAction").replaceAll(".*/|\"", "");
                String result;
                // Counted before the reply is chosen, so every user read is recorded.
                if (method.equals("GetCurrentUserInfo")) {
                    memberReads.incrementAndGet();
                }
                // The sign-in first reads the salt.
                if (method.equals("GetUserLoginInfo")) {
                    result = "{\"ResultData\":" + quoted("{\"Salt\":\"s1\"}") + "," + OK;
                } else if (method.equals("UserLogin") || method.equals("GetCurrentUserInfo")) {
                    // Login and the user read get the same member, whose user name C0001 is the
                    // number the e-card shows.
                    result = "{\"ResultData\":" + quoted("{\"UserId\":\"U1\",\"UserToken\":\"T1\",\"AppEstateId\":\"E1\",\"UserName\":\"C0001\","
                            + "\"CICMemberQRCode\":\"QR-C0001\",\"QRCodeEffectiveDuration\":60}") + "," + OK;
                } else {
                    // Any other method gets null data with state code 2001.
                    result = "{\"ResultData\":null,\"StateList\":[{\"StateCode\":2001,\"StateMsg\":\"none\"}]}";
                }
                // The JSON has its & and < escaped so it stays text inside the XML, then sits in
                // the method's Result element inside its Response element.
                return new MockResponse().setBody("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<soap:Body><" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>"
                        + result.replace("&", "&amp;").replace("<", "&lt;")
                        + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>");
            }
        });
        server.start();
        // AccessApi is set up first, then each module gets the same server option aimed at the
        // mock server's service path.
        AccessApi.init(app, false);
        ServerOption local = new ServerOption(server.url("/CardAppService.svc").toString(), ServerUtil.REMOTE_INTERFACE);
        LoginModule.getInstance().init(app, local, ServerUtil.getDefaultSelectedEstate(), true);
        UserModule.getInstance().init(app, local, ServerUtil.getDefaultSelectedEstate(), true);
        ECardModule.getInstance().init(app, local, ServerUtil.getDefaultSelectedEstate(), true);
        AccessModule.getInstance().init(app, local, ServerUtil.getDefaultSelectedEstate(), true, false);
        // The access pages start their cache workers; the app's start-up provider is not run here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Up to 200 rounds of running the main looper with a 20 ms pause, about 4 seconds; it returns
     * either way and leaves the check to the caller.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theECardShowsTheMembersNumber() {
        // KeyCardAppHelper's e-card button: AccessApi.openECardPage
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // AccessApi starts the holder activity, which in turn starts the access page for a result.
        AccessApi.openECardPage(caller, "C0001", "ticket", "1", EnumLanguageType.ENGLISH, (code, message) -> { });
        ActivityController<RxActivityResult.HolderActivity> holder =
                Robolectric.buildActivity(RxActivityResult.HolderActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent pageIntent = shadowOf(holder.get()).getNextStartedActivityForResult().intent;
        ToAccessMoudleActivity page = Robolectric.buildActivity(ToAccessMoudleActivity.class, pageIntent).setup().get();
        // The page finishes once the sign-in over the mock server is done.
        waitFor(page::isFinishing);
        ShadowActivity shadowPage = shadowOf(page);
        // The page's result code and intent go back to the holder as if the page had returned.
        shadowOf(holder.get()).receiveResult(pageIntent, shadowPage.getResultCode(), shadowPage.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // After the result, the caller's next started activity must be the personal centre.
        Intent centre = shadowOf(caller).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), centre.getComponent().getClassName());
        PersonalCenterActivity shown = Robolectric.buildActivity(PersonalCenterActivity.class, centre).setup().get();
        TextView number = shown.findViewById(R.id.NoTv_personal_center_fragment_cic_member_info);
        waitFor(() -> number.getText().length() > 0);
        // "No.:" followed by the member's user name.
        assertEquals("No.:C0001", number.getText().toString());
    }

    @Test
    public void theECardRefreshesTheMemberWhenShownAgain() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccessApi.openECardPage(caller, "C0001", "ticket", "1", EnumLanguageType.ENGLISH, (code, message) -> { });
        ActivityController<RxActivityResult.HolderActivity> holder =
                Robolectric.buildActivity(RxActivityResult.HolderActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent pageIntent = shadowOf(holder.get()).getNextStartedActivityForResult().intent;
        ToAccessMoudleActivity page = Robolectric.buildActivity(ToAccessMoudleActivity.class, pageIntent).setup().get();
        waitFor(page::isFinishing);
        ShadowActivity shadowPage = shadowOf(page);
        shadowOf(holder.get()).receiveResult(pageIntent, shadowPage.getResultCode(), shadowPage.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        ActivityController<PersonalCenterActivity> shown =
                Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        TextView number = shown.get().findViewById(R.id.NoTv_personal_center_fragment_cic_member_info);
        waitFor(() -> number.getText().length() > 0);
        // Reads made by the first showing; only reads after this count below.
        int reads = memberReads.get();

        // The screen goes off and on again: pausing stopped the QR code's refresh timer, so
        // resuming must fetch the member (and its QR code) again.
        shown.pause().resume();
        // The member is read again after the pause and resume.
        waitFor(() -> memberReads.get() > reads);
        assertTrue(memberReads.get() > reads);
    }

    @Test
    public void theAccessHomeSignsInAndQueuesTheCacheWorkers() throws Exception {
        // KeyCardAppHelper's access-key button: AccessApi.openAccessHomePage, once Bluetooth may be used
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccessApi.openAccessHomePage(caller, "C0001", "pwd", "1", EnumLanguageType.ENGLISH, (code, message) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<RxActivityResult.HolderActivity> holder =
                Robolectric.buildActivity(RxActivityResult.HolderActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent pageIntent = shadowOf(holder.get()).getNextStartedActivityForResult().intent;
        // The Action extra names the call the page is to carry out.
        assertEquals("openAccessHomePage", pageIntent.getStringExtra("Action"));
        // Cleared so the null check below sees only activities started after this point.
        shadowOf(app).clearNextStartedActivities();
        ToAccessMoudleActivity page = Robolectric.buildActivity(ToAccessMoudleActivity.class, pageIntent).setup().get();
        // Waits for both the finished page and the queued workers.
        waitFor(() -> page.isFinishing() && workQueued());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The access settings come from the SDK's own settings host, which a test cannot reach: no
        // credentials page opens, but the permission and area caches are queued for the member.
        assertTrue(workQueued());
        // No page opened from the application after the page finished.
        assertNull(shadowOf(app).getNextStartedActivity());

        // With the settings, the same call opens the credentials pages on their pager.
        AccessCredentialsActivity.startAccessCredentialsViewPagerPage(caller);
        Intent pages = shadowOf(caller).getNextStartedActivity();
        AccessCredentialsActivity shown = Robolectric.buildActivity(AccessCredentialsActivity.class, pages).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment must be the pager, and the title bar shows the e-card title.
        assertTrue(shown.getSupportFragmentManager().getFragments().get(0) instanceof AccessCredentialsViewPagerFragment);
        assertEquals(shown.getString(R.string.accesscredentials_ecard),
                ((TextView) shown.findViewById(R.id.titleTv_accesscredentials_title_bar)).getText().toString());
    }

    /**
     * True only when both unique works have at least one WorkInfo; get blocks on each future and
     * any failure becomes an AssertionError.
     */
    private boolean workQueued() {
        try {
            return !WorkManager.getInstance(app).getWorkInfosForUniqueWork(AccessUploadCacheDataManager.UNIQUE_WORK_NAME_AccessGetPermission).get().isEmpty()
                    && !WorkManager.getInstance(app).getWorkInfosForUniqueWork(AccessUploadCacheDataManager.UNIQUE_WORK_NAME_GetAccessAreaList).get().isEmpty();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
