/*
 * Declares the binding for the fragment_linked_membership_kdp layout, holding its action bar and
 * RecyclerView and the two bindable models that drive the action bar. The static inflate and bind
 * factories either build the views from the layout or attach a binding to an existing view tree.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take it. The setters are abstract, so their rebinding logic lives in the
 * subclass.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.membership.R;

public abstract class FragmentLinkedMembershipKdpBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, passed straight on to
   * ViewDataBinding.
   */
  public FragmentLinkedMembershipKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvList = rvList;
  }

  /**
   * Only the subclass can mark the binding dirty and request a rebind, so the setter is left to it
   * while the getter reads the field here.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @NonNull
  public static FragmentLinkedMembershipKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedMembershipKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentLinkedMembershipKdpBinding>inflateInternal(inflater, R.layout.fragment_linked_membership_kdp, null, false, component);
  }

  @NonNull
  public static FragmentLinkedMembershipKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedMembershipKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed through unchanged, so the caller chooses whether the
    // inflated views join that parent.
    return ViewDataBinding.<FragmentLinkedMembershipKdpBinding>inflateInternal(inflater, R.layout.fragment_linked_membership_kdp, root, attachToRoot, component);
  }

  public static FragmentLinkedMembershipKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkedMembershipKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the lookup is made with
    // R.layout.fragment_linked_membership_kdp and the result is cast to this type.
    return (FragmentLinkedMembershipKdpBinding)bind(component, view, R.layout.fragment_linked_membership_kdp);
  }
}
