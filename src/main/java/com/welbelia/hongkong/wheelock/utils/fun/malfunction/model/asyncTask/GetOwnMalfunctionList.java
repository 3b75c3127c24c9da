/*
 * Loads one page of malfunction reports from a SOAP web service and appends them to a list adapter
 * inside a SwipeRefreshLayout. When isRefresh is set, onPreExecute starts the spinner and
 * dealResult first empties both the adapter and the caller's id list. Each report becomes a map
 * with date, type_category and state keys, and its MalfunctionId is added to the shared id list at
 * the same index as its adapter row. Failure codes follow the same kick-out, page-closing
 * broadcast or toast paths as the detail request. The spinner is stopped at the end of
 * onPostExecute whatever the result.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.CheckPostListItemAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart.PostOrderContentActivity;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.welbelia.utils.serverrequest.ServerResultParser;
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

public class GetOwnMalfunctionList extends AsyncTask<String,Void,String> {
    private final String TAG = this.getClass().getSimpleName();

    private Context context;
    private SwipeRefreshLayout refreshLayout;
    /**
     * This list belongs to the caller and is changed in place. Entry i is the id of adapter row i,
     * so both must be cleared and filled together.
     */
    private List<String> malFunctionIds;
    private boolean isRefresh;
    private CheckPostListItemAdapter ownerListItemAdapter;

    public GetOwnMalfunctionList(Context context, SwipeRefreshLayout refreshLayout, List<String> malFuntionIds, CheckPostListItemAdapter checkPostListItemAdapter,boolean isRefresh){
        this.context = context;
        this.malFunctionIds = malFuntionIds;
        this.refreshLayout = refreshLayout;
        this.ownerListItemAdapter = checkPostListItemAdapter;
        this.isRefresh = isRefresh;
    }

    @Override
    protected String doInBackground(String... strings) {
        /*设置请求函数名*/
        String methodName = "GetMalfunctionListVJ";

        /*定义请求的参数和非Value参数*/
        String[] requestParam = {"JsonData"};

        /*设置请求参数，发起请求，获取结果*/
        SoapObject result = (SoapObject) MalfunctionUtilsClass.webserviceRequest(methodName,requestParam,getParams(strings)).bodyIn;

        // A null body returns null, which the parser in onPostExecute then handles.
        if(result!=null){
            /*转换结果内容为String*/
            String resultString = result.getPropertyAsString(methodName + "Result");

            return resultString;
        }
        return null;
    }

    @Override
    protected void onPostExecute(String o) {
        super.onPostExecute(o);
        ServerResultParser parser = new ServerResultParser(o);

        if(parser.isResultValid()){
            RequestStatus successStatus = parser.getSuccRequestStatus();
            String resultData = parser.getResultData();

            if(successStatus!=null){
                /*处理requestSuccess*/
                dealResult(resultData);
            }else{
                /*处理requestFail*/
                ArrayList<RequestStatus> failStateArray = parser.getFailRequestStatuses();

                if(failStateArray.size()>0){
                    RequestStatus failState = failStateArray.get(0);
                    switch (failState.getStateCode()){
                        case 1006:
                            /*添加踢出流程*/
                            MalfunctionBaseActivity malfunctionBaseActivity = (MalfunctionBaseActivity)PostOrderContentActivity.mContext;
                            malfunctionBaseActivity.showKickOutUiAction("");
                            break;
                        case 2003:
                            Toast.Short(context,context.getString(R.string.malfunction_no_more_data));

                            //关闭页面
                            Intent backIntent = new Intent("cic_cr.malfunction_return_page");
                            context.sendBroadcast(backIntent);
                            break;
                        default:
                            Toast.Short(context,R.string.no_result_respond);
                            break;
                    }
                }else{
                    Toast.Short(context,R.string.no_result_respond);
                }
            }
        }else{
            Toast.Short(context,R.string.no_result_respond);
        }

        // Stops the spinner on every outcome, including failures that never reach dealResult.
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    private void dealResult(String o){
        // The clearing happens before parsing. If a refresh reply fails to parse, the list keeps
        // only the rows added before the bad element, and is empty if the error comes first.
        if(isRefresh){
            ownerListItemAdapter.clear();
            malFunctionIds.clear();
        }

        try {
            JSONArray jsonArray = new JSONArray(o);

            for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String timeStr = jsonObject.getString("AddTime").replace("T"," ");

                String typeStr = "";
                int currentLanguage = MalfunctionModule.getLanguageId4Local();
                // Language ids 0, 1 and 2 each join their own type and category fields with "|".
                // Any other id leaves typeStr empty, without even the separator.
                switch (currentLanguage){
                    case 0:
                        typeStr = jsonObject.getString("MTypeSimChiName")+"|"+jsonObject.getString("MCategorySimChiName");
                        break;
                    case 1:
                        typeStr = jsonObject.getString("MTypeChiName")+"|"+jsonObject.getString("MCategoryChiName");
                        break;
                    case 2:
                        typeStr = jsonObject.getString("MTypeEngName")+"|"+jsonObject.getString("MCategoryEngName");
                        break;
                }

                int postStatus = jsonObject.getInt("Type");

                String stateStr = "";
                // Only types 8 and 9 have their own text. Every other value, including 0 and 1,
                // shows the dealing text.
                switch (postStatus){
                    case 8:
                        stateStr = context.getString(R.string.malfunction_Waiting_for_Rating);
                        break;
                    case 9:
                        stateStr = context.getString(R.string.malfunction_Closed);
                        break;
                    default:
                        stateStr = context.getString(R.string.malfunction_dealing);
                }
                Map<String,String> map = new HashMap<>();

                map.put("date",timeStr);
                map.put("type_category",typeStr);
                map.put("state",stateStr);

                ownerListItemAdapter.add(map);

                //存储mailfunctionId当做NO.
                String malFunId = jsonObject.getString("MalfunctionId");
                malFunctionIds.add(malFunId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter is notified once after the loop, also after a parse error, so rows added
        // before the error are shown.
        ownerListItemAdapter.notifyDataSetChanged();

        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Only a refresh shows the spinner. A load-more call runs without it.
        if(isRefresh){
            refreshLayout.setRefreshing(true);
        }
    }

    /**
     * The caller must pass seven strings in this order: server time, page, type, processing
     * status, position type, user id, token. Fewer strings make the serializer throw
     * ArrayIndexOutOfBoundsException during doInBackground. Every value, page included, is sent as
     * a JSON string, because addProperty is called with String values.
     */
    private String[] getParams(String[] strings){

        JsonSerializer<String[]> checkPostListRequestSerializer = new JsonSerializer<String[]>() {
            @Override
            public JsonElement serialize(String[] src, Type typeOfSrc, JsonSerializationContext context) {

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("MasterSecret",MalfunctionModule.MasterSecret);
                jsonObject.addProperty("Version",MalfunctionModule.Version);
                jsonObject.addProperty("ClientType",MalfunctionModule.ClientType);
                jsonObject.addProperty("Language",MalfunctionModule.getLanguageId4server());

                //自定义请求数据Json化
                jsonObject.addProperty("UserId",src[5]);
                jsonObject.addProperty("UserToken",src[6]);
                jsonObject.addProperty("CurrentServerTime",src[0]);
                jsonObject.addProperty("page",src[1]);
                jsonObject.addProperty("type",src[2]);
                jsonObject.addProperty("processingStatus",src[3]);
                jsonObject.addProperty("positionType",src[4]);

                return jsonObject;
            }
        };

        String[] params = new String[1];
        params[0] = new GsonBuilder().registerTypeAdapter(String[].class,checkPostListRequestSerializer)
                .disableHtmlEscaping().serializeNulls().create().toJson(strings);

        return params;
    }
}
