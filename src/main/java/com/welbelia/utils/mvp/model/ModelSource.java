/*
 * Fetches one typed result T for one request descriptor H. It tries sources in turn (the memory
 * field, a disk cache, the network, and a caller-supplied default creator) as RxJava 1
 * observables, in an order chosen by the mode constant, and keeps the first item that passes a
 * validity check. For http URLs the network step sends a ksoap2 SOAP call. For https URLs it posts
 * through one shared, certificate-pinned OkHttp client. Both report exactly one raw string, null,
 * or error to a subscriber. Raw strings are persisted under a key derived from the request.
 * Callers configure an instance with chained setters, then call Observable(), which fills in
 * missing hooks and delivers on the Android main thread.
 */
package com.welbelia.utils.mvp.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.RequestArg;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.serverrequest.model.bean.ServerOptionInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringEscapeUtils;
import org.joda.time.DateTime;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * T is the deserialized result type and H the request descriptor. One instance holds one request
 * (mHttpRequestable) and its own memory cache (mData). A memory hit can therefore only come from
 * data that an earlier source stored in this same instance.
 */
public class ModelSource<T, H extends HttpRequestable> {
    /**
     * Each mode value picks a source order in the switch in Observable(). For example, MODE_MDN
     * concatenates memory, disk, then network, and MODE_NC concatenates network, then the default
     * creator. If mMode stays at 0 or holds any unlisted value, the switch keeps its starting
     * value, which is network only, the same as MODE_N.
     */
    public static final int MODE_MND = 1;
    public static final int MODE_N = 2;
    public static final int MODE_MDN = 3;
    public static final int MODE_NMD = 4;
    public static final int MODE_MC = 5;
    public static final int MODE_MDC = 6;
    public static final int MODE_C = 7;
    public static final int MODE_NMDC = 8;
    public static final int MODE_NC = 9;
    public static final int MODE_ND = 10;
    /**
     * Built lazily by getOkHttpClient and then shared by every ModelSource instance and every
     * https request.
     */
    private static OkHttpClient sOkHttpClient;
    private Context mContext;
    private String mLogTag = "ModelSource";
    private boolean mIfLog;
    private boolean mIsLogJson;
    private Action1<? super T> mAfterDiskAction;
    private Action1<? super T> mAfterMemoryAction;
    private Action1<? super T> mAfterNetworkAction;
    private Action1<? super T> mAfterWholeAction;
    private Action1<? super H> mBeforeDiskAction;
    private Action1<? super H> mBeforeMemoryAction;
    private Action1<? super H> mBeforeNetworkAction;
    private Action1<? super H> mBeforeWholeAction;
    /**
     * Milliseconds. The http path passes it to HttpTransportSE unchanged. The https path raises
     * anything below 60000 to 60000, and that value only matters for the call that first builds
     * the shared client.
     */
    private int mTimeout = 60000;
    /**
     * When true, a network failure reaches the subscriber as a NetworkException that carries only
     * the original message. When false, the original throwable is passed through.
     */
    private boolean mIfThrowOutNetworkException = true;
    /**
     * Written by whichever network method ran last and read by lNetwork's result logging. It
     * therefore describes the most recent request made by this instance.
     */
    private String mRequestLogMessage;
    /**
     * Set when Observable() builds the pipeline, not when it is subscribed. Its only role is to
     * tag the log lines of one pipeline so they can be matched up.
     */
    private String mDateTimeString;
    /**
     * Has no default. Modes that include the default creator rely on setDefaultCreator having
     * supplied it before Observable() is called.
     */
    private Func1<H, Observable<T>> mDefaultCreatorFunc;
    private Func1<H, String> mGetFromDiskFunc;
    private Func1<H, T> mGet4MemoryFun;
    private Func1<H, Observable<String>> mNetworkFunc;
    private Func1<String, Observable<String>> mPreHandleErrorCodeFunc;
    /**
     * Read only by save2Disk, to turn a default-created object into the string form that the disk
     * action stores.
     */
    private Func1<? super T, ? extends String> mSerializationFun;
    private Func1<String, T> mDeserializationFun;
    /**
     * The default installed by Observable() accepts any non-null item. This lets a null from an
     * empty memory cache or an ignored network failure fall through to the next source.
     */
    private Func1<T, Boolean> mIsDataValid;
    private Action1<String> mSave2DiskAction;
    private Action1<? super T> mSave2MemoryAction;
    private H mHttpRequestable;
    private ServerOptionInterface mServerOptionInterface;
    /**
     * When true, network failures emit null and complete instead of erroring. Observable.concat
     * then moves on to the next source rather than stopping. setMode turns this on for the
     * network-first modes that have a fallback.
     */
    private boolean mIfIgnoreNetworkFail;
    private boolean mIsAfterNetworkActionActInMainUiThread;
    private boolean mIsBeforeNetworkActionActInMainUiThread;
    /**
     * Read only at subscription time by the switch in modeFunc and by isNeedDiskFunc. Changing it
     * after Observable() affects later subscriptions to the same pipeline.
     */
    private int mMode;
    /**
     * Memory cache. save2Memory is its only writer and getFromMemory its only reader. It starts as
     * null, so the memory source first yields null, which the default validity check rejects.
     */
    private T mData;

    /**
     * Both constructors store the same four values and differ only in the declared type of the
     * server option. generateLogTag calls httpRequestable.getMethodName(), so httpRequestable must
     * be non-null.
     */
    public ModelSource(Context context, ServerOption serverOptionInterface, H httpRequestable,
                       Func1<String, T> deserializationFun) {
        this.mContext = context;
        this.mServerOptionInterface = serverOptionInterface;
        this.mHttpRequestable = httpRequestable;
        this.mDeserializationFun = deserializationFun;
        this.mLogTag = generateLogTag(httpRequestable);
    }

    public ModelSource(Context context, ServerOptionInterface serverOptionInterface, H httpRequestable,
                       Func1<String, T> deserializationFun) {
        this.mContext = context;
        this.mServerOptionInterface = serverOptionInterface;
        this.mHttpRequestable = httpRequestable;
        this.mDeserializationFun = deserializationFun;
        this.mLogTag = generateLogTag(httpRequestable);
    }

    /**
     * Passes the method name, escaped arguments, namespace and URL to ApiNode.getParameter1. It
     * wraps the returned text in a body whose media type is ApiNode.CONTENT_TYPE, the same value
     * sent in the Content-type header.
     */
    private RequestBody buildRequestBody(String methodName, Map<String, String> params, String namespace, String uriString) {
        String parameter1 = ApiNode.getParameter1(methodName, params, namespace, uriString);
        return RequestBody.create(MediaType.parse(ApiNode.CONTENT_TYPE), parameter1);
    }

    /**
     * Percent-encodes only three characters, so "a<b&c" becomes "a%3Cb%26c". unEscapeUrlKeyWord
     * applies the reverse mapping to https responses.
     */
    private String escapeUrlKeyWord(String str) {
        if (str == null) return null;
        return str.replace("&", "%26").replace(">", "%3E").replace("<", "%3C");
    }

    /**
     * Takes the five digits before the last one from the current epoch millis. For "1234567890123"
     * (13 chars), substring(7, 12) gives "89012", so the tag is "89012_Req GetUser". This assumes
     * the millis string has at least six characters.
     */
    @NonNull
    private String generateLogTag(H httpRequestable) {
        String millisStr = String.valueOf(DateTime.now().getMillis());
        int strLen = millisStr.length();
        return millisStr.substring(strLen - 6, strLen - 1) + "_Req " + httpRequestable.getMethodName();
    }

    /**
     * The same key is used for MMKV reads and writes, the Helper_SpV2 fallback, removal, and the
     * static cache readers. All of them must derive it the same way to reach the same entry.
     */
    @NonNull
    public static String getDiskKey(@NonNull HttpRequestable httpRequestable) {
        String args = httpRequestable.toString();
        // A toString that is empty or looks like the default Object form (a class name under
        // com.welbelia) is replaced by the argument array text. Network-type labels are stripped
        // from that text so the key does not change when the connection type changes.
        if (TextUtils.isEmpty(args) || args.startsWith("com.welbelia"))
            args = Arrays.toString(httpRequestable.getHttpRequestArgs()).replace("没有网络", "")
                    .replace("WIFI网络", "").replace("4G网络", "").replace("3G网络", "").replace("2G网络", "");
        return httpRequestable.getMethodName() + args;
    }

    /**
     * Fresh no-op used as a placeholder for any missing before-hook. This ensures that no doOnNext
     * in the pipeline ever receives null.
     */
    @NonNull
    private Action1<H> getEmptyBeforeAction() {
        return new Action1<H>() {
            @Override
            public void call(H requestable) {
            }
        };
    }

    /**
     * Returns "" when nothing is stored. If the MMKV read throws, the same key is read from
     * Helper_SpV2 instead, mirroring the fallback in saveData2Disk.
     */
    private String getFromDisk(H httpRequestable) {
        String diskKey = getDiskKey(httpRequestable);
        String result;
        try {
            result = MMKVHelper.getObj8KeyWithoutGson("MMAPID_ModelSource", diskKey, "");
        } catch (Exception e) {
            result = (String) Helper_SpV2.get(mContext, diskKey, "");
        }
        return result;
    }

    /**
     * Returns the instance field whatever request is passed. The cache is keyed by instance, not
     * by request.
     */
    private T getFromMemory(H httpRequestable) {
        return mData;
    }

    /**
     * Selection is by a case-sensitive "https" prefix of the configured URL. Any other URL takes
     * the SOAP transport.
     */
    private void getFromNetWork(H httpRequestable, Subscriber<? super String> subscriber) {
        if (mServerOptionInterface.getWebserviceUrl().startsWith("https")) {
            getFromNetWork8Https(httpRequestable, subscriber);
        } else {
            getFromNetWork8Http(httpRequestable, subscriber);
        }
    }

    /**
     * Contract shared with the https variant: the subscriber gets either one onNext (a string, or
     * null) followed by onCompleted, or a single onError. Every exit path returns right after
     * signalling.
     */
    private void getFromNetWork8Http(H httpRequestable, Subscriber<? super String> subscriber) {
        //2.调用者可以与webservice返回模板中的节点名对应起来
        String methodName = httpRequestable.getMethodName();
        L.i(mIfLog, mLogTag, "————++开始连接后台，处理服务器请求【 %s 】", methodName);
        if (httpRequestable instanceof HttpRequestableV2) {
            L.i(mIfLog, mLogTag + " 接口說明", "《0》.方法說明\n%s", String.format("方法說明为:【 %s 】\n", ((HttpRequestableV2) httpRequestable).getMethodDescription()));
        }
        //3. 同添加soapObject的属性与值
        SoapObject soapObject = new SoapObject("http://tempuri.org/", methodName); //创建SoapObject并制定method标签名
        RequestArg[] httpRequestArgs = httpRequestable.getHttpRequestArgs();
        JsonObject argJsonObject = new JsonObject();
        String argJsonStr;
        // Each argument goes both into the SOAP object that is sent and into a JSON copy used only
        // for logging. Only the JSON copy renders null values as "(null)".
        for (RequestArg requestArg : httpRequestArgs) { //设置soapObject属性
            final String name = requestArg.getName();
            final Object value = requestArg.getValue();
            soapObject.addProperty(name, value);
            argJsonObject.addProperty(name, value == null ? "(null)" : value.toString());
        }

        // When the first argument is named "JsonData", its value is already JSON and is logged as
        // is. Otherwise the built object is logged. argJsonStr never reaches the server.
        if (isJsonDataArgFormat(httpRequestArgs))
            argJsonStr = httpRequestArgs[0].getValue().toString();
        else
            argJsonStr = argJsonObject.toString();
        //4.生成调用Webservice方法的SOAP请求信息,并指定SOAP的版本
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Selects ksoap2's .NET-style serialization for the envelope.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject); //将soapObject对象设置为SoapSerializationEnvelope对象的传出SOAP消息
        envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
        // 5. Support for byte[] parameter passing.
        MarshalBase64 marshal = new MarshalBase64();
        // Registering the base64 marshal lets byte[] argument values be written into the envelope.
        marshal.register(envelope);
        String webserviceUrl = mServerOptionInterface.getWebserviceUrl();
        // The SOAP action is the fixed namespace prefix, then the remote interface name, a slash
        // and the method. It must match the action the service expects for the call to be
        // dispatched.
        String soapAction = "http://tempuri.org/" + mServerOptionInterface.getRemoteInterface() + "/" + methodName;
        L.i(mIfLog, mLogTag + " 接口", "" +
                "++++++++++++++++++++++++++++++++++++++++\n" +
                " ++《1》.请求地址为【 %1$s 】（BgLog用於調試：%4$s）\n" +
                " ++《2》.请求方法为:【 %2$s 】\n" +
                " ++《3》.请求参数为: \n" +
                " ++【 %3$s 】",
                webserviceUrl, soapAction,
                soapObject.toString(), mDateTimeString);
        // Kept so that lNetwork can print the request details beside the result once the call has
        // finished.
        mRequestLogMessage = String.format(
                " ++ 请求地址为【 %1$s 】（BgLog用於調試：%4$s）\n" +
                        " ++ 请求方法为:【 %2$s 】\n" +
                        " ++ 请求参数为: \n" +
                        " ++【 %3$s 】\n"
                , webserviceUrl, soapAction, soapObject.toString(), mDateTimeString);
        if (mIsLogJson && mIfLog) L.json(mLogTag + " 接口參數", argJsonStr);
        // Rejects a malformed URL before any transport is created. The subscriber then gets the
        // MalformedURLException itself, never wrapped.
        try {
            new URL(webserviceUrl);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
            subscriber.onError(e1);
            return;
        }
        //5.1使用Android的提供的HttpTransport连接Webservice服务器，并指定超时时间（单位ms）
        //5.2 设置HttpTransport传出SOAP消息信息的调试模式为true（适用于客户端开发调试）
        //5.3 实现对Webservice Server的调用
        HttpTransportSE httpTransportSE;
        try {
            // The timeout is given in milliseconds. The call blocks the current thread, which is
            // the io scheduler in lNetwork.
            httpTransportSE = new HttpTransportSE(webserviceUrl, mTimeout);
            httpTransportSE.debug = true;
            httpTransportSE.call(soapAction, envelope);
        } catch (SocketTimeoutException | XmlPullParserException e) {
            Throwable throwable = e;
            if (mIfIgnoreNetworkFail) {
                L.e(mLogTag + " 錯誤", "++ 请求【%1$s】（BgLog用於調試：%2$s）發生網絡斷開錯誤\n因設置為忽略網絡斷開錯誤（mIfIgnoreNetworkFail = true），繼續執行數據獲取",
                        methodName, mDateTimeString);
                throwable.printStackTrace();
                // An ignored failure is reported as a successful null, so concat continues with
                // the next source instead of terminating.
                subscriber.onNext(null);
                subscriber.onCompleted();
            } else {
                L.e(mLogTag + " 錯誤", throwable, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", methodName, mDateTimeString);
                if (mIfThrowOutNetworkException)
                    subscriber.onError(new NetworkException(throwable.getMessage()));
                else
                    subscriber.onError(throwable);
            }
            return;
        } catch (IOException e) {

            // Other I/O failures, such as refused connections, get the same ignore/wrap handling
            // as timeouts.
            if (mIfIgnoreNetworkFail) {
                L.e(mLogTag + " 錯誤", "++ 请求【%1$s】（BgLog用於調試：%2$s）發生網絡斷開錯誤\n因設置為忽略網絡斷開錯誤（mIfIgnoreNetworkFail = true），繼續執行數據獲取",
                        methodName, mDateTimeString);
                e.printStackTrace();
                subscriber.onNext(null);
                subscriber.onCompleted();
            } else {
                L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", methodName, mDateTimeString);
                if (mIfThrowOutNetworkException)
                    subscriber.onError(new NetworkException(e.getMessage()));
                else
                    subscriber.onError(e);
            }
            return;
        } catch (Exception e) {
            // Any other exception always errors, even when mIfIgnoreNetworkFail is set, so the
            // fallback sources are not reached in that case.
            L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", methodName, mDateTimeString);
            if (mIfThrowOutNetworkException)
                subscriber.onError(new NetworkException(e.getMessage()));
            else
                subscriber.onError(e);
            return;
        }
        //6.接收服务器的响应结果，通过SoapObject的getProperty()方法可以获取服务器返回的结果
        SoapObject lSoapObject = null;
        try {
            // A null bodyIn casts without error and is handled by the empty-result check below.
            // Only a non-null body of another type reaches the catch.
            lSoapObject = (SoapObject) envelope.bodyIn;
        } catch (ClassCastException e) {
            L.e(mLogTag + " 錯誤", e, "++ 请求【%1$s】（BgLog用於調試：%2$s）返回envelope.bodyIn = \n" + "【 %2$s 】", methodName, envelope.bodyIn);
            // With wrapping on, this reports the body's text as an error. With wrapping off, it
            // completes with null so later sources can still be tried.
            if (mIfThrowOutNetworkException)
                subscriber.onError(new NetworkException(envelope.bodyIn.toString()));
            else {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
            return;
        }
        // A missing body or a body with no properties counts as a successful empty result, not an
        // error.
        if (lSoapObject == null || lSoapObject.getPropertyCount() == 0) {
            L.i(mIfLog, mLogTag + " 結果", "++ 请求【%1$s】（BgLog用於調試：%2$s）返回envelope.bodyIn = \n" + "【 %2$s 】", methodName, "lSoapObject == null || lSoapObject.getPropertyCount() == 0");
            subscriber.onNext(null);
            subscriber.onCompleted();
            return;
        }
        L.i(mIfLog, mLogTag + " 結果", "++ 请求【%1$s】（BgLog用於調試：%2$s）返回envelope.bodyIn = \n" + "【 %2$s 】", methodName, lSoapObject.toString());
        // The service result is read from the property named after the method plus "Result", for
        // example "GetUserResult" for method "GetUser".
        String result = getPropertyAsString(lSoapObject, methodName + "Result");
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    /**
     * Posts the arguments with OkHttp instead of ksoap2 and extracts the result text from the XML
     * body with string searching.
     */
    private void getFromNetWork8Https(H httpRequestable, Subscriber<? super String> subscriber) {
        //2.调用者可以与webservice返回模板中的节点名对应起来
        String methodName = httpRequestable.getMethodName();
        L.e(mLogTag, "《《《=====================================================================================================", new Object[0]);
        L.e(mLogTag, "===", new Object[0]);
        L.e(mLogTag, "=== 开始连接后台，处理服务器请求【 %s 】", methodName);
        if (httpRequestable instanceof HttpRequestableV2) {
            L.i(mIfLog, mLogTag + " 接口說明", "《0》.方法說明\n%s", String.format("方法說明为:【 %s 】\n", ((HttpRequestableV2) httpRequestable).getMethodDescription()));
        }
        RequestArg[] httpRequestArgs = httpRequestable.getHttpRequestArgs();
        // LinkedHashMap keeps the arguments in their declared order when the body is built.
        Map<String, String> keyMap = new LinkedHashMap<String, String>(httpRequestArgs.length);
        for (RequestArg requestArg : httpRequestArgs) {
            String name = requestArg.getName();
            Object value = requestArg.getValue();
            // Byte arrays are sent as base64 text and skip the URL-keyword escaping that other
            // values get.
            if (value instanceof byte[]) {
                keyMap.put(name, Base64.encodeToString((byte[]) value, Base64.DEFAULT));
            } else {
                String valueStr = value == null ? "(null)" : String.valueOf(value);
                keyMap.put(name, escapeUrlKeyWord(valueStr));
            }
        }

        //1.准备要连接的webservice的url及名称空间
        String uriString = mServerOptionInterface.getWebserviceUrl();
        String namespace = mServerOptionInterface.getRemoteInterface();
        L.i(mIfLog, mLogTag + " 接口", "" +
                        "++++++++++++++++++++++++++++++++++++++++\n" +
                        " ++《1》.请求地址为【 %1$s 】（BgLog用於調試：%4$s）\n" +
                        " ++《2》.请求方法为:【 %2$s 】\n" +
                        " ++《3》.请求参数为: \n" +
                        " ++【 %3$s 】",
                uriString, "http://tempuri.org/" + namespace + "/" + methodName,
                keyMap.toString(), mDateTimeString);
        mRequestLogMessage = String.format(
                " ++ 请求地址为【 %1$s 】（BgLog用於調試：%4$s）\n" +
                        " ++ 请求方法为:【 %2$s 】\n" +
                        " ++ 请求参数为: \n" +
                        " ++【 %3$s 】\n"
                , uriString, "http://tempuri.org/" + namespace + "/" + methodName,
                keyMap.toString(), mDateTimeString);

        // The request is built only after mRequestLogMessage is set, so the log text matches the
        // request even if the call fails.
        RequestBody requestBody = buildRequestBody(methodName, keyMap, namespace, uriString);

        Request request = new Request.Builder()
                .url(uriString)
                .addHeader("Content-type", ApiNode.CONTENT_TYPE)
                .post(requestBody)
                .build();
        Response response = null;
        try {
            // Example: mTimeout 30000 becomes 60000, while 90000 stays 90000. The value only takes
            // effect if the shared client has not been built yet.
            int timeout = mTimeout < 60000 ? 60000 : mTimeout;
            response = getOkHttpClient(timeout).newCall(request).execute();

            // A non-2xx status is turned into an IOException so that it follows the same
            // ignore/wrap handling as a connection failure.
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
        } catch (IOException e) {
            Throwable throwable = e;
            if (mIfIgnoreNetworkFail) {
                L.e(mLogTag + " 錯誤", "++ 请求【%1$s】（BgLog用於調試：%2$s）發生網絡斷開錯誤\n因設置為忽略網絡斷開錯誤（mIfIgnoreNetworkFail = true），繼續執行數據獲取",
                        methodName, mDateTimeString);
                subscriber.onNext(null);
                subscriber.onCompleted();
            } else {
                L.e(mLogTag + " 錯誤", throwable, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", methodName, mDateTimeString);
                if (mIfThrowOutNetworkException)
                    subscriber.onError(new NetworkException(throwable.getMessage()));
                else
                    subscriber.onError(throwable);
            }
            return;
        }
        if (response != null) {
            ResponseBody responseBody = response.body();
            String result = parseResponseBody(methodName, responseBody);
            // A body without the expected Result tags always errors. Neither the ignore flag nor
            // the wrapping flag changes this.
            if (result == null && responseBody != null) {
                L.e(mLogTag + " 錯誤", "++ 请求【%1$s】（BgLog用於調試：%2$s）返回envelope.bodyIn = \n" + "【 %3$s 】", methodName, mDateTimeString, responseBody.toString());
                subscriber.onError(new NetworkException(responseBody.toString()));
                return;
            }
            // Reverses the three-character escaping applied to the outgoing values before the text
            // is handed on.
            result = unEscapeUrlKeyWord(result);
            subscriber.onNext(result);
            subscriber.onCompleted();
        } else {
            if (mIfIgnoreNetworkFail) {
                L.e(mLogTag + " 錯誤", "++ 请求【%1$s】（BgLog用於調試：%2$s）發生網絡斷開錯誤\n因設置為忽略網絡斷開錯誤（mIfIgnoreNetworkFail = true），繼續執行數據獲取", methodName, mDateTimeString);
                subscriber.onNext(null);
                subscriber.onCompleted();
            } else {
                Throwable throwable = new RuntimeException("Response为null");
                L.e(mLogTag + " 錯誤", throwable, "++ 请求【%1$s】（BgLog用於調試：%2$s）發生如下錯誤", methodName, mDateTimeString);
                if (mIfThrowOutNetworkException)
                    subscriber.onError(new NetworkException(throwable.getMessage()));
                else
                    subscriber.onError(throwable);
            }
        }
    }

    /**
     * Double-checked lazy initialization, locked on BaseAppConfiguration.class. Only the first
     * caller's timeout is applied. Every later call returns the same client and ignores its
     * argument.
     */
    @NonNull
    public static OkHttpClient getOkHttpClient(int timeout) {
        if (sOkHttpClient == null) {
            synchronized (BaseAppConfiguration.class) {
                if (sOkHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // 设置超时时间
                    builder.connectTimeout((long) timeout, TimeUnit.MILLISECONDS);
                    builder.readTimeout((long) timeout, TimeUnit.MILLISECONDS);
                    builder.writeTimeout((long) timeout, TimeUnit.MILLISECONDS);

                    // Certificate pinning for hosts matching the wildcard pattern. A TLS
                    // connection to such a host fails unless its certificate chain contains a key
                    // whose SHA-256 hash is in this set. Hosts that do not match the pattern are
                    // not pinned.
                    builder.certificatePinner(new CertificatePinner.Builder()
                            .add("*.service.example", "sha256/HWjONIjaNm944FzeMSdNs/KDL2SfcXmcb2bR7/QoaGU=")
                            .add("*.service.example", "sha256/MZKD2c60FHEBoj+uZNlegylIGvCafu0tBZ2eUHao0+0=")
                            .add("*.service.example", "sha256/qiYwp7YXsE0KKUureoyqpQFubb5gSDeoOoVxn6tmfrU=")
                            .add("*.service.example", "sha256/A38BB0AACB1A650217BB3A62A2040A157F27A997958A5D67BDCE96CBA17E4ACE=")
                            .add("*.service.example", "sha256/RpNdIfjMUb0pKNRDsQ1BUiRxCusOBnMgzEoxt4vAx2k=")
                            .add("*.service.example", "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
                            .add("*.service.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                            .build()); // Uses SHA-256 hashes of public keys.
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    // Level.BASIC 只包括请求和响应的行
                    // Level.HEADERS 包括请求和响应的头
                    // Level.BODY 请求和响应的头和身体
                    // Level.NONE 不记录
                    interceptor.setLevel(L.isWriteLogs() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    builder.addInterceptor(interceptor);
                    sOkHttpClient = builder.build();
                }
            }
        }
        return sOkHttpClient;
    }

    /**
     * Unwraps a PropertyInfo to its value before converting it to text. String.valueOf turns a
     * null value into the text "null" rather than returning null.
     */
    public static String getPropertyAsString(SoapObject thiz, String name) {
        String res = "";
        Object property = thiz.getProperty(name);
        if (property instanceof PropertyInfo) {
            PropertyInfo pi = (PropertyInfo) property;
            property = pi.getValue();
        }
        res = String.valueOf(property);
        return res;
    }

    /**
     * Reads the cached string for the request and parses it with Gson into the given type. An
     * empty cache string makes Gson return null.
     */
    public static <T> T getResultBeansFromModelSourceDiskCache(HttpRequestable httpRequestable, Type type) {
        String resultString = getResultStringFromModelSourceDiskCache(httpRequestable);
        return (T) new Gson().fromJson(resultString, type);
    }

    /**
     * Reads MMKV only, without the Helper_SpV2 fallback that getFromDisk uses. Data written only
     * through that fallback is not seen here.
     */
    public static String getResultStringFromModelSourceDiskCache(HttpRequestable httpRequestable) {
        return MMKVHelper.getObj8KeyWithoutGson("MMAPID_ModelSource", getDiskKey(httpRequestable), "");
    }

    /**
     * An empty argument array makes the index access throw. That exception is caught, so the
     * method returns false.
     */
    private boolean isJsonDataArgFormat(RequestArg[] httpRequestArgs) {
        try {
            return "JsonData".equals(httpRequestArgs[0].getName());
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * The modes listed here are the ones whose default creator and default disk action persist
     * results. MODE_NMDC is not among them, although it reads from disk.
     */
    private boolean isNeedDiskFunc() {
        return (mMode == MODE_MDN) || (mMode == MODE_MDC) || (mMode == MODE_MND) || (mMode == MODE_NMD) || (mMode == MODE_ND);
    }

    /**
     * Called only by the https path, with the body of a response already checked as successful.
     */
    private String parseResponseBody(String methodName, ResponseBody responseBody) {
        String result = null;
        try {
            result = responseBody.string();
            if (result == null || "".equals(result)) return null;
            // Takes the text between the first opening tag and the last closing tag, then decodes
            // HTML entities, because the payload arrives escaped inside the XML.
            // "<GetUserResult>{&quot;a&quot;:1}</GetUserResult>" gives {"a":1}. An empty body,
            // missing tags or a read failure all give null. string() consumes the body, so it can
            // be read only once.
            String REMOVED_PATH_L = "<" + methodName + "Result>";
            String REMOVED_PATH_R = "</" + methodName + "Result>";
            if (result.contains(REMOVED_PATH_L) && result.contains(REMOVED_PATH_R)) {
                result = result.substring(result.indexOf(REMOVED_PATH_L) + REMOVED_PATH_L.length(), result.lastIndexOf(REMOVED_PATH_R));
                result = StringEscapeUtils.unescapeHtml4(result);
            } else
                result = null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Deletes the Helper_SpV2 entry and overwrites the MMKV entry with "". getFromDisk treats ""
     * as having no cached data, so both count as cleared. A failure in the MMKV write is ignored.
     */
    public static void removeData2Disk(Context context, HttpRequestable httpRequestable) {
        Helper_SpV2.remove(context, getDiskKey(httpRequestable));
        try {
            MMKVHelper.setObj8KeyWithoutGson("MMAPID_ModelSource", getDiskKey(httpRequestable), "");
        } catch (Exception ignored) {
        }
    }

    /**
     * Serializes the created object, stores the string through mSave2DiskAction, and then
     * deserializes it again. The value emitted is therefore the round-tripped copy, not the
     * original object.
     */
    @NonNull
    private Observable<T> save2Disk(T data) {
        return Observable.just(data).map(mSerializationFun).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {
                L.i(mIfLog, mLogTag, "++【默认创建】创建默认业务对象如下", mHttpRequestable.getMethodName(), s);
                if (mIfLog) L.json(mLogTag, s);
            }
        }).doOnNext(mSave2DiskAction).map(mDeserializationFun);
    }

    private void save2Memory(T data) {
        this.mData = data;
    }

    /**
     * Writes to MMKV under the request's disk key and falls back to Helper_SpV2 if MMKV throws.
     * This matches the read order in getFromDisk.
     */
    private void saveData2Disk(String result, H httpRequestable) {
        String key = getDiskKey(httpRequestable);
        try {
            MMKVHelper.setObj8KeyWithoutGson("MMAPID_ModelSource", key, result);
        } catch (Exception e) {
            Helper_SpV2.put(mContext, key, result);
        }
    }

    private String unEscapeUrlKeyWord(String str) {
        if (str == null) return null;
        return str.replace("%26", "&").replace("%3E", ">").replace("%3C", "<");
    }

    /**
     * Fills every missing hook or function with a default and writes it back into the field, so
     * the defaults persist for later calls. It then builds four source observables and returns one
     * that runs them in mode order. Nothing executes until the result is subscribed.
     */
    public Observable<T> Observable() {
        Action1<H> emptyBeforeAction = getEmptyBeforeAction();
        Action1<? super T> emptyAfterAction = getEmptyAfterAction();
        if (mBeforeWholeAction == null)
            mBeforeWholeAction = emptyBeforeAction;
        if (mAfterWholeAction == null)
            mAfterWholeAction = emptyAfterAction;
        if (mBeforeNetworkAction == null)
            mBeforeNetworkAction = emptyBeforeAction;
        if (mAfterNetworkAction == null)
            mAfterNetworkAction = emptyAfterAction;
        if (mBeforeDiskAction == null)
            mBeforeDiskAction = emptyBeforeAction;
        if (mAfterDiskAction == null)
            mAfterDiskAction = emptyAfterAction;
        if (mBeforeMemoryAction == null)
            mBeforeMemoryAction = emptyBeforeAction;
        if (mAfterMemoryAction == null)
            mAfterMemoryAction = emptyAfterAction;
        if (mSave2MemoryAction == null) {
            mSave2MemoryAction = new Action1<T>() {
                @Override
                public void call(T data) {
                    save2Memory(data);
                }
            };
        }
        if (mGet4MemoryFun == null) {
            mGet4MemoryFun = new Func1<H, T>() {
                @Override
                public T call(H httpRequestable) {
                    return getFromMemory(httpRequestable);
                }
            };
        }
        if (mNetworkFunc == null) {
            mNetworkFunc = new Func1<H, Observable<String>>() {
                @Override
                public Observable<String> call(final H httpRequestable) {
                    return Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            getFromNetWork(httpRequestable, subscriber);
                        }
                    });
                }
            };
        }
        if (mGetFromDiskFunc == null) {
            mGetFromDiskFunc = new Func1<H, String>() {
                @Override
                public String call(H httpRequestable) {
                    return getFromDisk(httpRequestable);
                }
            };
        }
        // The default disk save stores a non-null network string only when the mode is one of
        // those in isNeedDiskFunc. A custom action set with setDiskFun skips both checks.
        if (mSave2DiskAction == null) {
            mSave2DiskAction = new Action1<String>() {
                @Override
                public void call(String result) {
                    if (result != null && isNeedDiskFunc())
                        saveData2Disk(result, mHttpRequestable);
                }
            };
        }
        // Default pre-handling passes the raw string through unchanged. A custom function can turn
        // a server error code into an error or a different string before the disk save.
        if (mPreHandleErrorCodeFunc == null) {
            mPreHandleErrorCodeFunc = new Func1<String, Observable<String>>() {
                @Override
                public Observable<String> call(final String result) {
                    return Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                        }
                    });
                }
            };
        }
        if (mIsDataValid == null) {
            mIsDataValid = new Func1<T, Boolean>() {
                @Override
                public Boolean call(T t) {
                    return t != null;
                }
            };
        }
        // Calls the caller's creator on the io scheduler. In disk modes it persists the created
        // value through save2Disk, then stores it in memory. It is subscribed only in modes that
        // list the default creator.
        Observable<T> lDefaultCreator = Observable.just(mHttpRequestable)
                .observeOn(Schedulers.io())
                .flatMap(mDefaultCreatorFunc)
                .flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T data) {
                        // A null from the creator is passed through without touching disk. The
                        // validity check then rejects it.
                        if (data != null && isNeedDiskFunc())
                            return save2Disk(data);
                        else
                            return Observable.just(data);
                    }
                })
                .doOnNext(new Action1<T>() {
                    @Override
                    public void call(T o) {
                        L.i(mIfLog, mLogTag + " 結果", "++.DefaultCreator【默认创建】獲取結果为（BgLog用於調試：%2$s）:\n" +
                                " ++【 %1$s 】\n" +
                                " ++++++++++++++++++++++++++++++++++++++++  ", o == null ? "null" : o.toString(), mDateTimeString);
                    }
                })
                .doOnNext(mSave2MemoryAction);
        // Runs the before-hook on the main thread or on io as configured, makes the call on io,
        // logs it, pre-handles the string, saves it to disk, deserializes it, and stores it in
        // memory. It then runs the after-hook on the main thread or on io as configured. Disk
        // saving works on the raw string, before deserialization.
        Observable<T> lNetwork = Observable.just(mHttpRequestable)
                .observeOn(mIsBeforeNetworkActionActInMainUiThread ? AndroidSchedulers.mainThread() : Schedulers.io())
                .doOnNext(mBeforeNetworkAction)
                .observeOn(Schedulers.io())
                .flatMap(mNetworkFunc)
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // When failures are being ignored, an empty string stands for an ignored
                        // failure, so the result logging is skipped for it.
                        boolean isResultTextAvailable = !mIfIgnoreNetworkFail || !TextUtils.isEmpty(s);
                        if (isResultTextAvailable) {
                            L.i(mIfLog, mLogTag + " 結果", "————++收到後台返回请求【 %1$s 】的結果", mHttpRequestable.getMethodName());
                            L.i(mIfLog, mLogTag + " 結果", "++《4》.network【网络请求】結果为（BgLog用於調試：%2$s）:\n" +
                                    " ++【 %1$s 】\n ", s, mDateTimeString);
                            L.i(mIfLog, mLogTag + " 結果", "對應請求數據為\n " + mRequestLogMessage + "++++++++++++++++++++++++++++++++++++++++  ", new Object[0]);
                            if (mIsLogJson) {
                                L.i(mIfLog, mLogTag + " 結果", "《5》json格式显示如下:", new Object[0]);
                                if (mIfLog) L.json(mLogTag + " 結果", s);
                            }
                        }
                        if (mHttpRequestable instanceof HttpRequestableV2) {
                            L.i(mIfLog, mLogTag, "《6》接口結果說明为:\n %s", ((HttpRequestableV2) mHttpRequestable).getTypeTag());
                            L.e(mLogTag, "===", new Object[0]);
                            L.e(mLogTag, "=====================================================================================================》》》", new Object[0]);
                        }
                    }
                })
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        // An ignored failure (empty or null text) bypasses pre-handling and disk
                        // saving, so it never overwrites the cached string.
                        if (mIfIgnoreNetworkFail && TextUtils.isEmpty(s))
                            return Observable.just(s);
                        else
                            return Observable.just(s)
                                    .flatMap(mPreHandleErrorCodeFunc)
                                    .doOnNext(mSave2DiskAction);
                    }
                })
                .flatMap(new Func1<String, Observable<T>>() {
                    @Override
                    public Observable<T> call(String s) {
                        // The same case emits null without calling the deserializer. With the
                        // default validity check, concat then tries the next source.
                        if (mIfIgnoreNetworkFail && TextUtils.isEmpty(s))
                            return Observable.just(null);
                        else
                            return Observable.just(s)
                                    .map(mDeserializationFun)
                                    .doOnNext(mSave2MemoryAction);
                    }
                })
                .observeOn(mIsAfterNetworkActionActInMainUiThread ? AndroidSchedulers.mainThread() : Schedulers.io())
                .doOnNext(mAfterNetworkAction);
        // Reads the cached string on io, deserializes it and copies it into memory. When nothing
        // is cached, the deserializer receives "", and whatever it returns for "" decides whether
        // the validity check accepts it.
        Observable<T> lDisk = Observable.just(mHttpRequestable)
                .observeOn(Schedulers.io())
                .doOnNext(mBeforeDiskAction)
                .observeOn(Schedulers.io())
                .map(mGetFromDiskFunc)
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.i(mIfLog, mLogTag + " 結果", "++.Disk【本地缓存】獲取結果为（BgLog用於調試：%2$s）:\n" +
                                " ++【 %1$s 】\n" +
                                " ++++++++++++++++++++++++++++++++++++++++  ", s, mDateTimeString);
                    }
                })
                .map(mDeserializationFun)
                .doOnNext(mSave2MemoryAction)
                .observeOn(Schedulers.io())
                .doOnNext(mAfterDiskAction);
        // Emits the current mData. The memory hooks run around the read on the io scheduler.
        Observable<T> lMemory = Observable.just(mHttpRequestable)
                .observeOn(Schedulers.io())
                .doOnNext(mBeforeMemoryAction)
                .observeOn(Schedulers.io())
                .map(mGet4MemoryFun)
                .doOnNext(new Action1<T>() {
                    @Override
                    public void call(T o) {
                        L.i(mIfLog, mLogTag + " 結果", "++.Memory【内存缓存】獲取結果为（BgLog用於調試：%2$s）:\n" +
                                " ++【 %1$s 】\n" +
                                " ++++++++++++++++++++++++++++++++++++++++  ", o == null ? "null" : o.toString(), mDateTimeString);
                    }
                })
                .observeOn(Schedulers.io())
                .doOnNext(mAfterMemoryAction);
        // Runs at subscription time, so it uses the mode current at that moment. For example, in
        // MODE_MDN with empty memory and a valid disk entry, lMemory yields null and is rejected,
        // lDisk yields the cached value, and lNetwork is never subscribed.
        Func1<H, Observable<T>> modeFunc = new Func1<H, Observable<T>>() {
            @Override
            public Observable<T> call(H httpRequestable) {
                Observable<T> single = lNetwork;
                switch (mMode) {
                    case MODE_MND:
                        single = Observable.concat(lMemory, lNetwork, lDisk);
                        break;
                    case MODE_N:
                        break;
                    case MODE_MDN:
                        single = Observable.concat(lMemory, lDisk, lNetwork);
                        break;
                    case MODE_NMD:
                        single = Observable.concat(lNetwork, lMemory, lDisk);
                        break;
                    case MODE_MC:
                        single = Observable.concat(lMemory, lDefaultCreator);
                        break;
                    case MODE_MDC:
                        single = Observable.concat(lMemory, lDisk, lDefaultCreator);
                        break;
                    case MODE_C:
                        single = lDefaultCreator;
                        break;
                    case MODE_NMDC:
                        single = Observable.concat(lNetwork, lMemory, lDisk, lDefaultCreator);
                        break;
                    case MODE_NC:
                        single = Observable.concat(lNetwork, lDefaultCreator);
                        break;
                    case MODE_ND:
                        single = Observable.concat(lNetwork, lDisk);
                        break;
                }
                // first(predicate) unsubscribes once an item passes, so later sources (and their
                // before-hooks) do not run. If every source completes without a valid item, it
                // signals an error rather than completing empty. An error from any source before a
                // valid item also ends the chain.
                return single.first(mIsDataValid);
            }
        };
        L.i(mIfLog, mLogTag, "########################################################################################################################", new Object[0]);
        // Captured once per Observable() call. Every log line of this pipeline shares the same
        // time tag.
        mDateTimeString = DateTime.now().toString("HH:mm:ss.SSS");
        SysRes.showMethodPathInLogCat(mIfLog, mLogTag + " 接口Req.Path", true,
                String.format("————开始处理數據源请求【 %1$s 】,請求路徑Path.Req如下（用於調試：%2$s）：", mHttpRequestable.getMethodName(), mDateTimeString));
        // The whole-before hook runs on the subscribing thread. The whole-after hook runs on
        // whatever thread the chosen source ended on, and only delivery to the subscriber is moved
        // to the Android main thread.
        return Observable.just(mHttpRequestable)
                .doOnNext(mBeforeWholeAction)
                .flatMap(modeFunc)
                .doOnNext(mAfterWholeAction)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fresh no-op used as a placeholder for any missing after-hook.
     */
    public Action1<? super T> getEmptyAfterAction() {
        return new Action1<T>() {
            @Override
            public void call(T returnObject) {
            }
        };
    }

    /**
     * Builds the same SOAP object as the http path and returns its text without sending anything.
     * This lets callers show the outgoing arguments.
     */
    public String getFromNetWork8HttpArgStr() {
        //2.调用者可以与webservice返回模板中的节点名对应起来
        String methodName = mHttpRequestable.getMethodName();
        //3.利用SoapObject来传递（用名称空间和方法名称）
        SoapObject soapObject = new SoapObject("http://tempuri.org/", methodName); //创建SoapObject并制定method标签名
        RequestArg[] httpRequestArgs = mHttpRequestable.getHttpRequestArgs();
        JsonObject argJsonObject = new JsonObject();
        for (RequestArg requestArg : httpRequestArgs) { //设置soapObject属性
            final String name = requestArg.getName();
            final Object value = requestArg.getValue();
            soapObject.addProperty(name, value);
            argJsonObject.addProperty(name, value == null ? "(null)" : value.toString());
        }
        //4.生成调用Webservice方法的SOAP请求信息,并指定SOAP的版本
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject); //将soapObject对象设置为SoapSerializationEnvelope对象的传出SOAP消息
        envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
        // 5. Support for byte[] parameter passing.
        MarshalBase64 marshal = new MarshalBase64();
        marshal.register(envelope);
        return soapObject.toString();
    }

    /**
     * Returns the same SOAP action string that the http path sends for this request.
     */
    public String getFromNetWork8HttpInterfaceHeader() {
        //2.调用者可以与webservice返回模板中的节点名对应起来
        String methodName = mHttpRequestable.getMethodName();
        return "http://tempuri.org/" + mServerOptionInterface.getRemoteInterface() + "/" + methodName;
    }

    /**
     * Returns the configured URL, whose "https" prefix decides which transport is used.
     */
    public String getFromNetWork8HttpWebserviceInterface() {
        return mServerOptionInterface.getWebserviceUrl();
    }

    /**
     * Same as setIfIgnoreNetworkFail(true).
     */
    public ModelSource<T, H> ignoreNetworkFail() {
        this.mIfIgnoreNetworkFail = true;
        return this;
    }

    /**
     * The flag chooses the thread that mAfterNetworkAction observes on: the Android main thread
     * when true, io otherwise.
     */
    public ModelSource<T, H> setAfterHook4Network(boolean isActionInMainUiThread, Action1<? super T> afterNetworkAction) {
        this.mIsAfterNetworkActionActInMainUiThread = isActionInMainUiThread;
        this.mAfterNetworkAction = afterNetworkAction;
        return this;
    }

    /**
     * The flag chooses the thread for mBeforeNetworkAction. The network call itself is then moved
     * back to io.
     */
    public ModelSource<T, H> setBeforeHook4Network(boolean isActionActInMainUiThread, Action1<H> beforeNetworkAction) {
        this.mIsBeforeNetworkActionActInMainUiThread = isActionActInMainUiThread;
        this.mBeforeNetworkAction = beforeNetworkAction;
        return this;
    }

    /**
     * Supplies both the creator and the serializer. save2Disk needs the serializer to persist what
     * the creator returns in disk modes.
     */
    public ModelSource<T, H> setDefaultCreator(Func1<H, Observable<T>> run, Func1<? super T, ? extends String> serializationFun) {
        this.mDefaultCreatorFunc = run;
        this.mSerializationFun = serializationFun;
        return this;
    }

    public ModelSource<T, H> setDeserializationFun(Func1<String, T> deserializationFun) {
        this.mDeserializationFun = deserializationFun;
        return this;
    }

    /**
     * Replaces both the disk read and the disk write. The replacement write is called without the
     * null and mode checks that the default action applies.
     */
    public ModelSource<T, H> setDiskFun(Func1<H, String> getFromDiskFunc, Action1<String> saveData2Disk) {
        this.mGetFromDiskFunc = getFromDiskFunc;
        this.mSave2DiskAction = saveData2Disk;
        return this;
    }

    public ModelSource<T, H> setHook4Disk(Action1<? super H> beforeDiskAction, Action1<? super T> afterDiskAction) {
        this.mBeforeDiskAction = beforeDiskAction;
        this.mAfterDiskAction = afterDiskAction;
        return this;
    }

    public ModelSource<T, H> setHook4Memory(Action1<? super H> beforeMemoryAction, Action1<? super T> afterMemoryAction) {
        this.mBeforeMemoryAction = beforeMemoryAction;
        this.mAfterMemoryAction = afterMemoryAction;
        return this;
    }

    /**
     * Hooks around the whole pipeline. The before-hook receives the request and the after-hook the
     * chosen result.
     */
    public ModelSource<T, H> setHook4Whold(Action1<? super H> beforeWholeAction, Action1<? super T> afterWholeAction) {
        this.mBeforeWholeAction = beforeWholeAction;
        this.mAfterWholeAction = afterWholeAction;
        return this;
    }

    /**
     * Order matters with setMode. Calling this with false after setMode turns off the automatic
     * ignore for network-first modes, so a network failure then ends the chain instead of falling
     * back.
     */
    public ModelSource<T, H> setIfIgnoreNetworkFail(boolean ifIgnoreNetworkFail) {
        this.mIfIgnoreNetworkFail = ifIgnoreNetworkFail;
        return this;
    }

    public ModelSource<T, H> setIfThrowOutNetworkException(boolean ifThrowOutNetworkException) {
        this.mIfThrowOutNetworkException = ifThrowOutNetworkException;
        return this;
    }

    /**
     * Replaces the non-null check used by first(). A stricter check makes concat skip sources
     * whose data is present but unusable.
     */
    public ModelSource<T, H> setIsDataValidFun(Func1<T, Boolean> isDataValid) {
        this.mIsDataValid = isDataValid;
        return this;
    }

    public ModelSource<T, H> setLogMode(boolean ifLog, boolean isLogJson) {
        this.mIfLog = false;
        this.mIsLogJson = false;
        return this;
    }

    /**
     * Replaces the generated time-based tag, so log lines of different requests with this tag can
     * no longer be told apart by it.
     */
    public ModelSource<T, H> setLogTag(String tag) {
        this.mLogTag = "Req " + tag;
        return this;
    }

    /**
     * Replaces both memory accessors. The default read returns mData, and the default write sets
     * it.
     */
    public ModelSource<T, H> setMemoryFun(Func1<H, T> get4MemoryFun, Action1<? super T> save2MemoryAction) {
        this.mGet4MemoryFun = get4MemoryFun;
        this.mSave2MemoryAction = save2MemoryAction;
        return this;
    }

    /**
     * Call this before Observable(): the mode is read only when the result is subscribed, but this
     * setter also sets the ignore flag as a side effect.
     */
    public ModelSource<T, H> setMode(@SourceMode int mMode) {
        this.mMode = mMode;
        // In these modes the network runs first and other sources follow. Ignoring network failure
        // is what lets the chain fall through to those later sources.
        if (mMode == MODE_NMD || mMode == MODE_NMDC || mMode == MODE_NC || mMode == MODE_ND)
            ignoreNetworkFail();
        return this;
    }

    /**
     * Receives each network string before it is saved or deserialized. Its output replaces the
     * string, and an error it emits ends the chain.
     */
    public ModelSource<T, H> setPreHandleErrorcodeFunc(Func1<String, Observable<String>> preHandleErrorcodeFunc) {
        this.mPreHandleErrorCodeFunc = preHandleErrorcodeFunc;
        return this;
    }

    /**
     * Only the http path uses this value directly. See mTimeout for how the https path treats it.
     */
    public ModelSource<T, H> setTimeout(int timeout) {
        this.mTimeout = timeout;
        return this;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMode {
    }

    /**
     * Carries only a message string. The original exception's type, cause and stack are not
     * attached.
     */
    public static class NetworkException extends Throwable {
        private final String mMessage;

        public NetworkException(String result) {
            this.mMessage = result;
        }

        /**
         * Returns the text given to the constructor, which may be null when the wrapped exception
         * had no message.
         */
        @Override
        public String getMessage() {
            return mMessage;
        }
    }
}
