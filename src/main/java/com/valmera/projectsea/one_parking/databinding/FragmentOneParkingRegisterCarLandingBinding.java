/*
 * Abstract data binding for the register-car landing layout. It holds final references to the
 * layout's views and to two nested entry-method item bindings, plus six bindable model fields that
 * a concrete subclass fills through the abstract setters. Every static inflate and bind method
 * routes to ViewDataBinding with the fragment_one_parking_register_car_landing layout id. When no
 * binding component is passed, they use DataBindingUtil's default one. Views are fixed once
 * construction ends, while models can be replaced at any time through the setters.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.landing.viewmodel.OneParkingRegisterCarLandingViewModel;

public abstract class FragmentOneParkingRegisterCarLandingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnRegisterNow;

  @NonNull
  public final OneAppEditText edtCarNumber;

  @NonNull
  public final OneAppEditText edtCreditCard;

  @NonNull
  public final OneAppEditText edtOctopus;

  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final ConstraintLayout lyRegisterNowButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEntryMethod;

  @NonNull
  public final TextView tvEntryWithTicket;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEntryWithTicket;

  @NonNull
  public final View vBlock;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  /**
   * Nested binding for an included entry-method item. viewVisa shares this type, so both entry
   * options are built from the same item layout and are told apart only by which field holds them.
   */
  @NonNull
  public final ViewOneParkingEntryMethodItemBinding viewOctopus;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewOneParkingEntryMethodItemBinding viewVisa;

  /**
   * The bindable model fields are protected so that the subclass setters can write them. Each
   * getter below returns its field as stored, so a getter reflects a set call only if the subclass
   * assigns the matching field.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneParkingRegisterCarLandingViewModel mVm;

  /**
   * Callers receive instances from inflate or bind rather than from this constructor.
   * _localFieldCount goes to ViewDataBinding, which uses it to size how many observable local
   * fields it tracks for this binding.
   */
  public FragmentOneParkingRegisterCarLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnRegisterNow,
      OneAppEditText edtCarNumber, OneAppEditText edtCreditCard, OneAppEditText edtOctopus,
      ImageView ivIconCamera, ConstraintLayout lyRegisterNowButton, NestedScrollView scrollView,
      TextView tvCarInfo, TextView tvDesc, TextView tvEntryMethod, TextView tvEntryWithTicket,
      TextView tvTitle, TextView tvTitleEntryWithTicket, View vBlock, OneAppLoadingView vLoading,
      View vShadow, ViewOneParkingEntryMethodItemBinding viewOctopus, View viewSpace,
      ViewOneParkingEntryMethodItemBinding viewVisa) {
    // Java requires the superclass constructor to run first. All view fields are assigned only
    // after ViewDataBinding has set up the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnRegisterNow = btnRegisterNow;
    this.edtCarNumber = edtCarNumber;
    this.edtCreditCard = edtCreditCard;
    this.edtOctopus = edtOctopus;
    this.ivIconCamera = ivIconCamera;
    this.lyRegisterNowButton = lyRegisterNowButton;
    this.scrollView = scrollView;
    this.tvCarInfo = tvCarInfo;
    this.tvDesc = tvDesc;
    this.tvEntryMethod = tvEntryMethod;
    this.tvEntryWithTicket = tvEntryWithTicket;
    this.tvTitle = tvTitle;
    this.tvTitleEntryWithTicket = tvTitleEntryWithTicket;
    this.vBlock = vBlock;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
    this.viewOctopus = viewOctopus;
    this.viewSpace = viewSpace;
    this.viewVisa = viewVisa;
  }

  /**
   * The concrete subclass supplies this body. It is expected to store the value in mActionbarModel
   * so that getActionbarModel returns it. Null is accepted, as the annotation allows.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Same pattern as the other setters, for the screen's view model. getVm returns null until a
   * value is set.
   */
  public abstract void setVm(@Nullable OneParkingRegisterCarLandingViewModel vm);

  @Nullable
  public OneParkingRegisterCarLandingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneParkingRegisterCarLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: it passes DataBindingUtil's default component to the deprecated
    // variant below, which does the real inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The parent is null and attachToRoot is false, so the inflated root is left detached. The
    // caller must add getRoot() to a container itself.
    return (FragmentOneParkingRegisterCarLandingBinding)ViewDataBinding.<FragmentOneParkingRegisterCarLandingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_register_car_landing, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentOneParkingRegisterCarLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, with the default component. Passing a root while
    // attachToRoot is false still lets the layout's root params be resolved against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Same as the detached variant above, except that root and attachToRoot behave as they do in
    // LayoutInflater.inflate. The cast narrows the ViewDataBinding result to this class.
    return (FragmentOneParkingRegisterCarLandingBinding)ViewDataBinding.<FragmentOneParkingRegisterCarLandingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_register_car_landing, root, attachToRoot, _bindingComponent);
  }

  public static FragmentOneParkingRegisterCarLandingBinding bind(@NonNull View view) {
    // Wraps an already-inflated view rather than inflating a new one. It uses the default
    // component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingRegisterCarLandingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes the layout id so that ViewDataBinding can match the view against the
    // fragment_one_parking_register_car_landing layout. The result is then cast to this binding
    // type.
    return (FragmentOneParkingRegisterCarLandingBinding)bind(_bindingComponent, view, R.layout.fragment_one_parking_register_car_landing);
  }
}
