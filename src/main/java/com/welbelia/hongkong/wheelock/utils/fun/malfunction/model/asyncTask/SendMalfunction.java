/*
 * Submits a new repair request through "SendMalfunctionV3" with fifteen positional params while a
 * progress dialog is shown. The reply is a JSON object with ResultId and MalfunctionId. Outcomes
 * are reported through toasts and through the caller's Handler. Code 0 sends a message with what=0
 * and obj set to the new malfunction id. Code 3 sends an empty message with what=4. The caller's
 * Handler must handle both of these what values.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 功能:发送报修的请求
 * 说明：该网络请求对应一个progress对话框
 * 参数：<1>userId<2>BuildingName<3>roomNo<4>ContactName<5>contact<6>mType<7>mCategory<8>mClassify
 * <9>URemark<10>SpecialNeeds<11>HouseId<12>ipAddress<13>clientType<14>BookTime<15>UserToken
 * 备注：该网络请求对应的是一个返回json解析
 */
public class SendMalfunction extends AsyncTask<String, String, String> {

    private final String TAG = this.getClass().getSimpleName();

    private Context context;

    /**
     * Supplied by the caller. It must be non-null whenever the server answers with code 0 or 3.
     */
    private Handler mHandler;

    private ProgressDialog progress;

    @Override
    public String doInBackground(String... params) {
        // The values in params must come in the order given in the class comment, from userId
        // through UserToken.
        SoapObject soapObject = (SoapObject) MalfunctionUtilsClass.webserviceRequest("SendMalfunctionV3", new String[]{"userId", "BuildingName", "roomNo", "ContactName", "contact", "mType", "mCategory", "mClassify", "URemark", "SpecialNeeds", "HouseId", "ipAddress", "clientType", "BookTime", "UserToken"}, params).bodyIn;

        Objects.toString(soapObject);
        if (soapObject != null) {
            return soapObject.getPropertyAsString("SendMalfunctionV3" + "Result");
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
            // Both values start at -1. If parsing fails before ResultId is read, the switch hits
            // case -1 and only the dialog is closed. If ResultId is read but MalfunctionId is
            // missing, the id stays -1. For example, {"ResultId":0} sends what=0 with obj -1.
            int resultId = -1;
            int malfunctionId = -1;
            try {
                JSONObject jsonObj = new JSONObject(result);
                resultId = jsonObj.getInt("ResultId");
                malfunctionId = jsonObj.getInt("MalfunctionId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (resultId) {
                case -1:
                    break;
                case 0://提交处理成功
                    Toast.Short(context, R.string.malfunction_thank2);
                    Message mMessage = new Message();
                    mMessage.what = 0;
                    // The int is autoboxed, so the Handler receives an Integer in obj.
                    mMessage.obj = malfunctionId;
                    mHandler.sendMessage(mMessage);
                    break;
                case 1:
                    Toast.Short(context, R.string.malfunction_commit_failure);
                    break;
                case 2:
                    Toast.Short(context, R.string.malfunction_commit_failure);
                    break;
                case 3:
                    // Server code 3 is passed on as what=4. The meaning of 4 is defined by the
                    // Handler.
                    mHandler.sendEmptyMessage(4);
                    break;
                case 4:
                    Toast.Short(context, R.string.malfunction_commit_too_much);
                    break;
            }
        }

        // The null check and the reset make sure the dialog is dismissed at most once.
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public SendMalfunction(Context context, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // A fresh task has no dialog yet. An AsyncTask instance can be executed only once, so this
        // normally creates the dialog.
        if (progress == null) {
            progress = new ProgressDialog(context);
            progress.setMessage(context.getString(R.string.malfunction_commiting_post_by_user));
            progress.setCancelable(true);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }
    }
}
