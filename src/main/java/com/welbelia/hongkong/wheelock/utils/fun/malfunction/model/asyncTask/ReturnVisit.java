/*
 * Submits a return-visit (rating) for a repair while a cancelable progress dialog is shown. The
 * seven params are sent in the order listed in the class comment. The result code decides the
 * outcome. 0 and 4 show a toast and finish the parent activity. 1 and 2 show a failure toast. 3
 * starts the kicked-out flow. A null result shows a no-response toast. Codes outside 0–4 only
 * close the dialog.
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

/**
 * 功能:发送报修回访的请求
 * 参数：<1>userId<2>malfunctionId<3>IsSuccess<4>Reason<5>Score<6>Remark<7>UserToken
 * result 0-成功      括号1,2显示失败    括号3-顶掉     括号4-已回访
 */
public class ReturnVisit extends AsyncTask<String, String, String> {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * For result code 3 this must be a MalfunctionBaseActivity. The cast there fails for any other
     * Context.
     */
    private Context mContext;

    private ProgressDialog progress;

    @Override
    public String doInBackground(String... params) {
        // The values in params must come in the order userId, malfunctionId, IsSuccess, Reason,
        // Score, Remark, UserToken.
        SoapObject soapObject = (SoapObject) MalfunctionUtilsClass.webserviceRequest("ReturnVisit", new String[]{"userId", "malfunctionId", "IsSuccess", "Reason", "Score", "Remark", "UserToken"}, params).bodyIn;
        if (soapObject != null) {
            return soapObject.getPropertyAsString("ReturnVisit" + "Result");
        } else {
            return null;
        }
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        if (result == null) {
            Toast.Short(this.mContext, R.string.no_result_respond);
        } else {
            // A non-null result must be integer text, otherwise parsing throws before the dialog
            // is dismissed.
            int mResult = Integer.parseInt(result);
            switch (mResult) {
                case 0:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_commit_success));
                    MalfunctionUtilsClass.finishParentActivity(mContext);
                    break;
                case 1:
                case 2:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_commit_fail));
                    break;
                case 3:
                    //被顶替需要重新登陆
                    ((MalfunctionBaseActivity) mContext).showKickOutUiAction("");
                    break;
                case 4:
                    Toast.Short(mContext, mContext.getString(R.string.malfunction_post_dealed));
                    MalfunctionUtilsClass.finishParentActivity(mContext);
                    break;
            }
        }

        // Reached after every branch, including a null result.
        progress.dismiss();

    }

    public ReturnVisit(Context context) {
        mContext = context;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progress = new ProgressDialog(mContext);
        progress.setMessage(mContext.getString(R.string.malfunction_commit_and_wait));
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }
}
