/*
 * Declares the binding for the fragment_kdp_binding_success_al layout: an OK button, an image, two
 * text views and a plain view, plus a model and a button theme variable whose setters a subclass
 * supplies. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding.
 */
package com.valmera.projectsea.loginregister.databinding;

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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALViewModel;

/**
 * Getters return the stored variables; how a set value reaches the views is left to the subclass.
 */
public abstract class FragmentKdpBindingSuccessAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnOk;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvSentEmail;

  /**
   * Typed as a plain View, so the layout binds nothing to it.
   */
  @NonNull
  public final View view;

  @Bindable
  protected KDPBindingSuccessALViewModel mModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  public FragmentKdpBindingSuccessAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnOk, ImageView ivEmail, TextView tvConfirmEmail,
      TextView tvSentEmail, View view) {
    // The base class is set up before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivEmail = ivEmail;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvSentEmail = tvSentEmail;
    this.view = view;
  }

  public abstract void setModel(@Nullable KDPBindingSuccessALViewModel model);

  @Nullable
  public KDPBindingSuccessALViewModel getModel() {
    return mModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentKdpBindingSuccessAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpBindingSuccessAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpBindingSuccessAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentKdpBindingSuccessAlBinding>inflateInternal(inflater, R.layout.fragment_kdp_binding_success_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpBindingSuccessAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentKdpBindingSuccessAlBinding>inflateInternal(inflater, R.layout.fragment_kdp_binding_success_al, null, false, component);
  }

  public static FragmentKdpBindingSuccessAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpBindingSuccessAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_kdp_binding_success_al.
    return (FragmentKdpBindingSuccessAlBinding)bind(component, view, R.layout.fragment_kdp_binding_success_al);
  }
}
