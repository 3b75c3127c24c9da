/*
 * Declares the typed binding for the handover address selection layout. It holds final references
 * to the action bar and the address RecyclerView, plus four nullable bindable variables whose
 * setters are abstract and left to a concrete subclass. Static inflate and bind methods create or
 * attach an instance through ViewDataBinding and DataBindingUtil, always naming the same layout
 * resource. Callers therefore get a binding whose view fields are already resolved.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.handover.viewmodel.ALHandoverAddressSelectionViewModel;

public abstract class FragmentAlHandoverAddressSelectionBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvAddressList;

  /**
   * Bindable variable for the action bar display model, read back through getActionbarModel and
   * written by the subclass setter.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected ALHandoverAddressSelectionViewModel mVm;

  /**
   * Receives the child views already located by the subclass and passes the count of observed
   * local fields up to ViewDataBinding. The view fields are final, so they stay fixed for the life
   * of the binding.
   */
  public FragmentAlHandoverAddressSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvAddressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvAddressList = rvAddressList;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Setter for the screen's view model; the concrete subclass decides whether setting it marks
   * anything dirty or schedules a rebind.
   */
  public abstract void setVm(@Nullable ALHandoverAddressSelectionViewModel vm);

  @Nullable
  public ALHandoverAddressSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlHandoverAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the process-wide default binding component
    // from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlHandoverAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentAlHandoverAddressSelectionBinding>inflateInternal(inflater, R.layout.fragment_al_handover_address_selection, null, false, component);
  }

  @NonNull
  public static FragmentAlHandoverAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Variant for when a parent is known, so layout params can come from root; attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlHandoverAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlHandoverAddressSelectionBinding>inflateInternal(inflater, R.layout.fragment_al_handover_address_selection, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new hierarchy.
   */
  public static FragmentAlHandoverAddressSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlHandoverAddressSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind looks up by layout id and returns the general
    // ViewDataBinding type.
    return (FragmentAlHandoverAddressSelectionBinding)bind(component, view, R.layout.fragment_al_handover_address_selection);
  }
}
