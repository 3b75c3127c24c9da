/*
 * Shows a bottom sheet listing the car plates passed in the "car_records" argument and reports the
 * user's choice by broadcast. Tapping a plate sends "select_car_filter" with that car's epan_no,
 * and tapping the find-another-car link sends "find_another_car_filter"; each then dismisses the
 * sheet. onCreateView binds the views and loads the records, and onViewCreated then fills the
 * list, so the records are non-null when populateViews runs.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;

import java.util.ArrayList;

public class SelectCarDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_carpark_select_car_dialog_title)
    TextView titleView;

    @BindView(R.id.lo_carpark_select_car_dialog_car_list)
    LinearLayout carListLayout;

    @BindView(R.id.btn_carpark_select_car_dialog_find_another_car)
    View findAnotherCarView;

    @BindView(R.id.tv_carpark_select_car_dialog_find_another_car)
    TextView findAnotherCarTextView;

    public View rootView;
    public LayoutInflater layoutInflater;
    public Activity activity;
    /**
     * Read from the arguments in onCreateView and never null after that; empty if no list was
     * passed.
     */
    public ArrayList<CarRecord> carRecords;

    public Unbinder unbinder;

    private void populateViews() {
        titleView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_car_selection_title"));
        findAnotherCarTextView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_car_selection_find_another_car"));
        // OR-ing keeps the text view's existing paint flags and only adds underlining.
        findAnotherCarTextView.setPaintFlags(findAnotherCarTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Clears any earlier rows so the list holds exactly one row per record.
        carListLayout.removeAllViews();
        for (int i = 0; i < carRecords.size(); i++) {
            final CarRecord carRecord = carRecords.get(i);

            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it; addView below attaches it.
            View carListItemView = layoutInflater.inflate(R.layout.carpark_select_car_dialog_car_list_item, carListLayout, false);
            TextView carPlateView = carListItemView.findViewById(R.id.tv_carpark_select_car_dialog_car_list_item);
            carPlateView.setText(carRecord.getCarPlate());
            carListItemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Each listener captures its own carRecord, so tapping the second row sends
                    // the second record's epan_no.
                    Intent intent = new Intent("select_car_filter");
                    intent.putExtra("epan_no", carRecord.getEpanNo());
                    activity.sendBroadcast(intent);

                    dismiss();
                }
            });
            carListLayout.addView(carListItemView);
        }
        // No more cars can be added once three are listed
        if (carRecords.size() == 3) {
            findAnotherCarView.setVisibility(View.GONE);
        } else {
            // Any other count, for example zero or two records, keeps the link visible.
            findAnotherCarView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_carpark_select_car_dialog_find_another_car)
    public void clickFindAnotherCar() {
        Intent intent = new Intent("find_another_car_filter");
        activity.sendBroadcast(intent);

        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = getActivity();
        layoutInflater = inflater;
        rootView = inflater.inflate(R.layout.carpark_select_car_dialog, container, false);
        // ButterKnife fills the @BindView fields and wires clickFindAnotherCar here; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            carRecords = (ArrayList<CarRecord>) getArguments().getSerializable("car_records");
        }
        if (carRecords == null) {
            carRecords = new ArrayList<>();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields and removes the link's listener, so populateViews must
        // not run again until a new view has been created and bound.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateViews();
    }
}
