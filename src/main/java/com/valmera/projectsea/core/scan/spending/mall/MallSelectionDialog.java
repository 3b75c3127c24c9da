/*
 * A bottom sheet that lets the user pick one of three malls for registering spending and announces
 * the choice by broadcast. onCreateView inflates the layout, binds the views, reads the
 * "register_spending_source" argument and sets the labels and visibility from stored preferences.
 * Each option click maps that source to one of four broadcast actions, attaches the option's fixed
 * mall code, sends it through the host activity and dismisses the sheet. A missing or unknown
 * source sends nothing. onDestroyView unbinds, so the bound fields are usable only between these
 * two calls.
 */
package com.valmera.projectsea.core.scan.spending.mall;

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
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

public class MallSelectionDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; the click handlers send their broadcasts through it.
     */
    public Activity activity;
    public Unbinder unbinder;
    public View rootView;

    @BindView(R.id.tv_common_bottom_sheet_dialog_title)
    public TextView titleView;

    @BindView(R.id.v_common_bottom_sheet_dialog_separator1)
    public View museaSeparatorView;

    @BindView(R.id.btn_common_bottom_sheet_dialog_option1)
    public View museaView;

    @BindView(R.id.tv_common_bottom_sheet_dialog_option1)
    public TextView museaTextView;

    @BindView(R.id.v_common_bottom_sheet_dialog_separator2)
    public View artMallSeparatorView;

    @BindView(R.id.btn_common_bottom_sheet_dialog_option2)
    public View artMallView;

    @BindView(R.id.tv_common_bottom_sheet_dialog_option2)
    public TextView artMallTextView;

    @BindView(R.id.btn_common_bottom_sheet_dialog_option3)
    public View theForestView;

    @BindView(R.id.tv_common_bottom_sheet_dialog_option3)
    public TextView theForestTextView;

    /**
     * Null when there are no arguments or the key is absent; it decides which broadcast action a
     * click uses.
     */
    public String registerSpendingSource;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The result of the super call is discarded; this method returns its own inflated layout
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        activity = getActivity();
        rootView = inflater.inflate(R.layout.scan_spending_mall_selection_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments the source stays null, so a click only dismisses the sheet.
        if (getArguments() != null) {
            registerSpendingSource = getArguments().getString("register_spending_source");
        }
        refreshMallOptions();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so refreshMallOptions must not be called
        // until onCreateView binds them again.
        unbinder.unbind();
        rootView = null;
    }

    public final void refreshMallOptions() {
        // Each label is resolved in two steps: a mall code becomes a resource name through
        // DataUtil, and that name becomes text through ResUtil.
        titleView.setText(ResUtil.getString("register_spending_select_mall_lbl_title"));

        museaTextView.setText(ResUtil.getString(DataUtil.getMallName("HK02")));
        artMallTextView.setText(ResUtil.getString(DataUtil.getMallName("HK01")));
        theForestTextView.setText(ResUtil.getString(DataUtil.getMallName("HK03")));

        // When the stored mall code list is null, options 1 and 2 keep the visibility set in the
        // layout.
        if (MySharedPreferences.getMallCodes() != null) {
            if (MySharedPreferences.getMallCodes().contains("HK02")) {
                museaView.setVisibility(View.VISIBLE);
                museaSeparatorView.setVisibility(View.VISIBLE);
            } else {
                museaView.setVisibility(View.GONE);
                museaSeparatorView.setVisibility(View.GONE);
            }

            // Unlike option 1, option 2's separator does not follow this check; it follows the
            // Forest flag below.
            if (MySharedPreferences.getMallCodes().contains("HK01")) {
                artMallView.setVisibility(View.VISIBLE);
            } else {
                artMallView.setVisibility(View.GONE);
            }
        }

        // For example, codes ["HK01"] with the flag off hide option 1 and separator 1, show option
        // 2, and hide option 3 and separator 2.
        if (MySharedPreferences.isForestReceiptSubmissionEnabled()) {
            theForestView.setVisibility(View.VISIBLE);
            artMallSeparatorView.setVisibility(View.VISIBLE);
        } else {
            theForestView.setVisibility(View.GONE);
            artMallSeparatorView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_common_bottom_sheet_dialog_option1)
    public void clickMusea() {
        Intent filter = null;
        if (!ObjectUtil.isNull(registerSpendingSource)) {
            if (registerSpendingSource.equals("register_spending_source_scan")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_scan_filter");
            } else if (registerSpendingSource.equals("register_spending_source_membership")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_membership_filter");
            } else if (registerSpendingSource.equals("register_spending_source_k_dollar")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_k_dollar_filter");
            } else if (registerSpendingSource.equals("register_spending_source_home_feed")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_home_feed_filter");
            }
        }
        if (filter != null) {
            filter.putExtra("mall_code", "HK02");
            activity.sendBroadcast(filter);
        }
        // The sheet is dismissed whether or not a broadcast was sent.
        dismiss();
    }

    @OnClick(R.id.btn_common_bottom_sheet_dialog_option2)
    public void clickArtMall() {
        Intent filter = null;
        if (!ObjectUtil.isNull(registerSpendingSource)) {
            if (registerSpendingSource.equals("register_spending_source_scan")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_scan_filter");
            } else if (registerSpendingSource.equals("register_spending_source_membership")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_membership_filter");
            } else if (registerSpendingSource.equals("register_spending_source_k_dollar")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_k_dollar_filter");
            } else if (registerSpendingSource.equals("register_spending_source_home_feed")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_home_feed_filter");
            }
        }
        if (filter != null) {
            // Option 2 attaches "HK01", which matches the code that controls its visibility in
            // refreshMallOptions.
            filter.putExtra("mall_code", "HK01");
            activity.sendBroadcast(filter);
        }
        dismiss();
    }

    @OnClick(R.id.btn_common_bottom_sheet_dialog_option3)
    public void clickTheForest() {
        Intent filter = null;
        if (!ObjectUtil.isNull(registerSpendingSource)) {
            if (registerSpendingSource.equals("register_spending_source_scan")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_scan_filter");
            } else if (registerSpendingSource.equals("register_spending_source_membership")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_membership_filter");
            } else if (registerSpendingSource.equals("register_spending_source_k_dollar")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_k_dollar_filter");
            } else if (registerSpendingSource.equals("register_spending_source_home_feed")) {
                filter = new Intent("select_mall_from_scan_spending_mall_selection_from_home_feed_filter");
            }
        }
        if (filter != null) {
            // Option 3 attaches "HK03", but its visibility depends only on the Forest submission
            // flag, not on the stored mall codes.
            filter.putExtra("mall_code", "HK03");
            activity.sendBroadcast(filter);
        }
        dismiss();
    }
}
