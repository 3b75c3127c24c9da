/*
 * Sends a delete request for a repair record and turns the integer result code into a toast, with
 * no progress dialog. Codes 1 and 4 also finish the parent activity. Codes 0, 2 and 3 only show a
 * message. Any other code does nothing.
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
 * 功能:发送报修删除的请求
 * 参数:<1>userId(报修用户)；<2>malfunctionId(报修id)；<3>UserToken
 */
public class ServiceToDel extends AsyncTask<String, String, Integer> {

    private final String TAG = this.getClass().getSimpleName();

    private Context context;

    @Override
    public Integer doInBackground(String... params) {
        // The values in params must come in the order userId, malfunctionId, UserToken.
        Object body = MalfunctionUtilsClass.webserviceRequest("ServiceToDel", new String[]{"userId", "malfunctionId", "UserToken"}, params).bodyIn;
        // A body that is not a SoapObject, null included, counts as no response here instead of
        // causing a failed cast.
        SoapObject soapObject = body instanceof SoapObject ? (SoapObject) body : null;

        Objects.toString(soapObject);
        if (soapObject != null) {
            // The result text must parse as an integer, otherwise Integer.parseInt throws in the
            // background thread.
            return Integer.parseInt(soapObject.getPropertyAsString("ServiceToDel" + "Result"));
        } else {
            // A missing body or one of another type is reported as code 0, the plain
            // delete-failure message.
            return 0;
        }
    }

    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);

        // This uses some of the same string resources as the withdraw task, but under different
        // codes. Code 2 here shows fail4 and code 3 shows fail1.
        if (result == 1) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_));
            MalfunctionUtilsClass.finishParentActivity(context);
        } else if (result == 0) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_fail_));
        } else if (result == 2) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_fail4));
        } else if (result == 3) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_chedan_fail1));
        } else if (result == 4) {
            Toast.Short(context, context.getResources().getString(R.string.malfunction_post_deleted));
            MalfunctionUtilsClass.finishParentActivity(context);
        }
    }

    public ServiceToDel(Context context) {
        this.context = context;
    }

    /**
     * No UI is prepared before the request starts.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
