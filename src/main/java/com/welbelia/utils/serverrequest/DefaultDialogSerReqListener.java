/*
 * Shows a ProgressDialog when a request starts and dismisses it when the request is cancelled,
 * completes or fails. Cancelling the dialog cancels the task it was given.
 */
package com.welbelia.utils.serverrequest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DefaultDialogSerReqListener implements ServerRequestingListener {
    protected Context        mContext;
    private ProgressDialog   mWaitingProgress;
    private int              contentResId;
    private String           mDialogContent;

    public DefaultDialogSerReqListener(Context context,String title ) {
        mContext = context;
        mDialogContent = title;
    }

    @Override
    public void onRequestingCancelled() {
        // The isShowing check makes dismissal repeatable, since one offline request can report
        // failed twice and then cancelled.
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
        // A new dialog is built on every start; the field keeps only the latest one for the
        // dismiss callbacks.
        mWaitingProgress = new ProgressDialog(mContext);
        if (contentResId != 0) {
            mWaitingProgress.setTitle(contentResId);
        }
        // A non-null string title is set after the resource title, so it replaces it.
        if(mDialogContent !=null){
            mWaitingProgress.setTitle(mDialogContent);
        }
        mWaitingProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // cancel(true) may interrupt the background call; AsyncTask then runs onCancelled
                // instead of onPostExecute.
                httpRequestAsyncTask.cancel(true);
            }
        });
        mWaitingProgress.show();
    }
}
