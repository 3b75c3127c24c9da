/*
 * Wraps the views of R.layout.activity_al_upload_document in a typed object. The two inflate paths
 * differ only in whether a parent is given, and both reach ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads wrap an existing tree instead. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;

/**
 * Binding for activity_al_upload_document. It declares no variables and exposes only the views its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAlUploadDocumentBinding extends ViewDataBinding {
  /**
   * Holds fragments for this screen. It is set once by the constructor from the view the subclass
   * found and cast.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcContainer;

  /**
   * _localFieldCount tells the superclass how many observed slots to allocate.
   */
  public ActivityAlUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  /**
   * Inflates detached, because it delegates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityAlUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityAlUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlUploadDocumentBinding>inflateInternal(inflater, R.layout.activity_al_upload_document, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null root and no attach.
   */
  @NonNull
  @Deprecated
  public static ActivityAlUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlUploadDocumentBinding>inflateInternal(inflater, R.layout.activity_al_upload_document, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_al_upload_document rather than inflating again.
   */
  public static ActivityAlUploadDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlUploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a ViewDataBinding for the layout id, so the result is cast here.
    return (ActivityAlUploadDocumentBinding)bind(component, view, R.layout.activity_al_upload_document);
  }
}
