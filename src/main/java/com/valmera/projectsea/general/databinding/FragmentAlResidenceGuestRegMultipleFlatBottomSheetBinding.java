/*
 * Typed holder for the multiple-flat guest registration bottom sheet layout. It exposes the
 * indicator image, the list and the title as final fields and declares no bindable variables. The
 * inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind for the same
 * layout resource, and they fill in the default binding component when none is passed.
 */
package com.valmera.projectsea.general.databinding;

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

import com.valmera.projectsea.general.R;

public abstract class FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * With no variables, the subclass passes 0 for _localFieldCount and nothing is observed; the
   * views arrive already located.
   */
  public FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivIndicator, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // LayoutInflater rules apply: with a non-null root and attachToRoot true, the new view is
    // added to that parent.
    return ViewDataBinding.<FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_residence_guest_reg_multiple_flat_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is created without a parent.
    return ViewDataBinding.<FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_residence_guest_reg_multiple_flat_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to hold.
   */
  public static FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlResidenceGuestRegMultipleFlatBottomSheetBinding)bind(component, view, R.layout.fragment_al_residence_guest_reg_multiple_flat_bottom_sheet);
  }
}
