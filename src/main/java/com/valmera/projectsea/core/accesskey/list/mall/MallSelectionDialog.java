/*
 * Shows a bottom sheet that offers two mall choices. Picking one sends a broadcast with a fixed
 * action and a mall_code extra, then closes the sheet. Views are bound in onCreateView and
 * released in onDestroyView through the stored Unbinder. Option labels come from ResUtil string
 * keys once binding is done.
 */
package com.valmera.projectsea.core.accesskey.list.mall;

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

public class MallSelectionDialog extends BottomSheetDialogFragment {

  @BindView(R.id.tv_common_bottom_sheet_dialog_title)
  public TextView titleView;
  @BindView(R.id.tv_common_bottom_sheet_dialog_option1)
  public TextView museaTextView;
  @BindView(R.id.tv_common_bottom_sheet_dialog_option2)
  public TextView krTextView;

  public View rootView;
  public Activity activity;
  public Unbinder unbinder;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Kept so the click handlers can send broadcasts. Clicks can only arrive after this view
    // exists, so it is set by then.
    activity = getActivity();
    rootView = inflater.inflate(R.layout.common_bottom_sheet_dialog, container, false);
    // The returned Unbinder is stored so onDestroyView can drop the view references and click
    // listeners.
    unbinder = ButterKnife.bind(this, rootView);

    // Needs the bound views, so it must run after ButterKnife.bind.
    setTexts();

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is non-null here because onCreateView always assigns it before any view is
    // destroyed.
    unbinder.unbind();
    rootView = null;
  }

  @OnClick(R.id.btn_common_bottom_sheet_dialog_option1)
  public void clickMusea() {
    // Both options use this same action and differ only in the mall_code extra, so one receiver
    // handles either choice.
    Intent intent = new Intent("select_mall_from_access_key_unlock_info_mall_selection_filter");
    intent.putExtra("mall_code", "HK02");
    activity.sendBroadcast(intent);
    dismiss();
  }

  @OnClick(R.id.btn_common_bottom_sheet_dialog_option2)
  public void clickKr() {
    Intent intent = new Intent("select_mall_from_access_key_unlock_info_mall_selection_filter");
    intent.putExtra("mall_code", "HKAT02");
    activity.sendBroadcast(intent);
    dismiss();
  }

  public final void setTexts() {
    titleView.setText(ResUtil.getString("access_key_info_site_selection_lbl_title"));
    museaTextView.setText(ResUtil.getString("access_key_info_site_selection_btn_musea"));
    krTextView.setText(ResUtil.getString("access_key_info_site_selection_kr"));
  }
}
