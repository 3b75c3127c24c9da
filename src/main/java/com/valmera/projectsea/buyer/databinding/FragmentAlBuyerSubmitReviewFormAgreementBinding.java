/*
 * Declares the typed binding for the agreement layout. It holds final fields for the action bar,
 * next button, bottom bar, title text, divider view and web view, plus four bindable variables
 * with plain getters and abstract setters that the implementation class supplies. Callers enter
 * through the static inflate and bind methods. Each resolves to ViewDataBinding.inflateInternal or
 * bind with the agreement layout resource, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valmera.projectsea.base.ui.webview.CustomWebView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.submitreview.agreement.viewmodel.ALBuyerSubmitReviewFormAgreementViewModel;

/**
 * The view fields are assigned once in the constructor and are non-null. The bindable fields stay
 * null until a setter runs.
 */
public abstract class FragmentAlBuyerSubmitReviewFormAgreementBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnNext;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final CustomWebView webView;

  /**
   * These are protected so the implementation's setters can write them directly before marking
   * their dirty bits.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected ALBuyerSubmitReviewFormAgreementViewModel mVm;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots to track. The
   * view arguments must come in the order the implementation's super call uses.
   */
  public FragmentAlBuyerSubmitReviewFormAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnNext,
      ConstraintLayout clBottom, TextView tvTitle, View view, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.tvTitle = tvTitle;
    this.view = view;
    this.webView = webView;
  }

  /**
   * The implementation stores the value, sets that variable's dirty bit and requests a rebind. The
   * getter below only returns the stored field.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel model);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel model);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel model);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setVm(@Nullable ALBuyerSubmitReviewFormAgreementViewModel model);

  @Nullable
  public ALBuyerSubmitReviewFormAgreementViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentAlBuyerSubmitReviewFormAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlBuyerSubmitReviewFormAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout resource fixed, so the result is always this
    // layout's binding.
    return ViewDataBinding.<FragmentAlBuyerSubmitReviewFormAgreementBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_submit_review_form_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlBuyerSubmitReviewFormAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlBuyerSubmitReviewFormAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerSubmitReviewFormAgreementBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_submit_review_form_agreement, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from this layout, rather than inflating a new one.
   */
  public static FragmentAlBuyerSubmitReviewFormAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlBuyerSubmitReviewFormAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type.
    return (FragmentAlBuyerSubmitReviewFormAgreementBinding)bind(component, view, R.layout.fragment_al_buyer_submit_review_form_agreement);
  }
}
