/*
 * Abstract base for the register-success screen binding, holding seven views and four bindable
 * variables (theme, view model, bundle, button theme). Setters are abstract for a subclass to
 * implement, and getters return the stored fields. Static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate R.layout.fragment_register_success_al or bind an existing view of it.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;

public abstract class FragmentRegisterSuccessAlBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnDone;
    @NonNull
    public final android.widget.ImageView ivCardFace;
    @NonNull
    public final android.widget.ImageView ivTick;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvKDP;
    @NonNull
    public final android.widget.TextView tvTitle;
  /**
   * Protected so the subclass setters can assign them; each getter returns null until its setter
   * has run.
   */
  @Bindable
  protected com.valmera.projectsea.loginregister.al.registerform.success.theme.RegisterSuccessALTheme mThemeModel;
  @Bindable
  protected com.valmera.projectsea.loginregister.al.registerform.success.viewmodel.RegisterSuccessALViewModel mVm;
  @Bindable
  protected com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle mBundle;
  @Bindable
  protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mBtnThemeModel;

  /**
   * The subclass supplies the resolved views and its count of observable fields, which goes to
   * ViewDataBinding before the view fields are stored.
   */
  public FragmentRegisterSuccessAlBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.valmera.projectsea.base.ui.button.OneAppButton btnDone
      , android.widget.ImageView ivCardFace
      , android.widget.ImageView ivTick
      , android.widget.TextView tvContent
      , android.widget.TextView tvEmail
      , android.widget.TextView tvKDP
      , android.widget.TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivCardFace = ivCardFace;
    this.ivTick = ivTick;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvKDP = tvKDP;
    this.tvTitle = tvTitle;
  }

  public abstract void setThemeModel(@Nullable com.valmera.projectsea.loginregister.al.registerform.success.theme.RegisterSuccessALTheme ThemeModel);

  @Nullable
  public com.valmera.projectsea.loginregister.al.registerform.success.theme.RegisterSuccessALTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable com.valmera.projectsea.loginregister.al.registerform.success.viewmodel.RegisterSuccessALViewModel Vm);

  @Nullable
  public com.valmera.projectsea.loginregister.al.registerform.success.viewmodel.RegisterSuccessALViewModel getVm() {
    return mVm;
  }

  public abstract void setBundle(@Nullable com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle Bundle);

  @Nullable
  public com.valmera.projectsea.loginregister.al.registerform.success.RegisterSuccessALBundle getBundle() {
    return mBundle;
  }

  public abstract void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel);

  @Nullable
  public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentRegisterSuccessAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterSuccessAlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterSuccessAlBinding bind(@NonNull android.view.View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentRegisterSuccessAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this screen's layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentRegisterSuccessAlBinding>inflateInternal(inflater, R.layout.fragment_register_success_al, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FragmentRegisterSuccessAlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, matching the parentless inflate above.
    return ViewDataBinding.<FragmentRegisterSuccessAlBinding>inflateInternal(inflater, R.layout.fragment_register_success_al, null, false, component);
  }
  @Deprecated
  @NonNull
  public static FragmentRegisterSuccessAlBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The general ViewDataBinding.bind is keyed by this layout id, and its result is cast to this
    // type.
    return (FragmentRegisterSuccessAlBinding)bind(component, view, R.layout.fragment_register_success_al);
  }
}
