/*
 * Describes the HTTP request that fetches a malfunction's print content and offers a one-call way
 * to send it. A GetPrintContent holds the type, user id, malfunction id and token given to its
 * constructor, exposes them as named request arguments and names the server method. start builds
 * one and passes it to the ServerRequest singleton.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model;

import android.content.Context;

import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.serverrequest.ServerRequest;

public class PrintContentRequesters {
    /**
     * 获取打印内容
     */
    public static class GetPrintContent implements HttpRequestable {
        private long Type;
        private String UserToken;
        private long userId;
        private long malfunctionId;

        public GetPrintContent(long type, long userId, long malfunctionId, String userToken) {
            this.Type = type;
            this.userId = userId;
            this.malfunctionId = malfunctionId;
            this.UserToken = userToken;
        }

        public static void start(
                Context context, long type, long userId, long malfunctionId, String userToken,
                ServerRequest.OnReceiveHttpResultListener onReceiveHttpResultListener){
            GetPrintContent request =
                    new GetPrintContent(type, userId, malfunctionId, userToken);
            // start returns nothing; the reply reaches the caller only through the supplied
            // onReceiveHttpResultListener.
            ServerRequest.getInstance()
                    .createBuilder(context, request)
                    .setTranProgressDialogSerReqListener(null)
                    .setOnReceiveHttpResultListener(onReceiveHttpResultListener)
                    .setDebugMode()
                    .start();
        }

        @Override
        public RequestArg[] getHttpRequestArgs() {
            // Argument names differ in case: the field Type is sent as "type" while the token goes
            // out as "UserToken", so renaming a key here changes what the server receives.
            return new RequestArg[]{
                    new RequestArg("type", Type),
                    new RequestArg("userId", userId),
                    new RequestArg("malfunctionId", malfunctionId),
                    new RequestArg("UserToken", UserToken)
            };
        }

        @Override
        public String getMethodName() {
            return "GetMalfunctionDetail";
        }

        @Override
        public String getTypeTag() {
            return null;
        }
    }
}
