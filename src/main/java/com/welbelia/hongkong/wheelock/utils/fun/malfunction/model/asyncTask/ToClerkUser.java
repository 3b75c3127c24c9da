/*
 * Sends a malfunction record to another user through the ToClerkUserV2 SOAP call and reports the
 * numeric result to the user. onPreExecute shows a progress dialog on the UI thread.
 * doInBackground passes the six caller values with their parameter names to the shared request
 * helper and extracts the result string. onPostExecute maps the code to a toast, a finish of the
 * parent activity or a kick-out, then dismisses the dialog. The progress field is created in the
 * first step and dismissed in the last.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base.MalfunctionBaseActivity;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import java.util.Objects;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;

public class ToClerkUser extends AsyncTask<String, String, String> {
    private final String TAG = this.getClass().getSimpleName();
    private ProgressDialog progress;
    private Context mContext;
    /**
     * The context is used for the dialog, strings and toasts. It must be a MalfunctionBaseActivity
     * for result code 3, since that case casts it.
     */
    public ToClerkUser(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progress = new ProgressDialog(mContext);
        progress.setMessage(mContext.getString(R.string.malfunction_commit_and_wait));
        // The back key can cancel the dialog, but a touch outside it cannot.
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    @Override
    protected String doInBackground(String... params) {
        //调用服务的WebMethod
        String WebMethod = "ToClerkUserV2";
        //Webservice参数名
        String[] _p = {"userId", "clerkUserId", "malfunctionId", "remark", "mClassify", "UserToken"};
        // Both the name list and the caller's values go to the shared helper, and the response
        // body is read from the returned envelope.
        SoapEnvelope envelope = MalfunctionUtilsClass.webserviceRequest(WebMethod, _p, params);
        SoapObject detail=null;
        try {
            // If the body is a SoapFault rather than a SoapObject, the cast throws and the catch
            // runs. detail then stays null, so the method returns null.
            detail = (SoapObject) envelope.bodyIn;
        } catch(Exception e) {
            SoapFault soapFault = ((SoapFault) envelope.bodyIn);
            Objects.toString(soapFault);
        }

        if (detail != null) {
            // The answer is read from the property named after the method plus Result, here
            // ToClerkUserV2Result.
            String result = detail.getPropertyAsString(WebMethod+"Result");
            return result;
        } else {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result == null)
            Toast.Short(mContext, R.string.no_result_respond);
        else {
            // The result must be a decimal integer string; anything else makes parseInt throw
            // NumberFormatException.
            int resultCode = Integer.parseInt(result);
            switch (resultCode) {
                // Codes 0, 4 and 5 close the parent activity after their toast, while 1 and 2
                // share one failure message and leave the screen open.
                case 0:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_processing));
                    MalfunctionUtilsClass.finishParentActivity(mContext);
                    break;
                case 1:
                case 2:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_commit_fail));
                    break;
                // Code 3 casts the context to MalfunctionBaseActivity and asks it to show the
                // kick-out UI with an empty string.
                case 3:
                    ((MalfunctionBaseActivity) mContext).showKickOutUiAction("");
                    break;
                case 4:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_post_dealed));
                    MalfunctionUtilsClass.finishParentActivity(mContext);
                    break;
                case 5:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_post_withdraw));
                    MalfunctionUtilsClass.finishParentActivity(mContext);
                    break;
                // Unknown codes show nothing, but the dialog is still dismissed below.
                default:
                    break;
            }
        }
        // Reached on both branches, including after the null-result toast.
        progress.dismiss();
    }
}
