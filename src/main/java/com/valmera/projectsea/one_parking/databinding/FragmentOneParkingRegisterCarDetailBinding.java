/*
 * Keeps typed handles to the views of the register-car detail screen: an action bar with a text
 * button, three OneAppEditText fields, a register button inside its own layout, a scroll view,
 * spacer and shadow views, a loading view, and two nested ViewOneParkingEntryMethodItemBinding
 * rows. Six bindable slots hold the action bar, button, edit-text and loading models plus the
 * screen's view model; a concrete subclass implements their setters, and the getters return the
 * stored values. Every inflate overload ends in inflateInternal with this screen's layout id, and
 * both bind overloads pass that id to the base bind.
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

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.detail.viewmodel.OneParkingRegisterCarDetailViewModel;

public abstract class FragmentOneParkingRegisterCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnRegisterNow;

  @NonNull
  public final OneAppEditText edtCarNumber;

  @NonNull
  public final OneAppEditText edtCreditCard;

  @NonNull
  public final OneAppEditText edtOctopus;

  /**
   * A plain ImageView, not part of any bindable model; any code that changes it must do so
   * directly.
   */
  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final ConstraintLayout lyRegisterNowButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEntryMethod;

  /**
   * vBlock, vShadow and viewSpace are typed only as View, so the subclass binds no model to them.
   */
  @NonNull
  public final View vBlock;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  /**
   * A nested binding, not a View; its own views are reached through its fields, and its root view
   * through getRoot.
   */
  @NonNull
  public final ViewOneParkingEntryMethodItemBinding viewOctopus;

  @NonNull
  public final View viewSpace;

  /**
   * Has the same binding type as viewOctopus, so the two entry-method rows share one structure and
   * differ only in the data they are given.
   */
  @NonNull
  public final ViewOneParkingEntryMethodItemBinding viewVisa;

  /**
   * The bindable slots start as null and change only through the abstract setters, so each getter
   * can return null.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * A single edit-text theme slot, with no separate slot for each of the three fields.
   */
  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneParkingRegisterCarDetailViewModel mVm;

  /**
   * The subclass passes views it has already located; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  public FragmentOneParkingRegisterCarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnRegisterNow,
      OneAppEditText edtCarNumber, OneAppEditText edtCreditCard, OneAppEditText edtOctopus,
      ImageView ivIconCamera, ConstraintLayout lyRegisterNowButton, NestedScrollView scrollView,
      TextView tvEntryMethod, View vBlock, OneAppLoadingView vLoading, View vShadow,
      ViewOneParkingEntryMethodItemBinding viewOctopus, View viewSpace,
      ViewOneParkingEntryMethodItemBinding viewVisa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnRegisterNow = btnRegisterNow;
    this.edtCarNumber = edtCarNumber;
    this.edtCreditCard = edtCreditCard;
    this.edtOctopus = edtOctopus;
    this.ivIconCamera = ivIconCamera;
    this.lyRegisterNowButton = lyRegisterNowButton;
    this.scrollView = scrollView;
    this.tvEntryMethod = tvEntryMethod;
    this.vBlock = vBlock;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
    this.viewOctopus = viewOctopus;
    this.viewSpace = viewSpace;
    this.viewVisa = viewVisa;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind; writing the
   * protected field directly would skip that.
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

  /**
   * The button theme is held separately from the action bar and edit-text themes, so each can be
   * set on its own.
   */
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
   * Setting the view model does not update any view by itself; the subclass decides which views
   * follow it.
   */
  public abstract void setVm(@Nullable OneParkingRegisterCarDetailViewModel vm);

  @Nullable
  public OneParkingRegisterCarDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneParkingRegisterCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingRegisterCarDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingRegisterCarDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<FragmentOneParkingRegisterCarDetailBinding>inflateInternal(inflater, R.layout.fragment_one_parking_register_car_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingRegisterCarDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated view is detached and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentOneParkingRegisterCarDetailBinding>inflateInternal(inflater, R.layout.fragment_one_parking_register_car_detail, null, false, component);
  }

  public static FragmentOneParkingRegisterCarDetailBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingRegisterCarDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base method builds the binding type registered for it; the
    // cast assumes view comes from that layout.
    return (FragmentOneParkingRegisterCarDetailBinding)bind(component, view, R.layout.fragment_one_parking_register_car_detail);
  }
}
