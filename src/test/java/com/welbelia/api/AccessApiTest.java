/*
 * Runs the base class's shared entry tests against the access SDK. The constructor names the
 * module page those tests run, and initSdks and openEntry supply the setup and the entry call. The
 * one test added here checks the intent that the holder starts for the page.
 */
package com.welbelia.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welbelia.access.fun.ToAccessMoudleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import prinevio.RxActivityResult;

/** The SDK's entry: init, then openECardPage opens the module page, which signs in over SOAP. */
@RunWith(RobolectricTestRunner.class)
public class AccessApiTest extends SdkEntryTest {

    public AccessApiTest() {
        super(ToAccessMoudleActivity.class);
    }

    @Override
    protected void initSdks() {
        AccessApi.init(app, false);
    }

    @Override
    protected void openEntry(Activity caller, String cicNo) {
        // Each callback call adds one "stateCode message" string to the inherited list, which the
        // shared error tests count and match by prefix.
        AccessApi.openECardPage(caller, cicNo, "ticket", "1", EnumLanguageType.ENGLISH,
                (stateCode, message) -> errors.add(stateCode + " " + message));
    }

    @Test
    public void openECardPageOpensTheModulePage() {
        ActivityController<RxActivityResult.HolderActivity> holder = open("C0001");

        // The holder, not the caller, starts the module page for a result, so the page intent is
        // read from the holder's shadow.
        Intent page = shadowOf(holder.get()).getNextStartedActivityForResult().intent;
        assertEquals(ToAccessMoudleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("openECardPage", page.getStringExtra("Action"));
        assertEquals("C0001", page.getStringExtra("Account"));
        assertEquals(EnumLanguageType.ENGLISH, page.getIntExtra("LanguageType", 0));
    }
}
