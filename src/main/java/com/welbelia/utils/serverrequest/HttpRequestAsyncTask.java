/*
 * Makes one SOAP 1.1 call on a background thread with ksoap2. The method name and arguments come
 * from HttpRequestable, and the URL and interface name from ServerOption. doInBackground turns the
 * outcome into a RES_ code string and, on success, keeps the reply text in mResult. On the main
 * thread, deal_result passes that code or text to OnReceiveHttpResultListener and, when asked,
 * sends a local broadcast named after the request's type tag. ServerRequestingListener is told
 * when the request starts, completes, fails or is cancelled. onPreExecute ends the request early
 * with RES_NetworkBroken when there is no active network.
 */
package com.welbelia.utils.serverrequest;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpResponseException;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 处理了网络连接，并且进行了广播异步任务
 *
 */
@Deprecated
class HttpRequestAsyncTask extends AsyncTask<String, Void, String> {

    private static final String INFO_START_REQUEST          = "————开始连接后台，处理服务器请求【 %s 】";

    private static final String LOG_GET_REQUESTRESULT       = "请求【%1$s】的结果为\n【 %2$s 】";
    private static final String LOG_SEND_REQUEST            = "《1》.请求地址为【 %1$s 】\n《2》.请求方法为:【 %2$s 】\n《3》.请求参数为: 【 %3$s 】";
    private static final String LOG_SHOW_DEAL_RESULT_CODE   = "请求【%1$s】的执行结果码为：%2$s";
    private static final String LOG_SHOW_FAULT_CODE         = "请求【%1$s】返回envelope.bodyIn = 【 %2$s 】";

    /**
     * Used both as the SOAP body namespace and as the prefix of the SOAPAction string.
     */
    public static final String  NAMESPACE                   = "http://tempuri.org/";

    /**
     * Result codes handed to the failure callback and to the broadcast extra; RES_Success is the
     * only one that carries reply data.
     */
    public static final String  RES_BackgoundFail           = "RES_BackgoundFail";
    public static final String  RES_CheckLoginFail          = "RES_CheckLoginFail";                                //检查到用户没有登录
    public static final String  RES_DataStructureMismatchError  = "RES_DataStructureMismatchError";                       //数据结构不匹配的错误
    public static final String  RES_HttpResponseException   = "RES_HttpResponseException";
    public static final String  RES_JsonSyntaxException     = "RES_JsonSyntaxException";
    public static final String  RES_NetworkBroken           = "RES_NetworkBroken";
    public static final String  RES_NoData                  = "RES_NoData";                                        //没有数据返回
    public static final String  RES_Other                   = "RES_Other";
    public static final String  RES_SQLfail                 = "RES_SQLfail";
    public static final String  RES_SoapFault               = "RES_SoapFault";
    public static final String  RES_SocketTimeoutException  = "RES_SocketTimeoutException";
    public static final String  RES_Success                 = "RES_Success";
    public static final String  RES_UnknownHostException    = "RES_UnknownHostException";

    private Context             mContext;

    /**
     * Written only by checkResult on the worker thread, and read by deal_result and sendBroadcast
     * on the main thread after doInBackground has returned.
     */
    private String              mResult;

    protected boolean           ifLog;

    private ServerOption        mServerOption;
    private HttpRequestable     mHttpRequestable;
    private boolean             mIfSendBroadcast;
    private ServerRequest.OnReceiveHttpResultListener mOnReceiveHttpResult;
    private ServerRequestingListener    mRequestingListener;
    private int timeout;
    private boolean mIsLogJson;

    public HttpRequestAsyncTask(Context context, boolean ifLog, ServerOption serverOption,
            HttpRequestable httpRequestable, boolean ifSendBroadcast,
            ServerRequest.OnReceiveHttpResultListener httpResultListener, ServerRequestingListener requestingListener, int timeout, boolean isLogJson) {
        this.mContext = context;
        this.ifLog = ifLog;
        this.mServerOption = serverOption;
        this.mHttpRequestable = httpRequestable;
        this.mIfSendBroadcast = ifSendBroadcast;
        this.mOnReceiveHttpResult = httpResultListener;
        this.mRequestingListener = requestingListener;
        this.timeout = timeout;
        this.mIsLogJson = isLogJson;
    }

    /**
     * A PropertyInfo is unwrapped to its value; a null value is turned by String.valueOf into the
     * text "null", which doInBackground treats as no data.
     */
    public static String getPropertyAsString(SoapObject sObj, String name) {
        Object obj = sObj.getProperty(name);
        if (obj instanceof PropertyInfo) {
            return String.valueOf(((PropertyInfo) obj).getValue());
        } else {
            return String.valueOf(obj);
        }
    }

    /**
     * 处理返回的结果，判断是成功还是失败，并且回调接口 - 1.成功返回RES_SUCCESS， 若需要接受广播则发送对应的广播 - 2.失败返回失败代码，若需要接受广播则发送对应的广播
     *
     * @param res 执行结果码
     */
    private void deal_result(String res) {
        // A null code (IO, XML or other exceptions) is reported as RES_Other and broadcast as
        // RES_Other. onPostExecute has already called onRequestingComplete, so on failure the
        // listener gets complete and then failed.
        String callBackTag = mHttpRequestable.getTypeTag();
        if (res != null) {
            if (res.equals(RES_Success)) {
                if (mOnReceiveHttpResult != null) {
                    mOnReceiveHttpResult.OnReceiveSuccHttpResult(callBackTag, mResult);
                }
            } else {
                if (mRequestingListener != null) {
                    mRequestingListener.onRequestingFailed();
                }
                if (mOnReceiveHttpResult != null) {
                    mOnReceiveHttpResult.OnReceiveFailHttpResult(callBackTag, res);
                }
            }
        } else {//null 的情况
            if (mRequestingListener != null) {
                mRequestingListener.onRequestingFailed();
            }
            if (mOnReceiveHttpResult != null) {
                mOnReceiveHttpResult.OnReceiveFailHttpResult(callBackTag, RES_Other);
            }
            res = RES_Other;
        }

        if (mIfSendBroadcast) {
            sendBroadcast(res);
        }
    }

    private String initMethodName() {
        return mHttpRequestable.getMethodName();
    }

    private String initRemoteInterface() {
        return mServerOption.getRemoteInterface();
    }

    private void initSoapParams(SoapObject rpc) {
        // The arguments must be a non-null array; an empty one sends the call with no parameters,
        // and the rest are added in array order.
        RequestArg[] rst = mHttpRequestable.getHttpRequestArgs();
        for (int i = 0; i < rst.length; i++) {
            RequestArg arg = rst[i];
            rpc.addProperty(arg.getName(), arg.getValue());
        }
    }

    private String initWebserviceUrl() {
        return mServerOption.getWebserviceUrl();
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as not connected.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    private void sendBroadcast(String res) {
        String title = mHttpRequestable.getTypeTag();

        // e.g. tag "GetUser" with success sends action "GetUser_AsyncTask_Succ" with
        // EXTRA_requestResult; a failure sends "GetUser_AsyncTask_Fail" with EXTRA_failCode.
        // deal_result never passes null, so the action is always set when called from there.
        Intent intent = new Intent();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        if (res != null) {
            if (res.equals(RES_Success)) {
                intent.setAction(title + "_AsyncTask_Succ");
                intent.putExtra("EXTRA_requestResult", mResult);
            } else {
                intent.setAction(title + "_AsyncTask_Fail");
                intent.putExtra("EXTRA_failCode", res);
            }
        }
        L.i(ifLog, this, "发送广播:[%s]", intent.getAction());
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * 调用指定的参数，返回服务器数据 - 1.没有返回数据结果，则返回无数据RES_NoData - 2.有返回数据结果则返回RES_Success
     */
    @Override
    public String doInBackground(String... params) {
        String requestMethodName = initMethodName();

        L.i(ifLog, this, INFO_START_REQUEST, requestMethodName);

        SoapObject request = new SoapObject(NAMESPACE, requestMethodName);
        //初始化请求参数
        initSoapParams(request);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // dotNet makes ksoap2 write parameters in the style .NET web services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
        // Registering MarshalBase64 lets byte[] arguments be sent as base64 text.
        MarshalBase64 makeByte = new MarshalBase64();
        makeByte.register(envelope);

        String webserviceUrl = initWebserviceUrl();
        String methodName = NAMESPACE + initRemoteInterface() + "/" + requestMethodName;

        //将请求地址、请求方法、请求参数输出到log中
        L.i(ifLog, this, LOG_SEND_REQUEST, webserviceUrl, methodName, request);

        try {
            HttpTransportSE ht = new HttpTransportSE(webserviceUrl,timeout);
            ht.debug = true;
            ht.call(methodName, envelope);
        } catch (UnknownHostException uhe) {
            uhe.printStackTrace();
            return RES_UnknownHostException;
        } catch (HttpResponseException hre) {
            hre.printStackTrace();
            return RES_HttpResponseException;
        } catch (SocketTimeoutException ste) {
            ste.printStackTrace();
            return RES_SocketTimeoutException;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return null;
        } catch (XmlPullParserException xppe) {
            xppe.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        SoapObject response;
        try {
            // If bodyIn holds anything other than a SoapObject, such as a fault object, the cast
            // fails and the call is reported as RES_SoapFault.
            response = (SoapObject) envelope.bodyIn;
        } catch (ClassCastException e) {
            L.e(this, e, LOG_SHOW_FAULT_CODE, requestMethodName, envelope.bodyIn);
            return RES_SoapFault;
        }

        if (response == null) {
            return RES_NoData;
        }
        if (response.getPropertyCount() == 0) {
            return RES_NoData;
        }

        // The reply value is read from a property named after the method plus "Result", e.g.
        // "GetUserResult".
        String resultName = requestMethodName + "Result";
        String requestResult;
        try {
            requestResult = getPropertyAsString(response, resultName);
        } catch (RuntimeException e) {
            L.e(this, e, LOG_SHOW_FAULT_CODE, requestMethodName, response);
            return RES_NoData;
        }

        //将返回数据输出到log中
        L.i(ifLog, this, LOG_GET_REQUESTRESULT, requestMethodName, requestResult);
        if (mIsLogJson) {
            L.i(ifLog, this, requestMethodName + " 结果的json格式显示如下");
            com.welbelia.utils.resource.L.json(requestResult);
        }

        if (requestResult == null) {
            return RES_NoData;
        }

        // This catches a null property that getPropertyAsString turned into text.
        if (requestResult.equals("null")) {
            return RES_NoData;
        }

        return checkResult(requestResult);
    }

    /**
     * Only an empty string is rejected; any other text, including non-JSON, is stored and counts
     * as success.
     */
    public String checkResult(String res) {
        if (res.equals("")) {
            return RES_NoData;
        } else {
            mResult = res;
            return RES_Success;
        }
    }

    @Override
    public void onCancelled() {
        if (mRequestingListener != null) {
            mRequestingListener.onRequestingCancelled();
        }
    }

    /**
     * 处理无网络的情况
     */
    @Override
    public void onPreExecute() {
        if (mRequestingListener != null) {
            mRequestingListener.onRequestingStarted(this);
        }
        // The started callback has already run, so a progress UI appears even when offline.
        // deal_result sends the failure callbacks and broadcast right away, cancel(true) then
        // stops doInBackground and onPostExecute, and onCancelled follows; onRequestingFailed
        // fires a second time just after.
        if (!isConnected(mContext)) {
            //没有可用的网络
            deal_result(RES_NetworkBroken);
            cancel(true);
            if (mRequestingListener != null) {
                mRequestingListener.onRequestingFailed();
            }
        }
    }

    /**
     * 结果返回
     *
     * @param result 执行结果码
     */
    @Override
    public void onPostExecute(String result) {
        L.i(ifLog, this, "请求【%1$s】的执行结果码为：%2$s", mHttpRequestable.getMethodName(),
                result);
        if (mRequestingListener != null) {
            mRequestingListener.onRequestingComplete();
        }
        deal_result(result);
    }
}
