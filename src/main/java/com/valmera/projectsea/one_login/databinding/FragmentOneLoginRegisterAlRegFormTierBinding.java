/*
 * Gives typed access to the tier layout. It holds a continue button, header views, a scroll
 * container and three card sections that share one card binding type. It also carries bindable
 * variables for the tier view model, a card theme and three click listeners. As with the other
 * bindings, inflate and bind produce instances tied to
 * R.layout.fragment_one_login_register_al_reg_form_tier, and the abstract setters leave storage
 * and rebinding to a subclass.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.al_reg_form_tier.OneLoginRegisterALRegFormTierViewModel;
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel;

public abstract class FragmentOneLoginRegisterAlRegFormTierBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View topBanner;

  @NonNull
  public final TextView tvTopic;

  /**
   * vCircle, vDiamond and vViva are three instances of the same included card binding, so each has
   * its own views and variables and must be configured separately.
   */
  @NonNull
  public final FragmentOneLoginRegisterAlRegFormTierCardBinding vCircle;

  @NonNull
  public final FragmentOneLoginRegisterAlRegFormTierCardBinding vDiamond;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final FragmentOneLoginRegisterAlRegFormTierCardBinding vViva;

  @Bindable
  protected OneLoginRegisterALRegFormTierViewModel mModel;

  /**
   * The three listeners are independent variables, each null until its own setter runs, so setting
   * one leaves the others unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickCircle;

  @Bindable
  protected View.OnClickListener mOnClickDiamond;

  @Bindable
  protected View.OnClickListener mOnClickViva;

  @Bindable
  protected OneLoginRegisterALRegFormTierCardThemeModel mTheme;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the card arguments are separate binding
   * objects of one type, so their position alone decides which of vCircle, vDiamond and vViva each
   * becomes.
   */
  public FragmentOneLoginRegisterAlRegFormTierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnContinue, ImageView ivIcon, View topBanner,
      TextView tvTopic, FragmentOneLoginRegisterAlRegFormTierCardBinding vCircle,
      FragmentOneLoginRegisterAlRegFormTierCardBinding vDiamond, NestedScrollView vScroll,
      FragmentOneLoginRegisterAlRegFormTierCardBinding vViva) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivIcon = ivIcon;
    this.topBanner = topBanner;
    this.tvTopic = tvTopic;
    this.vCircle = vCircle;
    this.vDiamond = vDiamond;
    this.vScroll = vScroll;
    this.vViva = vViva;
  }

  /**
   * Like the other getters here, returns the field last stored by the subclass setter, or null
   * before any call.
   */
  @Nullable
  public OneLoginRegisterALRegFormTierViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable OneLoginRegisterALRegFormTierViewModel model);

  @Nullable
  public View.OnClickListener getOnClickCircle() {
    return mOnClickCircle;
  }

  public abstract void setOnClickCircle(@Nullable View.OnClickListener onClickCircle);

  @Nullable
  public View.OnClickListener getOnClickDiamond() {
    return mOnClickDiamond;
  }

  public abstract void setOnClickDiamond(@Nullable View.OnClickListener onClickDiamond);

  @Nullable
  public View.OnClickListener getOnClickViva() {
    return mOnClickViva;
  }

  public abstract void setOnClickViva(@Nullable View.OnClickListener onClickViva);

  @Nullable
  public OneLoginRegisterALRegFormTierCardThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setTheme(@Nullable OneLoginRegisterALRegFormTierCardThemeModel theme);

  /**
   * Inflates through the (inflater, component) overload with the default component, without a
   * parent and without attaching.
   */
  @NonNull
  public static FragmentOneLoginRegisterAlRegFormTierBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters; when true, the inflated view
   * is also added to root.
   */
  @NonNull
  public static FragmentOneLoginRegisterAlRegFormTierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterAlRegFormTierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads call inflateInternal with this layout id, and the component
    // argument takes the place of the default DataBindingComponent.
    return ViewDataBinding.<FragmentOneLoginRegisterAlRegFormTierBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_al_reg_form_tier, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterAlRegFormTierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginRegisterAlRegFormTierBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_al_reg_form_tier, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the result of ViewDataBinding.bind is cast to
   * this type, so the view must come from the tier layout.
   */
  public static FragmentOneLoginRegisterAlRegFormTierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginRegisterAlRegFormTierBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneLoginRegisterAlRegFormTierBinding)bind(component, view, R.layout.fragment_one_login_register_al_reg_form_tier);
  }
}
