/*
 * Declares the data-binding class for the size guide dialog layout and holds its image, text and
 * container views as typed fields. Unlike the view-binding classes, it extends ViewDataBinding and
 * is abstract, so instances come from the static factories, which pass the layout id and a binding
 * component to the ViewDataBinding helpers. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class AlEshopStoreProductDetailSizeGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView storeProductDetailSizeGuideDialogCloseButton;

  @NonNull
  public final TextView storeProductDetailSizeGuideDialogContentTextView;

  @NonNull
  public final ImageView storeProductDetailSizeGuideDialogImageView;

  @NonNull
  public final ConstraintLayout storeProductDetailSizeGuideDialogLayout;

  @NonNull
  public final TextView storeProductDetailSizeGuideDialogSizeGuideLabelTextView;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final View unused;

  /**
   * Does no lookups of its own: the views arrive already resolved, and the binding component, root
   * and local field count go to the ViewDataBinding constructor.
   */
  public AlEshopStoreProductDetailSizeGuideDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIndicator, ImageView storeProductDetailSizeGuideDialogCloseButton,
      TextView storeProductDetailSizeGuideDialogContentTextView,
      ImageView storeProductDetailSizeGuideDialogImageView,
      ConstraintLayout storeProductDetailSizeGuideDialogLayout,
      TextView storeProductDetailSizeGuideDialogSizeGuideLabelTextView, LinearLayout title,
      View unused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.storeProductDetailSizeGuideDialogCloseButton = storeProductDetailSizeGuideDialogCloseButton;
    this.storeProductDetailSizeGuideDialogContentTextView = storeProductDetailSizeGuideDialogContentTextView;
    this.storeProductDetailSizeGuideDialogImageView = storeProductDetailSizeGuideDialogImageView;
    this.storeProductDetailSizeGuideDialogLayout = storeProductDetailSizeGuideDialogLayout;
    this.storeProductDetailSizeGuideDialogSizeGuideLabelTextView = storeProductDetailSizeGuideDialogSizeGuideLabelTextView;
    this.title = title;
    this.unused = unused;
  }

  @NonNull
  public static AlEshopStoreProductDetailSizeGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result depends on whatever component was set
    // globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlEshopStoreProductDetailSizeGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlEshopStoreProductDetailSizeGuideDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlEshopStoreProductDetailSizeGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the size guide layout and returns the binding for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<AlEshopStoreProductDetailSizeGuideDialogBinding>inflateInternal(inflater, R.layout.al_eshop_store_product_detail_size_guide_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlEshopStoreProductDetailSizeGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<AlEshopStoreProductDetailSizeGuideDialogBinding>inflateInternal(inflater, R.layout.al_eshop_store_product_detail_size_guide_dialog, null, false, component);
  }

  @Deprecated
  public static AlEshopStoreProductDetailSizeGuideDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding bind call uses the layout id to choose the binding and returns the base
    // type, so the cast narrows it; the view must come from this layout.
    return (AlEshopStoreProductDetailSizeGuideDialogBinding)bind(component, view, R.layout.al_eshop_store_product_detail_size_guide_dialog);
  }
}
