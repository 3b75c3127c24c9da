/*
 * Declares the binding for the submit-review success layout, which holds the action bar, a done
 * button, a guideline, an icon, and title and description texts. It keeps three bindable values:
 * the action bar's model and theme, and the button's theme. Their setters are abstract, while the
 * getters return the stored fields. The static inflate and bind methods go through inflateInternal
 * or bind with the layout fragment_al_buyer_submit_review_success, and fall back to
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.buyer.R;

public abstract class FragmentAlBuyerSubmitReviewSuccessBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnDone;

  @NonNull
  public final Guideline guideline024;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored bindable values that the getters return unchanged; the views only see a new value
   * through the implementations of the abstract setters.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * The concrete binding passes in the views it found in the layout, and they are kept in the
   * final fields as given.
   */
  public FragmentAlBuyerSubmitReviewSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnDone, Guideline guideline024,
      ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnDone = btnDone;
    this.guideline024 = guideline024;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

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

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentAlBuyerSubmitReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlBuyerSubmitReviewSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlBuyerSubmitReviewSuccessBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the success layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerSubmitReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentAlBuyerSubmitReviewSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_submit_review_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerSubmitReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerSubmitReviewSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_submit_review_success, null, false, component);
  }

  @Deprecated
  public static FragmentAlBuyerSubmitReviewSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the success layout.
    return (FragmentAlBuyerSubmitReviewSuccessBinding)bind(component, view, R.layout.fragment_al_buyer_submit_review_success);
  }
}
