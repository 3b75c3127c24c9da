/*
 * Shows a non-cancelable tip dialog with the alert text passed in its starting intent, and
 * finishes the activity once the dialog's confirm button is pressed. start packs the extras that
 * onCreate reads. The dialog is built on the first showPrehandoverTipDialog call, reused
 * afterwards, and dismissed in onDestroy if it is still showing. A later intent delivered to the
 * same instance only re-reads the message id.
 */
package com.welbelia.fun.handoverv2.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTipDialogView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class PrehandoverTipsDialogActivity extends CaBaseActivity implements PrehandoverTipDialogView {

    /**
     * Extra keys shared by start and by the reads in onCreate and onNewIntent; changing one side
     * alone breaks the hand-off.
     */
    public static final String ARG_CLASS_ID = "classId";

    public static final String ARG_MSG_ID = "msgId";

    public static final String ARG_ALERT_STR = "alertStr";

    public static void start(Context context, int classId, String msgId,String alertStr) {
        Intent intent = new Intent(context, PrehandoverTipsDialogActivity.class);
        // Starting an activity from a non-Activity context, such as an application or service,
        // requires FLAG_ACTIVITY_NEW_TASK; otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(ARG_CLASS_ID, classId);
        intent.putExtra(ARG_MSG_ID, msgId);
        intent.putExtra(ARG_ALERT_STR, alertStr);
        context.startActivity(intent);
    }

    private AlertDialog mHoaTipDialog;

    @Override
    public void showPrehandoverTipDialog(String warning, PrehandoverTipDialogListener dialogListener) {
        // Only the first call builds the dialog, so a later call re-shows it with the first call's
        // text and listener.
        if (mHoaTipDialog == null) {
            View tipView = LayoutInflater.from(this).inflate(R.layout.hoa_dialog_tip, null, false);
            TextView tv = (TextView) tipView.findViewById(R.id.tv_hoa_dialog_tip);
            Button buttonConfirm = (Button) tipView.findViewById(R.id.btn_hoa_dialog_tip);
            tv.setText(warning);
            buttonConfirm.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();

                    getTipDialog(PrehandoverTipsDialogActivity.this).dismiss();
                    if (dialogListener != null) {
                        dialogListener.onConfirmBanClick();
                    }
                }
            });
            // setCancelable(false) blocks back-press and outside-touch dismissal, leaving the
            // confirm button as the only way to close it.
            mHoaTipDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(tipView)
                    .create();
        }
        mHoaTipDialog.show();
    }

    public static AlertDialog getTipDialog(PrehandoverTipsDialogActivity target) {
        return target.mHoaTipDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        String msgId = intent.getStringExtra(ARG_MSG_ID);
        int classId = intent.getIntExtra(ARG_CLASS_ID,5);

        showPrehandoverTipDialog(intent.getStringExtra(ARG_ALERT_STR), new PrehandoverTipDialogListener() {
            @Override
            public void onConfirmBanClick() {
                finish();
            }
        });
        startMsg(msgId);
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (mHoaTipDialog != null && mHoaTipDialog.isShowing()) {
            mHoaTipDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The dialog is not rebuilt here, so its text stays that of the first intent.
        String msgId = intent.getStringExtra(ARG_MSG_ID);
        startMsg(msgId);
    }

    private void startMsg(String msgId){

    }
}
