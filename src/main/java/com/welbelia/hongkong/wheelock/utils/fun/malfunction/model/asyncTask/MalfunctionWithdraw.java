/*
 * Sends a repair-withdraw request and turns the integer result code into a toast, with no progress
 * dialog. Codes 1, 3, 4 and 6 also finish the parent activity. Codes 0, 2 and 5 leave the screen
 * open. Any other code does nothing.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.content.Context;
import android.os.AsyncTask;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import java.util.Objects;

import org.ksoap2.serialization.SoapObject;

/**
 * 功能:发送报修撤单的请求
 * 参数:<1>userId(报修用户)；<2>malfunctionId(报修id)；<3>type；<4>UserToken
 */
public class MalfunctionWithdraw extends AsyncTask<String, String, Integer> {

    private final String TAG = this.getClass().getSimpleName();

    private Context context;

    @Override
    public Integer doInBackground(String... params) {
        // The values in params must come in the order userId, malfunctionId, type, UserToken.
        SoapObject soapObject = (SoapObject) MalfunctionUtilsClass.webserviceRequest("MalfunctionWithdraw", new String[]{"userId", "malfunctionId", "type", "UserToken"}, params).bodyIn;

        Objects.toString(soapObject);
        if (soapObject != null) {
            // The result text must parse as an integer, otherwise Integer.parseInt throws inside
            // the background thread.
            return Integer.parseInt(soapObject.getPropertyAsString("MalfunctionWithdraw" + "Result"));
        } else {
            // A missing body is reported as 0, so the user sees the same failure message as for
            // server code 0.
            return 0;
        }
    }

    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);

        // doInBackground always returns a non-null Integer, so this comparison can unbox it
        // directly.
        if (result == 1) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan));
            MalfunctionUtilsClass.finishParentActivity(context);
        } else if (result == 0) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_fail));
        } else if (result == 2) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_fail1));
        } else if (result == 3) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_fail2));
            MalfunctionUtilsClass.finishParentActivity(context);
        } else if (result == 4) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_fail3));
            MalfunctionUtilsClass.finishParentActivity(context);
        } else if (result == 5) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_fail4));
        } else if (result == 6) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_post_withdraw));
            MalfunctionUtilsClass.finishParentActivity(context);
        }
    }

    public MalfunctionWithdraw(Context context) {
        this.context = context;
    }

    /**
     * No UI is set up before the request starts.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
