/*
 * Holds the image list item's views and its FullWidthImage model, and builds itself from the item
 * layout. It exposes the layout's ImageView and the model last set, and offers static factories
 * that inflate the layout or attach to a view already inflated from it. Every inflate overload
 * ends in inflateInternal with the same layout id, and both bind overloads cast the result of the
 * base bind lookup. The one-argument forms fill in DataBindingUtil's default component, and the
 * setItem contract is left to the Impl subclass, which stores into mItem.
 */
package nwg.kdp.about_k_dollar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwd.kdp.shared.WhatIsKDollarProgramListModel;

import nwg.kdp.about_k_dollar.R;

public abstract class ItemKdollarProgramFullWidthImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Last model passed to setItem; getItem returns it as is, so it is null until an item is set.
   */
  @Bindable
  protected WhatIsKDollarProgramListModel.FullWidthImage mItem;

  public ItemKdollarProgramFullWidthImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable WhatIsKDollarProgramListModel.FullWidthImage item);

  @Nullable
  public WhatIsKDollarProgramListModel.FullWidthImage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdollarProgramFullWidthImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdollarProgramFullWidthImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached, and no parent
    // is used to build its layout params.
    return ViewDataBinding.<ItemKdollarProgramFullWidthImageBinding>inflateInternal(inflater, R.layout.item_kdollar_program_full_width_image, null, false, component);
  }

  @NonNull
  public static ItemKdollarProgramFullWidthImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdollarProgramFullWidthImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKdollarProgramFullWidthImageBinding>inflateInternal(inflater, R.layout.item_kdollar_program_full_width_image, root, attachToRoot, component);
  }

  public static ItemKdollarProgramFullWidthImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdollarProgramFullWidthImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the same layout id so the lookup builds a binding of this type for a view already
    // inflated from that layout.
    return (ItemKdollarProgramFullWidthImageBinding)bind(component, view, R.layout.item_kdollar_program_full_width_image);
  }
}
