/*
 * Passes a malfunction record on through the ToDirectorUser SOAP call, sending six values that
 * include a booking time, and turns the returned code into UI feedback. It follows the same
 * three-step AsyncTask path. First a cancelable progress dialog appears on the UI thread, then the
 * web request runs in the background, and finally a code switch on the UI thread may finish the
 * parent activity. Here code 0 shows the commit-success message, and the dialog reference is
 * cleared after dismissal.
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
import org.ksoap2.serialization.SoapObject;

public class ToDirectorUser extends AsyncTask<String, String, String> {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private ProgressDialog progress;
    /**
     * The context drives the dialog, strings and toasts. For code 3 it must be a
     * MalfunctionBaseActivity, because that case casts it.
     */
    public ToDirectorUser(Context context) {
        mContext = context;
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

    @Override
    protected String doInBackground(String... params) {
        //调用服务的WebMethod
        String WebMethod = "ToDirectorUser";
        //Webservice参数名
        String[] _p = {"userId", "malfunctionId", "mClassify", "remark", "bookTime", "UserToken"};
        SoapEnvelope envelope = MalfunctionUtilsClass.webserviceRequest(WebMethod, _p, params);
        Objects.toString(envelope.bodyIn);
        // An instanceof check turns a SoapFault or a missing body into null without throwing.
        // doInBackground then returns null, and the no-result toast appears.
        SoapObject detail = envelope.bodyIn instanceof SoapObject ? (SoapObject) envelope.bodyIn : null;
        if (detail != null) {
            // Reads the ToDirectorUserResult property as a string and leaves parsing to
            // onPostExecute.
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
            // A non-numeric result string makes parseInt throw NumberFormatException here on the
            // UI thread.
            int resultCode = Integer.parseInt(result);
            switch (resultCode) {
                // Code 0 is reported as success and, like codes 4 and 5, closes the parent
                // activity.
                case 0:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_commit_success));
                    MalfunctionUtilsClass.finishParentActivity(mContext);
                    break;
                case 1:
                case 2:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_commit_fail));
                    break;
                // Code 3 casts the context to MalfunctionBaseActivity and shows its kick-out UI
                // with an empty string.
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
                default:
                    break;
            }
        }
        // The null check and reset mean a repeated call does nothing. progress is also null if
        // onPreExecute never ran.
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
