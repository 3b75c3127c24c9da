/*
 * Runs the ClerkUserDoMoreTime web-service call in the background, sending the execute arguments
 * as userId, malfunctionId, remark and UserToken. It turns the returned result code into UI
 * feedback. A progress dialog is shown before the call and dismissed after the result is handled.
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

public class ClerkUserDoMoreTime extends AsyncTask<String, Void, String> {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private ProgressDialog progress;

    public ClerkUserDoMoreTime(Context context){
        mContext = context;
    }


    @Override
    protected String doInBackground(String... params) {
        String methodName = "ClerkUserDoMoreTime";
        // Four values are expected in this order, and each name is matched to the execute argument
        // at the same index.
        String parameters[] = {"userId", "malfunctionId", "remark", "UserToken"};
        String result = null;
        SoapObject response = (SoapObject) MalfunctionUtilsClass.webserviceRequest(methodName, parameters, params).bodyIn;
        if(response != null){
            // Reads the property named after the method plus "Result", here
            // ClerkUserDoMoreTimeResult; a null body leaves the result null, which onPostExecute
            // reports as no response.
            result = response.getPropertyAsString(methodName + "Result");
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
            // Code 0 marks the calling activity RESULT_OK and finishes it, so the context must be
            // an Activity. Codes 1 and 2 share the failure toast, 3 opens the kick-out screen, and
            // any other code only dismisses the dialog.
            switch (result) {
                case 0:
                    Toast.Short(mContext, R.string.malfunction_commit_success);
                    ((Activity)mContext).setResult(Activity.RESULT_OK);
                    ((Activity)mContext).finish();
                    break;
                case 1:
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
