/*
 * Declares the view references and bindable variables for the layout
 * fragment_dialog_one_login_register_kdp_join_info, and the static factories that inflate or bind
 * that layout. It holds five view fields, taken from the inflated tree by the constructor, and
 * four bindable variables: close-button theme, close-click listener, dialog theme and view model.
 * Each variable has a plain getter and an abstract setter, which the concrete subclass implements
 * so that a new value schedules a rebind. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so they all yield the same
 * subclass instance for that layout.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.OneLoginRegisterKdpJoinInfoFragmentDialogViewModel;
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogTheme;

/**
 * Abstract so that the concrete subclass can supply the setters and the binding logic, while
 * callers depend only on this type and its factories.
 */
public abstract class FragmentDialogOneLoginRegisterKdpJoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buIcon;

  @NonNull
  public final ImageView earnAndBurnImage;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivIndicator;

  /**
   * The four bindable fields are protected so that the subclass setters can store into them before
   * requesting a rebind; the getters here just return the last stored value, which may be null.
   */
  @Bindable
  protected OneAppButtonThemeModel mCloseBtnTheme;

  @Bindable
  protected OneAppButtonDisplayModel.OneAppButtonClickListener mOnClickCloseBtnListener;

  @Bindable
  protected OneLoginRegisterKdpJoinInfoFragmentDialogTheme mTheme;

  @Bindable
  protected OneLoginRegisterKdpJoinInfoFragmentDialogViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this binding;
   * the view arguments are already-located views from the inflated tree.
   */
  public FragmentDialogOneLoginRegisterKdpJoinInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buIcon, ImageView earnAndBurnImage,
      ConstraintLayout headerConstraintLayout, ImageView imageView, ImageView ivIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buIcon = buIcon;
    this.earnAndBurnImage = earnAndBurnImage;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView = imageView;
    this.ivIndicator = ivIndicator;
  }

  /**
   * Abstract; the implementation stores the value, marks its part of the layout as stale and
   * schedules a rebind instead of updating views immediately.
   */
  public abstract void setCloseBtnTheme(@Nullable OneAppButtonThemeModel closeBtnTheme);

  @Nullable
  public OneAppButtonThemeModel getCloseBtnTheme() {
    return mCloseBtnTheme;
  }

  public abstract void setOnClickCloseBtnListener(@Nullable OneAppButtonDisplayModel.OneAppButtonClickListener onClickCloseBtnListener);

  @Nullable
  public OneAppButtonDisplayModel.OneAppButtonClickListener getOnClickCloseBtnListener() {
    return mOnClickCloseBtnListener;
  }

  public abstract void setTheme(@Nullable OneLoginRegisterKdpJoinInfoFragmentDialogTheme theme);

  @Nullable
  public OneLoginRegisterKdpJoinInfoFragmentDialogTheme getTheme() {
    return mTheme;
  }

  public abstract void setViewModel(
      @Nullable OneLoginRegisterKdpJoinInfoFragmentDialogViewModel viewModel);

  @Nullable
  public OneLoginRegisterKdpJoinInfoFragmentDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent, so this is the usual entry point when no
   * custom component is installed.
   */
  @NonNull
  public static FragmentDialogOneLoginRegisterKdpJoinInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogOneLoginRegisterKdpJoinInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout; the view's root tag identifies which
   * binding class to create.
   */
  public static FragmentDialogOneLoginRegisterKdpJoinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterKdpJoinInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and creates the binding for it; attachToRoot
    // follows the same rule as LayoutInflater.inflate.
    return ViewDataBinding.<FragmentDialogOneLoginRegisterKdpJoinInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_kdp_join_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterKdpJoinInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // layout params from one.
    return ViewDataBinding.<FragmentDialogOneLoginRegisterKdpJoinInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_kdp_join_info, null, false, component);
  }

  @Deprecated
  public static FragmentDialogOneLoginRegisterKdpJoinInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding from the layout id and view; the cast holds because
    // the layout id is fixed to this class's layout.
    return (FragmentDialogOneLoginRegisterKdpJoinInfoBinding)bind(component, view, R.layout.fragment_dialog_one_login_register_kdp_join_info);
  }
}
