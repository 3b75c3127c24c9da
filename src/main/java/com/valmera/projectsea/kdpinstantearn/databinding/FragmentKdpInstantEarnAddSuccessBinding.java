/*
 * Typed handle for the fragment_kdp_instant_earn_add_success layout. It holds eight views fixed at
 * construction and two bindable slots: a button model and the add-success view model. The setters
 * are abstract for a concrete subclass. The getters read protected fields, which stay null until
 * assigned. Instances come from the inflate and bind overloads, which all reach ViewDataBinding
 * with this layout's id.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonModel;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.viewmodel.KdpInstantEarnAddSuccessViewModel;

public abstract class FragmentKdpInstantEarnAddSuccessBinding extends ViewDataBinding {

  @NonNull
  public final OneAppButton btnOK;

  /**
   * ShapeableImageView is the Material image view that can clip its content to a shape.
   */
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ShapeableImageView ivSuccessRedeemIcon;

  @NonNull
  public final ConstraintLayout lyOK;

  @NonNull
  public final LinearLayout lyTitleDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vShadow;

  /**
   * Typed OneAppButtonModel, while the add-card binding uses a button theme model.
   */
  @Bindable
  protected OneAppButtonModel mButtonModel;

  /**
   * Null until assigned; getVm returns it as it stands.
   */
  @Bindable
  protected KdpInstantEarnAddSuccessViewModel mVm;

  /**
   * Stores each view argument in the field of the same name and passes _localFieldCount unchanged
   * to ViewDataBinding.
   */
  public FragmentKdpInstantEarnAddSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnOK, ShapeableImageView ivBanner,
      ShapeableImageView ivSuccessRedeemIcon, ConstraintLayout lyOK, LinearLayout lyTitleDesc,
      TextView tvDesc, TextView tvTitle, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.ivBanner = ivBanner;
    this.ivSuccessRedeemIcon = ivSuccessRedeemIcon;
    this.lyOK = lyOK;
    this.lyTitleDesc = lyTitleDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  /**
   * Abstract, so how the button model reaches btnOK is up to the concrete subclass.
   */
  public abstract void setButtonModel(@Nullable OneAppButtonModel buttonModel);

  @Nullable
  public OneAppButtonModel getButtonModel() {
    // Returns the last stored button model, or null.
    return mButtonModel;
  }

  public abstract void setVm(@Nullable KdpInstantEarnAddSuccessViewModel vm);

  @Nullable
  public KdpInstantEarnAddSuccessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentKdpInstantEarnAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpInstantEarnAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which views fill the fields.
    return ViewDataBinding.<FragmentKdpInstantEarnAddSuccessBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_add_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<FragmentKdpInstantEarnAddSuccessBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_add_success, null, false, component);
  }

  public static FragmentKdpInstantEarnAddSuccessBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpInstantEarnAddSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_kdp_instant_earn_add_success, because
    // bind chooses the binding class from that id.
    return (FragmentKdpInstantEarnAddSuccessBinding)bind(component, view, R.layout.fragment_kdp_instant_earn_add_success);
  }
}
