/*
 * Sends the UserToDel SOAP call with three values and shows a toast for the integer code the
 * service returns, closing the parent activity for some outcomes. No progress dialog is shown,
 * because onPreExecute only calls the superclass. The background step parses the result itself and
 * hands an Integer to onPostExecute, which switches on it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils.MalfunctionUtilsClass;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.adapter.PostListItemAdapter;
import com.welbelia.utils.resource.Toast;
import com.newworld.R;

import java.util.List;
import java.util.Objects;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;

public class UserToDel extends AsyncTask<String,Void,Integer> {
    private final String TAG = this.getClass().getSimpleName();
    private Context context;
    private boolean isRefresh;
    private SwipeRefreshLayout refreshLayout;
    private List<String> malFunctionIds;
    private PostListItemAdapter officerAdapter;
    private ProgressDialog progress;
    /**
     * Only the context is assigned here; it is used for toasts and for finishing the parent
     * activity.
     */
    public UserToDel(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(String... params) {
        String WebMethod = "UserToDel";
        //Webservice参数名的变长参数
        String[] _p = {"userId", "malfunctionId", "UserToken"};
        SoapEnvelope envelope = MalfunctionUtilsClass.webserviceRequest(WebMethod, _p, params);
        //从响应消息中获取SoapObject
        SoapObject detail = envelope.bodyIn instanceof SoapObject ? (SoapObject) envelope.bodyIn : null;
        Objects.toString(detail);
        // When no SoapObject came back the method returns 0, so a failed call shows the same
        // message as result codes 0 and 2.
        if (detail != null) {
            // Parsing happens on the background thread, so a non-numeric result string makes
            // parseInt throw there.
            int resultCode = Integer.parseInt(detail.getPropertyAsString(WebMethod+"Result"));
            return resultCode;
        } else
            return 0;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (result == null) {
            Toast.Short(context, R.string.no_result_respond);
            return;
        }

        // Codes 1, 5 and 6 finish the parent activity after their toast. Codes 0, 2, 3 and 4 only
        // show a message, and other values show nothing.
        switch (result) {
            case 0:
                Toast.Short(context, R.string.malfunction_chedan_fail);
                break;
            case 1:
                Toast.Short(context, R.string.malfunction_chedan_);
                MalfunctionUtilsClass.finishParentActivity(context);
                break;
            case 2:
                Toast.Short(context, R.string.malfunction_chedan_fail);
                break;
            case 3:
                Toast.Short(context, R.string.malfunction_chedan_fail1);
                break;
            case 4:
                Toast.Short(context, R.string.malfunction_post_dispatched_by_service);
                break;
            case 5:
                Toast.Short(context, R.string.malfunction_post_deleted);
                MalfunctionUtilsClass.finishParentActivity(context);
                break;
            case 6:
                Toast.Short(context, R.string.malfunction_post_not_exist);
                MalfunctionUtilsClass.finishParentActivity(context);
                break;
            default:
                break;
        }
    }
}
