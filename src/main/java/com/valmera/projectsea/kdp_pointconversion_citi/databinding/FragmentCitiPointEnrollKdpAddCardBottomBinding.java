/*
 * Declares the binding for the add-card bottom layout: nine view references plus three bindable
 * variables, a view model and two theme models. Callers get an instance through inflate or bind,
 * then hand it the view model and themes through the abstract setters. The implementation of those
 * setters in FragmentCitiPointEnrollKdpAddCardBottomBindingImpl marks the data dirty and schedules
 * a rebind. The getters return the last values passed to those setters, or null before any call.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.viewmodel.CitiPointEnrollKDPAddCardBottomViewModel;

public abstract class FragmentCitiPointEnrollKdpAddCardBottomBinding extends ViewDataBinding {

  @NonNull
  public final OneAppButton btnGetOTP;

  @NonNull
  public final OneAppEditText editCreditCard;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivSaveCreditCard;

  /**
   * No binding expression writes to this view; the subclass finds it by its id through
   * sViewsWithIds.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSaveCreditCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setButtonThemeModel. Assigning the field directly would skip the dirty flag
   * and the rebind, so the button would keep its old theme.
   */
  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * Its LiveData feed the card field, the error text, the save-card image and btnGetOTP.
   */
  @Bindable
  protected CitiPointEnrollKDPAddCardBottomViewModel mVm;

  public FragmentCitiPointEnrollKdpAddCardBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnGetOTP, OneAppEditText editCreditCard,
      ImageView ivImageClose, ImageView ivIndicator, ImageView ivSaveCreditCard,
      NestedScrollView nsv, TextView tvError, TextView tvSaveCreditCard, TextView tvTitle) {
    // The views arrive in a fixed order from the subclass's bindings array, so adding a view means
    // changing this signature and that call together.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOTP = btnGetOTP;
    this.editCreditCard = editCreditCard;
    this.ivImageClose = ivImageClose;
    this.ivIndicator = ivIndicator;
    this.ivSaveCreditCard = ivSaveCreditCard;
    this.nsv = nsv;
    this.tvError = tvError;
    this.tvSaveCreditCard = tvSaveCreditCard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCitiPointEnrollKdpAddCardBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitiPointEnrollKdpAddCardBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (FragmentCitiPointEnrollKdpAddCardBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_citi_point_enroll_kdp_add_card_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitiPointEnrollKdpAddCardBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitiPointEnrollKdpAddCardBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added somewhere.
    return (FragmentCitiPointEnrollKdpAddCardBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_citi_point_enroll_kdp_add_card_bottom, null, false, component);
  }

  public static FragmentCitiPointEnrollKdpAddCardBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitiPointEnrollKdpAddCardBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this layout; the layout id passed along selects this
    // binding type.
    return (FragmentCitiPointEnrollKdpAddCardBottomBinding)bind(component, view, R.layout.fragment_citi_point_enroll_kdp_add_card_bottom);
  }

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  @Nullable
  public CitiPointEnrollKDPAddCardBottomViewModel getVm() {
    return mVm;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, and the same holds
   * for the two setters below.
   */
  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

  public abstract void setVm(@Nullable CitiPointEnrollKDPAddCardBottomViewModel vm);
}
