/*
 * Declares the data-binding type for the the_forest_directory_list_filter layout: ten view fields
 * plus one bindable variable, the confirm button's theme model. The class is abstract and leaves
 * setConfirmButtonModel to a subclass. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding object. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which do
 * the actual work.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class TheForestDirectoryListFilterBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnApplyFilter;

  @NonNull
  public final FrameLayout directoryListFilter;

  @NonNull
  public final FlowLayout flFloor;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so those views can be shown or hidden as one.
   */
  @NonNull
  public final Group groupFloor;

  @NonNull
  public final ImageButton ivCloseFilter;

  @NonNull
  public final TextView tvClearFloor;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vLine2;

  /**
   * Backing field for the bindable variable. The subclass's setConfirmButtonModel writes it, and
   * the getter below returns it as is, so it is null until set.
   */
  @Bindable
  protected OneAppButtonThemeModel mConfirmButtonModel;

  /**
   * The subclass passes 0 for _localFieldCount and supplies every view from its slot array, so
   * nothing is looked up here.
   */
  public TheForestDirectoryListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnApplyFilter, FrameLayout directoryListFilter,
      FlowLayout flFloor, Group groupFloor, ImageButton ivCloseFilter, TextView tvClearFloor,
      TextView tvFilter, TextView tvFloor, View vIndicator, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.directoryListFilter = directoryListFilter;
    this.flFloor = flFloor;
    this.groupFloor = groupFloor;
    this.ivCloseFilter = ivCloseFilter;
    this.tvClearFloor = tvClearFloor;
    this.tvFilter = tvFilter;
    this.tvFloor = tvFloor;
    this.vIndicator = vIndicator;
    this.vLine2 = vLine2;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind
   * rather than applying it at once.
   */
  public abstract void setConfirmButtonModel(@Nullable OneAppButtonThemeModel confirmButtonModel);

  @Nullable
  public OneAppButtonThemeModel getConfirmButtonModel() {
    return mConfirmButtonModel;
  }

  @NonNull
  public static TheForestDirectoryListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheForestDirectoryListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TheForestDirectoryListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheForestDirectoryListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.the_forest_directory_list_filter and returns the binding
    // built for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<TheForestDirectoryListFilterBinding>inflateInternal(inflater, R.layout.the_forest_directory_list_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TheForestDirectoryListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TheForestDirectoryListFilterBinding>inflateInternal(inflater, R.layout.the_forest_directory_list_filter, null, false, component);
  }

  @Deprecated
  public static TheForestDirectoryListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns a general binding, so the result is
    // cast to this type.
    return (TheForestDirectoryListFilterBinding)bind(component, view, R.layout.the_forest_directory_list_filter);
  }
}
