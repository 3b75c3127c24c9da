/*
 * Declares the typed view binding for the start-app terms screen layout. It holds a final
 * reference to each view the screen code works with: the action bar, the two continue buttons, the
 * guest button group, the tick images, the consent, acceptance and login layouts, the message
 * texts, the loading view, the shadow and the terms WebView. It also holds five bindable model
 * slots. A concrete subclass supplies the setters and the view update logic. Callers get an
 * instance through the static inflate or bind factories, push models in through the setters, and
 * the getters read the protected fields back.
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
import com.valmera.projectsea.tandc.startapp.al.TandCStartAppALTheme;
import com.valmera.projectsea.tandc.startapp.al.TandCStartAppALViewModel;

public abstract class FragmentTandcStartappAlBinding extends ViewDataBinding {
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
   * The five model fields are protected and written by the subclass setters; each getter returns
   * its field as stored, so it yields null until its setter has been called with a value.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected TandCStartAppALTheme mThemeModel;

  @Bindable
  protected TandCStartAppALViewModel mVm;

  /**
   * Passes the binding component, root view and count of watched local fields on to
   * ViewDataBinding, then stores the views in the order given. The subclass call must match this
   * order exactly: two buttons, two ImageViews, five ConstraintLayouts and two TextViews share
   * types, so a swap would still compile.
   */
  public FragmentTandcStartappAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnGuestContinue, OneAppButton btnLoginContinue,
      Group groupGuestButton, ImageView ivAcceptanceIAccept, ImageView ivIAccept,
      ConstraintLayout layoutAcceptance, ConstraintLayout layoutAcceptanceIAccept,
      ConstraintLayout layoutConsent, ConstraintLayout layoutIAccept, ConstraintLayout layoutLogin,
      TextView tvAcceptanceMsg, TextView tvConsentMsg, OneAppLoadingView vLoading, View vShadow,
      WebView wvStartAppTerms) {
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
   * Setters are abstract so the subclass can mark the matching part of the view as stale and
   * schedule a rebind; the getter below never triggers a refresh.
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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setThemeModel(@Nullable TandCStartAppALTheme themeModel);

  @Nullable
  public TandCStartAppALTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable TandCStartAppALViewModel vm);

  @Nullable
  public TandCStartAppALViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the new views
   * are added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentTandcStartappAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentTandcStartappAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which must come from fragment_tandc_startapp_al, because the
   * result is cast to this layout's binding type.
   */
  public static FragmentTandcStartappAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; the shorter overloads above delegate to these
   * three with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentTandcStartappAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTandcStartappAlBinding>inflateInternal(inflater, R.layout.fragment_tandc_startapp_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTandcStartappAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTandcStartappAlBinding>inflateInternal(inflater, R.layout.fragment_tandc_startapp_al, null, false, component);
  }

  @Deprecated
  public static FragmentTandcStartappAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTandcStartappAlBinding)bind(component, view, R.layout.fragment_tandc_startapp_al);
  }
}
