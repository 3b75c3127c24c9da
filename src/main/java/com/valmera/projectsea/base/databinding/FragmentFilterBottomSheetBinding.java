/*
 * Declares the view references and bindable variables for the filter bottom sheet layout, plus
 * static inflate and bind entry points that yield a binding for
 * R.layout.fragment_filter_bottom_sheet. The four variables live in protected fields that the
 * getters return directly. The abstract setters are implemented by
 * FragmentFilterBottomSheetBindingImpl, which stores the value, sets its dirty bit and requests a
 * rebind. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.filter.BaseFilterViewModel;
import com.valmera.projectsea.base.ui.filter.FilterActionBarDisplayModel;
import com.valmera.projectsea.base.ui.filter.FilterActionBarThemeModel;

public abstract class FragmentFilterBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views mapped out of the
   * inflated layout.
   */
  @NonNull
  public final OneAppButton btnFilterSeeResult;

  @NonNull
  public final ConstraintLayout filterActionBar;

  @NonNull
  public final FrameLayout flFilterListContainer;

  @NonNull
  public final ImageView ivActionBarClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TextView tvActionBarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewCloseArea;

  /**
   * The bindable fields are written only through the subclass setters, so each getter returns the
   * last value set, which may be null.
   */
  @Bindable
  protected FilterActionBarDisplayModel mActionbarModel;

  @Bindable
  protected FilterActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected BaseFilterViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * FragmentFilterBottomSheetBindingImpl passes 1 for the view model's action-button LiveData.
   */
  public FragmentFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppButton btnFilterSeeResult, ConstraintLayout filterActionBar, FrameLayout flFilterListContainer,
      ImageView ivActionBarClose, ImageView ivIndicator, RecyclerView rvFilterList, TextView tvActionBarTitle,
      TextView tvRight, View viewCloseArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterSeeResult = btnFilterSeeResult;
    this.filterActionBar = filterActionBar;
    this.flFilterListContainer = flFilterListContainer;
    this.ivActionBarClose = ivActionBarClose;
    this.ivIndicator = ivIndicator;
    this.rvFilterList = rvFilterList;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvRight = tvRight;
    this.viewCloseArea = viewCloseArea;
  }

  /**
   * Abstract because storing the value must also set the matching dirty bit in the implementation.
   */
  public abstract void setActionbarModel(@Nullable FilterActionBarDisplayModel actionbarModel);

  @Nullable
  public FilterActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable FilterActionBarThemeModel actionbarThemeModel);

  @Nullable
  public FilterActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setVm(@Nullable BaseFilterViewModel vm);

  @Nullable
  public BaseFilterViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the view anywhere.
   */
  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_filter_bottom_sheet and returns the binding created for it
    // with the given component.
    return ViewDataBinding.<FragmentFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_filter_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_filter_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static FragmentFilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentFilterBottomSheetBinding)bind(component, view, R.layout.fragment_filter_bottom_sheet);
  }
}
