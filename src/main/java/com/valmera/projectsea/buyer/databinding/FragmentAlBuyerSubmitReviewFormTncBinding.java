/*
 * Declares the typed binding for the terms layout. It holds final fields for the action bar, next
 * button, bottom bar, PDF view, title, divider view and web view, and five bindable variables,
 * including the boxed mIsPDFLink. Beyond storing the views passed to the constructor and returning
 * the stored variables, it adds only static inflate and bind entry points. These resolve to
 * ViewDataBinding.inflateInternal or bind with the terms layout resource, and the shorter
 * overloads use DataBindingUtil's default component.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.webview.CustomWebView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.submitreview.tnc.viewmodel.ALBuyerSubmitReviewFormTNCViewModel;

/**
 * The view fields are set once by the constructor. The bindable fields stay null until their
 * setters, declared abstract here, are called.
 */
public abstract class FragmentAlBuyerSubmitReviewFormTncBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnNext;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final CustomWebView webView;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getIsPDFLink returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsPDFLink;

  @Bindable
  protected ALBuyerSubmitReviewFormTNCViewModel mVm;

  /**
   * The arguments are stored in the same order they arrive. A subclass must pass the views in this
   * order, because tvTitle and view are both View types and a swap would still compile.
   */
  public FragmentAlBuyerSubmitReviewFormTncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnNext,
      ConstraintLayout clBottom, PDFView pdfView, TextView tvTitle, View view, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.pdfView = pdfView;
    this.tvTitle = tvTitle;
    this.view = view;
    this.webView = webView;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel model);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel model);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel model);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * The concrete setter stores the value and requests a rebind. This class only exposes the stored
   * value.
   */
  public abstract void setIsPDFLink(@Nullable Boolean model);

  @Nullable
  public Boolean getIsPDFLink() {
    return mIsPDFLink;
  }

  public abstract void setVm(@Nullable ALBuyerSubmitReviewFormTNCViewModel model);

  @Nullable
  public ALBuyerSubmitReviewFormTNCViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlBuyerSubmitReviewFormTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlBuyerSubmitReviewFormTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the terms layout resource fixed.
    return ViewDataBinding.<FragmentAlBuyerSubmitReviewFormTncBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_submit_review_form_tnc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlBuyerSubmitReviewFormTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlBuyerSubmitReviewFormTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerSubmitReviewFormTncBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_submit_review_form_tnc, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from the terms layout instead of creating a new one.
   */
  public static FragmentAlBuyerSubmitReviewFormTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlBuyerSubmitReviewFormTncBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this binding type.
    return (FragmentAlBuyerSubmitReviewFormTncBinding)bind(component, view, R.layout.fragment_al_buyer_submit_review_form_tnc);
  }
}
