/*
 * Declares the three views of the upload document confirm item layout, an image and two text
 * views, plus the bindable UploadDocumentConfirmContentItem kept in mItem. setItem is abstract, so
 * a concrete subclass decides how an item reaches the views. The static inflate and bind methods
 * create or attach a binding for R.layout.view_al_upload_document_confirm_item, using the default
 * component unless one is given.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.uploaddocument.model.UploadDocumentConfirmContentItem;

public abstract class ViewAlUploadDocumentConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDisplayText;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Last item passed to setItem and returned unchanged by getItem; null until one is set.
   */
  @Bindable
  protected UploadDocumentConfirmContentItem mItem;

  /**
   * Hands the binding component, root and observed field count to ViewDataBinding and keeps the
   * three views.
   */
  public ViewAlUploadDocumentConfirmItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, TextView tvDisplayText, TextView tvStepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDisplayText = tvDisplayText;
    this.tvStepTitle = tvStepTitle;
  }

  /**
   * Abstract so each concrete subclass supplies how a new item is stored and applied to the views.
   */
  public abstract void setItem(@Nullable UploadDocumentConfirmContentItem item);

  @Nullable
  public UploadDocumentConfirmContentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlUploadDocumentConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlUploadDocumentConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlUploadDocumentConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both explicit-component overloads share inflateInternal with the same layout id; only the
    // parent and attach flag differ.
    return ViewDataBinding.<ViewAlUploadDocumentConfirmItemBinding>inflateInternal(inflater, R.layout.view_al_upload_document_confirm_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlUploadDocumentConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlUploadDocumentConfirmItemBinding>inflateInternal(inflater, R.layout.view_al_upload_document_confirm_item, null, false, component);
  }

  public static ViewAlUploadDocumentConfirmItemBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlUploadDocumentConfirmItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ViewAlUploadDocumentConfirmItemBinding)bind(component, view, R.layout.view_al_upload_document_confirm_item);
  }
}
