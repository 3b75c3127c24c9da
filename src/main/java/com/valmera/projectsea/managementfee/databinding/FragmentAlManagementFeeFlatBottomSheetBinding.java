/*
 * Declares the three views of the fragment_al_management_fee_flat_bottom_sheet layout (an
 * indicator image, a list and a title), plus the factory methods that inflate the layout or bind
 * it to existing views. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with that same layout resource, using the default binding component when none is given. The
 * object returned is the concrete binding made for the layout, so callers work only with this
 * abstract type.
 */
package com.valmera.projectsea.managementfee.databinding;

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

import com.valmera.projectsea.managementfee.R;

public abstract class FragmentAlManagementFeeFlatBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this constructor; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  public FragmentAlManagementFeeFlatBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIndicator, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAlManagementFeeFlatBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlManagementFeeFlatBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<FragmentAlManagementFeeFlatBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_management_fee_flat_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentAlManagementFeeFlatBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlManagementFeeFlatBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a root and attachToRoot true, the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAlManagementFeeFlatBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_management_fee_flat_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentAlManagementFeeFlatBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlManagementFeeFlatBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated and casts the result. The view must come from this
    // layout.
    return (FragmentAlManagementFeeFlatBottomSheetBinding)bind(component, view, R.layout.fragment_al_management_fee_flat_bottom_sheet);
  }
}
