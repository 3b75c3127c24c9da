/*
 * Dialog fragment with two linked wheel pickers for choosing a delivery floor and then a room on
 * that floor, built entirely from its arguments. The "data" list holds one entry per floor. The
 * first picker lists the floors, and the second lists the rooms of the selected floor, refilled
 * whenever the floor changes. On OK, both current positions go to the listener passed in the
 * arguments, then the dialog closes.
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
import com.valmera.projectsea.common.model.FoodOrderDeliveryLocationRoom;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;

import java.util.ArrayList;

public class FODeliveryLocationDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.fo_delivery_location_dialog, null);
        builder.setView(view);

        Bundle args = getArguments();

        // Copied into a fresh list so that a missing "data" entry gives empty pickers rather than
        // a null list.
        ArrayList<FoodOrderDeliveryLocationRoom> param = new ArrayList<FoodOrderDeliveryLocationRoom>();
        if (args.getSerializable("data") != null) {
            param.addAll((ArrayList<FoodOrderDeliveryLocationRoom>) args.getSerializable("data"));
        }

        ArrayList<String> floors = new ArrayList<String>();
        ArrayList<String> rooms = new ArrayList<String>();

        for (FoodOrderDeliveryLocationRoom r : param) {
            floors.add(r.getFloor());
        }

        // Rooms are filled only when selected_option_index1 is in range. For example, with 3
        // floors and index 5 the room picker starts empty. A missing key reads as 0, which selects
        // the first floor's rooms.
        if (floors.size() > 0 && args.getInt("selected_option_index1") < floors.size()) {
            rooms.addAll(param.get(args.getInt("selected_option_index1")).getRooms());
        }

        // Passed in as a Parcelable. It may be null, which is checked when OK is pressed.
        DialogSelectionOnClickListener selectionListener = (DialogSelectionOnClickListener) args.getParcelable("listener");

        TextView titleText = view.findViewById(R.id.tv_fo_delivery_location_dialog_title);
        titleText.setText(args.getString("title"));

        final WheelPicker firstOptionPicker = view.findViewById(R.id.wl_fo_delivery_location_dialog_option1);
        firstOptionPicker.setData(floors);
        firstOptionPicker.setSelectedItemPosition(args.getInt("selected_option_index1"));
        firstOptionPicker.setSelectedItemTextColor(Color.BLACK);

        final WheelPicker secondOptionPicker = view.findViewById(R.id.wl_fo_delivery_location_dialog_option2);
        secondOptionPicker.setData(rooms);
        // The second index is applied to the initial room list without checking it against that
        // list's size.
        secondOptionPicker.setSelectedItemPosition(args.getInt("selected_option_index2"));
        secondOptionPicker.setSelectedItemTextColor(Color.BLACK);

        firstOptionPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Out-of-range positions are ignored. On a valid change the room list is replaced
                // and the room picker is reset to its first entry, so an index from the previous
                // floor is never carried over.
                if (position >= 0 && floors.size() > 0 && position < floors.size()) {
                    rooms.clear();
                    rooms.addAll(param.get(position).getRooms());

                    secondOptionPicker.setData(rooms);
                    secondOptionPicker.setSelectedItemPosition(0);
                }
            }
        });

        Button closeButton = view.findViewById(R.id.btn_fo_delivery_location_dialog_bottom);
        closeButton.setText(ResUtil.getString("common_ok"));
        closeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectionListener != null) {
                    // Reports positions, not labels, so the caller must map them back onto the
                    // list it supplied.
                    selectionListener.onSelect(firstOptionPicker.getCurrentItemPosition(), secondOptionPicker.getCurrentItemPosition());
                }

                dismiss();
            }
        });

        Dialog dialog = builder.create();
        // Full-width window. Back or an outside touch closes the dialog without calling the
        // listener.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
