/*
 * Declares the view handles and bindable variables for the manage-property screen's layout, along
 * with static helpers that inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads hand R.layout.fragment_manage_property_al to
 * ViewDataBinding. The four bindable variables live in protected fields that plain getters read.
 * Their setters are abstract, so the concrete subclass decides how a change marks views for
 * rebinding.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.manageproperty.viewmodel.ManagePropertyALViewModel;

/**
 * A subclass resolves every child view and passes it to the constructor. Because the fields are
 * final, the view references cannot change after construction.
 */
public abstract class FragmentManagePropertyAlBinding extends ViewDataBinding {
  /**
   * actionBar receives both bindable action bar models: the display model and the theme model,
   * each through its own setter in the implementation.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ConstraintLayout clProperty;

  @NonNull
  public final ImageView ivFillStar;

  @NonNull
  public final ShapeableImageView ivProperty;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final TextView tvOtherProperty;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvResidence;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The bindable fields start null and hold whatever the subclass setter last stored; the getters
   * return that value, which may be null.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * mVm is the source of the LiveData for the primary property, the other-property list and the
   * star image that the implementation observes.
   */
  @Bindable
  protected ManagePropertyALViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the implementation below passes 3, one for each LiveData source.
   */
  public FragmentManagePropertyAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, ConstraintLayout clProperty, ImageView ivFillStar,
      ShapeableImageView ivProperty, RecyclerView rvProperty, TextView tvOtherProperty,
      TextView tvPrimary, TextView tvPropertyAddress, TextView tvPropertyName, TextView tvResidence,
      TextView tvSubtitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clProperty = clProperty;
    this.ivFillStar = ivFillStar;
    this.ivProperty = ivProperty;
    this.rvProperty = rvProperty;
    this.tvOtherProperty = tvOtherProperty;
    this.tvPrimary = tvPrimary;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvPropertyName = tvPropertyName;
    this.tvResidence = tvResidence;
    this.tvSubtitle = tvSubtitle;
    this.vLoading = vLoading;
  }

  /**
   * The setter is abstract so the implementation can store the field, set its dirty bit and
   * request a rebind in a single call.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ManagePropertyALViewModel vm);

  @Nullable
  public ManagePropertyALViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false, so the returned root is
   * not attached to any view group.
   */
  @NonNull
  public static FragmentManagePropertyAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When the parent is null, LayoutInflater does not attach the root, whatever attachToParent
   * says.
   */
  @NonNull
  public static FragmentManagePropertyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. The layout id is fixed, so the
   * result is cast to this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentManagePropertyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagePropertyAlBinding>inflateInternal(inflater, R.layout.fragment_manage_property_al, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument overload, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentManagePropertyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManagePropertyAlBinding>inflateInternal(inflater, R.layout.fragment_manage_property_al, null, false, component);
  }

  /**
   * Use this for a view inflated from fragment_manage_property_al without binding; the default
   * component is used.
   */
  public static FragmentManagePropertyAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast of the base class's bind result to this type holds only when the view comes from this
   * layout.
   */
  @Deprecated
  public static FragmentManagePropertyAlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManagePropertyAlBinding)bind(component, view, R.layout.fragment_manage_property_al);
  }
}
