/*
 * Declares the abstract data-binding type for the register-car success layout. It holds final
 * references to sixteen views, set once by the constructor, and three bindable model slots for the
 * action bar display, action bar theme and button theme. The setters are abstract, so a concrete
 * subclass decides how a change reaches the views; the getters return the stored fields, which
 * stay null until set. The static inflate and bind factories pass this layout's resource id to
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_parking.R;

public abstract class FragmentOneParkingRegisterCarSuccessBinding extends ViewDataBinding {
  /**
   * Button typed for styling through an OneAppButtonThemeModel.
   */
  @NonNull
  public final OneAppButton btnOK;

  /**
   * Guidelines give constraint anchors for sizing and placing the background; nothing here writes
   * to them.
   */
  @NonNull
  public final Guideline glBgHeight;

  @NonNull
  public final Guideline glBgWidth;

  @NonNull
  public final Guideline glMarginFromTopAndImage;

  @NonNull
  public final ImageView ivCarBg;

  /**
   * Material ShapeableImageView, so its shape comes from the layout rather than from this class.
   */
  @NonNull
  public final ShapeableImageView ivCarIcon;

  /**
   * Container for the entry-method label and value pair.
   */
  @NonNull
  public final ConstraintLayout lyCarEntryMethod;

  @NonNull
  public final ConstraintLayout lyOK;

  @NonNull
  public final LinearLayout lyTitleDesc;

  /**
   * Each value TextView has a matching tvLabel view; this class sets neither one's text.
   */
  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEntryMethod;

  @NonNull
  public final TextView tvLabelCarPlate;

  @NonNull
  public final TextView tvLabelEntryMethod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vShadow;

  /**
   * Protected so a subclass setter can assign it directly before scheduling a rebind.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * Views are resolved by the subclass and passed in order; swapping two arguments of the same
   * type, such as the TextViews, would compile but wire the wrong views.
   */
  public FragmentOneParkingRegisterCarSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnOK, Guideline glBgHeight, Guideline glBgWidth,
      Guideline glMarginFromTopAndImage, ImageView ivCarBg, ShapeableImageView ivCarIcon,
      ConstraintLayout lyCarEntryMethod, ConstraintLayout lyOK, LinearLayout lyTitleDesc,
      TextView tvCarPlate, TextView tvDesc, TextView tvEntryMethod, TextView tvLabelCarPlate,
      TextView tvLabelEntryMethod, TextView tvTitle, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.glBgHeight = glBgHeight;
    this.glBgWidth = glBgWidth;
    this.glMarginFromTopAndImage = glMarginFromTopAndImage;
    this.ivCarBg = ivCarBg;
    this.ivCarIcon = ivCarIcon;
    this.lyCarEntryMethod = lyCarEntryMethod;
    this.lyOK = lyOK;
    this.lyTitleDesc = lyTitleDesc;
    this.tvCarPlate = tvCarPlate;
    this.tvDesc = tvDesc;
    this.tvEntryMethod = tvEntryMethod;
    this.tvLabelCarPlate = tvLabelCarPlate;
    this.tvLabelEntryMethod = tvLabelEntryMethod;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is allowed.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  /**
   * Returns the last value set, or null if none.
   */
  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Same rule as the theme setter: store, then rebind.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * The button theme is expected to reach btnOK once bindings run.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static FragmentOneParkingRegisterCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingRegisterCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingRegisterCarSuccessBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through inflateInternal, tied to this layout's resource id.
    return ViewDataBinding.<FragmentOneParkingRegisterCarSuccessBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_register_car_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are passed, so no parent layout params are applied.
    return ViewDataBinding.<FragmentOneParkingRegisterCarSuccessBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_register_car_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind lookup returning a binding for this layout id.
    return (FragmentOneParkingRegisterCarSuccessBinding)bind(component, view, com.valmera.projectsea.one_parking.R.layout.fragment_one_parking_register_car_success);
  }
}
