/*
 * Declares the binding for the my-application-form layout, which holds the action bar and the
 * form's RecyclerView. It keeps two bindable action bar values and leaves their setters abstract,
 * for a concrete binding to implement and push to the views. The static inflate and bind methods
 * all go through inflateInternal or bind with the layout
 * fragment_al_buyer_submit_review_my_application_form, and use DataBindingUtil's default component
 * when the caller passes none.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.buyer.R;

public abstract class FragmentAlBuyerSubmitReviewMyApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvForm;

  /**
   * Read back by the getters below; writes go through the abstract setters, whose implementations
   * decide how the views are refreshed.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches;
   * the view references are stored as given.
   */
  public FragmentAlBuyerSubmitReviewMyApplicationFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvForm = rvForm;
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

  @NonNull
  public static FragmentAlBuyerSubmitReviewMyApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlBuyerSubmitReviewMyApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlBuyerSubmitReviewMyApplicationFormBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerSubmitReviewMyApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated; component is typed Object, so any binding
    // component can be passed.
    return ViewDataBinding.<FragmentAlBuyerSubmitReviewMyApplicationFormBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_submit_review_my_application_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerSubmitReviewMyApplicationFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBuyerSubmitReviewMyApplicationFormBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_submit_review_my_application_form, null, false, component);
  }

  @Deprecated
  public static FragmentAlBuyerSubmitReviewMyApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (FragmentAlBuyerSubmitReviewMyApplicationFormBinding)bind(component, view, R.layout.fragment_al_buyer_submit_review_my_application_form);
  }
}
