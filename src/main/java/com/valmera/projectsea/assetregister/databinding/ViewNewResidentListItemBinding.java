/*
 * Abstract binding for the view_new_resident_list_item layout, exposing a tick image and a text
 * view plus two bindable inputs: the display text and a nullable selected flag. Subclasses
 * implement the setters so that each change marks dirty state and schedules a rebind. The getters
 * return the stored values unchanged. The static inflate and bind helpers hand this layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.valmera.projectsea.assetregister.databinding;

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

import com.valmera.projectsea.assetregister.R;

public abstract class ViewNewResidentListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTick;
    @NonNull
    public final TextView tvText;
    /**
     * Written only by subclass setters. The Boolean may be null, and the subclass treats null as
     * false.
     */
    @Bindable
    protected String mDisplayText;
  @Bindable
  protected Boolean mSelected;

  /**
   * The views are passed in after the subclass has located them in the inflated tree.
   */
  public ViewNewResidentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvText = tvText;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewNewResidentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewResidentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewResidentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_new_resident_list_item under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewNewResidentListItemBinding>inflateInternal(inflater, R.layout.view_new_resident_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNewResidentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewResidentListItemBinding>inflateInternal(inflater, R.layout.view_new_resident_list_item, null, false, component);
  }

  public static ViewNewResidentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewResidentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast depends on the view belonging to this layout.
    return (ViewNewResidentListItemBinding)bind(component, view, R.layout.view_new_resident_list_item);
  }
}
