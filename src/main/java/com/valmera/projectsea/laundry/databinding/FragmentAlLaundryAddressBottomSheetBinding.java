/*
 * Abstract data-binding class for the address bottom-sheet layout, exposing its close and
 * indicator images, list and title text as final fields filled by the subclass constructor. The
 * non-deprecated inflate and bind factories supply DataBindingUtil's default component to
 * deprecated overloads. Those overloads hand R.layout.fragment_al_laundry_address_bottom_sheet to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class declares no @Bindable
 * variables, so callers only read the view fields.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.laundry.R;

public abstract class FragmentAlLaundryAddressBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIndicator;

  /**
   * The binding sets no adapter or layout manager on this list, so the owner must supply them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive from the subclass in this order, taken from binding slots 1, 3, 4 and 2.
   */
  public FragmentAlLaundryAddressBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivIndicator, RecyclerView rvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIndicator = ivIndicator;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAlLaundryAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundryAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlLaundryAddressBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_address_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlLaundryAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundryAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving layout params to whoever adds the
    // root.
    return ViewDataBinding.<FragmentAlLaundryAddressBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_address_bottom_sheet, null, false, component);
  }

  public static FragmentAlLaundryAddressBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlLaundryAddressBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the bottom-sheet layout, so its binding is this
    // type.
    return (FragmentAlLaundryAddressBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_al_laundry_address_bottom_sheet);
  }
}
