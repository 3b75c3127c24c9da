/*
 * Declares the typed binding for activity_kd_auction_topup_verification_login_kdp, which exposes
 * no view fields and holds only a bindable loading model. The static factories inflate or bind
 * that layout through ViewDataBinding and return the concrete subclass. The setter is abstract,
 * and the getter reads the protected field.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;

public abstract class ActivityKdAuctionTopupVerificationLoginKdpBinding extends ViewDataBinding {
  /**
   * The only per-binding state this type declares. It is stored by the subclass and read by
   * getLoadingModel.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public ActivityKdAuctionTopupVerificationLoginKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no bound child views to keep, so the constructor only forwards to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the overload that names it.
   */
  @NonNull
  public static ActivityKdAuctionTopupVerificationLoginKdpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKdAuctionTopupVerificationLoginKdpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKdAuctionTopupVerificationLoginKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdAuctionTopupVerificationLoginKdpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the auction top-up verification layout, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityKdAuctionTopupVerificationLoginKdpBinding>inflateInternal(inflater, R.layout.activity_kd_auction_topup_verification_login_kdp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKdAuctionTopupVerificationLoginKdpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent container and does not attach the result anywhere.
    return ViewDataBinding.<ActivityKdAuctionTopupVerificationLoginKdpBinding>inflateInternal(inflater, R.layout.activity_kd_auction_topup_verification_login_kdp, null, false, component);
  }

  @Deprecated
  public static ActivityKdAuctionTopupVerificationLoginKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is of this type only for views inflated from
    // activity_kd_auction_topup_verification_login_kdp, because bind picks the class by layout id.
    return (ActivityKdAuctionTopupVerificationLoginKdpBinding)bind(component, view, R.layout.activity_kd_auction_topup_verification_login_kdp);
  }
}
