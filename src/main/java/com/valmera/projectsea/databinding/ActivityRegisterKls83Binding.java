/*
 * Declares typed view fields and four bindable model slots for the activity_register_kls83 layout,
 * plus the static entry points that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_register_kls83, and uses
 * DataBindingUtil's default component when the caller passes none. The constructor fills the view
 * fields once. The model setters are abstract, so a subclass decides how a new model reaches the
 * views, while the getters here only return the protected fields.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;

public abstract class ActivityRegisterKls83Binding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final View backdropBottom;

  @NonNull
  public final ConstraintLayout clBackdrop;

  @NonNull
  public final OneAppButton existingButton;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final ImageView ivKls83Logo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final OneAppButton newButton;

  @NonNull
  public final TextView tvRegisterKls83LoginTitle;

  @NonNull
  public final TextView tvRegisterKls83RegisterTitle;

  @NonNull
  public final TextView tvRegisterKls83Title;

  /**
   * Protected so the subclass setter can store into it and its executeBindings can read it; null
   * until a model is set, and getExistingButtonModel then returns null.
   */
  @Bindable
  protected OneAppButtonModel mExistingButtonModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarModel mActionbarModel;

  @Bindable
  protected OneAppButtonModel mNewButtonModel;

  /**
   * The subclass resolves the views from the inflated hierarchy and passes them in this exact
   * order; two OneAppButtons, two ImageViews and three TextViews share types, so swapped arguments
   * would compile and silently bind the wrong view.
   */
  public ActivityRegisterKls83Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, View backdropBottom, ConstraintLayout clBackdrop,
      OneAppButton existingButton, ImageView ivBackdrop, ImageView ivKls83Logo,
      NestedScrollView nestedScrollView, OneAppButton newButton, TextView tvRegisterKls83LoginTitle,
      TextView tvRegisterKls83RegisterTitle, TextView tvRegisterKls83Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.backdropBottom = backdropBottom;
    this.clBackdrop = clBackdrop;
    this.existingButton = existingButton;
    this.ivBackdrop = ivBackdrop;
    this.ivKls83Logo = ivKls83Logo;
    this.nestedScrollView = nestedScrollView;
    this.newButton = newButton;
    this.tvRegisterKls83LoginTitle = tvRegisterKls83LoginTitle;
    this.tvRegisterKls83RegisterTitle = tvRegisterKls83RegisterTitle;
    this.tvRegisterKls83Title = tvRegisterKls83Title;
  }

  /**
   * Abstract, so whether setting a model refreshes any view depends entirely on the subclass
   * implementation.
   */
  public abstract void setExistingButtonModel(@Nullable OneAppButtonModel existingButtonModel);

  @Nullable
  public OneAppButtonModel getExistingButtonModel() {
    return mExistingButtonModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarModel actionbarModel);

  @Nullable
  public OneAppActionBarModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setNewButtonModel(@Nullable OneAppButtonModel newButtonModel);

  @Nullable
  public OneAppButtonModel getNewButtonModel() {
    return mNewButtonModel;
  }

  @NonNull
  public static ActivityRegisterKls83Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterKls83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterKls83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterKls83Binding>inflateInternal(inflater, R.layout.activity_register_kls83, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterKls83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterKls83Binding>inflateInternal(inflater, R.layout.activity_register_kls83, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating; the component overload
   * casts the result of ViewDataBinding.bind to this type.
   */
  public static ActivityRegisterKls83Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterKls83Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterKls83Binding)bind(component, view, R.layout.activity_register_kls83);
  }
}
