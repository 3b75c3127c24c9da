/*
 * A non-cancelable dialog with an agree button, a continue-change button and a close icon, all
 * bound from its layout in the constructor. Agree and continue-change call the listener first and
 * then dismiss, the reverse of the order in the other dialogs here. The close icon only dismisses.
 * It has no presenter, so show() only displays it.
 */
package com.welbelia.fun.handover.creator.followUpList.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class TipsDialog extends CaBaseAlertDialog {
    private final Button mDissmissBtn;
    private final Button mAgreeBtn;
    private final ImageView mCloseIv;
    /**
     * Set once in the constructor and called without a null check by two handlers, so it must not
     * be null.
     */
    private ViewLister mViewLister;

    public TipsDialog(@NonNull Context context, final ViewLister viewLister) {
        super(context);
        mViewLister = viewLister;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        setCancelable(false);
        View dialogView = layoutInflater.inflate(R.layout.ful_creator_defect_dialog_tips, null, false);
        setView(dialogView);
        mCloseIv = dialogView.findViewById(R.id.dismissBtn_ful_defect_dialog_choose_submit_key);
        mDissmissBtn = dialogView.findViewById(R.id.continue_change_Btn_ful_defect_dialog_key_box_disclaimer);
        mAgreeBtn = dialogView.findViewById(R.id.agreeBtn_ful_defect_dialog_key_box_disclaimer);

        mAgreeBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mViewLister.onOkBtnClicked();
                dismiss();
            }
        });

        // Closing through the icon sends no callback, so the listener is not told when the dialog
        // closes this way.
        mCloseIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
            }
        });
        mDissmissBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mViewLister.onContinueChangeClicked();
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Each method runs while the dialog is still showing, before dismiss().
     */
    public interface ViewLister {
        void onContinueChangeClicked();

        void onOkBtnClicked();
    }
}
