/*
 * Declares the view fields and the two bindable action bar models for the confirm-success layout,
 * together with the static entry points that create a binding for it. Inflate and bind overloads
 * without a component delegate to the ones taking DataBindingUtil's default component; those call
 * ViewDataBinding and cast the result. Setters are left to a subclass, while getters return the
 * protected fields.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;

public abstract class FragmentConfirmSuccessResidentBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Stores the view references that the subclass locates; _localFieldCount tells the base class
   * how many observable fields the subclass will track.
   */
  public FragmentConfirmSuccessResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, MaterialButton btnDone, ImageView ivIcon,
      TextView tvDesc, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnDone = btnDone;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Abstract so that a subclass can mark its dirty bit and request a rebind along with storing the
   * model.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @NonNull
  public static FragmentConfirmSuccessResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmSuccessResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmSuccessResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for this layout resource is of this type.
    return (FragmentConfirmSuccessResidentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_success_resident, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmSuccessResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root of the returned binding stands alone.
    return (FragmentConfirmSuccessResidentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_success_resident, null, false, component);
  }

  public static FragmentConfirmSuccessResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmSuccessResidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentConfirmSuccessResidentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_confirm_success_resident);
  }
}
