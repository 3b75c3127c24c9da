/*
 * Holds typed references to the label and value TextViews of the
 * view_facilities_my_booking_detail_display_info_item layout, together with two String variables,
 * labelKey and displayValue. It also provides static factories that inflate the layout or attach
 * to a view that already exists. Each overload without a component uses DataBindingUtil's default
 * component, and each one ends in ViewDataBinding.inflateInternal or bind with this layout id. The
 * concrete subclass implements both setters and maps each string onto its view.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.facilities.R;

public abstract class ViewFacilitiesMyBookingDetailDisplayInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfoValue;

  @NonNull
  public final TextView tvLabelText;

  @Bindable
  protected String mDisplayValue;

  /**
   * labelKey and displayValue are separate bindable variables, each with its own setter, so either
   * one can change without disturbing the other.
   */
  @Bindable
  protected String mLabelKey;

  public ViewFacilitiesMyBookingDetailDisplayInfoItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvInfoValue, TextView tvLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoValue = tvInfoValue;
    this.tvLabelText = tvLabelText;
  }

  public abstract void setDisplayValue(@Nullable String displayValue);

  @Nullable
  public String getDisplayValue() {
    return mDisplayValue;
  }

  /**
   * Subclasses must mark the label stale when this is called, so that the next rebind shows the
   * new key's text.
   */
  public abstract void setLabelKey(@Nullable String labelKey);

  @Nullable
  public String getLabelKey() {
    return mLabelKey;
  }

  @NonNull
  public static ViewFacilitiesMyBookingDetailDisplayInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case no parent layout params are applied and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFacilitiesMyBookingDetailDisplayInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFacilitiesMyBookingDetailDisplayInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ViewFacilitiesMyBookingDetailDisplayInfoItemBinding>inflateInternal(inflater, R.layout.view_facilities_my_booking_detail_display_info_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewFacilitiesMyBookingDetailDisplayInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFacilitiesMyBookingDetailDisplayInfoItemBinding>inflateInternal(inflater, R.layout.view_facilities_my_booking_detail_display_info_item, root, attachToRoot, component);
  }

  public static ViewFacilitiesMyBookingDetailDisplayInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFacilitiesMyBookingDetailDisplayInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the framework match an existing view to this binding type before the
    // cast.
    return (ViewFacilitiesMyBookingDetailDisplayInfoItemBinding)bind(component, view, R.layout.view_facilities_my_booking_detail_display_info_item);
  }
}
