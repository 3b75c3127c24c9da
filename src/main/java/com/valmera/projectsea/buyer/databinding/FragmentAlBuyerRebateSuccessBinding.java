/*
 * Declares the views and bindable variables of the rebate success layout, plus static factories
 * that inflate or bind that layout. The constructor stores the six views it receives. Setting the
 * three variables is left to a subclass through abstract setters, while the getters return the
 * protected fields directly. Overloads without a component argument pass DataBindingUtil's default
 * component. The overloads that take a component hand R.layout.fragment_al_buyer_rebate_success to
 * ViewDataBinding.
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
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.success.RebateSuccessTheme;

public abstract class FragmentAlBuyerRebateSuccessBinding extends ViewDataBinding {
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
   * Fields are protected so the subclass setters can assign them; the getters below return them
   * unchanged.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected RebateSuccessTheme mThemeModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots this
   * binding reserves.
   */
  public FragmentAlBuyerRebateSuccessBinding(Object _bindingComponent, View _root,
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

  /**
   * The concrete subclass decides how a new value reaches the views.
   */
  public abstract void setThemeModel(@Nullable RebateSuccessTheme data);

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel data);

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel data);

  @Nullable
  public RebateSuccessTheme getThemeModel() {
    return mThemeModel;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @NonNull
  public static FragmentAlBuyerRebateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlBuyerRebateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlBuyerRebateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerRebateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<FragmentAlBuyerRebateSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_rebate_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerRebateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentAlBuyerRebateSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_buyer_rebate_success, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlBuyerRebateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, checked against this layout id, and casts the result to this
    // type.
    return (FragmentAlBuyerRebateSuccessBinding)bind(component, view, R.layout.fragment_al_buyer_rebate_success);
  }
}
