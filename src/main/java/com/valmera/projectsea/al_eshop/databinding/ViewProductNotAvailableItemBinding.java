/*
 * Exposes the view_product_not_available_item layout as a typed binding with direct references to
 * its image, the image container and the info container. It also holds one unavailable-product
 * item. Inflate overloads create the view tree from that layout, and bind overloads wrap an
 * existing one. Overloads without a component use DataBindingUtil's default and forward to the
 * component-taking versions. The subclass implements setItem and copies the item's data into the
 * views.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter.ProductNotAvailableAdapterItem;

@SuppressWarnings("unchecked")
public abstract class ViewProductNotAvailableItemBinding extends ViewDataBinding {
  /**
   * Exposed for callers, but it is never written by binding expressions.
   */
  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Receives the product image URL during binding in the subclass.
   */
  @NonNull
  public final ImageView productImage;

  /**
   * Exposed for direct access, and is not touched by the binding pass.
   */
  @NonNull
  public final LinearLayout productImageContainer;

  /**
   * Set through the subclass's setItem, which also schedules a rebind; getItem returns this
   * reference, or null before any item is set.
   */
  @Bindable
  protected ProductNotAvailableAdapterItem.Item mItem;

  /**
   * The three views arrive already cast from the subclass's slot array; the text views are kept by
   * the subclass itself.
   */
  public ViewProductNotAvailableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout infoContainer, ImageView productImage,
      LinearLayout productImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
  }

  public abstract void setItem(@Nullable ProductNotAvailableAdapterItem.Item item);

  @Nullable
  public ProductNotAvailableAdapterItem.Item getItem() {
    return mItem;
  }

  /**
   * The root supplies layout parameters; when attachToRoot is true the view is also added to it.
   */
  @NonNull
  public static ViewProductNotAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static ViewProductNotAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductNotAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductNotAvailableItemBinding>inflateInternal(inflater, R.layout.view_product_not_available_item, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ViewProductNotAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductNotAvailableItemBinding>inflateInternal(inflater, R.layout.view_product_not_available_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_product_not_available_item.
   */
  public static ViewProductNotAvailableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductNotAvailableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProductNotAvailableItemBinding)bind(component, view, R.layout.view_product_not_available_item);
  }
}
