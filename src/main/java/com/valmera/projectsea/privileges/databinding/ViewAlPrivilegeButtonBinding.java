/*
 * Exposes the nine views of the view_al_privilege_button layout, three cards that each hold an
 * icon and a label, together with two bindable variables: a detail view model and a detail theme.
 * The static factories inflate that layout or bind an existing view, and all of them end in
 * ViewDataBinding.inflateInternal or bind with the layout id, so the library picks the concrete
 * subclass that implements both setters. Callers set both variables; after that, card visibility
 * follows the view model data and icons and labels follow the theme.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme;
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel;

/**
 * Card, icon and label fields come in call, web and whatsapp triples that match by name prefix.
 */
public abstract class ViewAlPrivilegeButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCall;

  @NonNull
  public final CardView cvWeb;

  @NonNull
  public final CardView cvWhatsapp;

  @NonNull
  public final ImageView imvCall;

  @NonNull
  public final ImageView imvWeb;

  @NonNull
  public final ImageView imvWhatsapp;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Source of card visibility in the subclass; it stays null until setVm is called, and getVm
   * returns it as last set.
   */
  @Bindable
  protected ALPrivilegeDetailViewModel mVm;

  /**
   * Source of the icons, label colour and label font; getTheme returns it as last set.
   */
  @Bindable
  protected ALPrivilegeDetailTheme mTheme;

  public ViewAlPrivilegeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCall, CardView cvWeb, CardView cvWhatsapp, ImageView imvCall, ImageView imvWeb,
      ImageView imvWhatsapp, TextView tvCall, TextView tvWeb, TextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCall = cvCall;
    this.cvWeb = cvWeb;
    this.cvWhatsapp = cvWhatsapp;
    this.imvCall = imvCall;
    this.imvWeb = imvWeb;
    this.imvWhatsapp = imvWhatsapp;
    this.tvCall = tvCall;
    this.tvWeb = tvWeb;
    this.tvWhatsapp = tvWhatsapp;
  }

  public abstract void setVm(@Nullable ALPrivilegeDetailViewModel vm);

  @Nullable
  public ALPrivilegeDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setTheme(@Nullable ALPrivilegeDetailTheme theme);

  @Nullable
  public ALPrivilegeDetailTheme getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component; the deprecated overloads take an explicit component
   * instead.
   */
  @NonNull
  public static ViewAlPrivilegeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlPrivilegeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlPrivilegeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlPrivilegeButtonBinding>inflateInternal(inflater, R.layout.view_al_privilege_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlPrivilegeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlPrivilegeButtonBinding>inflateInternal(inflater, R.layout.view_al_privilege_button, null, false, component);
  }

  /**
   * The view must come from view_al_privilege_button, or the cast to this type fails.
   */
  public static ViewAlPrivilegeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlPrivilegeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlPrivilegeButtonBinding)bind(component, view, R.layout.view_al_privilege_button);
  }
}
