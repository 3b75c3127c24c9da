/*
 * Gives typed access to the views of the upload-spending list item layout and holds the item bound
 * to it. The static inflate and bind methods either inflate that layout or wrap a view already
 * inflated from it, then cast the result to this type. Each of them without an explicit component
 * passes the default component from DataBindingUtil to its deprecated overload. The subclass
 * supplies the view references to the constructor and implements setItem, which applies the item's
 * values to these views.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem;

public abstract class ViewUploadSpendingOneParkingUploadSpendingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final MaterialCardView cvUploadSpendingItem;

  @NonNull
  public final ShapeableImageView ivBgPaymentMethodCamera;

  @NonNull
  public final ShapeableImageView ivBgReceiptCamera;

  @NonNull
  public final ImageView ivEditPaymentMethod;

  @NonNull
  public final ShapeableImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivPaymentMethodCamera;

  @NonNull
  public final ShapeableImageView ivReceipt1;

  @NonNull
  public final ImageView ivReceiptCamera;

  @NonNull
  public final ConstraintLayout lyPaymentMethod;

  @NonNull
  public final ConstraintLayout lyReceipt1;

  @NonNull
  public final ConstraintLayout lyUploadSpendingItem;

  @NonNull
  public final TextView tvDateReceipt1;

  @NonNull
  public final TextView tvDollarReceipt1;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final TextView tvTitleReceipt1;

  @NonNull
  public final TextView tvTitleSpending;

  @NonNull
  public final View vMiddleLine;

  /**
   * Holds the item last passed to setItem in the subclass, and getItem reads it. It stays null
   * until an item is set.
   */
  @Bindable
  protected UploadSpendingOneParkingUploadSpendingItem.Item mItem;

  /**
   * The subclass pulls each view out of its mapped bindings array and passes it here, and this
   * constructor only stores the references. _localFieldCount goes to the base class, which uses it
   * to size its tracking of observable fields.
   */
  public ViewUploadSpendingOneParkingUploadSpendingListItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView btnDelete, MaterialCardView cvUploadSpendingItem,
      ShapeableImageView ivBgPaymentMethodCamera, ShapeableImageView ivBgReceiptCamera,
      ImageView ivEditPaymentMethod, ShapeableImageView ivPaymentMethod,
      ImageView ivPaymentMethodCamera, ShapeableImageView ivReceipt1, ImageView ivReceiptCamera,
      ConstraintLayout lyPaymentMethod, ConstraintLayout lyReceipt1,
      ConstraintLayout lyUploadSpendingItem, TextView tvDateReceipt1, TextView tvDollarReceipt1,
      TextView tvPaymentMethod, TextView tvTitlePaymentMethod, TextView tvTitleReceipt1,
      TextView tvTitleSpending, View vMiddleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cvUploadSpendingItem = cvUploadSpendingItem;
    this.ivBgPaymentMethodCamera = ivBgPaymentMethodCamera;
    this.ivBgReceiptCamera = ivBgReceiptCamera;
    this.ivEditPaymentMethod = ivEditPaymentMethod;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivPaymentMethodCamera = ivPaymentMethodCamera;
    this.ivReceipt1 = ivReceipt1;
    this.ivReceiptCamera = ivReceiptCamera;
    this.lyPaymentMethod = lyPaymentMethod;
    this.lyReceipt1 = lyReceipt1;
    this.lyUploadSpendingItem = lyUploadSpendingItem;
    this.tvDateReceipt1 = tvDateReceipt1;
    this.tvDollarReceipt1 = tvDollarReceipt1;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.tvTitleReceipt1 = tvTitleReceipt1;
    this.tvTitleSpending = tvTitleSpending;
    this.vMiddleLine = vMiddleLine;
  }

  /**
   * Implementations store the item and mark it dirty. The views change on the next binding pass,
   * not inside this call, and a null item clears the texts and hides the optional views.
   */
  public abstract void setItem(@Nullable UploadSpendingOneParkingUploadSpendingItem.Item item);

  @Nullable
  public UploadSpendingOneParkingUploadSpendingItem.Item getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ViewUploadSpendingOneParkingUploadSpendingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container is used for the root element's layout parameters
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ViewUploadSpendingOneParkingUploadSpendingListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views. It uses the
   * default component.
   */
  public static ViewUploadSpendingOneParkingUploadSpendingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource and casts the binding built for it. The cast holds because
   * that layout produces this binding type.
   */
  @NonNull
  @Deprecated
  public static ViewUploadSpendingOneParkingUploadSpendingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((ViewUploadSpendingOneParkingUploadSpendingListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_spending_one_parking_upload_spending_list_item, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewUploadSpendingOneParkingUploadSpendingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((ViewUploadSpendingOneParkingUploadSpendingListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_spending_one_parking_upload_spending_list_item, null, false, component));
  }

  /**
   * Binds the given view against the fixed layout resource with an explicit component, and casts
   * the result to this type.
   */
  @Deprecated
  public static ViewUploadSpendingOneParkingUploadSpendingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((ViewUploadSpendingOneParkingUploadSpendingListItemBinding)bind(component, view, R.layout.view_upload_spending_one_parking_upload_spending_list_item));
  }
}
