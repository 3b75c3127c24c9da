/*
 * Shows a single-button alert built from the arguments title, message, buttonText and listener.
 * The button calls onNeutralClick when a listener was supplied, then dismisses.
 */
package com.valmera.projectsea.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The Bundle is used without a null check, so arguments must be set before showing.
        Bundle args = getArguments();
        DialogButtonOnClickListener clickListener = args.getParcelable("listener");

        builder.setTitle(args.getString("title"));
        builder.setMessage(args.getString("message"));
        builder.setNeutralButton(args.getString("buttonText"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) clickListener.onNeutralClick();
                dismiss();
            }
        });
        AlertDialog messageDialog = builder.create();
        messageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Neither back press nor an outside tap closes it, so the neutral button is the only exit.
        setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);

        return messageDialog;
    }
}
