/*
 * Parses a server reply whose JSON has a ResultData string and a StateList array of RequestStatus
 * objects. The constructor does all the work: it keeps ResultData, reads the status list with
 * Gson, and sorts it so that a status with code 1001 becomes the success status and every other
 * status goes to the failure list. Errors are logged rather than thrown, and whatever was set
 * before the error is kept. The getters report on that state; for example, isResultValid is false
 * when no statuses were read.
 */
package com.welbelia.utils.serverrequest;

import androidx.annotation.NonNull;

import com.welbelia.utils.resource.L;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerResultParser {
    private final String mResultString;
    private String mResultData;
    private RequestStatus mSuccRequestStatus;

    private ArrayList<RequestStatus> mRequestStatuses;
    private ArrayList<RequestStatus> mFailRequestStatuses = new ArrayList<>();

    public ServerResultParser(String resultString) {
        mResultString = resultString;
        try {
            JSONObject resultJson = new JSONObject(resultString);
            mResultData = resultJson.getString("ResultData");
            String requestStatusesJson = resultJson.getString("StateList");
            // When StateList reads as the text "null", returning here leaves mRequestStatuses
            // null, so isResultValid is false and the failure list stays empty.
            if (requestStatusesJson.equals("null")) return;  //非法数据格式
            Gson gson = new Gson();
            mRequestStatuses =
                    gson.fromJson(requestStatusesJson, new TypeToken<ArrayList<RequestStatus>>() {
                    }.getType());
            for (RequestStatus each : mRequestStatuses) {
                // Codes [1001, 1004] make the first the success status and put the second in the
                // failure list; if 1001 appears twice, the later one is kept.
                if (each.getStateCode() == 1001) {
                    mSuccRequestStatus = each;
                } else {
                    mFailRequestStatuses.add(each);
                }
            }
        } catch (JSONException e) {
            // A missing key or malformed JSON ends up here; if ResultData was read before the
            // failure, it is kept.
            L.e(e, "后台数据不规范：" + mResultString);
        } catch (Exception e) {
            // Any other error, such as Gson failing to read StateList as a status array, is logged
            // here instead of reaching the caller.
            L.e(e, "数据解析错误：" + mResultString);
        }
    }

    /**
     * Returns the first failure status with the given code, or null. Only the failure list is
     * searched, so code 1001 always gives null.
     */
    private RequestStatus getErrorRequestStatusFromList(int errorCode) {
        if (mFailRequestStatuses != null) {
            for (RequestStatus each : mFailRequestStatuses) {
                if (each.getStateCode() == errorCode) {
                    return each;
                }
            }
        }
        return null;
    }

    @NonNull
    private BaseServerResultHandler.ServerResult getServerResult() {
        return new BaseServerResultHandler.ServerResult(mRequestStatuses, mResultData);
    }

    @NonNull
    public ArrayList<RequestStatus> getFailRequestStatuses() {
        // Never null: the list is created with the object and stays empty if parsing stops early.
        return mFailRequestStatuses;
    }

    public String getResultData() {
        return mResultData;
    }

    public RequestStatus getSuccRequestStatus() {
        return mSuccRequestStatus;
    }

    public RequestStatus getSyetemAbnormalErrorRequestStatus() {
        return getErrorRequestStatusFromList(1002);
    }

    public RequestStatus getUserOfflineErrorRequestStatus() {
        return getErrorRequestStatusFromList(1004);
    }

    /**
     * False both when StateList was not read and when it was an empty array.
     */
    public boolean isResultValid() {
        return mRequestStatuses != null && mRequestStatuses.size() != 0;
    }

    public boolean isUserOffline() {
        return getUserOfflineErrorRequestStatus() != null;
    }
}
