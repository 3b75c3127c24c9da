/*
 * Shows a one-button tip message from an activity and finishes the activity when the button is
 * pressed. start packs the message, its id and a class id into the intent. onCreate reads them
 * back and shows the dialog, and onDestroy dismisses it if it is still showing.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.notification;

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
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class HoaAndFulTipsDialogActivity extends CaBaseActivity implements HoaAndFulTipDialogView {

    public static final String ARG_MSG_ID = "msgId";
    public static final String ARG_CLASS_ID = "classId";
    public static final String ARG_ALERT_STR = "alertStr";

    private AlertDialog mHoaTipDialog;


    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity, such as a service or the application.
     */
    public static void start(Context context, int classId, String msgId, String alertStr) {
        Intent intent = new Intent(context, HoaAndFulTipsDialogActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(ARG_CLASS_ID, classId);
        intent.putExtra(ARG_MSG_ID, msgId);
        intent.putExtra(ARG_ALERT_STR, alertStr);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String msgId = intent.getStringExtra(ARG_MSG_ID);
        int classId = intent.getIntExtra(ARG_CLASS_ID, 5);
        String alertStr = intent.getStringExtra(ARG_ALERT_STR);

        showHoaAndFulTipDialog(alertStr, new HoaAndFulTipDialogListener() {
            @Override
            public void onConfirmBanClick() {
                finish();
            }
        });

        startMsg(msgId);

    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity that owns it.
        if (mHoaTipDialog != null && mHoaTipDialog.isShowing()) {
            mHoaTipDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startMsg(intent.getStringExtra(ARG_MSG_ID));
    }

    private void startMsg(String msgId) {

    }

    @Override
    public void showHoaAndFulTipDialog(String alertStr, HoaAndFulTipDialogListener dialogListener) {
        // Only the first call inflates and wires the view, so a second call re-shows the same
        // dialog with the first alert text and listener.
        if (mHoaTipDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.hoa_dialog_tip, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_hoa_dialog_tip);
            Button btn = (Button) view.findViewById(R.id.btn_hoa_dialog_tip);

            textView.setText(alertStr);
            btn.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    mHoaTipDialog.dismiss();
                    if (dialogListener != null) {
                        dialogListener.onConfirmBanClick();
                    }
                }
            });

            // The dialog is not cancelable, so back or an outside tap does not close it, and the
            // debounced button is the only way out.
            mHoaTipDialog = new AlertDialog.Builder(getContext()).setCancelable(false).setView(view).create();
        }
        mHoaTipDialog.show();
    }
}
