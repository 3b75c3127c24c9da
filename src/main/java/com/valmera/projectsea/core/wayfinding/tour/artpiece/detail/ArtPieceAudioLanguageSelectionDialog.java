/*
 * Shows a bottom sheet with two audio language choices. A choice is reported by a broadcast
 * carrying the action held in broadcast and a language_code extra of en or zh-hk, not by a
 * callback, after which the sheet closes. Labels come from ResUtil and are set once the views are
 * bound in onCreateView.
 */
package com.valmera.projectsea.core.wayfinding.tour.artpiece.detail;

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

// a dialog to show the selectable audio languages
public class ArtPieceAudioLanguageSelectionDialog extends BottomSheetDialogFragment {

    /**
     * Action string that any receiver of the chosen language must register for.
     */
    public static final String broadcast = "select_language_from_art_piece_audio_language_selection_filter";
    @BindView(R.id.tv_common_bottom_sheet_dialog_title) TextView titleView;
    @BindView(R.id.tv_common_bottom_sheet_dialog_option1) TextView enTextView;
    @BindView(R.id.tv_common_bottom_sheet_dialog_option2) TextView tcTextView;
    public Activity activity;
    public View rootView;
    public Unbinder unbinder;

    /**
     * Must run after ButterKnife.bind, since the text views are null until then.
     */
    private void setLabels() {
        titleView.setText(ResUtil.getString("art_piece_detail_lbl_select_language"));
        enTextView.setText(ResUtil.getString("art_piece_detail_lbl_select_language_en"));
        tcTextView.setText(ResUtil.getString("art_piece_detail_lbl_select_language_tc"));
    }

    @OnClick(R.id.btn_common_bottom_sheet_dialog_option1)
    public void clickEn() {
        // Option 1 maps to code en; the sheet is dismissed only after the broadcast is sent.
        Intent intent = new Intent(broadcast);
        intent.putExtra("language_code", "en");
        activity.sendBroadcast(intent);
        dismiss();
    }

    @OnClick(R.id.btn_common_bottom_sheet_dialog_option2)
    public void clickTc() {
        Intent intent = new Intent(broadcast);
        // Option 2 maps to the region-tagged code zh-hk.
        intent.putExtra("language_code", "zh-hk");
        activity.sendBroadcast(intent);
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = getActivity();
        rootView = inflater.inflate(R.layout.common_bottom_sheet_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Labels are set here, after binding, so they appear before the sheet is shown.
        setLabels();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound text views and both button listeners so they are not held past the
        // view's lifetime.
        unbinder.unbind();
        rootView = null;
    }
}
