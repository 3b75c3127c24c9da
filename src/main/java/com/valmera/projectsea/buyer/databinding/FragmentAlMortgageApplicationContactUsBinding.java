/*
 * Declares the binding type for the mortgage-application contact-us layout. It holds eight views
 * exposed to callers and five bindable variables, and leaves each setter abstract for a subclass
 * that tracks changes and rebinds. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_al_mortgage_application_contact_us. The
 * bind overloads map an already inflated view of that layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.model.ALMortgageApplicationContactUsItem;
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.viewmodel.ALMortgageApplicationContactUsViewModel;

public abstract class FragmentAlMortgageApplicationContactUsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFapAnswer;

  @NonNull
  public final TextView tvFaqQuestion;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The variables are protected so subclass setters can store them. Each getter below returns
   * whatever was last stored, which is null until its setter runs.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected ALMortgageApplicationContactUsItem mItem;

  @Bindable
  protected ALMortgageApplicationContactUsViewModel mVm;

  public FragmentAlMortgageApplicationContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, TextView tvEmail, TextView tvFapAnswer,
      TextView tvFaqQuestion, TextView tvFaqTitle, TextView tvPhone, TextView tvTitle,
      OneAppLoadingView vLoading) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes how
    // many it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvEmail = tvEmail;
    this.tvFapAnswer = tvFapAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
    this.tvFaqTitle = tvFaqTitle;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  /**
   * Storing the value, marking it dirty and requesting a rebind are left to the subclass's
   * implementation.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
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

  public abstract void setItem(@Nullable ALMortgageApplicationContactUsItem Item);

  @Nullable
  public ALMortgageApplicationContactUsItem getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ALMortgageApplicationContactUsViewModel Vm);

  @Nullable
  public ALMortgageApplicationContactUsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlMortgageApplicationContactUsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlMortgageApplicationContactUsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlMortgageApplicationContactUsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params; the
    // inflated view is not added to it.
    return ViewDataBinding.<FragmentAlMortgageApplicationContactUsBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_contact_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlMortgageApplicationContactUsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root element are not applied until
    // the caller adds the view somewhere.
    return ViewDataBinding.<FragmentAlMortgageApplicationContactUsBinding>inflateInternal(inflater, R.layout.fragment_al_mortgage_application_contact_us, null, false, component);
  }

  public static FragmentAlMortgageApplicationContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlMortgageApplicationContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view hierarchy by this layout id. The view must come from this layout for
    // the cast to hold.
    return (FragmentAlMortgageApplicationContactUsBinding)bind(component, view, R.layout.fragment_al_mortgage_application_contact_us);
  }
}
