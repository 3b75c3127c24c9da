/*
 * Declares the views and bindable variables of the fragment_k11_free_parking_reminder layout, plus
 * static entry points that inflate that layout or attach to a view already inflated from it. A
 * concrete subclass implements the four abstract setters, which store into the protected m-fields
 * that the getters return. Each inflate and bind overload without a component delegates to one
 * with a component, passing DataBindingUtil's default component.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.viewmodel.K11FreeParkingReminderViewModel;

public abstract class FragmentK11FreeParkingReminderBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final WebView wvDesc;

  /**
   * Holds the last value passed to setVm, or null until then. The four protected fields are
   * written only by subclass setters, and the getters read them without locking.
   */
  @Bindable
  protected K11FreeParkingReminderViewModel mVm;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and are stored once in final fields.
   */
  public FragmentK11FreeParkingReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnContinue, WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.wvDesc = wvDesc;
  }

  /**
   * Abstract, so the subclass can store the value and mark its own dirty bit before requesting a
   * rebind.
   */
  public abstract void setVm(@Nullable K11FreeParkingReminderViewModel vm);

  @Nullable
  public K11FreeParkingReminderViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentK11FreeParkingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentK11FreeParkingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentK11FreeParkingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_k11_free_parking_reminder, and the binding it
    // returns is typed as this class.
    return ViewDataBinding.<FragmentK11FreeParkingReminderBinding>inflateInternal(inflater, R.layout.fragment_k11_free_parking_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentK11FreeParkingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11FreeParkingReminderBinding>inflateInternal(inflater, R.layout.fragment_k11_free_parking_reminder, null, false, component);
  }

  public static FragmentK11FreeParkingReminderBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11FreeParkingReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the same layout id and casts the result to this type.
    return (FragmentK11FreeParkingReminderBinding)bind(component, view, R.layout.fragment_k11_free_parking_reminder);
  }
}
