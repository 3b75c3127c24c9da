/*
 * An anonymous subclass gives a method name, a type tag and one extra argument; getHttpRequestArgs
 * must put the user's token first and the extra arguments after it.
 */
package com.welbelia.Module.moduleImpl.model.dataSource;

import static org.junit.Assert.assertEquals;

import com.welbelia.Module.bean.UserInfo;
import com.welbelia.utils.serverrequest.RequestArg;

import org.junit.Test;

public class UserHttpRequestableTest {

    @Test
    public void theUsersTokenLeadsTheRequestArguments() {
        // The token is the UserInfo's second argument, the one the checks below expect.
        UserHttpRequestable request = new UserHttpRequestable(new UserInfo("u1", "token-1", "", "", "")) {
            @Override
            public RequestArg[] getExtraRequestArgs() {
                return new RequestArg[]{new RequestArg("Page", 1)};
            }

            @Override
            public String getMethodName() {
                return "GetList";
            }

            @Override
            public String getTypeTag() {
                return "GetList";
            }
        };

        RequestArg[] args = request.getHttpRequestArgs();

        // One token argument plus one extra argument gives 2.
        assertEquals(2, args.length);
        assertEquals("UserToken", args[0].getName());
        assertEquals("token-1", args[0].getValue());
        assertEquals("Page", args[1].getName());
    }
}
