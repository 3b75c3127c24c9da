/*
 * Dialog fragment showing one wheel picker of labels from the "data" string list, preselected at
 * "selected_option_index". OK reports the current position to the listener passed in the arguments
 * and closes the dialog, while back or an outside touch closes it without calling the listener.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;

public class FODeliveryTimeDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.fo_delivery_time_dialog, null);
        builder.setView(view);

        Bundle args = getArguments();

        // Passed in as a Parcelable. It may be null, which is checked when OK is pressed.
        DialogSelectionOnClickListener selectionListener = (DialogSelectionOnClickListener) args.getParcelable("listener");

        TextView titleText = view.findViewById(R.id.tv_fo_delivery_time_dialog_title);
        titleText.setText(args.getString("title"));

        final WheelPicker optionPicker = view.findViewById(R.id.wl_fo_delivery_time_dialog_option);
        optionPicker.setData(args.getStringArrayList("data"));
        optionPicker.setSelectedItemPosition(args.getInt("selected_option_index"));
        optionPicker.setSelectedItemTextColor(Color.BLACK);

        Button closeButton = view.findViewById(R.id.btn_fo_delivery_time_dialog_bottom);
        closeButton.setText(ResUtil.getString("common_ok"));
        closeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectionListener != null) {
                    // The listener takes two indexes. With only one picker here, both arguments
                    // carry the same position.
                    selectionListener.onSelect(optionPicker.getCurrentItemPosition(), optionPicker.getCurrentItemPosition());
                }

                dismiss();
            }
        });

        Dialog dialog = builder.create();
        // The window is widened to full width after creation and can be cancelled by back or by
        // touching outside it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
