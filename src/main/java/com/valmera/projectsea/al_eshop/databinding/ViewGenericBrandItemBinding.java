/*
 * Declares the typed handle for the generic brand item layout, exposing the brand name text, the
 * shapeable image, its CardView and the wrapping ConstraintLayout, plus a bindable Brand. A
 * subclass provides setItem, and getItem returns mItem, which may be null. The inflate overloads
 * end in inflateInternal with R.layout.view_generic_brand_item, and bind attaches to an existing
 * view of that layout. When no component is passed, DataBindingUtil's default component is used.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.Brand;

public abstract class ViewGenericBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ConstraintLayout imageWrapper;

  @Bindable
  protected Brand mItem;

  /**
   * The arguments must come in the order brandNameText, image, imageCardView, imageWrapper, since
   * each is assigned to the field of the same name.
   */
  public ViewGenericBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandNameText, ShapeableImageView image, CardView imageCardView,
      ConstraintLayout imageWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameText = brandNameText;
    this.image = image;
    this.imageCardView = imageCardView;
    this.imageWrapper = imageWrapper;
  }

  public abstract void setItem(@Nullable Brand item);

  @Nullable
  public Brand getItem() {
    return mItem;
  }

  @NonNull
  public static ViewGenericBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGenericBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenericBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root right away; the binding is
    // returned either way.
    return ViewDataBinding.<ViewGenericBrandItemBinding>inflateInternal(inflater, R.layout.view_generic_brand_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGenericBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGenericBrandItemBinding>inflateInternal(inflater, R.layout.view_generic_brand_item, null, false, component);
  }

  public static ViewGenericBrandItemBinding bind(@NonNull View view) {
    // Default-component variant; the view must already be inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenericBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGenericBrandItemBinding)bind(component, view, R.layout.view_generic_brand_item);
  }
}
