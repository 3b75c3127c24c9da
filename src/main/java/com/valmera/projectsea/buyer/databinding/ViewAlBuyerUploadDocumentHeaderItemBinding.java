/*
 * Declares the binding for a list header row: three public TextViews for title, description and
 * remark, plus the bound DocUploadListItem.HeaderItem, which subclasses set through setItem. Its
 * static factories either inflate the header layout or attach to a view already inflated from it,
 * using the default binding component or one passed in.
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

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.docupload.model.DocUploadListItem;

public abstract class ViewAlBuyerUploadDocumentHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderDesc;

  @NonNull
  public final TextView tvHeaderRemark;

  @NonNull
  public final TextView tvHeaderTitle;

  @Bindable
  protected DocUploadListItem.HeaderItem mItem;

  public ViewAlBuyerUploadDocumentHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeaderDesc, TextView tvHeaderRemark, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderRemark = tvHeaderRemark;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(
      @Nullable DocUploadListItem.HeaderItem Item);

  @Nullable
  public DocUploadListItem.HeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlBuyerUploadDocumentHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerUploadDocumentHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewAlBuyerUploadDocumentHeaderItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_upload_document_header_item, null, false, component);
  }

  @NonNull
  public static ViewAlBuyerUploadDocumentHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerUploadDocumentHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerUploadDocumentHeaderItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_upload_document_header_item, root, attachToRoot, component);
  }

  public static ViewAlBuyerUploadDocumentHeaderItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of the header layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerUploadDocumentHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerUploadDocumentHeaderItemBinding)bind(component, view, R.layout.view_al_buyer_upload_document_header_item);
  }
}
