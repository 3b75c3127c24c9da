package com.welbelia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welbelia.fun.basemoudle.pub.model.ServerUtil;
import com.welbelia.fun.handover.ToHandoverSystemMoudleActivity;
import com.welbelia.fun.login.LoginModule;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.ArrayList;
import java.util.List;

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

/** The handover SDK's entry: init, then openAppPage opens the module page, which signs in over SOAP. */
@RunWith(RobolectricTestRunner.class)
public class HandoverSystemApiTest {
    private static final String PATH = "/cardappHandoverAppointment/appointmentHome";
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> errors = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server.start();
        // The app sets both SDKs up in this order (KeyCardAppHelper.init); AccessApi's init
        // starts the storage both read.
        AccessApi.init(app, false);
        HandoverSystemApi.init(app, false);
        // The sign-in goes to the local server instead of the host the SDK names.
        LoginModule.getInstance().init(app,
                new ServerOption(server.url("/CardAppService.svc").toString(), ServerUtil.REMOTE_INTERFACE),
                ServerUtil.getDefaultSelectedEstate(), true);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Opens the app page for the given member and returns the holder that asks for the module page. */
    private ActivityController<RxActivityResult.HolderActivity> open(String cicNo) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HandoverSystemApi.openAppPage(caller, cicNo, "ticket", "1", EnumLanguageType.ENGLISH, PATH,
                (stateCode, message) -> errors.add(stateCode + " " + message));
        Intent holder = shadowOf(app).getNextStartedActivity();
        assertEquals(RxActivityResult.HolderActivity.class.getName(), holder.getComponent().getClassName());
        return Robolectric.buildActivity(RxActivityResult.HolderActivity.class, holder).setup();
    }

    /** Runs the module page the holder started and hands its result back to the holder. */
    private void runPage(ActivityController<RxActivityResult.HolderActivity> holder, Intent page) {
        ActivityController<ToHandoverSystemMoudleActivity> pageUi =
                Robolectric.buildActivity(ToHandoverSystemMoudleActivity.class, page).setup();
        for (int i = 0; i < 200 && !pageUi.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowActivity shadowPage = shadowOf(pageUi.get());
        shadowOf(holder.get()).receiveResult(page, shadowPage.getResultCode(), shadowPage.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openAppPageOpensTheModulePageWithThePath() {
        ActivityController<RxActivityResult.HolderActivity> holder = open("C0001");

        Intent page = shadowOf(holder.get()).getNextStartedActivityForResult().intent;
        assertEquals(ToHandoverSystemMoudleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("C0001", page.getStringExtra("Account"));
        assertEquals(PATH, page.getStringExtra("AppPagePath"));
        assertEquals(EnumLanguageType.ENGLISH, page.getIntExtra("LanguageType", 0));
    }

    @Test
    public void aMissingMemberNumberComesBackAsError2() {
        ActivityController<RxActivityResult.HolderActivity> holder = open("");
        runPage(holder, shadowOf(holder.get()).getNextStartedActivityForResult().intent);

        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("2 "));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aSignInTheServerRefusesComesBackAsError4() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<soap:Body><GetUserLoginInfoResponse xmlns=\"http://tempuri.org/\"><GetUserLoginInfoResult>"
                        + "{\"ResultData\":null,\"StateList\":[{\"StateCode\":1006,\"StateMsg\":\"Logged in elsewhere\"}]}"
                        + "</GetUserLoginInfoResult></GetUserLoginInfoResponse></soap:Body></soap:Envelope>"));
        ActivityController<RxActivityResult.HolderActivity> holder = open("C0001");
        runPage(holder, shadowOf(holder.get()).getNextStartedActivityForResult().intent);

        RecordedRequest sent = server.takeRequest();
        assertEquals("\"http://tempuri.org/ICardAppService/GetUserLoginInfo\"", sent.getHeader("SOAPAction"));
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("4 "));
    }
}
