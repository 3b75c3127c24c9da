/*
 * Declares the typed view of a bottom-sheet layout with a close image, an indicator image, a
 * RecyclerView and a title, all exposed as final fields. It also holds two bindable variables, a
 * display model and a theme model. A concrete subclass implements the setters and decides how
 * those variables reach the views, while the getters return whatever was last stored. The static
 * overloads either inflate the layout or bind an existing hierarchy, and use DataBindingUtil's
 * default component when the caller gives none.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomDisplayModel;
import com.valmera.projectsea.base.ui.bottomlist.OneAppListBottomThemeModel;

public abstract class FragmentDialogOneappListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvItemListBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a setter stores a value. This binding holds no view-model variable.
   */
  @Bindable
  protected OneAppListBottomDisplayModel mModel;

  @Bindable
  protected OneAppListBottomThemeModel mTheme;

  /**
   * The RecyclerView is only exposed here. No adapter or layout manager is attached by this class.
   */
  public FragmentDialogOneappListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageClose, ImageView ivIndicator,
      RecyclerView rvItemListBottom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageClose = ivImageClose;
    this.ivIndicator = ivIndicator;
    this.rvItemListBottom = rvItemListBottom;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation decides when this value reaches the title and list views.
   */
  public abstract void setModel(@Nullable OneAppListBottomDisplayModel model);

  @Nullable
  public OneAppListBottomDisplayModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable OneAppListBottomThemeModel theme);

  @Nullable
  public OneAppListBottomThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentDialogOneappListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneappListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogOneappListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogOneappListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneappListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentDialogOneappListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_list_bottom_sheet, null, false, component);
  }

  public static FragmentDialogOneappListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOneappListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this same layout.
    return (FragmentDialogOneappListBottomSheetBinding)bind(component, view, R.layout.fragment_dialog_oneapp_list_bottom_sheet);
  }
}
