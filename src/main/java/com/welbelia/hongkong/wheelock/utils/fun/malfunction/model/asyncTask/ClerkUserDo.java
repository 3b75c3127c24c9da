/*
 * Runs the ClerkUserDo web-service call off the UI thread and reports its numeric result to the
 * user. onPreExecute shows a progress dialog. doInBackground sends the execute arguments as
 * userId, malfunctionId and UserToken and returns the reply's ClerkUserDoResult property.
 * onPostExecute maps that code to a toast, a kick-out screen or closing the parent activity, then
 * dismisses the dialog. The progress field is shared between these callbacks and relies on
 * AsyncTask running onPreExecute before onPostExecute.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import org.ksoap2.serialization.SoapObject;

public class ClerkUserDo extends AsyncTask<String, Void, String> {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private ProgressDialog progress;
    /**
     * Chooses between the continue-success and get-post-success messages for result code 0; the
     * one-argument constructor leaves it false.
     */
    private boolean mIsContinueWork = false;

    public ClerkUserDo(Context context){
        mContext = context;
        mIsContinueWork = false;;
    }

    public ClerkUserDo(Context context, boolean isContinueWork) {
        mContext = context;
        mIsContinueWork = isContinueWork;
    }


    @Override
    protected String doInBackground(String... params) {
        String methodName = "ClerkUserDo";
        // Names pair positionally with the execute arguments, so callers pass userId,
        // malfunctionId and token in that order.
        String parameters[] = {"userId", "malfunctionId", "UserToken"};
        String result = null;
        SoapObject response = (SoapObject) MalfunctionUtilsClass.webserviceRequest(methodName, parameters, params).bodyIn;
        if(response != null){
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
        } else {
            result = Integer.parseInt(s);
            String successMsg = "";
            if(mIsContinueWork){
                successMsg = mContext.getResources().getString(R.string.malfunction_continue_success);
            }else{
                successMsg = mContext.getResources().getString(R.string.malfunction_get_post_success);
            }
            // Codes outside 0 to 4 match no case, so only the dialog is dismissed.
            switch (result) {
                case 0:
                    Toast.Short(mContext, successMsg);
                    MalfunctionUtilsClass.finishParentActivity(mContext);
                    break;
                case 1:
                case 2:
                    Toast.Short(mContext, R.string.malfunction_get_post_fail);
                    break;
                // Code 3 casts the context to MalfunctionBaseActivity, so this task must be
                // started from one.
                case 3:
                    ((MalfunctionBaseActivity) mContext).showKickOutUiAction("");
                    break;
                case 4:
                    Toast.Short(mContext, R.string.malfunction_post_withdraw);
                    MalfunctionUtilsClass.finishParentActivity(mContext);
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
