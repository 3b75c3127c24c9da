/*
 * Checks that a pre-defect state addition request puts the user's id and token into its request
 * arguments. The request is built by the upload factory from an argument that wraps a user. The
 * test runs under Robolectric.
 */
package com.welbelia.fun.handoverv2.defectState.model;

import static org.junit.Assert.assertEquals;

import com.welbelia.Module.bean.UserInfo;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pre-defect state upload: whose credentials an addition request sends. */
@RunWith(RobolectricTestRunner.class)
public class PreDefectStateServerInterfaceTest {

    @Test
    public void anAdditionRequestSendsTheUserItsArgumentWasBuiltWith() {
        // The factory takes a locale and the argument object; the user handed to the argument is
        // the one whose credentials should appear in the request.
        HttpRequestable request = PreDefectStateServerInterface.UploadPreDefectState.newAdditionInstance(Locale.ENGLISH,
                new PreDefectStateServerInterface.UploadPreDefectStateArg(new UserInfo("u1", "token-1", "", "", ""), "1"));

        RequestArg[] args = request.getHttpRequestArgs();

        // The user id is expected at index 1 and the token at index 2 of the argument array, so a
        // change in argument order fails here.
        assertEquals("u1", args[1].getValue());
        assertEquals("token-1", args[2].getValue());
    }
}
