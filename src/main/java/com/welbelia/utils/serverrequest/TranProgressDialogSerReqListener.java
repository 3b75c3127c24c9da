/*
 * Ties a transparent progress dialog to a request's lifecycle. onRequestingStarted shows the
 * dialog and keeps a reference to it, and the cancelled, complete and failed callbacks each
 * dismiss it if it is showing. Cancelling the dialog calls cancel(true) on the
 * HttpRequestAsyncTask passed at start, so closing the dialog also stops the task.
 */
package com.welbelia.utils.serverrequest;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public class TranProgressDialogSerReqListener implements ServerRequestingListener {

    protected Context mContext;
    private String mDialogContent;
    private TranProgressDialog mWaitingProgress;

    public TranProgressDialogSerReqListener(Context mContext, String dialogContent) {
        this.mContext = mContext;
        mDialogContent = dialogContent;
    }

    @Override
    public void onRequestingCancelled() {
        // The null check covers callbacks that arrive without a prior start, or after start
        // skipped the dialog because the context was not a live Activity.
        if (mWaitingProgress != null && mWaitingProgress.isShowing()) {
            mWaitingProgress.dismiss();
        }
    }

    @Override
    public void onRequestingComplete() {
        if (mWaitingProgress != null && mWaitingProgress.isShowing()) {
            mWaitingProgress.dismiss();
        }
    }

    @Override
    public void onRequestingFailed() {
        if (mWaitingProgress != null && mWaitingProgress.isShowing()) {
            mWaitingProgress.dismiss();
        }
    }

    @Override
    public void onRequestingStarted(final HttpRequestAsyncTask httpRequestAsyncTask) {
        //只在未关闭的Activity中显示等待框
        if(!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) return;
        // Reached only for a non-finishing Activity; in any other case the request runs with no
        // dialog and the dismiss callbacks do nothing.
        mWaitingProgress = TranProgressDialog
                .show(mContext, mDialogContent, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Runs when the user cancels the dialog, which is possible here because
                        // cancelable is passed as true.
                        httpRequestAsyncTask.cancel(true);
                    }
                });

    }
}
