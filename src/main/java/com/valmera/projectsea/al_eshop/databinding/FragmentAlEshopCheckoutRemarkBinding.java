/*
 * Exposes the remark form's views as public final fields and offers static factories that inflate
 * or bind the remark layout. A concrete subclass finds the views and passes them to the
 * constructor. The non-deprecated factories use DataBindingUtil's default component.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentAlEshopCheckoutRemarkBinding extends ViewDataBinding {
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final OneAppLoadingView loadingView;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final OneAppButton saveButton;

  /**
   * Stores the six views from the subclass. _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  public FragmentAlEshopCheckoutRemarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, ImageView ivIndicator,
      OneAppLoadingView loadingView, EditText remarkInput, TextView remarkLabel,
      OneAppButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivIndicator = ivIndicator;
    this.loadingView = loadingView;
    this.remarkInput = remarkInput;
    this.remarkLabel = remarkLabel;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentAlEshopCheckoutRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root becomes the parent only when attachToRoot is
    // true; otherwise it just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopCheckoutRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the remark layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentAlEshopCheckoutRemarkBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_checkout_remark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopCheckoutRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopCheckoutRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopCheckoutRemarkBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_checkout_remark, null, false, component);
  }

  public static FragmentAlEshopCheckoutRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopCheckoutRemarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should come from the remark layout.
    return (FragmentAlEshopCheckoutRemarkBinding)bind(component, view, R.layout.fragment_al_eshop_checkout_remark);
  }
}
