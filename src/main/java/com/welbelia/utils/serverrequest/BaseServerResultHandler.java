/*
 * Parses a server JSON reply in the constructor into a ServerResult, made of the raw ResultData
 * text and a list of RequestStatus entries, then splits those entries into one success status
 * (code 1001) and a list of failures. start() then either hands the success status to the
 * Listener, or runs each failure through dealSingleFail. dealSingleFail tries the subclass's
 * dealSpecialError first, then the shared 1xxx and 2xxx code tables, which show toasts or call the
 * abstract hooks. Parsing runs inside the constructor, so an overridden dealInvalidResult runs
 * before the subclass constructor body and sees its fields still unset.
 */
package com.welbelia.utils.serverrequest;

import android.content.Context;

import com.welbelia.utils.resource.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newworld.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * handler基类，主要用来处理返回结果并做出相应的处理
 */
public abstract class BaseServerResultHandler {
    public static final String ACTION_SHOW_LOGIN_DIALOG           = "ACTION_SHOW_LOGIN_DIALOG";
    public static final String ACTION_SHOW_USER_OFF_LINE_DIALOG   = "ACTION_SHOW_USER_OFF_LINE_DIALOG";
    public static final String KEY_USER_OFF_LINE_DIALOG_CONTEXT   = "KEY_USER_OFF_LINE_DIALOG_CONTEXT";

    public static final String ACTION_SHOW_AUTHENTICATION_DIALOG  = "ACTION_SHOW_AUTHENTICATION_DIALOG";

    /**
     * Failed statuses, kept in the order the server listed them; filled only after a parse
     * succeeds.
     */
    private ArrayList<RequestStatus> mFailRequestStatuses         = new ArrayList<RequestStatus>();
    /**
     * Holds the last status with code 1001 if there are several; null means the request counts as
     * failed.
     */
    private RequestStatus            mSuccRequestStatus;
    protected final Context          mContext;
    //服务器返回的原始json
    private final String             mResult;
    private Listener                 mListener;

    /**
     * Stays null when parsing threw or StateList was the text "null"; every failure entry implies
     * it is non-null, so dealSingleFail can read ResultData.
     */
    protected ServerResult           mServerResult;

    public BaseServerResultHandler(Context context, String res, Listener listener) {
        mContext = context;
        mResult = res;
        mListener = listener;
        parseResult();
    }

    /**
     * 处理通用错误，即错误代码1开头为4位数
     *
     * @param rS 请求状态
     * @return 是否为此类错误
     */
    private boolean dealCommon1Error(RequestStatus rS) {
        // Only 4-digit codes starting with 1 are handled here; 1001 is in range but does nothing,
        // because success statuses never reach this path from start().
        int code = rS.getStateCode();
        if (isCom1Error(code)) {
            String stateMsg = rS.getStateMsg();
            switch (code) {
                case 1001:
                    break;
                case 1002:
                    Toast.Short(mContext, R.string.util_toast_failed_get_data);
                    break;
                case 1003:
                    Toast.Short(mContext, R.string.util_toast_failed_get_data);
                    break;
                case 1004:
                    dealUserOffline(rS);
                    break;
                case 1005:
                    dealLackOfPermission(rS);
                    // For 1005 the subclass hook runs first and the generic toast is shown after
                    // it, so both happen.
                    Toast.Short(mContext, R.string.util_toast_failed_get_data);
                    break;
                case 1006:
                    dealUserFailure(rS);
                    break;
                case 1007:
                    dealDataError(rS);
                    break;
                case 1008:
                    dealVerifying(rS);
                    break;
                case 1009:
                    dealWithoutVerify(rS);
                    break;
                default:
                    Toast.Short(mContext, R.string.util_toast_failed_get_data);
            }
            return true;
        }
        return false;
    }

    /**
     * 处理通用错误，即错误代码2开头为4位数
     *
     * @param rS 请求状态
     * @return 是否为此类错误
     */
    private boolean dealCommon2Error(RequestStatus rS) {
        int code = rS.getStateCode();
        if (isCom2Error(code)) {
            // Codes 2001 to 2003 get the generic toast; any other 2xxx code shows the server's own
            // message text.
            switch (rS.getStateCode()) {
                case 2001:
                    Toast.Short(mContext, R.string.util_toast_failed_get_data);
                    break;
                case 2002:
                    Toast.Short(mContext, R.string.util_toast_failed_get_data);
                    break;
                case 2003:
                    Toast.Short(mContext, R.string.util_toast_failed_get_data);
                    break;
                default:
                    Toast.Short(mContext, rS.getStateMsg());
            }
            return true;
        }
        return false;
    }

    private boolean isCom1Error(int code) {
        // Decided on the decimal text, e.g. 1007 gives "1007", starting with "1" and 4 long, so
        // true; 10007 (5 digits) and -1007 (leading "-") give false.
        String code_s = String.valueOf(code);
        if (code_s.startsWith("1") && code_s.length() == 4) {
            return true;
        }
        return false;
    }

    private boolean isCom2Error(int code) {
        String code_s = String.valueOf(code);
        if (code_s.startsWith("2") && code_s.length() == 4) {
            return true;
        }
        return false;
    }

    /**
     * parse带result的json对象，将内容封装在ServerResult中。
     */
    private void parseResult() {
        ServerResult sResult;
        try {
            JSONObject jo = new JSONObject(mResult);
            // getString throws JSONException when either key is missing, which leads to
            // dealInvalidResult.
            String ResultData = jo.getString("ResultData");
            String stateList = jo.getString("StateList");
            // A JSON null StateList is read back as the text "null"; this path shows a toast and
            // returns, leaving mServerResult null and both status holders empty, so start() then
            // calls nothing.
            if (stateList.equals("null")) {
                //数据结构不正确
                Toast.Short(mContext, R.string.util_toast_failed_get_data);
                return;
            }
            Gson gson = new Gson();
            // A StateList that is not a JSON array makes Gson throw, which the general Exception
            // catch turns into dealInvalidResult.
            ArrayList<RequestStatus> StateList = gson.fromJson(stateList, new TypeToken<ArrayList<RequestStatus>>() {}
                    .getType());
            sResult = new ServerResult(StateList, ResultData);
            mServerResult = sResult;
        } catch (JSONException e) {
            com.welbelia.utils.resource.L.e(e, "后台数据不规范：" + mResult);
            e.printStackTrace();
            dealInvalidResult();
            return;
        } catch (Exception e) {
            com.welbelia.utils.resource.L.e(e, "数据解析错误：" + mResult);
            e.printStackTrace();
            dealInvalidResult();
            return;
        }

        // Splits by code alone: an entry with 1001 becomes the success status and every other code
        // becomes a failure, even when both kinds are present.
        for (RequestStatus rq : sResult.getStateList()) {
            if (rq.getStateCode() == 1001) {
                mSuccRequestStatus = rq;
            } else {
                mFailRequestStatuses.add(rq);
            }
        }
    }

    public abstract void dealDataError(RequestStatus rS);

    /**
     * Runs the failure half of start() on its own; calling both would handle each failure twice.
     */
    public void dealFailIfNotSucc() {
        if (!isRequestSucc()) {
            for (RequestStatus rq : mFailRequestStatuses) {
                dealSingleFail(rq);
            }
        }
    }

    /**
     * this method is to deal with a scene which can't parse a data from server.
     */
    public void dealInvalidResult() {
        //default do nothing .
    }

    public abstract void dealLackOfPermission(RequestStatus rS);

    /**
     * dealSingleErrorRequest
     *
     * @param rS 失败的请求状态
     */
    public void dealSingleFail(RequestStatus rS) {
        // Subclass handling wins; if it returns false, the 1xxx table is tried, then the 2xxx
        // table. A code such as 3001 matches neither and gets no toast.
        if (!dealSpecialError(rS)) {
            if (dealCommon1Error(rS)) {
            } else {
                dealCommon2Error(rS);
            }
        }
        
        // The listener hears about each failure whether or not any handler above acted on it.
        if (mListener != null) {
            mListener.onResultFail(rS, mServerResult.ResultData);
        }
    }

    /**
     * 处理特殊码。当处理了此次失败返回true，否则false。
     *
     * @param rS 请求状态
     * @return 是否已处理
     */
    public abstract boolean dealSpecialError(RequestStatus rS);

    /**
     * dealSuccRequest
     *
     * @param rS 成功的请求状态
     */
    public void dealSucc1001(RequestStatus rS) {
        if (mListener != null) {
            mListener.onResultSucc(rS, mServerResult.ResultData);
        }
    }

    public abstract void dealUserFailure(RequestStatus rS);

    public abstract void dealUserOffline(RequestStatus rS);

    public abstract void dealVerifying(RequestStatus rS);

    public abstract void dealWithoutVerify(RequestStatus rS);

    /**
     * return the parsed server result.
     *
     * @return the parsed result, or null if the response couldn't be parsed
     */
    public ServerResult getServerResult() {
        return mServerResult;
    }

    /**
     * if no String data received return an empty string rather than null .else
     * return the valid data.
     *
     * @return the result data string
     */
    public String getServerResultDataString() {
        if (mServerResult == null) {
            return "";
        }
        return mServerResult.ResultData;
    }

    public boolean isRequestSucc() {
        // Success needs only a 1001 status; failures listed next to it are then skipped by
        // start().
        return mSuccRequestStatus != null ? true : false;
    }

    /**
     * deals the success status, or each failed status if the request didn't succeed
     */
    public final void start() {
        // The success and failure branches exclude each other; with no statuses at all, nothing is
        // called.
        if (isRequestSucc()) {
            dealSucc1001(mSuccRequestStatus);
            return;
        }
        for (RequestStatus rq : mFailRequestStatuses) {
            dealSingleFail(rq);
        }
    }

    /**
     * response for the successful or failed event.
     */
    public static abstract class Listener {
        public abstract void onResultSucc(RequestStatus rS, String result);
        /**
         * The default does nothing, so a listener only has to handle success.
         */
        public void onResultFail(RequestStatus rS, String result) {};
    }

    public static class ServerResult {
        private String                   ResultData;
        //状态码清单
        private ArrayList<RequestStatus> StateList;

        public ServerResult(ArrayList<RequestStatus> stateList, String ResultData) {
            this.StateList = stateList;
            this.ResultData = ResultData;

        }

        public String getResultData() {
            return ResultData;
        }

        public ArrayList<RequestStatus> getStateList() {
            return StateList;
        }
    }
}
