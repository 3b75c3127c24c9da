/*
 * Fetches one page of malfunction work orders for a clerk from the "GetMalfunctionListVJ" SOAP
 * method and loads them into a list adapter. getParams packs the seven execute() arguments and the
 * query condition's filters into one JSON string. doInBackground sends it, and onPostExecute reads
 * the reply through ServerResultParser. A success goes to dealResult, which fills the adapter and
 * the parallel id list. A failure is handled by its first status code. The swipe-refresh spinner
 * is switched on in onPreExecute when refreshing and is checked and stopped on every exit path.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.PostListItemAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart.PostOrderContentActivity;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.welbelia.utils.serverrequest.ServerResultParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.newworld.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * @TODO:佈置人員 獲取列表
 */
public class GetClerkMalfunctionList extends AsyncTask<String, String, String> {
    private static int cnt;
    private final String TAG = "GetMalfunctionList";
    /**
     * Set by the serializer in getParams while doInBackground runs, then read in onPostExecute to
     * tell whether the "no more data" code came for the first page.
     */
    private String mPage;
    /**
     * The caller's list, filled in place; it receives one id for each record added to
     * officerAdapter, in the same loop iteration, so position i in the adapter matches id i.
     */
    private List<String> malFunctionIds;
    private PostListItemAdapter officerAdapter;
    private Context context;
    /**
     * When true, the spinner is shown before the request and both the adapter and the id list are
     * cleared before new rows are added, so the page replaces the list instead of being appended
     * to it.
     */
    private boolean isRefresh;
    private SwipeRefreshLayout refreshLayout;
    private static boolean sIsFirstJumpToLogin = true;
    /**
     * Supplies the search filters (number, room, dates, type, category, order) that getParams
     * copies into the request JSON.
     */
    private final MalfunctionListQueryCondition mGetMalfunctionMultiListArg;

    public GetClerkMalfunctionList(Context context,
                                   PostListItemAdapter officerAdapter,
                                   List<String> malFunctionIds,
                                   boolean isRefresh,
                                   SwipeRefreshLayout refreshLayout,
                                   MalfunctionListQueryCondition getMalfunctionMultiListArg) {
        this.context = context;
        this.officerAdapter = officerAdapter;
        this.malFunctionIds = malFunctionIds;
        this.isRefresh = isRefresh;
        this.refreshLayout = refreshLayout;
        this.mGetMalfunctionMultiListArg = getMalfunctionMultiListArg;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (isRefresh) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected String doInBackground(String... params) {

        String result = null;

        // getParams returns a one-element array matching the single "JsonData" parameter name;
        // bodyIn is cast to SoapObject and may be null, in which case result stays null.
        SoapObject test = (SoapObject) MalfunctionUtilsClass.webserviceRequest(
                "GetMalfunctionListVJ",
                new String[]{"JsonData"},
                getParams(params)).bodyIn;

        if (test != null) {
            try {
                // A missing or unreadable result property is caught here and leaves result null,
                // which ServerResultParser then has to reject.
                result = test.getPropertyAsString("GetMalfunctionListVJResult");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void onPostExecute(String result) {

        super.onPostExecute(result);
        ServerResultParser resultParser = new ServerResultParser(result
        );
        if (resultParser.isResultValid()) {
            final RequestStatus succRequestStatus = resultParser.getSuccRequestStatus();
            String resultData = resultParser.getResultData();
            // On success dealResult stops the spinner itself; the check at the end of this method
            // then finds it already off.
            if (succRequestStatus != null) {
                dealResult(resultData);
            } else {
                final ArrayList<RequestStatus> failRequestStatuses = resultParser.getFailRequestStatuses();
                if (failRequestStatuses.size() > 0) {
                    // Only the first failure status decides the reaction; any further statuses are
                    // ignored.
                    RequestStatus requestStatus = failRequestStatuses.get(0);
                    int stateCode = requestStatus.getStateCode();
                    switch (stateCode) {
                        // 1006 asks the activity held in PostOrderContentActivity.mContext to run
                        // its kick-out UI; that field must hold a MalfunctionBaseActivity or the
                        // cast fails.
                        case 1006:
                            ((MalfunctionBaseActivity) PostOrderContentActivity.mContext)
                                    .showKickOutUiAction("");
                            break;
                        //2003 表示分页已到最后一页,后台统一返回2003code
                        case 2003:
                            // Page "1" with code 2003 means the query has no rows at all, so an
                            // empty-page broadcast is sent; for a later page such as "3" the user
                            // is told there is no more data and a return-page broadcast is sent
                            // instead.
                            if (("1").equals(mPage)) {
                                Intent intent = new Intent("ACTION_EmptyPage");
                                context.sendBroadcast(intent);
                            } else {
                                com.welbelia.utils.resource.Toast.Short(context, context.getString(R.string.malfunction_no_more_data));
                                Intent intent1 = new Intent(("cic_cr.malfunction_return_page"));
                                context.sendBroadcast(intent1);
                            }
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            break;
                        default:
                            com.welbelia.utils.resource.Toast.Short(context, R.string.no_result_respond);
                    }
                } else {
                    com.welbelia.utils.resource.Toast.Short(context, R.string.no_result_respond);
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // The early return skips the shared spinner check below, which is why the failure
                // branch stops the spinner here itself.
                return;
            }
        } else {
            com.welbelia.utils.resource.Toast.Short(context, R.string.no_result_respond);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

    }

    /**
     * Parses res as a JSON array of work orders and turns each one into a map with the keys the
     * adapter reads: post_date, post_unit, post_code, post_type and post_class.
     */
    private void dealResult(String res) {
        if (isRefresh) {
            officerAdapter.clear();
            malFunctionIds.clear();
        }
        try {
            // If any element fails to parse, the loop stops there, the rows added so far stay, and
            // the notify, broadcast and spinner steps below still run.
            JSONArray array = new JSONArray(res);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                //提单号
                String malfunctionNo = obj.getString("MalfunctionNo");
                //客房号
                String postUnit = obj.getString("RoomNo");
                // Turns a server timestamp of the form "dateTtime" into "date time" for display.
                String postDate = obj.getString("AddTime").replace("T", " ");
                //工单类型
                String postType = "";
                //工单分类
                String postClass = obj.getString("MClassifyChiName");
                // post_type joins the type and category names in the local language with "|", for
                // example "A|B"; a language id other than 0, 1 or 2 leaves it empty.
                switch (MalfunctionModule.getLanguageId4Local()) {
                    case 0://中文
                        postType = obj.getString("MTypeSimChiName") + "|" + obj.getString("MCategorySimChiName");
                        break;
                    case 1://繁体
                        postType = obj.getString("MTypeChiName") + "|" + obj.getString("MCategoryChiName");
                        break;
                    case 2://英文
                        postType = obj.getString("MTypeEngName") + "|" + obj.getString("MCategoryEngName");
                        break;
                }
                Map<String, String> record = new HashMap<>();
                record.put("post_date", postDate);
                record.put("post_unit", postUnit);
                record.put("post_code", malfunctionNo);
                record.put("post_type", postType);
                record.put("post_class", postClass);
                officerAdapter.add(record);
                String malFunctionId = obj.getString("MalfunctionId");
                malFunctionIds.add(malFunctionId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        officerAdapter.notifyDataSetChanged();
        // Sent after every parse attempt, including a partial one, so listeners switch back to
        // showing the normal list.
        Intent intent = new Intent("ACTION_NormalPage");
        context.sendBroadcast(intent);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }


    /**
     * Serializes annexJSON through a custom String[] adapter into a single JSON object. execute()
     * must receive at least seven strings, in this order: server time, page, type, processing
     * status, position type, user id and user token.
     */
    private String[] getParams(String[] annexJSON) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(String[].class, new JsonSerializer<String[]>() {
                    @Override
                    public JsonElement serialize(String[] params, Type typeOfSrc, JsonSerializationContext context) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
                        jsonObject.addProperty("Version", "1.0.1");
                        jsonObject.addProperty("ClientType", MalfunctionModule.ClientType);
                        jsonObject.addProperty("Language", MalfunctionModule.getLanguageId4server());
                        //--------current time-------- 0: 当前时间戳
                        //--------page-------- 1：当前分页
                        jsonObject.addProperty("UserId", params[5]);
                        jsonObject.addProperty("UserToken", params[6]);

                        jsonObject.addProperty("CurrentServerTime", params[0]);
                        // This is a side effect of serialization: mPage is assigned on the
                        // background thread and is only read later in onPostExecute.
                        mPage = params[1];
                        jsonObject.addProperty("page", mPage);

                        //-------- type --------2：工单类型
                        //--------processingStatus--------3: 工单处理状态
                        //--------positionType--------4: 职务类型
                        jsonObject.addProperty("type", params[2]);

                        jsonObject.addProperty("processingStatus", params[3]);
                        jsonObject.addProperty("positionType", params[4]);
                        jsonObject.addProperty("MalfunctionNo", mGetMalfunctionMultiListArg.getMalfunctionNoStr());
                        jsonObject.addProperty("RoomNo", mGetMalfunctionMultiListArg.getRoomNoStr());
                        jsonObject.addProperty("SearchDate", mGetMalfunctionMultiListArg.getSearchDateStr());
                        jsonObject.addProperty("SearchBeforeDate", mGetMalfunctionMultiListArg.getSearchBeforeDateStr());
                        jsonObject.addProperty("SearchStartDate", mGetMalfunctionMultiListArg.getSearchStartDateStr());
                        jsonObject.addProperty("SearchEndDate", mGetMalfunctionMultiListArg.getSearchEndDateStr());

                        jsonObject.addProperty("mType", mGetMalfunctionMultiListArg.getType());
                        jsonObject.addProperty("mCategory", mGetMalfunctionMultiListArg.getCategory());

                        jsonObject.addProperty("OrderType", mGetMalfunctionMultiListArg.getOrderType());
                        return jsonObject;
                    }
                })
                .disableHtmlEscaping()
                .serializeNulls()
                .create();
        return new String[]{gson.toJson(annexJSON)};
    }
}
