/*
 * Declares the view fields and bindable model slots for the auth landing fragment layout, together
 * with static helpers that inflate or bind it. The constructor receives every view already found
 * in the layout and stores each one in its same-named final field. Setting the six models is left
 * to abstract setters, and each getter only returns the protected field those setters write. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind R.layout.fragment_al_buyer_auth_landing through
 * ViewDataBinding.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthTheme;
import com.valmera.projectsea.buyer.al.verification.landing.viewmodel.ALBuyerAuthLandingViewModel;

/**
 * Abstract so that a subclass supplies the behaviour of the six model setters; this class only
 * holds the views and the model values.
 */
public abstract class FragmentAlBuyerAuthLandingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final TextView authDesc;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final OneAppButton btnNext;

  @NonNull
  public final ConstraintLayout clBtnCountryCode;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ConstraintLayout clRoaming;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final OneAppEditText etBuyerName;

  @NonNull
  public final OneAppEditText etBuyerVeriCode;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRoaming;

  @NonNull
  public final TextView tvContactNumTitle;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvRoamingDesc;

  @NonNull
  public final TextView tvRoamingTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnRegisterModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected ALBuyerAuthLandingViewModel mModel;

  @Bindable
  protected ALBuyerAuthTheme mThemeModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The other arguments are assigned field by
   * field, in the order the caller passes them.
   */
  public FragmentAlBuyerAuthLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, TextView authDesc, TextView authTitle,
      OneAppButton btnNext, ConstraintLayout clBtnCountryCode, ConstraintLayout clNumber,
      ConstraintLayout clRoaming, EditText edtNumber, OneAppEditText etBuyerName,
      OneAppEditText etBuyerVeriCode, ImageView ivQuestion, ImageView ivRoaming,
      TextView tvContactNumTitle, TextView tvCountryCode, TextView tvRoamingDesc,
      TextView tvRoamingTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.authDesc = authDesc;
    this.authTitle = authTitle;
    this.btnNext = btnNext;
    this.clBtnCountryCode = clBtnCountryCode;
    this.clNumber = clNumber;
    this.clRoaming = clRoaming;
    this.edtNumber = edtNumber;
    this.etBuyerName = etBuyerName;
    this.etBuyerVeriCode = etBuyerVeriCode;
    this.ivQuestion = ivQuestion;
    this.ivRoaming = ivRoaming;
    this.tvContactNumTitle = tvContactNumTitle;
    this.tvCountryCode = tvCountryCode;
    this.tvRoamingDesc = tvRoamingDesc;
    this.tvRoamingTitle = tvRoamingTitle;
    this.vLine = vLine;
  }

  /**
   * Declared abstract. Whether setting a model refreshes the views depends on the subclass,
   * because the paired getter only reads the field.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnRegisterModel(@Nullable OneAppButtonThemeModel btnRegisterModel);

  @Nullable
  public OneAppButtonThemeModel getBtnRegisterModel() {
    return mBtnRegisterModel;
  }

  public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setModel(@Nullable ALBuyerAuthLandingViewModel model);

  @Nullable
  public ALBuyerAuthLandingViewModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable ALBuyerAuthTheme themeModel);

  @Nullable
  public ALBuyerAuthTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, keeping the
   * caller's parent and attach choice.
   */
  @NonNull
  public static FragmentAlBuyerAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlBuyerAuthLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlBuyerAuthLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, with no
    // cast.
    return ViewDataBinding.<FragmentAlBuyerAuthLandingBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_auth_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerAuthLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied at
    // inflation.
    return ViewDataBinding.<FragmentAlBuyerAuthLandingBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_auth_landing, null, false, component);
  }

  @Deprecated
  public static FragmentAlBuyerAuthLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind(component, view, layoutId) is cast to this type, so the view must come
    // from this layout for the cast to succeed.
    return (FragmentAlBuyerAuthLandingBinding)bind(component, view, R.layout.fragment_al_buyer_auth_landing);
  }
}
