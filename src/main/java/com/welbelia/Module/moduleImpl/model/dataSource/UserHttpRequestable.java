/*
 * Builds the argument list for an authenticated server request. The user's token always comes
 * first, under the key "UserToken", followed by whatever arguments a subclass returns from
 * getExtraRequestArgs.
 */
package com.welbelia.Module.moduleImpl.model.dataSource;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;

import java.lang.reflect.Array;

public abstract class UserHttpRequestable implements HttpRequestable {

    private UserInterface mUser;

    public UserHttpRequestable(UserInterface user) {
        mUser = user;
    }

    @NonNull
    private static String getUserTokenString() {
        return "UserToken";
    }

    @Override
    public final RequestArg[] getHttpRequestArgs() {
        RequestArg[] requestArgs =
                new RequestArg[]{
                        new RequestArg(getUserTokenString(), mUser.getUserToken())
                };
        return concatenate(requestArgs, getExtraRequestArgs());
    }

    public abstract RequestArg[] getExtraRequestArgs();

    /**
     * The result takes a's runtime component type. For example, one token plus two extras gives a
     * RequestArg[3] with the token at index 0. A null array for either argument throws on its
     * length.
     */
    public <T> T[] concatenate(T[] a, T[] b) {
        int aLen = a.length;
        int bLen = b.length;

        //noinspection unchecked
        T[] c = (T[]) Array.newInstance(a.getClass().getComponentType(), aLen + bLen);
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);

        return c;
    }
}
