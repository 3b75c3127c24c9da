/*
 * Gives typed access to the back button, logo image and title text of the
 * fragment_al_upload_document_dialog layout. It also holds one bindable variable of type
 * ALUploadDocumentSuccessDialogBundle. The inflate and bind overloads resolve through
 * ViewDataBinding with this layout id, and they use DataBindingUtil's default component when none
 * is given. setBundle is implemented by the subclass, which stores the bundle, marks it dirty and
 * schedules a rebind that copies the bundle's texts into btnBack and tvTitle.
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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogBundle;

public abstract class FragmentAlUploadDocumentDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass in executeBindings. Change it only through setBundle, which also sets the
   * dirty bit and sends the property-change notification; a direct write would skip both.
   */
  @Bindable
  protected ALUploadDocumentSuccessDialogBundle mBundle;

  public FragmentAlUploadDocumentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBack, ImageView ivLogo, TextView tvTitle) {
    // The super call must come first, and the three final view fields are assigned right after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted, and the next rebind then sets null text on both btnBack and tvTitle.
   */
  public abstract void setBundle(@Nullable ALUploadDocumentSuccessDialogBundle bundle);

  @Nullable
  public ALUploadDocumentSuccessDialogBundle getBundle() {
    // Returns the last value passed to setBundle, or null if it has never been called.
    return mBundle;
  }

  @NonNull
  public static FragmentAlUploadDocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlUploadDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentAlUploadDocumentDialogBinding>inflateInternal(inflater, R.layout.fragment_al_upload_document_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAlUploadDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlUploadDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and attachToRoot true also adds the root
    // to it.
    return ViewDataBinding.<FragmentAlUploadDocumentDialogBinding>inflateInternal(inflater, R.layout.fragment_al_upload_document_dialog, root, attachToRoot, component);
  }

  public static FragmentAlUploadDocumentDialogBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlUploadDocumentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only when view is the root of
    // this dialog layout.
    return (FragmentAlUploadDocumentDialogBinding)bind(component, view, R.layout.fragment_al_upload_document_dialog);
  }
}
