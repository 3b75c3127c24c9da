/*
 * Connects the layout for the consent step of a mandatory registration form to its views and to
 * four data-binding variables. Callers get an instance from the static inflate or bind factories,
 * then use the public final view fields directly. The button theme, loading display, form theme
 * and view model are set through abstract setters that a concrete subclass must implement, and
 * read back through plain getters. Factories without a component argument pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel.OneLoginRegisterMandatoryFormConsentViewModel;
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme;

/**
 * Abstract, so code obtains instances from inflate or bind instead of constructing this type, and
 * each view reference is fixed once the constructor has run.
 */
public abstract class FragmentOneLoginRegisterMandatoryFormConsentBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final OneAppButton btnCreateAccount;

  @NonNull
  public final TextView hints;

  @NonNull
  public final ImageView ivALConsent;

  @NonNull
  public final ImageView ivAllCheckbox;

  @NonNull
  public final ImageView ivGroupAllCheckbox;

  @NonNull
  public final OneAppLoadingView ivIconLoadingProcess;

  @NonNull
  public final ImageView ivK11Consent;

  @NonNull
  public final ImageView ivKDPConsent;

  @NonNull
  public final ImageView ivoneIdConsent;

  @NonNull
  public final LinearLayout llALConsentArea;

  @NonNull
  public final LinearLayout llALConsentCheckbox;

  @NonNull
  public final LinearLayout llAllCheckbox;

  @NonNull
  public final LinearLayout llAllCheckboxWrapper;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGroupAllCheckbox;

  @NonNull
  public final LinearLayout llK11ConsentArea;

  @NonNull
  public final LinearLayout llK11ConsentCheckbox;

  @NonNull
  public final LinearLayout llKDPConsentArea;

  @NonNull
  public final LinearLayout llKDPConsentCheckbox;

  @NonNull
  public final LinearLayout llMarketingConsent;

  @NonNull
  public final LinearLayout llMarketingConsentCheckbox;

  @NonNull
  public final LinearLayout llOneIdConsentArea;

  @NonNull
  public final LinearLayout llOneIdConsentCheckbox;

  @NonNull
  public final ConstraintLayout lyLoadingProcess;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvALConsent;

  @NonNull
  public final TextView tvK11Consent;

  @NonNull
  public final TextView tvKDPConsent;

  @NonNull
  public final TextView tvLoadingProcess;

  @NonNull
  public final TextView tvMarketingConsentTitle;

  @NonNull
  public final TextView tvOneIdConsent;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginRegisterMandatoryFormTheme mThemeModel;

  /**
   * View model for this screen; like the other bindable fields it stays null until setVm is
   * called.
   */
  @Bindable
  protected OneLoginRegisterMandatoryFormConsentViewModel mVm;

  /**
   * Callers must pass views in exactly this parameter order: many share a type (LinearLayout,
   * TextView, ImageView), so a swapped pair still compiles but binds the wrong views.
   */
  public FragmentOneLoginRegisterMandatoryFormConsentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View border, OneAppButton btnCreateAccount, TextView hints,
      ImageView ivALConsent, ImageView ivAllCheckbox, ImageView ivGroupAllCheckbox,
      OneAppLoadingView ivIconLoadingProcess, ImageView ivK11Consent, ImageView ivKDPConsent,
      ImageView ivoneIdConsent, LinearLayout llALConsentArea, LinearLayout llALConsentCheckbox,
      LinearLayout llAllCheckbox, LinearLayout llAllCheckboxWrapper, LinearLayout llBottom,
      LinearLayout llGroupAllCheckbox, LinearLayout llK11ConsentArea,
      LinearLayout llK11ConsentCheckbox, LinearLayout llKDPConsentArea,
      LinearLayout llKDPConsentCheckbox, LinearLayout llMarketingConsent,
      LinearLayout llMarketingConsentCheckbox, LinearLayout llOneIdConsentArea,
      LinearLayout llOneIdConsentCheckbox, ConstraintLayout lyLoadingProcess, NestedScrollView nsv,
      TextView tvALConsent, TextView tvK11Consent, TextView tvKDPConsent,
      TextView tvLoadingProcess, TextView tvMarketingConsentTitle, TextView tvOneIdConsent,
      TextView tvTopic) {
    // The superclass receives the binding component, the root view and the local field count
    // before any view field is assigned, as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnCreateAccount = btnCreateAccount;
    this.hints = hints;
    this.ivALConsent = ivALConsent;
    this.ivAllCheckbox = ivAllCheckbox;
    this.ivGroupAllCheckbox = ivGroupAllCheckbox;
    this.ivIconLoadingProcess = ivIconLoadingProcess;
    this.ivK11Consent = ivK11Consent;
    this.ivKDPConsent = ivKDPConsent;
    this.ivoneIdConsent = ivoneIdConsent;
    this.llALConsentArea = llALConsentArea;
    this.llALConsentCheckbox = llALConsentCheckbox;
    this.llAllCheckbox = llAllCheckbox;
    this.llAllCheckboxWrapper = llAllCheckboxWrapper;
    this.llBottom = llBottom;
    this.llGroupAllCheckbox = llGroupAllCheckbox;
    this.llK11ConsentArea = llK11ConsentArea;
    this.llK11ConsentCheckbox = llK11ConsentCheckbox;
    this.llKDPConsentArea = llKDPConsentArea;
    this.llKDPConsentCheckbox = llKDPConsentCheckbox;
    this.llMarketingConsent = llMarketingConsent;
    this.llMarketingConsentCheckbox = llMarketingConsentCheckbox;
    this.llOneIdConsentArea = llOneIdConsentArea;
    this.llOneIdConsentCheckbox = llOneIdConsentCheckbox;
    this.lyLoadingProcess = lyLoadingProcess;
    this.nsv = nsv;
    this.tvALConsent = tvALConsent;
    this.tvK11Consent = tvK11Consent;
    this.tvKDPConsent = tvKDPConsent;
    this.tvLoadingProcess = tvLoadingProcess;
    this.tvMarketingConsentTitle = tvMarketingConsentTitle;
    this.tvOneIdConsent = tvOneIdConsent;
    this.tvTopic = tvTopic;
  }

  /**
   * Abstract: the concrete binding decides how a new value is stored and applied, and the getter
   * below only echoes whatever it left in mBtnThemeModel.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    // Returns null until a non-null theme has been set.
    return mBtnThemeModel;
  }

  /**
   * Same contract as setBtnThemeModel, backed by mLoadingModel.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Same contract, backed by mThemeModel.
   */
  public abstract void setThemeModel(@Nullable OneLoginRegisterMandatoryFormTheme themeModel);

  @Nullable
  public OneLoginRegisterMandatoryFormTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * Same contract, backed by mVm.
   */
  public abstract void setVm(
      @Nullable OneLoginRegisterMandatoryFormConsentViewModel vm);

  @Nullable
  public OneLoginRegisterMandatoryFormConsentViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentOneLoginRegisterMandatoryFormConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout is inflated detached, for example as a fragment's view
   * created without a container.
   */
  @NonNull
  public static FragmentOneLoginRegisterMandatoryFormConsentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating; the view is expected to be the root of this
   * layout.
   */
  @NonNull
  public static FragmentOneLoginRegisterMandatoryFormConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory ends in one of these component-taking overloads, which fix the layout resource
   * to fragment_one_login_register_mandatory_form_consent.
   */
  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterMandatoryFormConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginRegisterMandatoryFormConsentBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_mandatory_form_consent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterMandatoryFormConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, matching the one-argument inflate above.
    return ViewDataBinding.<FragmentOneLoginRegisterMandatoryFormConsentBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_mandatory_form_consent, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterMandatoryFormConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this type before it
    // is returned.
    return (FragmentOneLoginRegisterMandatoryFormConsentBinding)bind(component, view, R.layout.fragment_one_login_register_mandatory_form_consent);
  }
}
