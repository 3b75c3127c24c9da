/*
 * Declares the view handles of the select-flat screen layout along with static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_residence_facilities_select_flat_al. Those calls return whatever binding the
 * data binding library chooses for that layout, and the result is typed as this abstract class.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.facilities.databinding;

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

import com.valmera.projectsea.facilities.R;

public abstract class FragmentResidenceFacilitiesSelectFlatAlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvFlatList;

  @NonNull
  public final TextView tvChooseFlat;

  /**
   * The view fields are final and set only here. A subclass passes in the views it has already
   * located in the inflated layout.
   */
  public FragmentResidenceFacilitiesSelectFlatAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIndicator, RecyclerView rvFlatList, TextView tvChooseFlat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.rvFlatList = rvFlatList;
    this.tvChooseFlat = tvChooseFlat;
  }

  /**
   * attachToRoot follows LayoutInflater's rules: when it is false, root only supplies layout
   * params and the new view is not added to root.
   */
  @NonNull
  public static FragmentResidenceFacilitiesSelectFlatAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResidenceFacilitiesSelectFlatAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceFacilitiesSelectFlatAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_select_flat_al, root, attachToRoot, component);
  }

  /**
   * This overload inflates with a null parent and attachToRoot false, so the returned root is
   * detached and receives no layout params from a parent.
   */
  @NonNull
  public static FragmentResidenceFacilitiesSelectFlatAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResidenceFacilitiesSelectFlatAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceFacilitiesSelectFlatAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_select_flat_al, null, false, component);
  }

  /**
   * The view must be the root of this layout, because bind looks the layout up by
   * R.layout.fragment_residence_facilities_select_flat_al.
   */
  public static FragmentResidenceFacilitiesSelectFlatAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of bind is cast straight to this type.
   */
  @Deprecated
  public static FragmentResidenceFacilitiesSelectFlatAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResidenceFacilitiesSelectFlatAlBinding)bind(component, view, R.layout.fragment_residence_facilities_select_flat_al);
  }
}
