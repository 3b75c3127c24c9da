/*
 * Declares the abstract binding for the register-success list item layout. It holds typed
 * references to six of that layout's views and two bindable variables, an item and a theme.
 * Subclasses supply setItem and setTheme, which decide how a change reaches the views, and the
 * getters just return the last stored value. Every static factory ends in inflateInternal or the
 * inherited bind with R.layout.view_holder_one_login_register_success_item, so the binding is
 * always tied to that one layout.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItem;
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessItemTheme;

public abstract class ViewHolderOneLoginRegisterSuccessItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIconBU;

  @NonNull
  public final ConstraintLayout lyBUName;

  @NonNull
  public final ConstraintLayout lyBUStatus;

  @NonNull
  public final TextView tvBU;

  @NonNull
  public final TextView tvBUDesc;

  @NonNull
  public final TextView tvBUStatus;

  /**
   * Last value passed to setItem; getItem returns it unchanged, and it is null until one is set.
   */
  @Bindable
  protected OneLoginRegSuccessItem mItem;

  /**
   * Last theme passed to setTheme, returned as is by getTheme and null until set.
   */
  @Bindable
  protected OneLoginRegSuccessItemTheme mTheme;

  /**
   * Receives views that a subclass has already located and fixes them in final fields;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public ViewHolderOneLoginRegisterSuccessItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivIconBU, ConstraintLayout lyBUName,
      ConstraintLayout lyBUStatus, TextView tvBU, TextView tvBUDesc, TextView tvBUStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconBU = ivIconBU;
    this.lyBUName = lyBUName;
    this.lyBUStatus = lyBUStatus;
    this.tvBU = tvBU;
    this.tvBUDesc = tvBUDesc;
    this.tvBUStatus = tvBUStatus;
  }

  public abstract void setItem(@Nullable OneLoginRegSuccessItem item);

  @Nullable
  public OneLoginRegSuccessItem getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable OneLoginRegSuccessItemTheme theme);

  @Nullable
  public OneLoginRegSuccessItemTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewHolderOneLoginRegisterSuccessItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderOneLoginRegisterSuccessItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewHolderOneLoginRegisterSuccessItemBinding>inflateInternal(inflater, R.layout.view_holder_one_login_register_success_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderOneLoginRegisterSuccessItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderOneLoginRegisterSuccessItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ViewHolderOneLoginRegisterSuccessItemBinding>inflateInternal(inflater, R.layout.view_holder_one_login_register_success_item, null, false, component);
  }

  public static ViewHolderOneLoginRegisterSuccessItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderOneLoginRegisterSuccessItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class creates for this view and this layout id.
    return (ViewHolderOneLoginRegisterSuccessItemBinding)bind(component, view, R.layout.view_holder_one_login_register_success_item);
  }
}
