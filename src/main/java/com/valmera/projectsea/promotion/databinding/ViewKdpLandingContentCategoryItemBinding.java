/*
 * Declares the view handles and the bound KDPLandingCategory for the category item layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding call that carries
 * R.layout.view_kdp_landing_content_category_item. The overloads without a component argument fill
 * in DataBindingUtil's default component. The Impl subclass supplies setItem, which stores the
 * value in mItem for getItem to return.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.promotion.R;
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory;

/**
 * Abstract so that setItem can come from a subclass; both view fields are final and are set once
 * in the constructor.
 */
public abstract class ViewKdpLandingContentCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ShapeableImageView ivCategoryThumbnail;

  /**
   * Holds the category last passed to setItem; it may be null, and getItem hands it back
   * unchanged.
   */
  @Bindable
  protected KDPLandingCategory mItem;

  /**
   * The view arguments arrive already looked up from the inflated layout, and _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  public ViewKdpLandingContentCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCategoryIcon, ShapeableImageView ivCategoryThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivCategoryThumbnail = ivCategoryThumbnail;
  }

  public abstract void setItem(@Nullable KDPLandingCategory item);

  @Nullable
  public KDPLandingCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpLandingContentCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ViewKdpLandingContentCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewKdpLandingContentCategoryItemBinding>inflateInternal(inflater, R.layout.view_kdp_landing_content_category_item, null, false, component);
  }

  @NonNull
  public static ViewKdpLandingContentCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpLandingContentCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKdpLandingContentCategoryItemBinding>inflateInternal(inflater, R.layout.view_kdp_landing_content_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKdpLandingContentCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the category item layout and casts the library result to
   * this type.
   */
  @Deprecated
  public static ViewKdpLandingContentCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewKdpLandingContentCategoryItemBinding)bind(component, view, R.layout.view_kdp_landing_content_category_item);
  }
}
