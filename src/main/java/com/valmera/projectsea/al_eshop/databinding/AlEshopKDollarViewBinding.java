/*
 * Exposes the eight views of the al_eshop_k_dollar_view layout as final fields and provides
 * factories that inflate that layout or bind to a view already inflated from it. The layout
 * declares no bindable variables, so there is no setter or getter, and these fields are the only
 * access to the views that this class gives. Inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id and bind overloads reach
 * ViewDataBinding.bind, each using DataBindingUtil's default component unless one is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class AlEshopKDollarViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout inputSection;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View inputSectionInterceptor;

  @NonNull
  public final TextView kDollarBalance;

  @NonNull
  public final ImageView kDollarBalanceIcon;

  @NonNull
  public final TextView kDollarBalanceLabel;

  /**
   * The one editable field in this layout; its text is not tied to any bound variable.
   */
  @NonNull
  public final EditText kDollarInput;

  @NonNull
  public final ImageView kDollarInputIcon;

  /**
   * Argument order follows the declared fields; the subclass fills each one from its array of
   * mapped views.
   */
  public AlEshopKDollarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, ConstraintLayout inputSection, View inputSectionInterceptor,
      TextView kDollarBalance, ImageView kDollarBalanceIcon, TextView kDollarBalanceLabel,
      EditText kDollarInput, ImageView kDollarInputIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.inputSection = inputSection;
    this.inputSectionInterceptor = inputSectionInterceptor;
    this.kDollarBalance = kDollarBalance;
    this.kDollarBalanceIcon = kDollarBalanceIcon;
    this.kDollarBalanceLabel = kDollarBalanceLabel;
    this.kDollarInput = kDollarInput;
    this.kDollarInputIcon = kDollarInputIcon;
  }

  /**
   * Creates a detached instance: no parent is used and the root is not attached.
   */
  @NonNull
  public static AlEshopKDollarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlEshopKDollarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlEshopKDollarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the al_eshop_k_dollar_view layout id.
    return ViewDataBinding.<AlEshopKDollarViewBinding>inflateInternal(inflater, R.layout.al_eshop_k_dollar_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlEshopKDollarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlEshopKDollarViewBinding>inflateInternal(inflater, R.layout.al_eshop_k_dollar_view, null, false, component);
  }

  /**
   * Attaches to an existing view from al_eshop_k_dollar_view, using the default component.
   */
  public static AlEshopKDollarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlEshopKDollarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlEshopKDollarViewBinding)bind(component, view, R.layout.al_eshop_k_dollar_view);
  }
}
