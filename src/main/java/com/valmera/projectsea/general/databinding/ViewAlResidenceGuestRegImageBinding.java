/*
 * Holds direct references to the views of the view_al_residence_guest_reg_image layout: a QR code
 * image, entry time, estate name, guest, unit and visitor text views, and four dividers. inflate
 * creates the layout and hands it to bind, which looks each child up by ID and either returns a
 * fully filled binding or throws naming the first ID it could not find. There is no data binding
 * or shared state; every field is final and set once in the constructor.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.general.R;

public final class ViewAlResidenceGuestRegImageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvEntryTimeData;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvGuestsData;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitData;

  @NonNull
  public final TextView tvVisitors;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Stores the given views as they are without checking them, so callers that skip bind must pass
   * the views that match the layout.
   */
  public ViewAlResidenceGuestRegImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrcode, @NonNull TextView tvEntryTime,
      @NonNull TextView tvEntryTimeData, @NonNull TextView tvEstateName, @NonNull TextView tvGuest,
      @NonNull TextView tvGuestsData, @NonNull TextView tvUnit, @NonNull TextView tvUnitData,
      @NonNull TextView tvVisitors, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3, @NonNull View vDivider4) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvEntryTime = tvEntryTime;
    this.tvEntryTimeData = tvEntryTimeData;
    this.tvEstateName = tvEstateName;
    this.tvGuest = tvGuest;
    this.tvGuestsData = tvGuestsData;
    this.tvUnit = tvUnit;
    this.tvUnitData = tvUnitData;
    this.tvVisitors = tvVisitors;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied and the view
   * is not attached.
   */
  @NonNull
  public static ViewAlResidenceGuestRegImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlResidenceGuestRegImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so the binding's root is the inflated view
    // itself rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.view_al_residence_guest_reg_image, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlResidenceGuestRegImageBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so when the block is left early it names the view
    // that was missing.
    int id;
    // Lookups run in order and the first null breaks out of this labeled block, skipping the
    // return. Example: if tv_guest is absent, iv_qrcode through tv_estate_name are found, id is
    // left at R.id.tv_guest and the exception names that resource.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_entry_time;
      TextView tvEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_entry_time_data;
      TextView tvEntryTimeData = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTimeData == null) {
        break missingId;
      }

      id = R.id.tv_estate_name;
      TextView tvEstateName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstateName == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_guests_data;
      TextView tvGuestsData = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestsData == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_data;
      TextView tvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitData == null) {
        break missingId;
      }

      id = R.id.tv_visitors;
      TextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitors == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewAlResidenceGuestRegImageBinding((ConstraintLayout) rootView, ivQrcode,
          tvEntryTime, tvEntryTimeData, tvEstateName, tvGuest, tvGuestsData, tvUnit, tvUnitData,
          tvVisitors, vDivider1, vDivider2, vDivider3, vDivider4);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
