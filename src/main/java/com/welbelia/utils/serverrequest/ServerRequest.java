/*
 * Singleton entry point for HTTP requests. init stores a ServerRequestConfiguration, and the start
 * overloads and createBuilder check that it exists before doing anything. The start overloads
 * build an HttpRequestAsyncTask directly and skip it when the configuration already marks the
 * requester's type tag as running. ServerRequestBuilder instead collects options and, on start,
 * subscribes to a ModelSource observable. It then calls the result listener and, if asked, sends a
 * local broadcast named after the type tag for RequestResultReceiveHelper to pick up. destroy
 * clears the configuration so that init can be called again.
 */
package com.welbelia.utils.serverrequest;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welbelia.utils.mvp.model.ModelSource;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ServerRequest {

    public static final String TAG = "ServerRequest";

    private static final String LOG_INIT_CONFIG = "Initialize ServerRequest with configuration";
    private static final String LOG_DESTROY = "Destroy ServerRequest";

    private static final String WARNING_RE_INIT_CONFIG = "Try to initialize ServerRequest which had already been initialized before. "
            + "To re-init ServerRequest with new configuration call ServerRequest.destroy() at first.";
    private static final String ERROR_WRONG_ARGUMENTS = "Wrong arguments were passed to displayImage() method (ImageView reference "
            + "must not be null)";
    private static final String ERROR_NOT_INIT = "ServerRequest must be init with configuration before using";
    private static final String ERROR_INIT_CONFIG_WITH_NULL = "ServerRequest configuration can not be initialized with null";

    /**
     * Used by the start overloads, and by the builder when its own timeout is left at 0.
     */
    private static final int DEFAULT_TIME_OUT = 60000;
    /**
     * Null until init and again after destroy; checkConfiguration throws while it is null.
     */
    private ServerRequestConfiguration configuration;
    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile ServerRequest instance;

    /**
     * Callback pair keyed by method name; the builder passes the requester's type tag as
     * methodName.
     */
    public static interface OnReceiveHttpResultListener {

        void OnReceiveFailHttpResult(String methodName, String returnString);

        void OnReceiveSuccHttpResult(String methodName, String httpString);
    }

    /**
     * 开始任务，将用默认任务。<br>
     *
     * @param context
     * @param ifLog
     * @param requester
     * @param onReceiveHttpResultListener
     */
    public void start(Context context, boolean ifLog, HttpRequestable requester,
            OnReceiveHttpResultListener onReceiveHttpResultListener) {
        // Fills in the defaults: no requesting listener, no broadcast, and a null option, which
        // the private start replaces with the configured default option.
        final String tag = "";
        ServerRequestingListener serverRequestingListener = null;
        boolean ifSendBroadcast = false;
        ServerOption option = null;
        this.start(context, tag, ifLog, requester, onReceiveHttpResultListener, ifSendBroadcast,serverRequestingListener,option);
    }

    public void start(Context context, String tag, boolean ifLog, HttpRequestable requester,
            OnReceiveHttpResultListener onReceiveHttpResultListener, boolean ifSendBroadcast,
            ServerRequestingListener serverRequestingListener, ServerOption option) {
        this.start(context, ifLog, requester, onReceiveHttpResultListener, ifSendBroadcast,serverRequestingListener,option);
    }

    /**
     * 开始任务，灵活修改任务属性。<br>
     *
     * @param context
     * @param ifLog
     * @param requester
     * @param onReceiveHttpResultListener
     * @param ifSendBroadcast
     * @param serverRequestingListener
     * @param option
     */
    private void start(Context context, boolean ifLog, HttpRequestable requester,
            OnReceiveHttpResultListener onReceiveHttpResultListener, boolean ifSendBroadcast,
            ServerRequestingListener serverRequestingListener, ServerOption option) {
        // Throws IllegalStateException before any request is built if init was never called or
        // destroy came after it.
        checkConfiguration();
        if (option == null) {   //如果没有传入option，则取默认option
            option = configuration.getServerOption();
        }
        String requestTag = requester.getTypeTag();
        // Duplicate guard: while the record for this type tag is true, another start with the same
        // tag does nothing and produces no callback at all.
        if (!configuration.ifRequestRecordExist(requestTag)) {//如果任务没有在执行中，则触发任务执行
            HttpRequestAsyncTask asyncTask =
                    new HttpRequestAsyncTask(context, ifLog, option, requester,
                            ifSendBroadcast, onReceiveHttpResultListener, serverRequestingListener, DEFAULT_TIME_OUT, false);
            asyncTask.execute("");
        }
    }

    private void checkConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException(ERROR_NOT_INIT);
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static ServerRequest getInstance() {
        if(instance==null){
            synchronized (ServerRequest.class){
                if(instance==null){
                    instance = new ServerRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Marks the type tag as running so that later start calls with the same tag are skipped;
     * context is not used. There is no configuration check here, so calling it before init throws
     * NullPointerException.
     */
    public void WriteRequestRecord(Context context, String requestTag) {
        configuration.WriteLinkRecord(requestTag);
    }

    /**
     * The only way to obtain a builder, since the builder's constructor is private.
     */
    public ServerRequestBuilder createBuilder(Context context,HttpRequestable requester){
        checkConfiguration();
        return new ServerRequestBuilder(context,requester);
    }

    /**
     * Logs only if a configuration was present; afterwards init accepts a new configuration.
     */
    public void destroy() {
        if (configuration != null)
            L.d(configuration.isDebug(), this, LOG_DESTROY);
        configuration = null;
    }

    public boolean ifHasInited() {
        return configuration != null;
    }

    /**
     * synchronized so that two concurrent calls cannot both see null and both store a
     * configuration. A second init without destroy keeps the first configuration and only logs a
     * warning.
     */
    public synchronized void init(ServerRequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException(ERROR_INIT_CONFIG_WITH_NULL);
        }
        if (this.configuration == null) {
            this.configuration = configuration;
            L.d(configuration.isDebug(), this, LOG_INIT_CONFIG);
            L.writeLogs(configuration.isDebug());
        } else {
            L.w(this, WARNING_RE_INIT_CONFIG);
        }
    }

    /**
     * 有进度窗体等待
     */
    public void startAndSendBroadcast(Context context, boolean ifLog, String ProgressDialogContent,
            boolean ifSendBroadcast, HttpRequestable requester) {

        // Goes through the builder, not through the private start, so the running-tag check in the
        // private start does not apply. Broadcasting is always switched on, and the dialog
        // listener gets the given content string.
        TranProgressDialogSerReqListener serviceRequestingListener =
                new TranProgressDialogSerReqListener(context, ProgressDialogContent);
        createBuilder(context,requester)
                .setServerRequestingListener(serviceRequestingListener)
                .SendLocalBroadcastAfter()
                .start();
    }

    /**
     * Inner class, so it reads the enclosing configuration for its defaults. Unset fields mean no
     * result listener, no logging, no broadcast, the configured option, and a timeout of 0 that is
     * replaced by DEFAULT_TIME_OUT.
     */
    public class ServerRequestBuilder {
        private HttpRequestable mHttpRequestable;
        private OnReceiveHttpResultListener onReceiveHttpResultListener;
        private boolean ifLog;
        private ServerOption mServerOption;
        private boolean ifSendBroadcast;
        private int mTimeout;
        private boolean mIsLogJson;
        private ServerRequestingListener serverRequestingListener;
        private Context mContext;

        private ServerRequestBuilder(Context context,HttpRequestable requestable){
            mContext  = context;
            mHttpRequestable = requestable;
        }


        /**
         * Applies the same defaults as start and wraps everything in an HttpRequestAsyncTask
         * without executing it.
         */
        private HttpRequestAsyncTask create() {
            if (mServerOption == null) {
                mServerOption = configuration.getServerOption();
            }
            if (this.mTimeout == 0) {
                mTimeout = DEFAULT_TIME_OUT;
            }

            HttpRequestAsyncTask asyncTask =
                    new HttpRequestAsyncTask(mContext, ifLog, mServerOption, mHttpRequestable,
                            ifSendBroadcast, onReceiveHttpResultListener, serverRequestingListener,
                            mTimeout, mIsLogJson);
            return asyncTask;
        }


        /**
         * 广播用于用本地广播方式，通知application层相关结果
         * @param result
         * @param requestString
         */
        private void sendBroadcast( String result,String requestString) {

            // The action is the type tag plus a suffix, matching RequestResultReceiveHelper's
            // SUFFIX_Succ and SUFFIX_Fail and its extra keys. For example, tag "A" with result
            // "RES_Success" gives action "A_AsyncTask_Succ", with the response under
            // EXTRA_requestResult.
            String typeTag = mHttpRequestable.getTypeTag();

            Intent intent = new Intent();

            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);

            // With a null result no action is set, so the intent matches no action a receiver
            // registered for.
            if (result != null) {
                if ("RES_Success".equals(result)) {
                    intent.setAction(typeTag + "_AsyncTask_Succ");
                    intent.putExtra("EXTRA_requestResult", requestString);
                } else {
                    intent.setAction(typeTag + "_AsyncTask_Fail");
                    intent.putExtra("EXTRA_failCode", result);
                }
            }

            L.i(ifLog, this, "发送广播:[%s]", intent.getAction());

            manager.sendBroadcast(intent);

        }

        /**
         * After the request finishes, whether it succeeds or fails, a local broadcast is sent in
         * addition to the listener calls.
         */
        public ServerRequestBuilder SendLocalBroadcastAfter() {
            this.ifSendBroadcast = true;
            return this;
        }



        @NonNull
        public ModelSource<String, HttpRequestable> getStringObservable(final Context context,
                final HttpRequestable requestable) {
            // The response string passes through unchanged, and any non-null string counts as
            // valid data. Option and timeout are read from the builder's fields at call time, so
            // they must already hold their defaults.
            return new ModelSource<String, HttpRequestable>(context, mServerOption, requestable,
                    new Func1<String, String>() {
                        @Override
                        public String call(String requestString) {
                            return requestString;
                        }
                    }).setIsDataValidFun(new Func1<String, Boolean>() {
                @Override
                public Boolean call(String s) {
                    return s != null;
                }
            }).setLogMode(ifLog, mIsLogJson).setTimeout(this.mTimeout)
                    .setMode(2);
        }

        /**
         * Same as setIfLog(true).
         */
        public ServerRequestBuilder setDebugMode() {
            this.ifLog = true;
            return this;
        }

        public ServerRequestBuilder setHttpRequester(HttpRequestable requester) {
            this.mHttpRequestable = requester;
            return this;
        }


        public ServerRequestBuilder setIfLog(boolean ifLog) {
            this.ifLog = ifLog;
            return this;
        }


        public ServerRequestBuilder setIfLogResultInJson(boolean ifLogResultInJson) {
            this.mIsLogJson = ifLogResultInJson;
            return this;
        }


        public ServerRequestBuilder setOnReceiveHttpResultListener(
                OnReceiveHttpResultListener onReceiveHttpResultListener) {
            this.onReceiveHttpResultListener = onReceiveHttpResultListener;
            return this;
        }

        public ServerRequestBuilder setServerOption(ServerOption option) {
            this.mServerOption = option;
            return this;
        }

        public ServerRequestBuilder setServerRequestingListener(
                ServerRequestingListener serverRequestingListener) {
            this.serverRequestingListener = serverRequestingListener;
            return this;
        }


        /**
         * 0 means use the default: start and create replace it with DEFAULT_TIME_OUT.
         */
        public ServerRequestBuilder setTimeout(int timeout) {
            this.mTimeout = timeout;
            return this;
        }

        /**
         * Replaces any listener set through setServerRequestingListener; whichever of the two is
         * called last wins.
         */
        public ServerRequestBuilder setTranProgressDialogSerReqListener(
                String ProgressDialogContent) {
            serverRequestingListener = new TranProgressDialogSerReqListener(mContext, ProgressDialogContent);
            return this;
        }


        /**
         * 直接触发执行任务<br>
         *
         */
        public void start() {

            // Must run before getStringObservable, which reads these fields; without it, a builder
            // with no option would hand null to ModelSource.
            if (this.mServerOption == null) {
                this.mServerOption = configuration.getServerOption();
            }
            if (this.mTimeout == 0) {
                this.mTimeout = DEFAULT_TIME_OUT;
            }

            Observable<String> requestStringObservable =
                    getStringObservable(mContext, mHttpRequestable).Observable();

            requestStringObservable.subscribe(new Action1<String>() {
                @Override
                public void call(String requestString) {
                    // On success the listener is called first and the broadcast second; the
                    // listener receives the type tag as methodName.
                    String typeTag = mHttpRequestable.getTypeTag();
                    if(onReceiveHttpResultListener != null) {
                        onReceiveHttpResultListener.OnReceiveSuccHttpResult(typeTag,requestString);
                    }
                    if(ifSendBroadcast) {
                        sendBroadcast("RES_Success",requestString);
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Every error, whatever its type, is reported as RES_HttpResponseException to
                    // the listener and in the broadcast. The failure broadcast carries that code
                    // under EXTRA_failCode and no response text.
                    throwable.printStackTrace();
                    String typeTag = mHttpRequestable.getTypeTag();
                    // Lets a listener such as the progress-dialog one dismiss its dialog.
                    if (serverRequestingListener != null) {
                        serverRequestingListener.onRequestingFailed();
                    }
                    if (onReceiveHttpResultListener != null) {
                        onReceiveHttpResultListener.OnReceiveFailHttpResult(typeTag,
                                "RES_HttpResponseException");
                    }
                    if (ifSendBroadcast)
                        sendBroadcast("RES_HttpResponseException", null);
                }
            });


        }
    }
}
