/*
 * Checks that a floor addition request takes the user id and token from the user set on its
 * argument, at HTTP argument positions 1 and 2.
 */
package com.welbelia.basic.fun.locationSelection.floor.model;

import static org.junit.Assert.assertEquals;

import com.welbelia.Module.bean.UserInfo;
import com.welbelia.utils.serverrequest.RequestArg;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The floor requests: whose id and token the addition sends. */
@RunWith(RobolectricTestRunner.class)
public class FloorServerInterfaceTest {

    @Test
    public void anAdditionSendsTheUserOfItsArg() {
        FloorServerInterface.UploadFloorArg arg = new FloorServerInterface.UploadFloorArg("f1");
        // The first two UserInfo constructor values are the ones looked for below; the other three
        // are left empty.
        arg.setUser(new UserInfo("u1", "token-1", "", "", ""));

        RequestArg[] args = FloorServerInterface.UploadFloor.newAdditionInstance(Locale.ENGLISH, arg).getHttpRequestArgs();

        assertEquals("u1", args[1].getValue());
        assertEquals("token-1", args[2].getValue());
    }
}
