/*
 * Holds the three views of the gift bottom-sheet layout, an indicator image, a RecyclerView and a
 * title, plus static factories that inflate or attach the layout. The binding declares no
 * variables, so callers use it only through its view fields, and nothing here fills rvList. The
 * factories follow the usual pattern: overloads without a component use DataBindingUtil's default
 * component and end in inflateInternal with R.layout.fragment_gift_bottom_sheet_al.
 */
package com.valmera.projectsea.redeem.databinding;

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

import com.valmera.projectsea.redeem.R;

public abstract class FragmentGiftBottomSheetAlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass resolves these views from the inflated layout and passes them in.
   */
  public FragmentGiftBottomSheetAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIndicator, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGiftBottomSheetAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftBottomSheetAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBottomSheetAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftBottomSheetAlBinding>inflateInternal(inflater, R.layout.fragment_gift_bottom_sheet_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBottomSheetAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftBottomSheetAlBinding>inflateInternal(inflater, R.layout.fragment_gift_bottom_sheet_al, null, false, component);
  }

  public static FragmentGiftBottomSheetAlBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_gift_bottom_sheet_al layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBottomSheetAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftBottomSheetAlBinding)bind(component, view, R.layout.fragment_gift_bottom_sheet_al);
  }
}
