/*
 * Declares the binding contract for the phone-number registration screen. Twelve views from the
 * layout are exposed as final fields, and four bindable variables carry the button theme, loading
 * display, screen theme and view model. A subclass supplies the located views through the
 * constructor and implements the four setters; the getters return whatever those setters last
 * stored. Instances come from the inflate factories, which load the same layout resource, or from
 * the bind factories for a view that is already inflated.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.phone.theme.OneLoginRegisterPhoneTheme;
import com.valmera.projectsea.one_login.register.phone.viewmodel.OneLoginRegisterPhoneViewModel;

public abstract class FragmentOneLoginRegisterPhoneBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and never replaced, so their references stay the
   * same for the binding's lifetime.
   */
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout clBtnCountryCode;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView ivCountryCode;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Each bindable field is null until its setter is called, and the matching getter returns it
   * unchanged.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginRegisterPhoneTheme mThemeModel;

  @Bindable
  protected OneLoginRegisterPhoneViewModel mVm;

  /**
   * Views are matched by parameter position only. Several share a type (four TextViews, two
   * ConstraintLayouts), so passing two of them in swapped order would still compile but wire the
   * wrong fields.
   */
  public FragmentOneLoginRegisterPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnContinue,
      ConstraintLayout clBtnCountryCode, ConstraintLayout clNumber, EditText edtNumber,
      ImageView ivCountryCode, NestedScrollView nsv, TextView tvCountryCode, TextView tvDesc,
      TextView tvError, TextView tvTitle, View vLine) {
    // The base binding uses the field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.clBtnCountryCode = clBtnCountryCode;
    this.clNumber = clNumber;
    this.edtNumber = edtNumber;
    this.ivCountryCode = ivCountryCode;
    this.nsv = nsv;
    this.tvCountryCode = tvCountryCode;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Each setter is left abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  public abstract void setThemeModel(@Nullable OneLoginRegisterPhoneTheme themeModel);

  public abstract void setVm(@Nullable OneLoginRegisterPhoneViewModel vm);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public OneLoginRegisterPhoneTheme getThemeModel() {
    return mThemeModel;
  }

  @Nullable
  public OneLoginRegisterPhoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way root, if given,
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOneLoginRegisterPhoneBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneLoginRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<FragmentOneLoginRegisterPhoneBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_phone, null, false, component);
  }

  public static FragmentOneLoginRegisterPhoneBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginRegisterPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call returns the general binding type, so it is narrowed here; the view must come
    // from this layout resource.
    return (FragmentOneLoginRegisterPhoneBinding)bind(component, view, R.layout.fragment_one_login_register_phone);
  }
}
