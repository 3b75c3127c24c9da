/*
 * Declares the typed view fields and two bindable variables, a focus flag and an upload form item,
 * for the document upload form item layout. It also offers static factories that inflate the
 * layout or bind an existing view. The setters are left abstract, so storing a variable and
 * scheduling the views' refresh belong to the subclass; the getters only return the protected
 * fields. The public inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand ViewDataBinding this layout's resource id.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.form.docupload.model.DocUploadListItem;

public abstract class ViewAlBuyerUploadDocumentFormItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Barrier barrierDescBottom;

  @NonNull
  public final ConstraintLayout clBtnAddFileContainer;

  @NonNull
  public final ConstraintLayout clBtnUploadContainer;

  @NonNull
  public final ConstraintLayout clUploadFilePreviewContainer;

  @NonNull
  public final FrameLayout flInfoIconContainer;

  @NonNull
  public final ImageView ivAddFileIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivOptionItemArrow;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final LinearLayout llUploadFilePreviewFileList;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvPlainDesc;

  @NonNull
  public final TextView tvReachMaximumMsg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadDocumentTypeOptionLabel;

  @NonNull
  public final TextView tvUploadDocumentTypeOptionValue;

  @NonNull
  public final TextView tvUploadFile;

  @NonNull
  public final View vFieldLine;

  @NonNull
  public final View vOptionClickArea;

  /**
   * A WebView held among the bound views; it is assigned here like the others, and nothing in this
   * class loads content into it.
   */
  @NonNull
  public final WebView wvDesc;

  // variables
  @Bindable
  protected Boolean mIsOnFocus;

  @Bindable
  protected DocUploadListItem.FormItem mItem;

  public ViewAlBuyerUploadDocumentFormItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierDescBottom, ConstraintLayout clBtnAddFileContainer,
      ConstraintLayout clBtnUploadContainer, ConstraintLayout clUploadFilePreviewContainer,
      FrameLayout flInfoIconContainer, ImageView ivAddFileIcon, ImageView ivInfoIcon,
      ImageView ivOptionItemArrow, ImageView ivUploadIcon,
      LinearLayout llUploadFilePreviewFileList, TextView tvAddFile, TextView tvErrorMsg,
      TextView tvPlainDesc, TextView tvReachMaximumMsg, TextView tvSubtitle, TextView tvTitle,
      TextView tvUploadDocumentTypeOptionLabel, TextView tvUploadDocumentTypeOptionValue,
      TextView tvUploadFile, View vFieldLine, View vOptionClickArea, WebView wvDesc) {
    // Each view parameter comes from the array that the subclass maps from the inflated tree.
    // Their order must match the order in which the subclass reads that array, or a view is stored
    // under the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDescBottom = barrierDescBottom;
    this.clBtnAddFileContainer = clBtnAddFileContainer;
    this.clBtnUploadContainer = clBtnUploadContainer;
    this.clUploadFilePreviewContainer = clUploadFilePreviewContainer;
    this.flInfoIconContainer = flInfoIconContainer;
    this.ivAddFileIcon = ivAddFileIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.ivOptionItemArrow = ivOptionItemArrow;
    this.ivUploadIcon = ivUploadIcon;
    this.llUploadFilePreviewFileList = llUploadFilePreviewFileList;
    this.tvAddFile = tvAddFile;
    this.tvErrorMsg = tvErrorMsg;
    this.tvPlainDesc = tvPlainDesc;
    this.tvReachMaximumMsg = tvReachMaximumMsg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUploadDocumentTypeOptionLabel = tvUploadDocumentTypeOptionLabel;
    this.tvUploadDocumentTypeOptionValue = tvUploadDocumentTypeOptionValue;
    this.tvUploadFile = tvUploadFile;
    this.vFieldLine = vFieldLine;
    this.vOptionClickArea = vOptionClickArea;
    this.wvDesc = wvDesc;
  }

  /**
   * Abstract so that the implementation can mark the focus-dependent views dirty when the value is
   * stored.
   */
  public abstract void setIsOnFocus(@Nullable Boolean isOnFocus);

  @Nullable
  public Boolean getIsOnFocus() {
    // Returns the last stored value, which the views reflect only after the next binding pass.
    return mIsOnFocus;
  }

  /**
   * Abstract for the same reason as setIsOnFocus: storing the item must also schedule the views
   * that depend on it.
   */
  public abstract void setItem(@Nullable DocUploadListItem.FormItem item);

  @Nullable
  public DocUploadListItem.FormItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlBuyerUploadDocumentFormItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerUploadDocumentFormItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the result itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerUploadDocumentFormItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerUploadDocumentFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id passed here is what ties this binding type to this layout.
    return ViewDataBinding.<ViewAlBuyerUploadDocumentFormItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_upload_document_form_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerUploadDocumentFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerUploadDocumentFormItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_upload_document_form_item, null, false, component);
  }

  @Deprecated
  public static ViewAlBuyerUploadDocumentFormItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type for the given view.
    return (ViewAlBuyerUploadDocumentFormItemBinding)bind(component, view, R.layout.view_al_buyer_upload_document_form_item);
  }
}
