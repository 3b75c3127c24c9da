/*
 * Builds and sends the SDK's server calls, each URL starting from ServerConfig's base URL. login
 * is queued through the request builder with its parameters in the URL query and answers through
 * the callback. uploadDebugLog and uploadEventLogs post JSON through HttpClient2 and return its
 * result directly. Both uploads read the access token from stored preferences.
 */
package com.synotor.sdk.b;

import com.google.gson.reflect.TypeToken;
import com.synotor.sdk.Logger2;
import com.synotor.sdk.b.a.Callback2;
import com.synotor.sdk.b.a.RequestLauncher;
import com.synotor.sdk.record.OpenDoorRecord;
import com.synotor.sdk.utils.AppUtils;
import com.synotor.sdk.utils.DMSPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiService {


    public static void login(String account, String appId, String appSecret, int accountType, Callback2<ApiResponse2> callback) {
        // The parameters go into the URL query string rather than the request body.
        HashMap params = new HashMap();
        params.put("account", account);
        params.put("appId", appId);
        params.put("appSecret", appSecret);
        params.put("accountType", accountType);

        String url = ServerConfig.getBaseUrl() + "/appUserSdk/login" + buildQueryString(params);
        // This is the same map later passed to setParams, so the builder receives it empty and the
        // values travel only in the URL.
        params.clear();

        Logger2.log("url:" + ServerConfig.getBaseUrl() + "/appUserSdk/login");


        // The anonymous TypeToken subclass captures the generic type, so the reply can be parsed
        // into ApiResponse2.
        TypeToken<ApiResponse2> type = new TypeToken<ApiResponse2>() {
        };

        // This uses a 10000 timeout in place of the builder's 20000 default. execute only queues
        // the request and returns at once, and the callback goes with the queued task.
        new RequestLauncher.RequestBuilder2(url, type.getType(), callback).setParams(params).setMethod("POST").setTimeout(10000).execute();
    }

    /**
     * Appends each pair as key=value& with key and value percent-encoded. Pair order follows HashMap iteration, an
     * empty map gives just "?", and a null value becomes "null".
     */
    public static String buildQueryString(HashMap<String, Object> params) {
        StringBuffer sb = new StringBuffer();
        sb.append("?");

        for (Map.Entry param : params.entrySet()) {
            String key = (String) param.getKey();
            // Appending "" gives the value's string form, so an Integer accountType of 2 becomes
            // "2".
            String val = param.getValue() + "";
            // Every pair ends with &, so the result keeps a trailing & after the last pair, e.g.
            // "?appId=x&".
            sb.append(android.net.Uri.encode(key)).append("=").append(android.net.Uri.encode(val)).append("&");
        }

        return sb.toString();
    }

    /**
     * Wraps the scan details as {"data": {...}} and posts them. A null input is replaced by an
     * empty object, an empty array or a ten-zero serial, so the payload always has all four keys.
     */
    public static JSONObject uploadDebugLog(JSONObject scanResult, ArrayList<String> filters, String openSn, float scanTime) {
        String accessToken = DMSPUtils.getString("doormaster_sdk_accesstoken", AppUtils.getApplicationContext());
        JSONObject data = new JSONObject();
        JSONObject msg = new JSONObject();
        try {
            msg.put("scanResult", scanResult == null ? new JSONObject() : scanResult);
            msg.put("devList", filters == null ? new JSONArray() : new JSONArray(filters));
            msg.put("openSn", openSn == null ? "0000000000" : openSn);
            // scanTime is sent as a string, e.g. 1.5f becomes "1.5".
            msg.put("scanTime", String.valueOf(scanTime));
            data.put("data", msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger2.log("蓝牙调试日志：" + data.toString());

        // The token and the fixed OS type are sent as query parameters, while the payload goes in
        // the body.
        return HttpClient2.postJsonObject(ServerConfig.getBaseUrl() + "/appUserSdk/uploadDebugLog?accessToken=" + accessToken + "&osType=Android", data);
    }


    /**
     * Copies the "code" field from a record's expand JSON into the event. A null or empty expand
     * leaves res unchanged, and text that is not valid JSON is only printed. optInt gives 0 for a
     * non-numeric code, so {"code":"x"} yields 0.
     */
    public static void copyResultCode(JSONObject res, String expand) {
        if (expand != null && expand.length() > 0) {
            try {
                JSONObject type = new JSONObject(expand);
                if (type.has("code")) {
                    res.put("code", type.optInt("code"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Turns open-door records into one JSON array and posts it. It returns null without a request
     * when the list is null or empty or no token is stored, and otherwise returns HttpClient2's
     * result.
     */
    public static JSONObject uploadEventLogs(List<OpenDoorRecord> items) {
        try {
            JSONArray events = new JSONArray();
            String accessToken = DMSPUtils.getString("doormaster_sdk_accesstoken", AppUtils.getApplicationContext());
            if (items != null && items.size() > 0 && accessToken != null && accessToken.length() > 0) {
                for (OpenDoorRecord item : items) {
                    JSONObject res = new JSONObject();
                    res.put("devSn", item.getDevSn());
                    res.put("eventType", item.getEventType());
                    // Both terminal fields are fixed at 1 for every record.
                    res.put("terminalApplyType", 1);
                    res.put("terminalOsType", 1);
                    res.put("eventTime", item.getEventTime());
                    copyResultCode(res, item.getExpand());
                    events.put(res);
                }
            }

            if (events.length() == 0) {
                return null;
            } else {
                Logger2.log("蓝牙记录url：" + ServerConfig.getBaseUrl() + "/appBluetoothSdk/addEventLog");
                Logger2.log("蓝牙记录：" + events.toString());
                return HttpClient2.postJsonArray(ServerConfig.getBaseUrl() + "/appBluetoothSdk/addEventLog?accessToken=" + accessToken, events);
            }
        } catch (Throwable t) {
            // Failures from building or posting, checked JSON errors included, propagate to the
            // caller rather than being caught here.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
