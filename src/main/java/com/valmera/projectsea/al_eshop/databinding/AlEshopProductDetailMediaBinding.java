/*
 * Holds the main image and play icon views of the al_eshop_product_detail_media layout together
 * with the ProductMedia bound to them. The subclass implements setItem to store the value in mItem
 * and schedule a rebind, and getItem returns whatever was last stored. Static inflate and bind
 * overloads create or attach the binding for that layout, passing DataBindingUtil's default
 * component unless a component is given.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.ProductMedia;

public abstract class AlEshopProductDetailMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ImageView playIconView;

  /**
   * Null until setItem is called; the subclass then shows no thumbnail and keeps the play icon not
   * visible.
   */
  @Bindable
  protected ProductMedia mItem;

  /**
   * Views arrive already located; the subclass passes slot 1 as the main image and slot 2 as the
   * play icon.
   */
  public AlEshopProductDetailMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mainImageView, ImageView playIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImageView = mainImageView;
    this.playIconView = playIconView;
  }

  /**
   * In the subclass this only marks the item dirty and requests a rebind; the views change on the
   * next executeBindings.
   */
  public abstract void setItem(@Nullable ProductMedia item);

  @Nullable
  public ProductMedia getItem() {
    return mItem;
  }

  /**
   * Detached instance: no parent and no attachment.
   */
  @NonNull
  public static AlEshopProductDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlEshopProductDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlEshopProductDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlEshopProductDetailMediaBinding>inflateInternal(inflater, R.layout.al_eshop_product_detail_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlEshopProductDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlEshopProductDetailMediaBinding>inflateInternal(inflater, R.layout.al_eshop_product_detail_media, null, false, component);
  }

  /**
   * Attaches to an existing view from al_eshop_product_detail_media.
   */
  public static AlEshopProductDetailMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlEshopProductDetailMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlEshopProductDetailMediaBinding)bind(component, view, R.layout.al_eshop_product_detail_media);
  }
}
