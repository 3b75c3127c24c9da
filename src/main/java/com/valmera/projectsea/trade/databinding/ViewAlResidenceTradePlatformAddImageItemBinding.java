/*
 * Declares the data-binding contract for one image tile of the add-image list: three view
 * references resolved from the layout, and a bindable ImageFile item that the concrete subclass
 * stores and renders. Callers get an instance in one of two ways. The inflate overloads inflate
 * the layout resource and return the binding, and bind attaches to a view already inflated from
 * that layout. The overloads without a component argument pass DataBindingUtil's default
 * component. After creation, setItem supplies the data and getItem reads it back.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformImageItem;

public abstract class ViewAlResidenceTradePlatformAddImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRemoveImageContainer;

  @NonNull
  public final ImageFilterView ivItemImage;

  @NonNull
  public final View viewRemoveImageClickArea;

  /**
   * Backing field for getItem; it stays null until setItem is called on the subclass, which writes
   * it and then schedules a rebind.
   */
  @Bindable
  protected ALResidenceTradePlatformImageItem.ImageFile mItem;

  /**
   * The view arguments arrive already resolved by the subclass constructor from its binding array;
   * this class only keeps them, so argument order must match what the subclass passes.
   */
  public ViewAlResidenceTradePlatformAddImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRemoveImageContainer, ImageFilterView ivItemImage,
      View viewRemoveImageClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRemoveImageContainer = flRemoveImageContainer;
    this.ivItemImage = ivItemImage;
    this.viewRemoveImageClickArea = viewRemoveImageClickArea;
  }

  public abstract void setItem(@Nullable ALResidenceTradePlatformImageItem.ImageFile item);

  @Nullable
  public ALResidenceTradePlatformImageItem.ImageFile getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlResidenceTradePlatformAddImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformAddImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformAddImageItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_add_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlResidenceTradePlatformAddImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot false, so layout_ attributes on the XML root
    // are ignored and the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformAddImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformAddImageItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_add_image_item, null, false, component);
  }

  public static ViewAlResidenceTradePlatformAddImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceTradePlatformAddImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlResidenceTradePlatformAddImageItemBinding)bind(component, view, R.layout.view_al_residence_trade_platform_add_image_item);
  }
}
