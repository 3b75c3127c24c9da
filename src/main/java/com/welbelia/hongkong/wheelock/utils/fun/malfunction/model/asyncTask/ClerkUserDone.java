/*
 * Calls the ClerkUserDoneV2 web-service method in the background with six positional values,
 * including a remark and labour and material costs. It turns the returned code into UI feedback. A
 * progress dialog is shown before the call and dismissed once the code is handled.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import org.ksoap2.serialization.SoapObject;

public class ClerkUserDone extends AsyncTask<String, Void, String> {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private ProgressDialog progress;

    public ClerkUserDone(Context context){
        mContext = context;
    }


    @Override
    protected String doInBackground(String... params) {
        String methodName = "ClerkUserDoneV2";
        // Callers pass six strings in exactly this order: userId, malfunctionId, remark,
        // LaborCost, MaterialCost, UserToken.
        String parameters[] = {"userId", "malfunctionId", "remark", "LaborCost", "MaterialCost", "UserToken"};
        String result = null;
        SoapObject response = (SoapObject) MalfunctionUtilsClass.webserviceRequest(methodName, parameters, params).bodyIn;
        if(response != null){
            // If the reply lacks ClerkUserDoneV2Result, the exception is logged and result stays
            // null, which onPostExecute turns into the no-response toast instead of failing.
            try {
                result = response.getPropertyAsString(methodName + "Result");
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        int result;
        if(s == null){
            Toast.Short(mContext, R.string.no_result_respond);
        }else{
            result = Integer.parseInt(s);
            // Code 0 sets RESULT_OK and finishes the calling Activity, and codes 1 and 2 both show
            // the commit-failure toast. Code 3 requires a MalfunctionBaseActivity context for the
            // kick-out screen.
            switch (result) {
                case 0:
                    Toast.Short(mContext, R.string.malfunction_commit_success);
                    ((Activity)mContext).setResult(Activity.RESULT_OK);
                    ((Activity)mContext).finish();
                    break;
                case 1:
                    Toast.Short(mContext, R.string.malfunction_commit_fail);
                    break;
                case 2:
                    Toast.Short(mContext, R.string.malfunction_commit_fail);
                    break;
                case 3:
                    ((MalfunctionBaseActivity) mContext).showKickOutUiAction("");
                    break;
            }
        }
        progress.dismiss();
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
