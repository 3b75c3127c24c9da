/*
 * Bottom sheet that offers "update payment method" and "delete" for one car and is titled with the
 * plate from the car_plate argument. It never calls the list screen directly. Each option sends a
 * broadcast whose action CardlessEntryListActivity's receiver listens for, and then the sheet
 * dismisses itself. Views are bound in onCreateView and released in onDestroyView, and the texts
 * are set in onViewCreated, after carPlate has been read.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.util.ResUtil;

public class SelectOptionDialog extends BottomSheetDialogFragment {
    public View rootView;
    public Unbinder unbinder;
    public Activity activity;

    public String carPlate;

    @BindView(R.id.tv_common_bottom_sheet_dialog_title) TextView titleView;
    @BindView(R.id.tv_common_bottom_sheet_dialog_option1) TextView updatePaymentMethodTextView;
    @BindView(R.id.tv_common_bottom_sheet_dialog_option2) TextView deleteTextView;
    @BindView(R.id.btn_common_bottom_sheet_dialog_option1) View updatePaymentMethodView;
    @BindView(R.id.btn_common_bottom_sheet_dialog_option2) View deleteView;

    private void bindTexts() {
        // The title is set from carPlate, which stays null when the dialog was shown without
        // arguments.
        titleView.setText(carPlate);
        updatePaymentMethodTextView.setText(ResUtil.getString("carpark_cardless_entry_list_btn_update_payment_method"));
        deleteTextView.setText(ResUtil.getString("carpark_cardless_entry_list_btn_delete"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Captured while the view is created; both click handlers send their broadcasts through
        // this activity.
        activity = getActivity();
        rootView = inflater.inflate(R.layout.common_bottom_sheet_dialog, container, false);

        // The unbinder is stored so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            carPlate = getArguments().getString("car_plate");
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the view references when the view goes away, even though the
        // fragment object itself may live on.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind the texts
        bindTexts();
    }

    @OnClick(R.id.btn_common_bottom_sheet_dialog_option1)
    public void clickUpdatePaymentMethod() {
        // Open the update payment method
        Intent updatePaymentMethodIntent = new Intent("update_cardless_entry_payment_method_filter");
        // The intent carries only an action that the list screen's receiver filters on, and no car
        // data; the list presenter is left to work out which entry is meant.
        activity.sendBroadcast(updatePaymentMethodIntent);
        dismiss();
    }

    @OnClick(R.id.btn_common_bottom_sheet_dialog_option2)
    public void clickDelete() {
        // Request the entry deletion
        Intent deleteEntryIntent = new Intent("delete_cardless_entry_filter");
        activity.sendBroadcast(deleteEntryIntent);
        // Dismissed right after the broadcast is sent, so the sheet does not wait for the list
        // screen to react.
        dismiss();
    }
}
