/*
 * Checks that a remark addition request carries, in its request arguments, the id and token of the
 * user its upload argument was built with.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model;

import static org.junit.Assert.assertEquals;

import com.welbelia.Module.bean.UserInfo;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remark upload: whose credentials an addition request sends. */
@RunWith(RobolectricTestRunner.class)
public class RemarkServerInterfaceTest {

    @Test
    public void anAdditionRequestSendsTheUserItsArgumentWasBuiltWith() {
        // The user given to UploadRemarkArg is the only source of credentials here; the trailing
        // "1" is an argument value the test does not check.
        HttpRequestable request = RemarkServerInterface.UploadRemark.newAdditionInstance(Locale.ENGLISH,
                new RemarkServerInterface.UploadRemarkArg(new UserInfo("u1", "token-1", "", "", ""), "1"));

        RequestArg[] args = request.getHttpRequestArgs();

        // Index 1 must hold the user id and index 2 the token; index 0 is left unchecked.
        assertEquals("u1", args[1].getValue());
        assertEquals("token-1", args[2].getValue());
    }
}
