/*
 * Builds a two-button alert from fragment arguments: title, message, positiveButtonText,
 * negativeButtonText and a Parcelable listener under "listener". Each button calls the matching
 * listener callback, then dismisses the fragment.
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

public class DecisionDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // getArguments() is used without a null check, so an arguments Bundle must be set before
        // the fragment is shown; only the listener may be absent.
        Bundle args = getArguments();
        DialogButtonOnClickListener clickListener = args.getParcelable("listener");

        builder.setTitle(args.getString("title"));
        builder.setMessage(args.getString("message"));
        builder.setPositiveButton(args.getString("positiveButtonText"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) clickListener.onPositiveClick();
                dismiss();
            }
        });
        builder.setNegativeButton(args.getString("negativeButtonText"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) clickListener.onNegativeClick();
                dismiss();
            }
        });
        AlertDialog decisionDialog = builder.create();
        // Requests a full-width window whose height fits the content.
        decisionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With the next line, back presses and outside taps do nothing, so the two buttons are the
        // only way to close the dialog.
        setCancelable(false);
        decisionDialog.setCanceledOnTouchOutside(false);

        return decisionDialog;
    }
}
