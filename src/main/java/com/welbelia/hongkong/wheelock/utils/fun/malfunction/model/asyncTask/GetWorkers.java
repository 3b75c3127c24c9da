/*
 * Fetches the list of repair workers from the web service in the background and fills a map that
 * the caller passes in. onPreExecute shows a progress dialog. doInBackground sends the
 * "GetWordkers" request and returns the raw result string, or null when there is no body.
 * onPostExecute runs on the UI thread: it parses the JSON array and writes UserId -> name into the
 * shared map, choosing the name field by the local language id, then closes the dialog. The caller
 * should read the map only after onPostExecute has run.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 功能:获取报修员工的list信息
 * 结果以 UserId -> 当前语言的名字 的形式写入传入的map
 */
public class GetWorkers extends AsyncTask<String, String, String> {

    private final String TAG = this.getClass().getSimpleName();

    private Context context;

    private ProgressDialog progress;

    /**
     * Owned by the caller and changed in place, so entries show up in the caller's own map
     * instance.
     */
    private LinkedHashMap<String, String> map;

    @Override
    public String doInBackground(String... params) {
        // The values in params must come in the same order as the names array: userId first, then
        // UserToken.
        SoapObject soapObject = (SoapObject) MalfunctionUtilsClass.webserviceRequest("GetWordkers", new String[]{"userId", "UserToken"}, params).bodyIn;
        if (soapObject != null) {
            return soapObject.getPropertyAsString("GetWordkers" + "Result");
        } else {
            return null;
        }
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        if (result == null) {
            Toast.Short(context, R.string.no_result_respond);
        } else {
            int languageId = MalfunctionModule.getLanguageId4Local();
            // A JSONException on element i ends the loop. Entries added before i stay in the map.
            try {
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String name = null;
                    // Any language id other than 0, 1 or 2 leaves name null, and null is still
                    // stored under the UserId. For example, with languageId 2 the name is read
                    // from "UserEngName".
                    switch (languageId) {
                        case 0://简体中文
                            name = jsonObject.getString("UserSimChiName");
                            break;
                        case 1://繁体中文
                            name = jsonObject.getString("UserChiName");
                            break;
                        case 2://English
                            name = jsonObject.getString("UserEngName");
                            break;
                    }
                    String userCode = jsonObject.getString("UserId");
                    // If a UserId repeats, its value is overwritten but it keeps its first
                    // insertion position in the LinkedHashMap.
                    map.put(userCode, name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs on every path, including a null result and a parse failure.
        progress.dismiss();
    }

    public GetWorkers(Context context, LinkedHashMap<String, String> map) {
        this.context = context;
        this.map = map;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progress = new ProgressDialog(context);
        progress.setMessage(context.getString(R.string.malfunction_loading_workers));
        // The back key can close the dialog but a touch outside cannot. Closing the dialog does
        // not cancel the task.
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }
}
