/*
 * Confirm and cancel dialog whose title, message and button labels are stored by chained setters
 * before it is shown. onCreate inflates the layout, turns off dismissal on outside touch and calls
 * bindViews. bindViews copies each non-empty stored text into its view and routes both buttons to
 * this dialog's onClick. A tap on either button goes to the optional listener as confirm or
 * cancel, and the dialog then dismisses itself.
 */
package com.velnevia.lib.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnevia.lib.base.R;
import com.velnevia.lib.base.utils.StringUtils;

public class HintInfoDialog extends Dialog implements View.OnClickListener {
    public final String tag = "HintInfoDialog";

    public OnClickListenser clickListener;
    public String titleText;
    public String contentText;
    public String confirmText;
    public String cancelText;


    /**
     * Callback for the two buttons. onConfirm fires for the submit view and onCancel for the
     * cancel view, and each receives the view that was clicked.
     */
    public interface OnClickListenser {
        public void onCancel(View view);

        public void onConfirm(View view);
    }

    public HintInfoDialog(@NonNull Context context) {
        // Uses the library's customer_dialog style as the window theme.
        this(context, R.style.customer_dialog);
    }

    public HintInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must run after setContentView, because findViewById finds these views only once the layout
     * is set. Texts that fail StringUtils.isNoEmpty leave the layout's own default text in place.
     */
    public final void bindViews() {
        TextView content = (TextView) this.findViewById(R.id.content);
        TextView title = (TextView) this.findViewById(R.id.title);

        TextView submit = (TextView) this.findViewById(R.id.submit);
        submit.setOnClickListener(this);
        TextView cancel = (TextView) this.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        if (StringUtils.isNoEmpty(contentText)) {
            content.setText(contentText);
        }
        if (StringUtils.isNoEmpty(titleText)) {
            title.setText(titleText);
        }
        if (StringUtils.isNoEmpty(confirmText)) {
            submit.setText(confirmText);
        }
        if (StringUtils.isNoEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            if (clickListener != null) {
                clickListener.onConfirm(v);
            }
        } else if (v.getId() == R.id.cancel) {
            if (clickListener != null) {
                clickListener.onCancel(v);
            }
        }
        // The dialog dismisses after either button, whether or not a listener is set, and the
        // callback runs before the dismissal.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hintinfo_dialog);
        setCanceledOnTouchOutside(false);
        // The setters only store fields. Values set after the first onCreate never reach the
        // views, so set them before the dialog is first shown.
        bindViews();
    }

    public HintInfoDialog setBtnCanelText(String cancelText) {
        this.cancelText = cancelText;

        return this;
    }

    public HintInfoDialog setBtnConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public HintInfoDialog setContent(String content) {
        this.contentText = content;
        return this;
    }

    public HintInfoDialog setListenser(OnClickListenser listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * Overloads Dialog.setTitle with a String parameter and only stores it for bindViews, so the
     * window title is never changed.
     */
    public HintInfoDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }
}
