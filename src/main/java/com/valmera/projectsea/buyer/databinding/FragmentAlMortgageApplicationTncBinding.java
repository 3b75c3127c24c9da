/*
 * Declares the view fields and bindable models for a screen with an action bar, a next button, a
 * check box image, a divider line, an agreement text and a web view, plus static helpers to
 * inflate or bind it. Four models are kept in protected fields: the action bar theme, the button
 * theme, the view model and the action bar display model. Their setters are abstract so a subclass
 * can pair each store with its own rebind work, while the getters only read the fields. inflate
 * and bind without a component use DataBindingUtil's default component and forward to the
 * overloads that take one, which use R.layout.fragment_al_mortgage_application_tnc.
 */
package com.valmera.projectsea.buyer.databinding;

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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.webview.CustomWebView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel.ALMortgageApplicationTncViewModel;

public abstract class FragmentAlMortgageApplicationTncBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnNext;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final CustomWebView webView;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected ALMortgageApplicationTncViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * The subclass passes in views it has already found in the view tree; this constructor only
   * stores them.
   */
  public FragmentAlMortgageApplicationTncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnNext, ImageView ivCheckBox,
      View line, TextView tvAgreement, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnNext = btnNext;
    this.ivCheckBox = ivCheckBox;
    this.line = line;
    this.tvAgreement = tvAgreement;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass. Writing mActionbarThemeModel directly would skip whatever rebind
   * work that implementation does.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    // Returns null until a model has been set.
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setVm(@Nullable ALMortgageApplicationTncViewModel vm);

  @Nullable
  public ALMortgageApplicationTncViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @NonNull
  public static FragmentAlMortgageApplicationTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments follow LayoutInflater: with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlMortgageApplicationTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlMortgageApplicationTncBinding bind(@NonNull View view) {
    // For views inflated elsewhere; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlMortgageApplicationTncBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_tnc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlMortgageApplicationTncBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_tnc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlMortgageApplicationTncBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID selects the binding class built over the given views.
    return (FragmentAlMortgageApplicationTncBinding)bind(component, view, R.layout.fragment_al_mortgage_application_tnc);
  }
}
