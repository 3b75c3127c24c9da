/*
 * Provides a typed holder for the registration-result layout. It exposes each view of
 * fragment_one_login_register_success as a final field and stores the bound view model and theme.
 * Its static factories either inflate that layout or attach to a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, so every path reaches ViewDataBinding.inflateInternal or bind with the
 * same layout id. Subclasses must implement setModel and setTheme to store into mModel and mTheme
 * and schedule a rebind, and the getters here only read those fields back.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.regsuccess.OneLoginRegSuccessViewModel;
import com.valmera.projectsea.one_login.register.regsuccess.model.OneLoginRegSuccessTheme;

public abstract class FragmentOneLoginRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout lyRegDetail;

  @NonNull
  public final Group regFailureGroup;

  @NonNull
  public final Group regSuccessGroup;

  @NonNull
  public final RecyclerView rvRegStatusFail;

  @NonNull
  public final RecyclerView rvRegStatusSuccess;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRegStatusFail;

  @NonNull
  public final TextView tvRegStatusFailDesc;

  @NonNull
  public final TextView tvRegStatusSuccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleMobile;

  @NonNull
  public final View vActionBar;

  @NonNull
  public final View vSpace;

  /**
   * Written only through a subclass's setModel; it stays null until that is called, and getModel
   * returns it unchanged.
   */
  @Bindable
  protected OneLoginRegSuccessViewModel mModel;

  /**
   * Same contract as mModel, but for the theme: written by setTheme in a subclass and read back by
   * getTheme, null until set.
   */
  @Bindable
  protected OneLoginRegSuccessTheme mTheme;

  /**
   * Subclasses pass views already located in the inflated hierarchy. They are stored exactly as
   * given, with no lookup or null check here, and _localFieldCount goes to ViewDataBinding
   * untouched.
   */
  public FragmentOneLoginRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnContinue, ConstraintLayout lyRegDetail, Group regFailureGroup,
      Group regSuccessGroup, RecyclerView rvRegStatusFail, RecyclerView rvRegStatusSuccess,
      TextView tvEmail, TextView tvMobile, TextView tvRegStatusFail, TextView tvRegStatusFailDesc,
      TextView tvRegStatusSuccess, TextView tvTitle, TextView tvTitleEmail, TextView tvTitleMobile,
      View vActionBar, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.lyRegDetail = lyRegDetail;
    this.regFailureGroup = regFailureGroup;
    this.regSuccessGroup = regSuccessGroup;
    this.rvRegStatusFail = rvRegStatusFail;
    this.rvRegStatusSuccess = rvRegStatusSuccess;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvRegStatusFail = tvRegStatusFail;
    this.tvRegStatusFailDesc = tvRegStatusFailDesc;
    this.tvRegStatusSuccess = tvRegStatusSuccess;
    this.tvTitle = tvTitle;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleMobile = tvTitleMobile;
    this.vActionBar = vActionBar;
    this.vSpace = vSpace;
  }

  /**
   * Implementations must store the model and mark it dirty so the next binding pass pushes its
   * values into the views; a null model is allowed.
   */
  public abstract void setModel(@Nullable OneLoginRegSuccessViewModel model);

  @Nullable
  public OneLoginRegSuccessViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable OneLoginRegSuccessTheme theme);

  @Nullable
  public OneLoginRegSuccessTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentOneLoginRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned binding's root is detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginRegisterSuccessBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_success, null, false, component);
  }

  @NonNull
  public static FragmentOneLoginRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument this forwards with DataBindingUtil's default component. As with
    // LayoutInflater, attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginRegisterSuccessBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_success, root, attachToRoot, component);
  }

  public static FragmentOneLoginRegisterSuccessBinding bind(@NonNull View view) {
    // Unlike the inflate factories, this carries no @NonNull, and it expects a view whose
    // hierarchy was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginRegisterSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding select the matching concrete binding, and the result is
    // cast to this type.
    return (FragmentOneLoginRegisterSuccessBinding)bind(component, view, R.layout.fragment_one_login_register_success);
  }
}
