/*
 * Abstract binding for the Stripe payment check fragment layout. It declares no variables and no
 * view fields and only supplies static factories. Factories without a component delegate to
 * overloads that pass DataBindingUtil's default component. Those overloads hand the layout id to
 * the library's inflate or bind routine, which builds the concrete subclass.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdpinstantearn.R;

public abstract class FragmentKdpInstantEarnStripePaymentCheckBinding extends ViewDataBinding {
  public FragmentKdpInstantEarnStripePaymentCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentKdpInstantEarnStripePaymentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnStripePaymentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root can
    // still supply layout params.
    return ViewDataBinding.<FragmentKdpInstantEarnStripePaymentCheckBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_stripe_payment_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKdpInstantEarnStripePaymentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnStripePaymentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view stays detached.
    return ViewDataBinding.<FragmentKdpInstantEarnStripePaymentCheckBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_stripe_payment_check, null, false, component);
  }

  public static FragmentKdpInstantEarnStripePaymentCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpInstantEarnStripePaymentCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from
    // fragment_kdp_instant_earn_stripe_payment_check.
    return (FragmentKdpInstantEarnStripePaymentCheckBinding)bind(component, view, R.layout.fragment_kdp_instant_earn_stripe_payment_check);
  }
}
