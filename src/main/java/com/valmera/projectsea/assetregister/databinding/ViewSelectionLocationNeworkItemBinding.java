/*
 * Declares the views and bindable state of a location row that shows a shaped image, a tick, and
 * tower name and address texts, with static helpers that inflate or bind its layout. mItem and
 * mSelected are stored here and read back by the getters. The abstract setters are implemented in
 * the subclass, which marks them dirty and schedules the view updates, and every helper returns
 * the base class result cast to this type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem;

public abstract class ViewSelectionLocationNeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivLocation;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvTowerAddress;

  @NonNull
  public final TextView tvTowerName;

  @Bindable
  protected SelectLocationNeworkItem.Item mItem;

  @Bindable
  protected Boolean mSelected;

  /**
   * The four views arrive from the slots mapped at inflation, in the order image, tick, address,
   * name.
   */
  public ViewSelectionLocationNeworkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivLocation, ImageView ivTick, TextView tvTowerAddress,
      TextView tvTowerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivTick = ivTick;
    this.tvTowerAddress = tvTowerAddress;
    this.tvTowerName = tvTowerName;
  }

  @Nullable
  public SelectLocationNeworkItem.Item getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Null is allowed; the subclass then writes a null name, address and image URL to the views.
   */
  public abstract void setItem(@Nullable SelectLocationNeworkItem.Item Item);

  public abstract void setSelected(@Nullable Boolean Selected);

  @NonNull
  public static ViewSelectionLocationNeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectionLocationNeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewSelectionLocationNeworkItemBinding)inflateInternal(inflater, R.layout.view_selection_location_nework_item, null, false, component));
  }

  @NonNull
  public static ViewSelectionLocationNeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated row is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectionLocationNeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewSelectionLocationNeworkItemBinding)inflateInternal(inflater, R.layout.view_selection_location_nework_item, root, attachToRoot, component));
  }

  public static ViewSelectionLocationNeworkItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectionLocationNeworkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSelectionLocationNeworkItemBinding)bind(component, view, R.layout.view_selection_location_nework_item);
  }
}
