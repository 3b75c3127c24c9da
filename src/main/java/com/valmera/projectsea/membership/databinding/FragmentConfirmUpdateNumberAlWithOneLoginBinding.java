/*
 * Declares typed handles for the views of the confirm-update-number screen layout, a slot for its
 * view model, and static factories that either inflate that layout or wrap a view already inflated
 * from it. Callers create an instance through inflate or bind and then hand over the view model
 * with setVm. The concrete subclass reads mVm on each binding pass and pushes its state into the
 * two buttons and three text views. getVm returns whatever setVm last stored, which may be null.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.viewmodel.ConfirmUpdateNumberALWithOneLoginViewModel;

public abstract class FragmentConfirmUpdateNumberAlWithOneLoginBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnCancel;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ConstraintLayout layoutButtonSection;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTitle;

  /**
   * vClickCancel and vClickConfirm are exposed as handles only; this binding never writes a
   * view-model value into them.
   */
  @NonNull
  public final View vClickCancel;

  @NonNull
  public final View vClickConfirm;

  /**
   * Written by the subclass's setVm and read at the start of each binding pass. A null value is
   * allowed and results in null models and themes being passed to both buttons.
   */
  @Bindable
  protected ConfirmUpdateNumberALWithOneLoginViewModel mVm;

  /**
   * _localFieldCount is the number of observer slots the subclass registers. The view arguments
   * must be the views of the inflated layout, in exactly the order they are listed.
   */
  public FragmentConfirmUpdateNumberAlWithOneLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnCancel, OneAppButton btnConfirm,
      ConstraintLayout layoutButtonSection, TextView tvDesc, TextView tvFooter, TextView tvTitle,
      View vClickCancel, View vClickConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutButtonSection = layoutButtonSection;
    this.tvDesc = tvDesc;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
    this.vClickCancel = vClickCancel;
    this.vClickConfirm = vClickConfirm;
  }

  public abstract void setVm(@Nullable ConfirmUpdateNumberALWithOneLoginViewModel vm);

  @Nullable
  public ConfirmUpdateNumberALWithOneLoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConfirmUpdateNumberAlWithOneLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. attachToRoot follows the usual
    // LayoutInflater rules for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmUpdateNumberAlWithOneLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmUpdateNumberAlWithOneLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Resolves this screen's layout resource and returns the binding created for the inflated
    // views.
    return ViewDataBinding.<FragmentConfirmUpdateNumberAlWithOneLoginBinding>inflateInternal(inflater, R.layout.fragment_confirm_update_number_al_with_one_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmUpdateNumberAlWithOneLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmUpdateNumberAlWithOneLoginBinding>inflateInternal(inflater, R.layout.fragment_confirm_update_number_al_with_one_login, null, false, component);
  }

  public static FragmentConfirmUpdateNumberAlWithOneLoginBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout. The cast in the overload below
    // assumes the view came from that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmUpdateNumberAlWithOneLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfirmUpdateNumberAlWithOneLoginBinding)bind(component, view, R.layout.fragment_confirm_update_number_al_with_one_login);
  }
}
