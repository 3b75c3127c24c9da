/*
 * Listens for local broadcasts that report request results and turns them back into listener
 * calls. register takes a list of method names, builds one success action and one failure action
 * per name, and registers a receiver for them. Each broadcast is matched against those names and
 * routed to OnReceiveSuccHttpResult or OnReceiveFailHttpResult with the extra it carries. The
 * suffixes and extra keys have the same values that ServerRequestBuilder.sendBroadcast writes, so
 * the two sides must stay in step. register must come before unRegister, which removes the
 * receiver that register stored.
 */
package com.welbelia.utils.serverrequest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class RequestResultReceiveHelper {
    Context mContext;
    private boolean ifLog;
    /**
     * Appended to a request type tag to form action names; for example, tag "A" gives
     * "A_AsyncTask_Succ" and "A_AsyncTask_Fail".
     */
    public static final String SUFFIX_Succ = "_AsyncTask_Succ";
    public static final String SUFFIX_Fail = "_AsyncTask_Fail";
    public static final String EXTRA_requestResult = "EXTRA_requestResult";
    public static final String EXTRA_failCode = "EXTRA_failCode";
    private IntentFilter mFilter;
    private BroadcastReceiver mReceiver;
    private LocalBroadcastManager mManager;
    ServerRequest.OnReceiveHttpResultListener mOnReceiveHttpResult;
    private String[] mHttpReceiveMethodNames;

    public RequestResultReceiveHelper(Context context, boolean ifLog,
            ServerRequest.OnReceiveHttpResultListener listener) {
        this.mContext = context;
        this.ifLog = ifLog;
        this.mOnReceiveHttpResult = listener;
        mManager = LocalBroadcastManager.getInstance(context);
    }

    private void setFilterAction(IntentFilter filter) {
        // Each name adds two actions, so three names give a filter with six actions.
        for (String methodName : mHttpReceiveMethodNames) {
            filter.addAction(methodName + SUFFIX_Succ);
            filter.addAction(methodName + SUFFIX_Fail);
        }
    }

    private void setReceiverAction(String action, Intent intent) {
        // The loop does not stop at a match, so if two registered names form the same action, the
        // listener is called once for each name.
        for (String methodName : mHttpReceiveMethodNames) {
            if (action.equals(methodName + SUFFIX_Succ)) {
                String requestResult = intent
                        .getStringExtra(EXTRA_requestResult);

                // The success callback gets the EXTRA_requestResult text; the failure callback
                // below gets the EXTRA_failCode text. Either is null if the extra is absent.
                mOnReceiveHttpResult.OnReceiveSuccHttpResult(methodName,
                        requestResult);
            } else if (action.equals(methodName + SUFFIX_Fail)) {
                String failCode = intent.getStringExtra(EXTRA_failCode);
                mOnReceiveHttpResult.OnReceiveFailHttpResult(methodName,
                        failCode);
            }
        }
    }

    /**
     * Each call replaces the stored names and the receiver, so unRegister removes only the
     * receiver from the latest register call.
     */
    public void register(String[] mHttpReceiveMethodNames) {
        this.mHttpReceiveMethodNames = mHttpReceiveMethodNames;
        // 注册广播接收
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                L.d(ifLog, this, "收到广播[%s]",
                        intent.toString());

                setReceiverAction(action, intent);

            }
        };
        mFilter = new IntentFilter();
        setFilterAction(mFilter);

        mManager.registerReceiver(mReceiver, mFilter);// 注册广播过滤器
    }

    public void unRegister() {
        mManager.unregisterReceiver(mReceiver);// 取消注册广播过滤器
    }

}
