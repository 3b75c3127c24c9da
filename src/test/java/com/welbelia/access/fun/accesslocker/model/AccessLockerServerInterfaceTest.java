/*
 * Checks that the multi-page locker list requester reports the server method it will call. It is
 * built from a list argument and a locale, so a requester pointed at another method fails here.
 */
package com.welbelia.access.fun.accesslocker.model;

import static org.junit.Assert.assertEquals;

import com.welbelia.utils.serverrequest.MutiPageRequester;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The locker requests: which server method each one calls. */
@RunWith(RobolectricTestRunner.class)
public class AccessLockerServerInterfaceTest {

    @Test
    public void aMultiPageLoadCallsTheLockerListMethod() {
        // The "1" argument and the English locale only satisfy the factory; the assertion reads
        // nothing but the method name.
        MutiPageRequester requester = AccessLockerServerInterface.GetMultiAccessLockerList.getInstance(
                new AccessLockerServerInterface.GetAccessLockerMultiListArg("1"), Locale.ENGLISH);
        assertEquals("GetAccessLockerList", requester.getMethodName());
    }
}
