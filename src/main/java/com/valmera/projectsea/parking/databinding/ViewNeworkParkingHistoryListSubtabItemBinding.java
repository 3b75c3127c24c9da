/*
 * Gives typed access to the subtab item layout and holds three bindable values: a label string, a
 * position and a selected position. It stores no view references, so callers reach the views only
 * through ViewNeworkParkingHistoryListSubtabItemBindingImpl. Instances come from the inflate
 * overloads, which build a new tree, or from bind, which wraps an existing one, all with the same
 * layout id. The getters return the stored values, and the setters are abstract so the subclass
 * can flag each change and request a rebind.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;

public abstract class ViewNeworkParkingHistoryListSubtabItemBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * Null until setPosition runs; the subclass compares it with mSelectedPosition using == to pick
   * the selected or unselected look.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Set separately from mPosition, so a list can move the selection by updating only this value on
   * each row.
   */
  @Bindable
  protected Integer mSelectedPosition;

  /**
   * Only forwards to ViewDataBinding; the views are kept by the subclass.
   */
  public ViewNeworkParkingHistoryListSubtabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNeworkParkingHistoryListSubtabItemBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // Uses the default component held by DataBindingUtil, so app-wide adapters apply.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNeworkParkingHistoryListSubtabItemBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup only supplies layout params, and the root is not added to
    // it.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeworkParkingHistoryListSubtabItemBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkParkingHistoryListSubtabItemBinding>inflateInternal(layoutInflater, R.layout.view_nework_parking_history_list_subtab_item, viewGroup, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNeworkParkingHistoryListSubtabItemBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // No parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewNeworkParkingHistoryListSubtabItemBinding>inflateInternal(layoutInflater, R.layout.view_nework_parking_history_list_subtab_item, null, false, component);
  }

  public static ViewNeworkParkingHistoryListSubtabItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNeworkParkingHistoryListSubtabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNeworkParkingHistoryListSubtabItemBinding)bind(component, view, R.layout.view_nework_parking_history_list_subtab_item);
  }

  @Nullable
  public String getItem() {
    // All three getters return null until the matching setter has been called.
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  /**
   * Abstract so each setter can set its own dirty bit in the subclass.
   */
  public abstract void setItem(@Nullable String item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);
}
