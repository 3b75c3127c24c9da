/*
 * Declares typed handles for the views of the fragment_tandc_startapp_k11 layout and its five
 * bindable variables, plus static factories that bind an existing view or inflate the layout.
 * Every factory ends in either the base class's bind(component, view, layoutId) or
 * inflateInternal, always with R.layout.fragment_tandc_startapp_k11, and casts the result to this
 * type. The data-binding runtime creates the concrete subclass, which passes in the located views.
 * Getters here only return the stored variable. Setters are abstract, so the subclass decides how
 * a new value marks its views for rebinding.
 */
package com.valmera.projectsea.tandc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.tandc.R;
import com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11Theme;
import com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11ViewModel;

public abstract class FragmentTandcStartappK11Binding extends ViewDataBinding {
  /**
   * View handles are assigned once in the constructor from the views the subclass located. They
   * are final and marked non-null, so the layout must contain each of them.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnGuestContinue;

  @NonNull
  public final OneAppButton btnLoginContinue;

  @NonNull
  public final Group groupGuestButton;

  @NonNull
  public final ImageView ivAcceptanceIAccept;

  @NonNull
  public final ImageView ivIAccept;

  @NonNull
  public final ConstraintLayout layoutAcceptance;

  @NonNull
  public final ConstraintLayout layoutAcceptanceIAccept;

  @NonNull
  public final ConstraintLayout layoutConsent;

  @NonNull
  public final ConstraintLayout layoutIAccept;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final TextView tvAcceptanceMsg;

  @NonNull
  public final TextView tvConsentMsg;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  @NonNull
  public final WebView wvStartAppTerms;

  /**
   * Bindable variables stay null until their setter runs. The implementation reads these protected
   * fields when it rebinds, so set them through the setters and not directly.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected TandCStartAppK11ViewModel mVm;

  @Bindable
  protected TandCStartAppK11Theme mThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
   * already found and cast by the subclass and are only stored here.
   */
  public FragmentTandcStartappK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnGuestContinue,
      OneAppButton btnLoginContinue, Group groupGuestButton, ImageView ivAcceptanceIAccept,
      ImageView ivIAccept, ConstraintLayout layoutAcceptance,
      ConstraintLayout layoutAcceptanceIAccept, ConstraintLayout layoutConsent,
      ConstraintLayout layoutIAccept, ConstraintLayout layoutLogin, TextView tvAcceptanceMsg,
      TextView tvConsentMsg, OneAppLoadingView vLoading, View vShadow, WebView wvStartAppTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnGuestContinue = btnGuestContinue;
    this.btnLoginContinue = btnLoginContinue;
    this.groupGuestButton = groupGuestButton;
    this.ivAcceptanceIAccept = ivAcceptanceIAccept;
    this.ivIAccept = ivIAccept;
    this.layoutAcceptance = layoutAcceptance;
    this.layoutAcceptanceIAccept = layoutAcceptanceIAccept;
    this.layoutConsent = layoutConsent;
    this.layoutIAccept = layoutIAccept;
    this.layoutLogin = layoutLogin;
    this.tvAcceptanceMsg = tvAcceptanceMsg;
    this.tvConsentMsg = tvConsentMsg;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
    this.wvStartAppTerms = wvStartAppTerms;
  }

  /**
   * Binds a view that was already inflated from fragment_tandc_startapp_k11, using the default
   * component from DataBindingUtil, which may be null.
   */
  public static FragmentTandcStartappK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTandcStartappK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this fixed layout id; the cast only
    // narrows that result to this type.
    return (FragmentTandcStartappK11Binding)bind(component, view, R.layout.fragment_tandc_startapp_k11);
  }

  /**
   * Delegates to the overload that inflates with a null parent and attachToRoot false, so the top
   * view gets no layout params from a container.
   */
  @NonNull
  public static FragmentTandcStartappK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout params for the top view; attachToRoot true also adds
   * the inflated tree to root.
   */
  @NonNull
  public static FragmentTandcStartappK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTandcStartappK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then creates its binding; the fixed layout id is why
    // the cast holds.
    return (FragmentTandcStartappK11Binding)inflateInternal(inflater, R.layout.fragment_tandc_startapp_k11, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTandcStartappK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTandcStartappK11Binding)inflateInternal(inflater, R.layout.fragment_tandc_startapp_k11, null, false, component);
  }

  /**
   * Getters return whatever the last setter stored, null included, and never schedule a rebind
   * themselves.
   */
  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Kept abstract so the implementation can store the value, set its own dirty bit and request a
   * rebind together.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public TandCStartAppK11ViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TandCStartAppK11ViewModel vm);

  @Nullable
  public TandCStartAppK11Theme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setThemeModel(@Nullable TandCStartAppK11Theme themeModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);
}
