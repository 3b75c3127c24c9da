/*
 * Gives typed access to the three views of the category-item layout (logo, logo background, title)
 * and to the KDPLandingCategory it shows, and offers static ways to inflate that layout or attach
 * to a view already inflated from it. Each short overload passes DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.view_kdp_merchant_category_item and casts the result to this type. Subclasses must
 * implement setItem, and getItem returns whatever it last stored in mItem.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingCategory;

public abstract class ViewKdpMerchantCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageFilterView ivLogoBg;

  @NonNull
  public final TextView tvCategoryTitle;

  @Bindable
  protected KDPLandingCategory mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
   * stored as given, so callers must pass the ones from this layout.
   */
  public ViewKdpMerchantCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivLogo, ImageFilterView ivLogoBg,
      TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivLogoBg = ivLogoBg;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  /**
   * A null item is allowed, and the implementation then shows no title text.
   */
  public abstract void setItem(@Nullable KDPLandingCategory item);

  @Nullable
  public KDPLandingCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpMerchantCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; with a null root, LayoutInflater ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKdpMerchantCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, because the overload it calls passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewKdpMerchantCategoryItemBinding bind(@NonNull View view) {
    // The view must have been inflated from view_kdp_merchant_category_item, since the deprecated
    // overload casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpMerchantCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id is fixed to this binding's layout; component may
    // be null.
    return (ViewKdpMerchantCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_kdp_merchant_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewKdpMerchantCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewKdpMerchantCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_kdp_merchant_category_item, null, false, component);
  }

  @Deprecated
  public static ViewKdpMerchantCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewKdpMerchantCategoryItemBinding)bind(component, view, R.layout.view_kdp_merchant_category_item);
  }
}
