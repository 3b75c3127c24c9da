/*
 * Declares the binding for the fragment_kdp_bind_al_reg_kdp layout. It keeps final references to
 * the layout's buttons, images, row containers, text fields and scroll view, plus a nested binding
 * for the gender radio pair. It also holds five bindable variables whose setters are abstract, so
 * a subclass decides how each change is applied to the views. The static inflate and bind methods
 * build or attach an instance through ViewDataBinding using the default or a given component.
 */
package com.valmera.projectsea.loginregister.databinding;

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

import com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBinding;
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPViewModel;

/**
 * Getters are concrete and return the stored fields; each setter must be supplied by a subclass.
 */
public abstract class FragmentKdpBindAlRegKdpBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnRegister;

  @NonNull
  public final ImageView ivAgreeStatement;

  @NonNull
  public final ImageView ivAgreeTierMatching;

  @NonNull
  public final ImageView ivAgreeTnc;

  @NonNull
  public final ConstraintLayout lyAgreeStatement;

  @NonNull
  public final ConstraintLayout lyAgreeTierMatching;

  @NonNull
  public final ConstraintLayout lyAgreeTnc;

  /**
   * A nested binding, not a View; its own views are reached through it.
   */
  @NonNull
  public final ViewRegisterFormTwiceRadioBtnBinding lyGender;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final OneAppEditText tvAgeRange;

  @NonNull
  public final TextView tvAgreeStatement;

  @NonNull
  public final TextView tvAgreeTierMatching;

  @NonNull
  public final TextView tvAgreeTnc;

  @NonNull
  public final OneAppEditText tvBirthdayDay;

  @NonNull
  public final OneAppEditText tvBirthdayMonth;

  @NonNull
  public final OneAppEditText tvEmail;

  @NonNull
  public final OneAppEditText tvFirstName;

  @NonNull
  public final OneAppEditText tvGender;

  @NonNull
  public final OneAppEditText tvLanguage;

  @NonNull
  public final OneAppEditText tvLastName;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected KDPBindALRegKDPViewModel mModel;

  @Bindable
  protected TwiceRadioBtnTheme mTwiceRadioBtnTheme;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * Typed as a button theme model even though it is named as a register model.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnRegisterModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will use; the view references
   * arrive already mapped from the inflated layout.
   */
  public FragmentKdpBindAlRegKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppButton btnRegister, ImageView ivAgreeStatement, ImageView ivAgreeTierMatching,
      ImageView ivAgreeTnc, ConstraintLayout lyAgreeStatement, ConstraintLayout lyAgreeTierMatching,
      ConstraintLayout lyAgreeTnc, ViewRegisterFormTwiceRadioBtnBinding lyGender,
      NestedScrollView svList, OneAppEditText tvAgeRange, TextView tvAgreeStatement,
      TextView tvAgreeTierMatching, TextView tvAgreeTnc, OneAppEditText tvBirthdayDay,
      OneAppEditText tvBirthdayMonth, OneAppEditText tvEmail, OneAppEditText tvFirstName,
      OneAppEditText tvGender, OneAppEditText tvLanguage, OneAppEditText tvLastName,
      TextView tvTopic) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.ivAgreeStatement = ivAgreeStatement;
    this.ivAgreeTierMatching = ivAgreeTierMatching;
    this.ivAgreeTnc = ivAgreeTnc;
    this.lyAgreeStatement = lyAgreeStatement;
    this.lyAgreeTierMatching = lyAgreeTierMatching;
    this.lyAgreeTnc = lyAgreeTnc;
    this.lyGender = lyGender;
    this.svList = svList;
    this.tvAgeRange = tvAgeRange;
    this.tvAgreeStatement = tvAgreeStatement;
    this.tvAgreeTierMatching = tvAgreeTierMatching;
    this.tvAgreeTnc = tvAgreeTnc;
    this.tvBirthdayDay = tvBirthdayDay;
    this.tvBirthdayMonth = tvBirthdayMonth;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLanguage = tvLanguage;
    this.tvLastName = tvLastName;
    this.tvTopic = tvTopic;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and request a rebind in one step.
   */
  public abstract void setModel(@Nullable KDPBindALRegKDPViewModel model);

  @Nullable
  public KDPBindALRegKDPViewModel getModel() {
    return mModel;
  }

  public abstract void setTwiceRadioBtnTheme(@Nullable TwiceRadioBtnTheme twiceRadioBtnTheme);

  @Nullable
  public TwiceRadioBtnTheme getTwiceRadioBtnTheme() {
    return mTwiceRadioBtnTheme;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setBtnRegisterModel(@Nullable OneAppButtonThemeModel btnRegisterModel);

  @Nullable
  public OneAppButtonThemeModel getBtnRegisterModel() {
    return mBtnRegisterModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentKdpBindAlRegKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpBindAlRegKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpBindAlRegKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentKdpBindAlRegKdpBinding>inflateInternal(inflater, R.layout.fragment_kdp_bind_al_reg_kdp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpBindAlRegKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root has no parent layout params and is not attached.
    return ViewDataBinding.<FragmentKdpBindAlRegKdpBinding>inflateInternal(inflater, R.layout.fragment_kdp_bind_al_reg_kdp, null, false, component);
  }

  public static FragmentKdpBindAlRegKdpBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it looks up or creates the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpBindAlRegKdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_kdp_bind_al_reg_kdp.
    return (FragmentKdpBindAlRegKdpBinding)bind(component, view, R.layout.fragment_kdp_bind_al_reg_kdp);
  }
}
