/*
 * Declares the binding for the product item layout. It exposes six views as final fields and holds
 * the listener, item model and theme model that a subclass's setters fill in. Static methods
 * create it from R.layout.view_home_product_item: the overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemAdapter;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel;

public abstract class ViewHomeProductItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once, in the constructor, from whatever views the
   * subclass passes in.
   */
  @NonNull
  public final ShapeableImageView feedContentItemStoryImageView;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three bindable fields are written only by subclass setters. Each getter returns null until
   * its setter has run.
   */
  @Bindable
  protected ProductItemAdapter.HomeProductItemListener mListener;

  @Bindable
  protected ProductItem.Item mModel;

  @Bindable
  protected ProductItemThemeModel mThemeModel;

  /**
   * The views are stored in the exact order they are passed. A subclass must pass them in this
   * order, or the fields will point at the wrong views.
   */
  public ViewHomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView feedContentItemStoryImageView, LinearLayoutCompat llPrice, TextView tvDisPrice,
      TextView tvOriPrice, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContentItemStoryImageView = feedContentItemStoryImageView;
    this.llPrice = llPrice;
    this.tvDisPrice = tvDisPrice;
    this.tvOriPrice = tvOriPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * This setter is abstract, so whether setting the listener triggers a redraw depends on the
   * subclass.
   */
  public abstract void setListener(@Nullable ProductItemAdapter.HomeProductItemListener listener);

  @Nullable
  public ProductItemAdapter.HomeProductItemListener getListener() {
    return mListener;
  }

  /**
   * This model type is ProductItem.Item, while the go-to-shop binding uses ProductItem.GoToShop.
   */
  public abstract void setModel(@Nullable ProductItem.Item model);

  @Nullable
  public ProductItem.Item getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable ProductItemThemeModel themeModel);

  @Nullable
  public ProductItemThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view to a
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHomeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, which passes the layout id to
    // inflateInternal.
    return ViewDataBinding.<ViewHomeProductItemBinding>inflateInternal(inflater, R.layout.view_home_product_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeProductItemBinding>inflateInternal(inflater, R.layout.view_home_product_item, null, false, component);
  }

  @Deprecated
  public static ViewHomeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, which is cast to this type.
    return (ViewHomeProductItemBinding)bind(component, view, R.layout.view_home_product_item);
  }
}
