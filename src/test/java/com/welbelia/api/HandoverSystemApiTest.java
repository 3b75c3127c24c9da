/*
 * Runs the shared entry tests against the handover SDK, whose entry also takes a page path. Setup
 * inits both SDKs before the base class points sign-in at the local server. The test here checks
 * that the holder's page intent carries the member, that path and the language.
 */
package com.welbelia.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welbelia.fun.handover.ToHandoverSystemMoudleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import prinevio.RxActivityResult;

/** The handover SDK's entry: init, then openAppPage opens the module page, which signs in over SOAP. */
@RunWith(RobolectricTestRunner.class)
public class HandoverSystemApiTest extends SdkEntryTest {
    /**
     * Passed to openAppPage and expected back unchanged as the AppPagePath extra.
     */
    private static final String PATH = "/cardappHandoverAppointment/appointmentHome";

    public HandoverSystemApiTest() {
        super(ToHandoverSystemMoudleActivity.class);
    }

    @Override
    protected void initSdks() {
        // The app sets both SDKs up in this order (KeyCardAppHelper.init); AccessApi's init
        // starts the storage both read.
        AccessApi.init(app, false);
        HandoverSystemApi.init(app, false);
    }

    @Override
    protected void openEntry(Activity caller, String cicNo) {
        // Callback errors land in the inherited list as "stateCode message" strings, where the
        // base class's error tests look for them.
        HandoverSystemApi.openAppPage(caller, cicNo, "ticket", "1", EnumLanguageType.ENGLISH, PATH,
                (stateCode, message) -> errors.add(stateCode + " " + message));
    }

    @Test
    public void openAppPageOpensTheModulePageWithThePath() {
        ActivityController<RxActivityResult.HolderActivity> holder = open("C0001");

        // The module page is started by the holder for a result, so its intent comes from the
        // holder's shadow.
        Intent page = shadowOf(holder.get()).getNextStartedActivityForResult().intent;
        assertEquals(ToHandoverSystemMoudleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("C0001", page.getStringExtra("Account"));
        assertEquals(PATH, page.getStringExtra("AppPagePath"));
        assertEquals(EnumLanguageType.ENGLISH, page.getIntExtra("LanguageType", 0));
    }
}
