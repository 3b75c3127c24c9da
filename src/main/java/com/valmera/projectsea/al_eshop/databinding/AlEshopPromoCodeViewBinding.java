/*
 * Gives typed access to the four views of the al_eshop_promo_code_view layout: a loading view, a
 * TextView named promoCodeButton, the code EditText and a success icon. No bindable variables are
 * declared, so the class carries no data of its own. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind overloads attach to an existing view of it,
 * using DataBindingUtil's default component unless one is supplied.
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
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class AlEshopPromoCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView loadingView;

  @NonNull
  public final TextView promoCodeButton;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final ImageView successIcon;

  /**
   * Views are passed in field order by whichever subclass maps them from the layout.
   */
  public AlEshopPromoCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppLoadingView loadingView, TextView promoCodeButton, EditText promoCodeInput,
      ImageView successIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.promoCodeButton = promoCodeButton;
    this.promoCodeInput = promoCodeInput;
    this.successIcon = successIcon;
  }

  /**
   * Detached instance: this chain uses no parent and does not attach.
   */
  @NonNull
  public static AlEshopPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlEshopPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlEshopPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the al_eshop_promo_code_view layout id.
    return ViewDataBinding.<AlEshopPromoCodeViewBinding>inflateInternal(inflater, R.layout.al_eshop_promo_code_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlEshopPromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlEshopPromoCodeViewBinding>inflateInternal(inflater, R.layout.al_eshop_promo_code_view, null, false, component);
  }

  /**
   * Attaches to an existing view from al_eshop_promo_code_view, using the default component.
   */
  public static AlEshopPromoCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlEshopPromoCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlEshopPromoCodeViewBinding)bind(component, view, R.layout.al_eshop_promo_code_view);
  }
}
