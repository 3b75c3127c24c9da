/*
 * Declares the binding holder for the product card layout. It exposes nine views (the product
 * list-item set minus the bookmark icon) and a SimpleProduct item. Its subclass supplies the views
 * through the constructor and implements setItem. The inflate overloads without a component pass
 * DataBindingUtil's default component to the forms that call inflateInternal with
 * R.layout.view_generic_product_item_card. bind wraps a view that already exists.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.SimpleProduct;

public abstract class ViewGenericProductItemCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so callers can read them right
   * after inflate or bind returns.
   */
  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout imageWrapper;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView normalPriceText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ShapeableImageView tagTextBg;

  /**
   * Protected so the subclass's setItem can store it, and getItem returns it unchanged, null until
   * set.
   */
  @Bindable
  protected SimpleProduct mItem;

  public ViewGenericProductItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandNameText, TextView discountPriceText,
      ShapeableImageView image, ConstraintLayout imageWrapper, TextView nameText,
      TextView normalPriceText, TextView stateText, TextView tagText, ShapeableImageView tagTextBg) {
    // The base constructor takes the component, the root and the count of observed local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameText = brandNameText;
    this.discountPriceText = discountPriceText;
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.nameText = nameText;
    this.normalPriceText = normalPriceText;
    this.stateText = stateText;
    this.tagText = tagText;
    this.tagTextBg = tagTextBg;
  }

  /**
   * The subclass decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable SimpleProduct Item);

  @Nullable
  public SimpleProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ViewGenericProductItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If no component is given, the default one is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGenericProductItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenericProductItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGenericProductItemCardBinding>inflateInternal(inflater, R.layout.view_generic_product_item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGenericProductItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated card is left unattached.
    return ViewDataBinding.<ViewGenericProductItemCardBinding>inflateInternal(inflater, R.layout.view_generic_product_item_card, null, false, component);
  }

  public static ViewGenericProductItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenericProductItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the card layout id and the result is cast to this type.
    return (ViewGenericProductItemCardBinding)bind(component, view, R.layout.view_generic_product_item_card);
  }
}
