/*
 * Abstract binding for the terms-and-conditions verification layout. It holds the layout's eleven
 * views as final fields and five bindable variables: action bar display and theme models, a
 * loading model, the screen's view model and a theme. A concrete subclass implements the abstract
 * setters and pushes variable values into the views. The static inflate and bind methods produce
 * instances tied to R.layout.fragment_al_verification_tandc, either by inflating a new view tree
 * or by wrapping one that already exists.
 */
package com.valmera.projectsea.buyer.databinding;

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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCTheme;
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCViewModel;

public abstract class FragmentAlVerificationTandcBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnNext;

  @NonNull
  public final ImageView ivIAccept;

  @NonNull
  public final ConstraintLayout layoutConsent;

  @NonNull
  public final ConstraintLayout layoutConsentGroup;

  @NonNull
  public final ConstraintLayout layoutIAccept;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvConsentMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final View vLine;

  /**
   * These variable fields are written by the subclass setters and read during binding; the getters
   * below return whatever was last set, or null before any setter call.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected VerificationTandCViewModel mVm;

  @Bindable
  protected VerificationTandCTheme mThemeModel;

  /**
   * Only stores the view references found by the subclass; _localFieldCount tells the base class
   * how many observable sources the subclass may register.
   */
  public FragmentAlVerificationTandcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnNext, ImageView ivIAccept,
      ConstraintLayout layoutConsent, ConstraintLayout layoutConsentGroup,
      ConstraintLayout layoutIAccept, NestedScrollView svMain, TextView tvConsentMsg,
      TextView tvTitle, TextView tvTnc, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnNext = btnNext;
    this.ivIAccept = ivIAccept;
    this.layoutConsent = layoutConsent;
    this.layoutConsentGroup = layoutConsentGroup;
    this.layoutIAccept = layoutIAccept;
    this.svMain = svMain;
    this.tvConsentMsg = tvConsentMsg;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
    this.vLine = vLine;
  }

  /**
   * Implementations are expected to record the change and schedule a rebind so the action bar
   * picks up the new model.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable VerificationTandCViewModel vm);

  @Nullable
  public VerificationTandCViewModel getVm() {
    return mVm;
  }

  public abstract void setThemeModel(@Nullable VerificationTandCTheme themeModel);

  @Nullable
  public VerificationTandCTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which is null unless the
   * app sets one.
   */
  @NonNull
  public static FragmentAlVerificationTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource; when attachToRoot is false, root is used only for layout
   * parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentAlVerificationTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlVerificationTandcBinding>inflateInternal(inflater, R.layout.fragment_al_verification_tandc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentAlVerificationTandcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlVerificationTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlVerificationTandcBinding>inflateInternal(inflater, R.layout.fragment_al_verification_tandc, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAlVerificationTandcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlVerificationTandcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (FragmentAlVerificationTandcBinding)bind(component, view, R.layout.fragment_al_verification_tandc);
  }
}
