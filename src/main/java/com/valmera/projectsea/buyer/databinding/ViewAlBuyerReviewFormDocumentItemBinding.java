/*
 * Holds the views of one document row, an image and a file-name label, along with the
 * ALBuyerReviewDocumentItem.Item the row shows. Its static factories inflate or wrap the row
 * layout and return the concrete subclass, which implements setItem and fills the label. ivImage
 * is exposed as a field, and no binding expression writes to it.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem;

@SuppressWarnings("unchecked")
public abstract class ViewAlBuyerReviewFormDocumentItemBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvFileName;

  /**
   * Returned by getItem; stays null until the subclass setter runs.
   */
  @Bindable
  protected ALBuyerReviewDocumentItem.Item mItem;

  /**
   * The subclass passes the views in this order: image first, then label.
   */
  public ViewAlBuyerReviewFormDocumentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivImage, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvFileName = tvFileName;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(
      @Nullable ALBuyerReviewDocumentItem.Item item);

  @Nullable
  public ALBuyerReviewDocumentItem.Item getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewAlBuyerReviewFormDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormDocumentItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ViewAlBuyerReviewFormDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerReviewFormDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerReviewFormDocumentItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this row layout. The cast in the two-argument overload
   * assumes that layout.
   */
  public static ViewAlBuyerReviewFormDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerReviewFormDocumentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerReviewFormDocumentItemBinding)bind(component, view, R.layout.view_al_buyer_review_form_document_item);
  }
}
