/*
 * Non-cancelable dialog that collects a free-text description counted by EditTextByBytes, with a
 * live "(n/500)" counter under the field. Cancel only dismisses. Confirm dismisses first and then
 * hands the trimmed text to the ViewListener, if one was given.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welbelia.Module.moduleImpl.view.base.CaBaseAlertDialog;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class SubmitMatterDescriptionDialog extends CaBaseAlertDialog {

    private ViewListener mViewListener;

    private Button mCancelBtn;
    private Button mConfirmBtn;
    private EditTextByBytes mRemarkEt;
    private TextView mTextSumTv;

    public SubmitMatterDescriptionDialog(Context context, ViewListener viewListener) {
        super(context);
        mViewListener = viewListener;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        setCancelable(false);

        View view = inflater.inflate(R.layout.ful_defect_dialog_submit_matter_description, null, false);
        mTextSumTv = view.findViewById(R.id.TextSumTv_ful_defect_dialog_submit_matter_description);
        mRemarkEt = view.findViewById(R.id.remarkEt_ful_defect_dialog_submit_matter_description);
        mCancelBtn = view.findViewById(R.id.CancelBtn_ful_defect_dialog_submit_matter_description);
        mConfirmBtn = view.findViewById(R.id.ConfirmBtn_ful_defect_dialog_submit_matter_description);

        setView(view);

        // The counting mode and the 500 limit must stay in step with the "/500" counter text in
        // onTextChange; changing one means changing the other.
        mRemarkEt.setMode2CalculateStringLength();
        mRemarkEt.setBytesLimit(500);
        mRemarkEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int bytes) {
                // For example, 42 counted units show as "(42/500)".
                String str = "(" + bytes + "/500)";
                mTextSumTv.setText(str);
            }
        });

        mCancelBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                dismiss();
            }
        });

        mConfirmBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The text is read after dismiss; the field is still referenced, so its content
                // remains readable.
                dismiss();
                if (mViewListener != null) {
                    mViewListener.onConfirmBtnClick(mRemarkEt.getText().toString().trim());
                }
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
     * Receives the trimmed remark, which is empty when nothing or only whitespace was typed.
     */
    public interface ViewListener {
        void onConfirmBtnClick(String text);
    }
}
