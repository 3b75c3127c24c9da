/*
 * Binding for the fragment_al_privileges_filter_bottom layout. It exposes the layout's views,
 * including two FlowLayout containers, and two bindable variables: a filter bottom theme and a
 * privileges data view model. The subclass passes the concrete view references through the
 * constructor and implements the abstract setters, while the getters return the stored fields,
 * which stay null until a setter runs. The static inflate and bind overloads send this layout's id
 * to the data binding library, using the default binding component unless one is given.
 */
package com.valmera.projectsea.privileges.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.filter.theme.ALPrivilegesFilterBottomTheme;
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesDataViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FragmentAlPrivilegesFilterBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClearAll;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnSeeResult;

  /**
   * FlowLayout wraps its children onto a new row when the current row is full, so the number of
   * items shown here is not limited by the width.
   */
  @NonNull
  public final FlowLayout flCategory;

  @NonNull
  public final FlowLayout flSorting;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClearCategory;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSorting;

  @NonNull
  public final View vLin2;

  @NonNull
  public final View vLine;

  /**
   * Both bindable fields start as null and are written only by the subclass setters.
   */
  @Bindable
  protected ALPrivilegesFilterBottomTheme mThemeModel;

  /**
   * Typed with the data view model from the landing package, not a type of its own for the filter.
   */
  @Bindable
  protected ALPrivilegesDataViewModel mVm;

  /**
   * Arguments are assigned by position. There are five TextViews, two ImageViews (btnClose,
   * ivIndicator) and two plain Views (vLin2, vLine), so swapping two of the same type compiles but
   * binds the wrong views.
   */
  public FragmentAlPrivilegesFilterBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClearAll, ImageView btnClose, MaterialButton btnSeeResult,
      FlowLayout flCategory, FlowLayout flSorting, ImageView ivIndicator, NestedScrollView nsv,
      TextView tvCategory, TextView tvClearCategory, TextView tvFilter, TextView tvSorting, View vLin2,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearAll = btnClearAll;
    this.btnClose = btnClose;
    this.btnSeeResult = btnSeeResult;
    this.flCategory = flCategory;
    this.flSorting = flSorting;
    this.ivIndicator = ivIndicator;
    this.nsv = nsv;
    this.tvCategory = tvCategory;
    this.tvClearCategory = tvClearCategory;
    this.tvFilter = tvFilter;
    this.tvSorting = tvSorting;
    this.vLin2 = vLin2;
    this.vLine = vLine;
  }

  public abstract void setThemeModel(@Nullable ALPrivilegesFilterBottomTheme themeModel);

  @Nullable
  public ALPrivilegesFilterBottomTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable ALPrivilegesDataViewModel vm);

  @Nullable
  public ALPrivilegesDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlPrivilegesFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any app-wide binding component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlPrivilegesFilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlPrivilegesFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlPrivilegesFilterBottomBinding>inflateInternal(
        inflater, R.layout.fragment_al_privileges_filter_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlPrivilegesFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<FragmentAlPrivilegesFilterBottomBinding>inflateInternal(
        inflater, R.layout.fragment_al_privileges_filter_bottom, null, false, component);
  }

  public static FragmentAlPrivilegesFilterBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlPrivilegesFilterBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library creating this binding type for this layout id.
    return (FragmentAlPrivilegesFilterBottomBinding)bind(component, view, R.layout.fragment_al_privileges_filter_bottom);
  }
}
