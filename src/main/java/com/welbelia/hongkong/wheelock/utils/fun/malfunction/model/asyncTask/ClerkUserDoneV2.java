/*
 * Sends seven positional values, wrapped with module-level client fields into a single JSON
 * string, to the ClerkUserDoneVJ web-service method and reacts to the structured reply.
 * doInBackground calls getParams to build the JsonData argument and returns the reply's
 * ClerkUserDoneVJResult property. onPostExecute hands that string to ServerResultParser. A success
 * status passes the result data to dealResult, which reads a ResultType code, while a failure
 * status leads to a kick-out or a toast. The progress dialog from onPreExecute is dismissed on
 * each branch of onPostExecute.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class ClerkUserDoneV2 extends AsyncTask<String, Void, String> {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private ProgressDialog progress;

    public ClerkUserDoneV2(Context context){
        mContext = context;
    }

    @Override
    protected String doInBackground(String... params) {
        String methodName = "ClerkUserDoneVJ";
        // The server takes a single JsonData parameter, so getParams folds all values into one
        // string.
        String parameters[] = { "JsonData" };
        String result = null;
        SoapObject response = (SoapObject) MalfunctionUtilsClass.webserviceRequest(methodName, parameters, getParams(params)).bodyIn;
        if(response != null){
            try {
                result = response.getPropertyAsString(methodName + "Result");
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns a one-element array holding the JSON text, matching the single parameter name above.
     */
    private String[] getParams(String[] params) {
        String[] result = new String[1];
        JsonSerializer<String[]> dserContractName = new JsonSerializer<String[]>() {
            @Override
            public JsonElement serialize(String[] data,
                                         Type typeOfSrc, JsonSerializationContext context) {
                JsonObject jsonObj = new JsonObject();
                jsonObj.addProperty("MasterSecret", MalfunctionModule.MasterSecret);
                jsonObj.addProperty("Version", MalfunctionModule.Version);
                jsonObj.addProperty("ClientType", MalfunctionModule.ClientType);
                jsonObj.addProperty("Language", MalfunctionModule.getLanguageId4server());
                // Execute arguments are read by index, so callers must pass at least seven
                // strings: 0 user id, 1 malfunction id, 2 remark, 3 labour cost, 4 material cost,
                // 5 token, 6 material id list. Fewer throws ArrayIndexOutOfBoundsException on the
                // background thread.
                jsonObj.addProperty("UserId", data[0]);
                jsonObj.addProperty("UserToken", data[5]);
                jsonObj.addProperty("malfunctionId", data[1]);
                jsonObj.addProperty("Remark", data[2]);
                jsonObj.addProperty("LaborCost", data[3]);
                jsonObj.addProperty("MaterialCost", data[4]);
                jsonObj.addProperty("MaterialIdList", data[6]);
                return jsonObj;
            }
        };
        // Registering the serializer for String[] makes toJson(params) emit one object rather than
        // a JSON array. serializeNulls keeps null arguments as JSON null, and disableHtmlEscaping
        // leaves characters such as < and & unescaped. For example,
        // {"7","42","ok","100","30","t","5"} yields
        // "UserId":"7","UserToken":"t","malfunctionId":"42","Remark":"ok","LaborCost":"100","MaterialCost":"30","MaterialIdList":"5"
        // after the module fields.
        String dateJson = new GsonBuilder().registerTypeAdapter(String[].class, dserContractName)
                .disableHtmlEscaping().serializeNulls().create()
                .toJson(params);
        result[0] = dateJson;
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        ServerResultParser parser = new ServerResultParser(s);
        if(parser.isResultValid()) {
            RequestStatus successReqStatus = parser.getSuccRequestStatus();
            String resultData = parser.getResultData();
            if (successReqStatus != null) {
                // 成功信息
                dealResult(resultData);
                progress.dismiss();
            } else {
                // 失败信息
                ArrayList<RequestStatus> failData = parser.getFailRequestStatuses();
                // Only the first failure status is examined: code 1006 opens the kick-out screen,
                // while any other code, or an empty failure list, shows the no-response toast.
                if (failData.size() > 0) {
                    RequestStatus dataObj = failData.get(0);
                    int stateCode = dataObj.getStateCode();//异常code
                    String stateMsg = dataObj.getStateMsg();
                    switch (stateCode) {
                        case 1006:
                            ((MalfunctionBaseActivity) mContext).showKickOutUiAction("");
                            break;
                        default:
                            Toast.Short(mContext, R.string.no_result_respond);
                    }
                } else {
                    Toast.Short(mContext, R.string.no_result_respond);
                }
                progress.dismiss();
            }
        } else {
            Toast.Short(mContext, R.string.no_result_respond);
            progress.dismiss();
        }
    }

    //解析ResultData里的JSON
    private void  dealResult(String data){
        // A success status without result data is reported as no response.
        if(data==null) {
            Toast.Short(mContext, R.string.no_result_respond);
            return;
        }
        JSONArray jsonArray = null ;
        try {
            jsonArray = new JSONArray(data);
            // Only the first array element is read; an empty array, a non-array string or a
            // missing ResultType throws JSONException, which is caught below and reported as no
            // response.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            long ResultType = jsonObject.getLong("ResultType");
            // ResultType 1 sets RESULT_OK and finishes the calling Activity, and 1006 opens the
            // kick-out screen. ResultType 2 or any other value shows the commit-failure toast, so
            // 3, for example, takes the default branch.
            switch ((int)ResultType){
                case 1:
                    Toast.Short(mContext, R.string.malfunction_commit_success);
                    ((Activity)mContext).setResult(Activity.RESULT_OK);
                    ((Activity)mContext).finish();
                    break;
                case 2:
                    Toast.Short(mContext, R.string.malfunction_commit_fail);
                    break;
                case 1006:
                    ((MalfunctionBaseActivity) mContext).showKickOutUiAction("");
                    break;
                default:
                    Toast.Short(mContext, R.string.malfunction_commit_fail);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.Short(mContext, R.string.no_result_respond);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progress = new ProgressDialog(mContext);
        progress.setMessage(mContext.getString(R.string.malfunction_commit_and_wait));
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }
}
